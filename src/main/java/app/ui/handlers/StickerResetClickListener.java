package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

/**
 * First sticker-category icon: puts the sticker grid back on the default stickers.
 */
public final class StickerResetClickListener implements View.OnClickListener {
    public final FrameEditorActivity editor;

    public StickerResetClickListener(FrameEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.frameAdapter.updateIds(ColorPalette.ids);
    }
}
