/*
 * Receives color picks and sticker events for the collage editor. A background pick is also stored
 * in bgColor, which ProgressSeekListener reads when it reapplies that color with the slider's
 * alpha, so the two listeners share that field.
 */
package app.collage.task;

import android.util.Log;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.ColorCallback;

/**
 * mode 0 applies picked colors to the text. Any other mode applies them to the text background.
 * The sticker callbacks only write debug logs, and onCancel does nothing.
 */
public final class StickerListener implements ColorCallback, StickerCallback {
    public final int mode;
    public final CollageEditActivity editor;

    public StickerListener(CollageEditActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onColorSelected(int i) {
        switch (this.mode) {
            case 0:
                // The text color is applied directly and is not stored on the editor.
                this.editor.textInput.setTextColor(i);
                return;
            default:
                // bgColor is set before the view so that a later alpha change starts from this
                // pick: 0xFF00FF00 followed by progress 128 gives 0x8000FF00.
                this.editor.bgColor = i;
                this.editor.textInput.setBackgroundColor(i);
                return;
        }
    }

    @Override
    public final void onStickerDeleted() {
        int i = CollageEditActivity.DEFAULT_ZERO;
        // The only effect is a debug log under tag K9633336, and the other sticker callbacks below
        // work the same way.
        Log.d("K9633336", "onStickerDeleted");
    }

    @Override
    public final void onStickerFlipped() {
        int i = CollageEditActivity.DEFAULT_ZERO;
        Log.d("K9633336", "onStickerFlipped");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStickerDragFinished() {
        int i = CollageEditActivity.DEFAULT_ZERO;
        Log.d("K9633336", "onStickerDragFinished");
    }

    @Override
    public final void onStickerZoomFinished() {
        int i = CollageEditActivity.DEFAULT_ZERO;
        Log.d("K9633336", "onStickerZoomFinished");
    }

    @Override
    public final void onDoubleTapped() {
        int i = CollageEditActivity.DEFAULT_ZERO;
        Log.d("K9633336", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onStickerClicked() {
        int i = CollageEditActivity.DEFAULT_ZERO;
        Log.d("K9633336", "onStickerClicked");
    }
}
