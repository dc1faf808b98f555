/*
 * Adapts the shared FrameCanvasView to PhotoEditActivity. The overrides hand it frameBitmap,
 * sampleBitmap, the float[][] table that StrokeGlyphsG.getPositions gives for frameId, screenSize,
 * flags and touchEnabled. tapped builds the slot menu listeners, and the public methods only
 * forward to inherited ones.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.ui.handlers.DismissAndRequestListener;
import app.ui.handlers.FlipBitmapListener;
import app.ui.handlers.OpenActivityForResultListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveViewClickListener;
import app.ui.handlers.StrokeGlyphsG;
import app.ui.handlers.TouchState;

/** The frame canvas of PhotoEditActivity. */
public class BrushCanvasView extends FrameCanvasView {
    public Bitmap frameBitmap, sampleBitmap;
    public final StrokeGlyphsG glyphs = new StrokeGlyphsG();
    public int frameId, color, strokeWidth;
    public int flags = 1;
    public Point screenSize;
    public boolean dirty, touchEnabled, enabledFlag;
    /**
     * Each alias reads its inherited field once, after the superclass constructor returns. It
     * shares that object and would not follow a later reassignment of the inherited field. paint
     * and brushPaint are one Paint.
     */
    public final ArrayList points = handles;
    public final RectF canvasBounds = imageRect;
    public final Paint paint = brush;
    public final Paint brushPaint = brush;
    public final ArrayList strokes = strokesDone;
    public final ArrayList undoneStrokes = strokesUndone;

    public BrushCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyPathItem(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void refreshItems(Context context) {
        refresh(context);
    }

    public void addPhotoItem(PhotoItem item) {
        addItem(item);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return sampleBitmap; }
    @Override float[][] slotCenters() { return glyphs.getPositions(frameId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return flags; }
    @Override boolean drawing() { return touchEnabled; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a PhotoEditActivity or the cast throws ClassCastException. slot, touch and
        // photo are written to the activity before the listeners, each built with that activity,
        // are returned, and all four array positions are filled.
        PhotoEditActivity activity = (PhotoEditActivity) host;
        activity.frameSlot = slot;
        activity.touchState = touch;
        activity.transformHelper = photo;
        return new View.OnClickListener[]{new OpenActivityForResultListener(dialog, item, activity), new DismissAndRequestListener(activity, dialog),
                new FlipBitmapListener(dialog, item, activity), new RemoveViewClickListener(dialog, item, activity)};
    }
}
