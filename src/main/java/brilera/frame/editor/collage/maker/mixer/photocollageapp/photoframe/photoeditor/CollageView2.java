/*
 * Adapts FrameCanvasView to FrameEditorActivity2. overlay() and marker() return canvasImage and
 * backgroundBitmap, slotCenters() returns the StrokeGlyphsF.computeRegions table for frameId, and
 * drawing() reads the interactive flag. tapped fills the slot menu, and refreshCanvas and
 * attachActivity are the same call to refresh.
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

import app.ui.handlers.ImagePickClickListener;
import app.ui.handlers.OpenEditorClickListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveOverlayClick2;
import app.ui.handlers.StrokeGlyphsF;
import app.ui.handlers.TouchState;

/** The frame canvas of FrameEditorActivity2. */
public class CollageView2 extends FrameCanvasView {
    public Bitmap canvasImage, backgroundBitmap;
    public final StrokeGlyphsF frameHelper = new StrokeGlyphsF();
    public int frameId, paintColor, strokeWidth;
    public int flags = 1;
    public Point canvasSize;
    public boolean pointsChanged, interactive, editing;
    /**
     * Captured once from handles, imageRect, brush, strokesDone and strokesUndone after the
     * superclass constructor. They share those objects for as long as the inherited fields keep
     * them.
     */
    public final ArrayList points = handles;
    public final RectF bounds = imageRect;
    public final Paint paint = brush;
    public final ArrayList paths = strokesDone;
    public final ArrayList undonePaths = strokesUndone;

    public CollageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemPath(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void refreshCanvas(Context context) {
        refresh(context);
    }

    public void attachActivity(Context context) {
        refresh(context);
    }

    @Override Bitmap overlay() { return canvasImage; }
    @Override Bitmap marker() { return backgroundBitmap; }
    @Override float[][] slotCenters() { return frameHelper.computeRegions(frameId); }
    @Override Point canvasSize() { return canvasSize; }
    @Override int mode() { return flags; }
    @Override boolean drawing() { return interactive; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // ClassCastException unless host is a FrameEditorActivity2. slotIndex, touchPoint and
        // selectedSticker are set first. The returned array has null in its third position, so
        // this canvas supplies no listener there, and ImagePickClickListener takes the activity
        // and dialog but not the item.
        FrameEditorActivity2 activity = (FrameEditorActivity2) host;
        activity.slotIndex = slot;
        activity.touchPoint = touch;
        activity.selectedSticker = photo;
        return new View.OnClickListener[]{new OpenEditorClickListener(dialog, item, activity), new ImagePickClickListener(activity, dialog),
                null, new RemoveOverlayClick2(dialog, item, activity)};
    }
}
