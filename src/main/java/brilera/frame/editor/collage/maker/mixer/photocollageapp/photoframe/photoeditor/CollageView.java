/*
 * Adapts FrameCanvasView to FrameEditorActivity. The overrides give it overlayBitmap,
 * controlBitmap, the StrokeGlyphsC.getCoordinates table for frameId, canvasSize, flags and
 * editing, and tapped returns the slot menu listeners. refreshItems and setListener both just call
 * refresh, so either name has the same effect.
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

import app.ui.handlers.DismissPickListener;
import app.ui.handlers.FlipDialogClickListener;
import app.ui.handlers.OpenImageSelectListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveItemListener2;
import app.ui.handlers.StrokeGlyphsC;
import app.ui.handlers.TouchState;

/** The frame canvas of FrameEditorActivity. */
public class CollageView extends FrameCanvasView {
    public Bitmap overlayBitmap, controlBitmap;
    public final StrokeGlyphsC layout = new StrokeGlyphsC();
    public int frameId, lineColor, strokeWidth;
    public int flags = 1;
    public Point canvasSize;
    public boolean pointsReady, editing;
    /**
     * These aliases are captured once from inherited fields after the superclass constructor.
     * layers is the inherited items list itself, and paint and strokePaint are the same Paint
     * object, so changing one changes what the other reads.
     */
    public final ArrayList controlPoints = handles;
    public final ArrayList layers = items;
    public final RectF drawRect = imageRect;
    public final Paint paint = brush;
    public final Paint strokePaint = brush;
    public final ArrayList paths = strokesDone;
    public final ArrayList removedPaths = strokesUndone;

    public CollageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRegion(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void refreshItems(Context context) {
        refresh(context);
    }

    public void setListener(Context context) {
        refresh(context);
    }

    @Override Bitmap overlay() { return overlayBitmap; }
    @Override Bitmap marker() { return controlBitmap; }
    @Override float[][] slotCenters() { return layout.getCoordinates(frameId); }
    @Override Point canvasSize() { return canvasSize; }
    @Override int mode() { return flags; }
    @Override boolean drawing() { return editing; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a FrameEditorActivity, otherwise ClassCastException. The tapped slot, touch
        // state and photo go to selectedIndex, touchPoint and selectedItem before the four
        // listeners are built, each of which gets the activity. The array has no null entry.
        FrameEditorActivity activity = (FrameEditorActivity) host;
        activity.selectedIndex = slot;
        activity.touchPoint = touch;
        activity.selectedItem = photo;
        return new View.OnClickListener[]{new OpenImageSelectListener(dialog, item, activity), new DismissPickListener(activity, dialog),
                new FlipDialogClickListener(dialog, item, activity), new RemoveItemListener2(dialog, item, activity)};
    }
}
