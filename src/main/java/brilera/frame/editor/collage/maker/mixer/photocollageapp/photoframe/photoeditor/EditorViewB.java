/*
 * Adapts FrameCanvasView to PhotoEditorActivity and takes slot positions from
 * ColorTable.getCenters(frameId). overlay(), marker(), canvasSize(), mode() and drawing() return
 * frameBitmap, markerBitmap, screenSize, modeFlags and drawingEnabled. placeItem, updateItems and
 * toScreenPoint forward to drawAlongPath, refresh and mapPoint, and tapped builds the slot menu.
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

import app.ui.handlers.ColorTable;
import app.ui.handlers.ConfirmDialogClickListener2;
import app.ui.handlers.OpenEditorClickListener2;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveItemClickListener2;
import app.ui.handlers.TouchState;

/** The frame canvas of PhotoEditorActivity (frame slots from ColorTable). */
public class EditorViewB extends FrameCanvasView {
    public Bitmap frameBitmap, markerBitmap;
    public final ColorTable frameTable = new ColorTable();
    public int frameId, paintColor, strokeWidth;
    public int modeFlags = 1;
    public Point screenSize;
    public boolean layoutChanged, drawingEnabled;
    /**
     * These aliases are read once from handles, imageRect, brush, strokesDone and strokesUndone
     * after the superclass constructor, so paths and undonePaths are the inherited stroke lists
     * themselves.
     */
    public final ArrayList points = handles;
    public final RectF bounds = imageRect;
    public final Paint paint = brush;
    public final ArrayList paths = strokesDone;
    public final ArrayList undonePaths = strokesUndone;

    public EditorViewB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void placeItem(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void updateItems(Context context) {
        refresh(context);
    }

    public PointF toScreenPoint(Point size, float x, float y) {
        return mapPoint(size, x, y);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return markerBitmap; }
    @Override float[][] slotCenters() { return frameTable.getCenters(frameId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return modeFlags; }
    @Override boolean drawing() { return drawingEnabled; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a PhotoEditorActivity, otherwise ClassCastException. Its selectedIndex,
        // touchPoint and stickerAdapter receive the slot, touch state and photo before the
        // listeners exist. The third array position is null, so only the first, second and fourth
        // carry listeners.
        PhotoEditorActivity activity = (PhotoEditorActivity) host;
        activity.selectedIndex = slot;
        activity.touchPoint = touch;
        activity.stickerAdapter = photo;
        return new View.OnClickListener[]{new OpenEditorClickListener2(dialog, item, activity), new ConfirmDialogClickListener2(activity, dialog),
                null, new RemoveItemClickListener2(dialog, item, activity)};
    }
}
