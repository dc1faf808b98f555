/*
 * Adapts FrameCanvasView to CollageEditorActivity. The slot table comes from
 * SizeApplication.frameSizeFor(frameResId), and the other overrides return frameBitmap,
 * overlayBitmap, screenSize, flags and interactive. commit and refreshItems are the same refresh
 * call, addToPath and addPhotoItem forward to drawAlongPath and addItem, and tapped builds the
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

import app.ui.handlers.DialogPickListener;
import app.ui.handlers.FlipDialogClickListenerB;
import app.ui.handlers.OpenImageSelectListener2;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.SizeApplication;
import app.ui.handlers.TouchState;

/** The frame canvas of CollageEditorActivity (frame slots from SizeApplication). */
public class EditorViewA extends FrameCanvasView {
    public Bitmap frameBitmap, overlayBitmap;
    public final SizeApplication frameData = new SizeApplication();
    public int frameResId, color, strokeWidth;
    public int flags = 1;
    public Point screenSize;
    public boolean frameChanged, interactive, enabledFlag;
    /**
     * These aliases are captured from the inherited fields once the superclass constructor has
     * run. undoStack and redoStack are strokesDone and strokesUndone themselves, not copies held
     * by this class.
     */
    public final ArrayList points = handles;
    public final RectF bounds = imageRect;
    public final Paint paint = brush;
    public final ArrayList undoStack = strokesDone;
    public final ArrayList redoStack = strokesUndone;

    public EditorViewA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addToPath(Context context, RectF rect, Path outline) {
        drawAlongPath(context, rect, outline);
    }

    public void commit(Context context) {
        refresh(context);
    }

    public void refreshItems(Context context) {
        refresh(context);
    }

    public void addPhotoItem(PhotoItem item) {
        addItem(item);
    }

    @Override Bitmap overlay() { return frameBitmap; }
    @Override Bitmap marker() { return overlayBitmap; }
    @Override float[][] slotCenters() { return frameData.frameSizeFor(frameResId); }
    @Override Point canvasSize() { return screenSize; }
    @Override int mode() { return flags; }
    @Override boolean drawing() { return interactive; }

    @Override
    View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch) {
        // host must be a CollageEditorActivity or the cast throws ClassCastException. frameNumber,
        // touchPoint and selected take the slot, touch state and photo before the listeners are
        // made. The fourth position is null here, where the other canvases put a listener whose
        // class name starts with Remove.
        CollageEditorActivity activity = (CollageEditorActivity) host;
        activity.frameNumber = slot;
        activity.touchPoint = touch;
        activity.selected = photo;
        return new View.OnClickListener[]{new OpenImageSelectListener2(dialog, item, activity), new DialogPickListener(activity, dialog),
                new FlipDialogClickListenerB(dialog, item, activity), null};
    }
}
