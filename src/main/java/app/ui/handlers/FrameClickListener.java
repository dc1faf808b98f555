package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

/**
 * First sticker-category icon: puts the sticker grid back on the default stickers.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public FrameClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.frameAdapter.updateIds(ColorPalette.ids);
    }
}
