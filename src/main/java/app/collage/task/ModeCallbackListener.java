package app.collage.task;

import android.util.Log;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.ColorCallback;

/**
 * Colour callback for the text in PhotoEditorActivity: mode 0 sets the text colour of
 * stickerTextEditor, any other mode records and sets its background. As the sticker listener
 * (mode 2) it only logs the events.
 */
public final class ModeCallbackListener implements ColorCallback, StickerCallback {
    public final PhotoEditorActivity editor;
    public final int mode;

    public ModeCallbackListener(PhotoEditorActivity editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public void onColorSelected(int color) {
        if (mode == 0) {
            editor.stickerTextEditor.setTextColor(color);
        } else {
            editor.bgColor = color;
            editor.stickerTextEditor.setBackgroundColor(color);
        }
    }

    @Override
    public void onStickerDeleted() {
        Log.d("K96333341", "onStickerDeleted");
    }

    @Override
    public void onStickerFlipped() {
        Log.d("K96333341", "onStickerFlipped");
    }

    @Override
    public void onStickerDragFinished() {
        Log.d("K96333341", "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished() {
        Log.d("K96333341", "onStickerZoomFinished");
    }

    @Override
    public void onDoubleTapped() {
        Log.d("K96333341", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public void onStickerClicked() {
        Log.d("K96333341", "onStickerClicked");
    }
}
