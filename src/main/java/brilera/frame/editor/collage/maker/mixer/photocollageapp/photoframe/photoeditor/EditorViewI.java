/*
 * Binds the shared frame canvas to CollageEditorActivity4: each hook reads a public field the host
 * sets, and the public methods forward to the base placement and mapping code. A tap writes slot,
 * touch and photo back into the host and returns its menu actions.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.ui.handlers.DismissPickListener;
import app.ui.handlers.FrameGeometry;
import app.ui.handlers.GalleryOpenListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.SaveBitmapListener;
import app.ui.handlers.TouchState;

/** The frame canvas of CollageEditorActivity4 (frame slots from FrameGeometry). */
public class EditorViewI extends FrameCanvasView {
    public Bitmap frameBitmap, markerBitmap;
    public final FrameGeometry frameGeometry = new FrameGeometry();
    public int frameResId, brushColor;
    /**
     * Read as the mode bits: bit 1 set and bit 2 clear, which releaseTouch hands to the transform
     * as rotation on and separate x and y scaling off.
     */
    public int touchFlags = 1;
    public Point screenSize;
    public boolean frameChanged, drawingEnabled, editable;
    /**
     * These four are the base class's own list and paint objects, not copies; once the host fills
     * collagePoints, ensureSlots stops numbering slots itself.
     */
    public final ArrayList collagePoints = handles;
    public final Paint brushPaint = brush;
    public final ArrayList paths = strokesDone;
    public final ArrayList redoPaths = strokesUndone;

    public EditorViewI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void placeItem(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void fitLastItem(Context context) {
        refresh(context);
    }

    public void attachTo(Context context) {
        refresh(context);
    }

    public PointF toViewPoint(Point size, float x, float y) {
        return mapPoint(size, x, y);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return markerBitmap; }
    @Override float[][] slotCenters() { return frameGeometry.getCenters(frameResId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return touchFlags; }
    @Override boolean drawing() { return drawingEnabled; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host is whatever setOnTapListener stored; any other activity type throws
        // ClassCastException here.
        CollageEditorActivity4 activity = (CollageEditorActivity4) host;
        activity.selectedIndex = slot;
        activity.touchState = touch;
        activity.selectedSticker = photo;
        // The order follows the menu Edit, Replace, Flip, Remove. With Remove null, restoreState
        // shows buttons only for photos clipped to a slot, so a tapped sticker or text gets no
        // menu.
        return new View.OnClickListener[]{new GalleryOpenListener(dialog, item, activity), new DismissPickListener(activity, dialog),
                new SaveBitmapListener(dialog, item, activity), null};
    }
}
