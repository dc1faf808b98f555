package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

/**
 * Alignment tab of the text dialog (deleteIcon is the fifth icon): cycles the text gravity
 * centre -> left -> right. defaultMode holds the state (1 centre, 2 left, 3 right).
 */
public final class StickerDeleteClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public StickerDeleteClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorPageTwo a = this.editor;
        a.keyboardToggleIcon.setBackgroundResource(2131166761);
        a.showStickerPanelIcon.setBackgroundResource(2131166761);
        a.toolbarModeIcon.setBackgroundResource(2131166761);
        a.mirrorIcon.setBackgroundResource(2131166761);
        a.deleteIcon.setBackgroundResource(2131034177);
        a.flipIcon.setBackgroundResource(2131166761);
        // 3 is LEFT, 5 is RIGHT, 17 is CENTER.
        if (a.defaultMode == 1) {
            a.defaultMode = 2;
            a.textInput.setGravity(3);
            a.deleteIcon.setImageResource(2131166768);
        } else if (a.defaultMode == 2) {
            a.defaultMode = 3;
            a.textInput.setGravity(5);
            a.deleteIcon.setImageResource(2131166769);
        } else if (a.defaultMode == 3) {
            a.defaultMode = 1;
            a.textInput.setGravity(17);
            a.deleteIcon.setImageResource(2131166767);
        }
    }
}
