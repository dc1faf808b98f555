/*
 * Adapts FrameCanvasView to CollageEditorActivity2. The overrides return maskImage, baseImage, the
 * StrokeGlyphsD.getPositions table for frameId, canvasSize, transformFlags and touchEnabled.
 * addMaskedItem and notifyItemAdded forward to drawAlongPath and refresh, and tapped builds the
 * slot menu.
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

import app.ui.handlers.ConfirmDialogClickListener;
import app.ui.handlers.FlipImageClickListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveItemClickListener;
import app.ui.handlers.StrokeGlyphsD;
import app.ui.handlers.TouchState;

/** The frame canvas of CollageEditorActivity2; its strokes are named stickers. */
public class EditorViewD extends FrameCanvasView {
    public Bitmap maskImage, baseImage;
    public final StrokeGlyphsD layoutHelper = new StrokeGlyphsD();
    public int frameId, paintColor, strokeWidth;
    public int transformFlags = 1;
    public Point canvasSize;
    public boolean pointsDirty, touchEnabled;
    /**
     * These aliases are captured from the inherited fields after the superclass constructor.
     * stickers and removedStickers are strokesDone and strokesUndone themselves, so edits through
     * either name reach the same list.
     */
    public final ArrayList controlPoints = handles;
    public final RectF bounds = imageRect;
    public final Paint paint = brush;
    public final ArrayList stickers = strokesDone;
    public final ArrayList removedStickers = strokesUndone;

    public EditorViewD(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addMaskedItem(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void notifyItemAdded(Context context) {
        refresh(context);
    }

    @Override Bitmap overlay() { return maskImage; }
    @Override Bitmap marker() { return baseImage; }
    @Override float[][] slotCenters() { return layoutHelper.getPositions(frameId); }
    @Override Point canvasSize() { return canvasSize; }
    @Override int mode() { return transformFlags; }
    @Override boolean drawing() { return touchEnabled; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a CollageEditorActivity2. The slot, touch state and photo go to
        // selectedIndex, touchState and selectedItem first. The first array position is null, so
        // only the second to fourth entries carry listeners.
        CollageEditorActivity2 activity = (CollageEditorActivity2) host;
        activity.selectedIndex = slot;
        activity.touchState = touch;
        activity.selectedItem = photo;
        return new View.OnClickListener[]{null, new ConfirmDialogClickListener(activity, dialog),
                new FlipImageClickListener(dialog, item, activity), new RemoveItemClickListener(dialog, item, activity)};
    }
}
