/*
 * Adapts FrameCanvasView to CollageEditorActivity3. It overrides stroke to return a StickerItem
 * built from the Path and Paint it is given, and the other overrides return frameBitmap,
 * baseBitmap, the StrokeGlyphsH.getPoints table for frameId, screenSize, mirrorFlags and editMode.
 * The public methods forward to inherited ones: selectItem and onStickerAdded both call refresh,
 * and toScreenPoint returns mapPoint's result.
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
import app.ui.handlers.EditorLaunchClickListener;
import app.ui.handlers.MirrorImageClickListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RemoveOverlayClick;
import app.ui.handlers.StrokeGlyphsH;
import app.ui.handlers.TouchState;

/** The frame canvas of CollageEditorActivity3; its strokes are StickerItems. */
public class CollageView3 extends FrameCanvasView {
    public Bitmap frameBitmap, baseBitmap;
    public final StrokeGlyphsH glyphs = new StrokeGlyphsH();
    public int frameId, borderColor, strokeWidth;
    public int mirrorFlags = 1;
    public Point screenSize;
    public boolean pointsChanged, editMode, drawMode;
    public final ArrayList points = handles;
    public final RectF drawArea = imageRect;
    public final Paint paint = brush;
    /**
     * strokesDone and strokesUndone are exposed as StickerItem lists. Reading an element through
     * them throws ClassCastException if anything other than a StickerItem was stored.
     */
    public final ArrayList<StickerItem> undoStack = strokesDone;
    public final ArrayList<StickerItem> redoStack = strokesUndone;

    public CollageView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItemToPath(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void selectItem(Context context) {
        refresh(context);
    }

    public void onStickerAdded(Context context) {
        refresh(context);
    }

    public PointF toScreenPoint(Point size, float x, float y) {
        return mapPoint(size, x, y);
    }

    public void addSticker(PhotoItem item) {
        addItem(item);
    }

    @Override
    Object stroke(Path path, Paint paint) {
        return new StickerItem(path, paint);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return baseBitmap; }
    @Override float[][] slotCenters() { return glyphs.getPoints(frameId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return mirrorFlags; }
    @Override boolean drawing() { return editMode; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a CollageEditorActivity3. selectedIndex, touchState and selectedItem are
        // set before the listeners are built. All four positions are non-null, with
        // MirrorImageClickListener in the third.
        CollageEditorActivity3 activity = (CollageEditorActivity3) host;
        activity.selectedIndex = slot;
        activity.touchState = touch;
        activity.selectedItem = photo;
        return new View.OnClickListener[]{new EditorLaunchClickListener(dialog, item, activity), new DismissPickListener(activity, dialog),
                new MirrorImageClickListener(dialog, item, activity), new RemoveOverlayClick(dialog, item, activity)};
    }
}
