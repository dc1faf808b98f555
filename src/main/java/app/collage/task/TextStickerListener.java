/*
 * Callback for PhotoEditActivity that handles colour picks for textInput and receives sticker
 * events. Mode 0 sets the text colour. Any other mode stores the colour in textBackgroundColor and
 * sets it as textInput's background. Sticker events only produce a debug log line, and onCancel
 * leaves everything as it was.
 */
package app.collage.task;

import android.util.Log;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

import app.ui.handlers.ColorCallback;

public final class TextStickerListener implements ColorCallback, StickerCallback {
    public final int mode;
    public final PhotoEditActivity editor;

    public TextStickerListener(PhotoEditActivity activity, int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    @Override
    public final void onStickerDeleted() {
        String str = PhotoEditActivity.inputPath;
        Log.d("K96333311", "onStickerDeleted");
    }

    @Override
    public final void onStickerFlipped() {
        String str = PhotoEditActivity.inputPath;
        Log.d("K96333311", "onStickerFlipped");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        int i = this.mode;
        PhotoEditActivity photoEditActivity = this.editor;
        switch (i) {
            case 0:
                photoEditActivity.textInput.setTextColor(color);
                return;
            default:
                // SizeSeekBarListener's alpha mode rebuilds the background from the RGB stored
                // here. For example, picking blue and then moving that bar to 64 gives blue at
                // about a quarter opacity.
                photoEditActivity.textBackgroundColor = color;
                photoEditActivity.textInput.setBackgroundColor(color);
                return;
        }
    }

    @Override
    public final void onStickerDragFinished() {
        String str = PhotoEditActivity.inputPath;
        Log.d("K96333311", "onStickerDragFinished");
    }

    @Override
    public final void onStickerZoomFinished() {
        String str = PhotoEditActivity.inputPath;
        Log.d("K96333311", "onStickerZoomFinished");
    }

    @Override
    public final void onDoubleTapped() {
        String str = PhotoEditActivity.inputPath;
        Log.d("K96333311", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onStickerClicked() {
        String str = PhotoEditActivity.inputPath;
        Log.d("K96333311", "onStickerClicked");
    }
}
