/*
 * Drives the alignment tab of CollageEditorActivity. Each click paints the alignment tab with the
 * selected colour and gives the five other tab buttons the disabled background. It then advances
 * the alignment state held in the editor's scaleFactor field. That state, 1, 2 or 3, chooses both
 * the gravity set on editText and the icon on alignToggleButton, so the icon matches the alignment
 * just applied.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * Highlights alignToggleButton, resets the other tabs and cycles the alignment of editText.
 */
public final class AlignToggleListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public AlignToggleListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity collageEditorActivity = this.editor;
        collageEditorActivity.hideKeyboardButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.showLayoutButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.panelTabButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.showListButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.alignToggleButton.setBackgroundResource(R.color.text_selected_color);
        collageEditorActivity.confirmButton.setBackgroundResource(R.drawable.btn_tab_disable);
        // Cycles center -> left -> right -> center
        int current = collageEditorActivity.scaleFactor;
        // Gravity codes are Android Gravity constants: 3 is LEFT, 5 is RIGHT and 17 is CENTER
        // (CENTER_VERTICAL 16 | CENTER_HORIZONTAL 1). Trace: state 1 becomes 2 with left
        // alignment, and the next click makes it 3 with right alignment.
        if (current == 1) {
            collageEditorActivity.scaleFactor = 2;
            collageEditorActivity.editText.setGravity(3);
            collageEditorActivity.alignToggleButton.setImageResource(R.drawable.alignleft);
            return;
        } else if (current == 2) {
            collageEditorActivity.scaleFactor = 3;
            collageEditorActivity.editText.setGravity(5);
            collageEditorActivity.alignToggleButton.setImageResource(R.drawable.alignright);
            return;
        } else {
            // Any other value of scaleFactor leaves the state, the gravity and the icon unchanged;
            // only the tab backgrounds set above change.
            if (current == 3) {
                collageEditorActivity.scaleFactor = 1;
                collageEditorActivity.editText.setGravity(17);
                collageEditorActivity.alignToggleButton.setImageResource(R.drawable.aligncenter);
                return;
            }
            return;
        }
    }
}
