/*
 * Acts for EditorPageTwo both as a ColorCallback and as a StickerCallback. Each of the six sticker
 * events logs its own name under tag K96333321. onCancel does nothing. onColorSelected applies the
 * chosen color according to the mode fixed at construction.
 */
package app.collage.task;

import android.util.Log;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import app.ui.handlers.ColorCallback;

public final class StickerListener2 implements ColorCallback, StickerCallback {

    /**
     * Mode 0 sends a selected color to the text; any other value makes it the background.
     */
    public final int mode;
    public final EditorPageTwo owner;

    public StickerListener2(EditorPageTwo owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onStickerDeleted() {
        String str = EditorPageTwo.imagePath;
        // Logging is the only visible effect of this callback; the sticker itself is left
        // untouched.
        Log.d("K96333321", "onStickerDeleted");
    }

    @Override
    public final void onStickerFlipped() {
        String str = EditorPageTwo.imagePath;
        Log.d("K96333321", "onStickerFlipped");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        int i = mode;
        EditorPageTwo owner = this.owner;

        // Returning here leaves owner.backgroundColor unchanged in text mode. For example, mode 0
        // with red only recolors textInput's text. Mode 1 with red sets backgroundColor and paints
        // textInput's background.
        if (i == 0) {
            owner.textInput.setTextColor(color);
            return;
        }

        // backgroundColor is stored alongside the view background so the two stay equal.
        owner.backgroundColor = color;
        owner.textInput.setBackgroundColor(color);
    }

    @Override
    public final void onStickerDragFinished() {
        String str = EditorPageTwo.imagePath;
        Log.d("K96333321", "onStickerDragFinished");
    }

    @Override
    public final void onStickerZoomFinished() {
        String str = EditorPageTwo.imagePath;
        Log.d("K96333321", "onStickerZoomFinished");
    }

    @Override
    public final void onDoubleTapped() {
        String str = EditorPageTwo.imagePath;
        // Unlike the other sticker events, the log message here carries extra text after the event
        // name.
        Log.d("K96333321", "onDoubleTapped: double tap will be with two click");
    }

    @Override
    public final void onStickerClicked() {
        String str = EditorPageTwo.imagePath;
        Log.d("K96333321", "onStickerClicked");
    }
}
