/*
 * Callback object for StickerEditActivity that serves both sticker events and colour picks. Each
 * sticker callback only writes one debug log line, and onCancel does nothing. onColorSelected uses
 * mode to pick its target: mode 1 recolours textEditor's text. Any other mode stores the colour in
 * backgroundColor and paints it as textEditor's background.
 */
package app.collage.task;

import android.util.Log;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

import app.ui.handlers.ColorCallback;

public final class ImageStickerListener implements StickerCallback, ColorCallback {
    public final int mode;
    public final StickerEditActivity editor;

    public ImageStickerListener(StickerEditActivity activity, int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    @Override
    public final void onStickerDeleted() {
        String str = StickerEditActivity.imagePath;
        Log.d("K96333351", "onStickerDeleted");
    }

    @Override
    public final void onStickerFlipped() {
        String str = StickerEditActivity.imagePath;
        Log.d("K96333351", "onStickerFlipped");
    }

    /**
     * A cancelled colour pick leaves the text and background colours as they were.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        // In StickerColorListener and TextStickerListener mode 0 picks the text colour, but here
        // mode 1 does. Mode 0 and every other value set the background instead.
        int i = this.mode;
        StickerEditActivity stickerEditActivity = this.editor;
        switch (i) {
            case 1:
                stickerEditActivity.textEditor.setTextColor(color);
                return;
            default:
                stickerEditActivity.backgroundColor = color;
                stickerEditActivity.textEditor.setBackgroundColor(color);
                return;
        }
    }

    @Override
    public final void onStickerDragFinished() {
        String str = StickerEditActivity.imagePath;
        Log.d("K96333351", "onStickerDragFinished");
    }

    @Override
    public final void onStickerZoomFinished() {
        String str = StickerEditActivity.imagePath;
        Log.d("K96333351", "onStickerZoomFinished");
    }

    @Override
    public final void onDoubleTapped() {
        String str = StickerEditActivity.imagePath;
        Log.d("K96333351", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onStickerClicked() {
        String str = StickerEditActivity.imagePath;
        Log.d("K96333351", "onStickerClicked");
    }
}
