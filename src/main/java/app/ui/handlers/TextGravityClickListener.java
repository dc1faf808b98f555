package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class TextGravityClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public TextGravityClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        // Marks toolbarIcon5 as the active tool, then advances the gravity cycle.
        CollageEditorActivity3 photoEditorActivity = this.editor;
        photoEditorActivity.toolbarIcon1.setBackgroundResource(2131166761);
        photoEditorActivity.toolbarIcon2.setBackgroundResource(2131166761);
        photoEditorActivity.toolbarIcon3.setBackgroundResource(2131166761);
        photoEditorActivity.toolbarIcon4.setBackgroundResource(2131166761);
        photoEditorActivity.toolbarIcon5.setBackgroundResource(2131034177);
        photoEditorActivity.toolbarIcon6.setBackgroundResource(2131166761);
        // Cycle the text gravity: center -> left -> right -> center
        int i = photoEditorActivity.gravityMode;
        // gravityMode 1, 2 and 3 track center, left and right. Any other value leaves gravity and
        // icon unchanged.
        if (i == 1) {
            photoEditorActivity.gravityMode = 2;
            // 3, 5 and 17 are Gravity.LEFT, RIGHT and CENTER.
            photoEditorActivity.textPreview.setGravity(3);
            photoEditorActivity.toolbarIcon5.setImageResource(2131166768);
        } else if (i == 2) {
            photoEditorActivity.gravityMode = 3;
            photoEditorActivity.textPreview.setGravity(5);
            photoEditorActivity.toolbarIcon5.setImageResource(2131166769);
        } else if (i == 3) {
            photoEditorActivity.gravityMode = 1;
            photoEditorActivity.textPreview.setGravity(17);
            photoEditorActivity.toolbarIcon5.setImageResource(2131166767);
        }
    }
}
