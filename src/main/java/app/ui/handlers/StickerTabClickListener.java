/*
 * On click, switches FrameEditorActivity2 to its colorGrid panel. flipIcon gets the highlighted
 * background and five other icons the default. The keyboard is hidden, colorGrid is shown, and the
 * texture, sticker and shape panels are hidden. colorGrid then gets a FrameAdapter over fontPaths.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class StickerTabClickListener implements View.OnClickListener {

    public final FrameEditorActivity2 activity;

    public StickerTabClickListener(FrameEditorActivity2 editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View v) {

        FrameEditorActivity2 editorActivity = this.activity;

        editorActivity.backgroundIcon.setBackgroundResource(2131166761);
        editorActivity.flipIcon.setBackgroundResource(2131034177);
        editorActivity.rotateIcon.setBackgroundResource(2131166761);
        editorActivity.mirrorIcon.setBackgroundResource(2131166761);
        editorActivity.alignIcon.setBackgroundResource(2131166761);
        editorActivity.shadowIcon.setBackgroundResource(2131166761);

        FrameEditorActivity2.hideKeyboard(editorActivity, editorActivity.textPreview);

        editorActivity.colorGrid.setVisibility(View.VISIBLE);
        editorActivity.textureGrid.setVisibility(View.GONE);
        editorActivity.stickerGrid.setVisibility(View.GONE);
        editorActivity.shapeBar.setVisibility(View.GONE);

        // A fresh adapter replaces the old one on each click. Mode 2 here differs from the mode 1
        // used by the photo editor's font tab, so the adapter reports picks to this activity in a
        // different way.
        FrameAdapter adapter =
                new FrameAdapter(editorActivity, editorActivity.fontPaths, editorActivity, 2);

        editorActivity.colorGrid.setAdapter(adapter);
    }
}
