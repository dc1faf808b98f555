/*
 * Cycles the alignment of CollageEditorActivity3's text input through three states on each click,
 * using the activity's zoomLevel field as the state counter and swapping gravityButton's icon to
 * match. gravityButton is highlighted before the state check, so the highlight happens even when
 * zoomLevel holds a value outside 1 to 3.
 */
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
        // Marks gravityButton as the active tool, then advances the gravity cycle.
        CollageEditorActivity3 photoEditorActivity = this.editor;
        photoEditorActivity.panelToggle.setBackgroundResource(2131166761);
        photoEditorActivity.colorButton.setBackgroundResource(2131166761);
        photoEditorActivity.shapeButton.setBackgroundResource(2131166761);
        photoEditorActivity.styleButton.setBackgroundResource(2131166761);
        photoEditorActivity.gravityButton.setBackgroundResource(2131034177);
        photoEditorActivity.confirmButton.setBackgroundResource(2131166761);
        // Cycle the text gravity: center -> left -> right -> center
        int i = photoEditorActivity.zoomLevel;
        // zoomLevel 1, 2 and 3 track center, left and right. Any other value leaves gravity and
        // icon unchanged.
        if (i == 1) {
            photoEditorActivity.zoomLevel = 2;
            // Gravity 3 is Gravity.LEFT, 5 is Gravity.RIGHT and 17 is Gravity.CENTER; for example,
            // zoomLevel 1 becomes 2 with left alignment, and three clicks bring it back to 1.
            photoEditorActivity.textInputView.setGravity(3);
            photoEditorActivity.gravityButton.setImageResource(2131166768);
        } else if (i == 2) {
            photoEditorActivity.zoomLevel = 3;
            photoEditorActivity.textInputView.setGravity(5);
            photoEditorActivity.gravityButton.setImageResource(2131166769);
        } else if (i == 3) {
            // Wrapping back to 1 lets the cycle repeat.
            photoEditorActivity.zoomLevel = 1;
            photoEditorActivity.textInputView.setGravity(17);
            photoEditorActivity.gravityButton.setImageResource(2131166767);
        }
    }
}
