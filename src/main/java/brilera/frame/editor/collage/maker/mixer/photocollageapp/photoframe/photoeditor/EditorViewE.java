/*
 * Adapts FrameCanvasView to PhotoEditorActivity2. The overrides return frameBitmap,
 * placeholderBitmap, the StrokeGlyphsE.getPoints table for frameId, screenSize, touchMode and
 * editing. applyPath, refreshItems, toViewPoint and addPhotoItem forward unchanged to
 * drawAlongPath, refresh, mapPoint and addItem, and tapped builds the slot menu.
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

import app.ui.handlers.DismissAndOpenClickListener;
import app.ui.handlers.MirrorImageListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveItemDialogListener;
import app.ui.handlers.StrokeGlyphsE;
import app.ui.handlers.TouchState;

/** The frame canvas of PhotoEditorActivity2; its strokes are named stickers. */
public class EditorViewE extends FrameCanvasView {
    public Bitmap frameBitmap, placeholderBitmap;
    public final StrokeGlyphsE shapes = new StrokeGlyphsE();
    public int frameId, strokeColor, strokeWidth;
    public int touchMode = 1;
    public Point screenSize;
    public boolean frameChanged, editing, enabledFlag;
    /**
     * These aliases are read once from inherited fields after the superclass constructor.
     * strokePaint is the inherited brush, so this class has no separate paint field, and stickers
     * and undoneStickers are strokesDone and strokesUndone.
     */
    public final ArrayList points = handles;
    public final RectF imageBounds = imageRect;
    public final Paint strokePaint = brush;
    public final ArrayList stickers = strokesDone;
    public final ArrayList undoneStickers = strokesUndone;

    public EditorViewE(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyPath(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void refreshItems(Context context) {
        refresh(context);
    }

    public PointF toViewPoint(Point size, float x, float y) {
        return mapPoint(size, x, y);
    }

    public void addPhotoItem(PhotoItem item) {
        addItem(item);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return placeholderBitmap; }
    @Override float[][] slotCenters() { return shapes.getPoints(frameId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return touchMode; }
    @Override boolean drawing() { return editing; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a PhotoEditorActivity2, otherwise ClassCastException. selectedIndex,
        // touchState and selectedPhoto are set before the listeners are built. As in EditorViewD,
        // the first position is null, and MirrorImageListener sits third.
        PhotoEditorActivity2 activity = (PhotoEditorActivity2) host;
        activity.selectedIndex = slot;
        activity.touchState = touch;
        activity.selectedPhoto = photo;
        return new View.OnClickListener[]{null, new DismissAndOpenClickListener(activity, dialog),
                new MirrorImageListener(dialog, item, activity), new RemoveItemDialogListener(dialog, item, activity)};
    }
}
