/*
 * Adapts the shared FrameCanvasView to PhotoCollageActivity. The overrides return frameBitmap,
 * backgroundBitmap, the StrokeGlyphsJ.getPoints table for frameResId, screenSize, mode and
 * interactive, and tapped builds the slot menu listeners. attachTo, addItemInPath and mapToScreen
 * pass their arguments and result through to refresh, drawAlongPath and mapPoint.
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

import app.ui.handlers.DismissAndRunClickListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.PickImageClick;
import app.ui.handlers.RemoveItemListener;
import app.ui.handlers.SaveImageClick;
import app.ui.handlers.StrokeGlyphsJ;
import app.ui.handlers.TouchState;

/** The frame canvas of PhotoCollageActivity. */
public class BrushCanvasView2 extends FrameCanvasView {
    public Bitmap frameBitmap, backgroundBitmap;
    public final StrokeGlyphsJ frameLayouts = new StrokeGlyphsJ();
    public int frameResId, paintColor, brushSize;
    public int mode = 1;
    public Point screenSize;
    public boolean needsRefresh, interactive;
    /**
     * These aliases take the inherited objects as they stand when this class's fields are
     * initialized, right after the superclass constructor. undoStack and redoStack are strokesDone
     * and strokesUndone themselves, and paint and brushPaint are the same brush.
     */
    public final ArrayList controlPoints = handles;
    public final RectF bounds = imageRect;
    public final Paint paint = brush;
    public final Paint brushPaint = brush;
    public final ArrayList undoStack = strokesDone;
    public final ArrayList redoStack = strokesUndone;

    public BrushCanvasView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemInPath(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void attachTo(Context context) {
        refresh(context);
    }

    public PointF mapToScreen(Point size, float x, float y) {
        return mapPoint(size, x, y);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return backgroundBitmap; }
    @Override float[][] slotCenters() { return frameLayouts.getPoints(frameResId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return mode; }
    @Override boolean drawing() { return interactive; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // The cast throws ClassCastException unless host is a PhotoCollageActivity. selectedSlot,
        // touchState and stickerItem are set before the four listeners are made, so the activity
        // already holds the tapped slot when a click on any of them runs. The third position holds
        // SaveImageClick.
        PhotoCollageActivity activity = (PhotoCollageActivity) host;
        activity.selectedSlot = slot;
        activity.touchState = touch;
        activity.stickerItem = photo;
        return new View.OnClickListener[]{new PickImageClick(dialog, item, activity), new DismissAndRunClickListener(activity, dialog),
                new SaveImageClick(dialog, item, activity), new RemoveItemListener(dialog, item, activity)};
    }
}
