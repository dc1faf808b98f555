/*
 * Callback for CollageMakerActivity that serves both colour picks and sticker events.
 * onColorSelected acts on textInput: mode 0 sets its text colour. Any other mode saves the colour
 * in backgroundColor and paints it behind the text. Each sticker callback writes one debug log
 * line, and onCancel does nothing.
 */
package app.collage.task;

import android.util.Log;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

import app.ui.handlers.ColorCallback;

public final class StickerColorListener implements ColorCallback, StickerCallback {
    public final int mode;
    public final CollageMakerActivity editor;

    public StickerColorListener(CollageMakerActivity activity, int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    @Override
    public final void onStickerDeleted() {
        int i = CollageMakerActivity.CODE_NONE;
        Log.d("K96333341", "onStickerDeleted");
    }

    @Override
    public final void onStickerFlipped() {
        int i = CollageMakerActivity.CODE_NONE;
        Log.d("K96333341", "onStickerFlipped");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        int i = this.mode;
        CollageMakerActivity collageMakerActivity = this.editor;
        switch (i) {
            case 0:
                collageMakerActivity.textInput.setTextColor(color);
                return;
            default:
                // FilterSeekBarListener later reapplies the RGB saved here, combined with a new
                // alpha taken from its bar.
                collageMakerActivity.backgroundColor = color;
                // The colour is applied with its own alpha. A later move of
                // FilterSeekBarListener's alpha bar replaces that alpha.
                collageMakerActivity.textInput.setBackgroundColor(color);
                return;
        }
    }

    @Override
    public final void onStickerDragFinished() {
        int i = CollageMakerActivity.CODE_NONE;
        Log.d("K96333341", "onStickerDragFinished");
    }

    @Override
    public final void onStickerZoomFinished() {
        int i = CollageMakerActivity.CODE_NONE;
        Log.d("K96333341", "onStickerZoomFinished");
    }

    @Override
    public final void onDoubleTapped() {
        int i = CollageMakerActivity.CODE_NONE;
        Log.d("K96333341", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onStickerClicked() {
        int i = CollageMakerActivity.CODE_NONE;
        Log.d("K96333341", "onStickerClicked");
    }
}
