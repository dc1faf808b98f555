/*
 * Opens the style sticker panel of the frame editor. mirrorIcon is given a different background
 * from the other five icons, the keyboard for textPreview is hidden, colorGrid and textureGrid are
 * removed while stickerGrid and shapeBar are shown, and stickerGrid gets a new FrameAdapter over
 * StyleCatalog.styles in mode 1.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class FontTabClickListener2 implements View.OnClickListener {
    public final FrameEditorActivity2 editor;

    public FontTabClickListener2(FrameEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        FrameEditorActivity2 photoEditorActivity = this.editor;
        photoEditorActivity.backgroundIcon.setBackgroundResource(2131166761);
        photoEditorActivity.flipIcon.setBackgroundResource(2131166761);
        photoEditorActivity.rotateIcon.setBackgroundResource(2131166761);
        photoEditorActivity.mirrorIcon.setBackgroundResource(2131034177);
        photoEditorActivity.alignIcon.setBackgroundResource(2131166761);
        photoEditorActivity.shadowIcon.setBackgroundResource(2131166761);
        FrameEditorActivity2.hideKeyboard(photoEditorActivity, photoEditorActivity.textPreview);
        // 8 is View.GONE and 0 is View.VISIBLE.
        photoEditorActivity.colorGrid.setVisibility(8);
        photoEditorActivity.textureGrid.setVisibility(8);
        photoEditorActivity.stickerGrid.setVisibility(0);
        photoEditorActivity.shapeBar.setVisibility(0);
        // A new adapter on each click replaces the one the grid held before, along with any state
        // in it.
        FrameAdapter adapter = new FrameAdapter(photoEditorActivity, StyleCatalog.styles, photoEditorActivity, 1);
        photoEditorActivity.stickerGrid.setAdapter(adapter);
    }
}
