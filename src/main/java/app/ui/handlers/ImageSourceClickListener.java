package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

/**
 * First sticker-category icon: puts the picker grid back on the default stickers.
 */
public final class ImageSourceClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public ImageSourceClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.pickerAdapter.updateIds(ResourceIds.stickerIds);
    }
}
