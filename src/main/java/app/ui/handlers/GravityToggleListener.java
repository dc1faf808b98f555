/*
 * Runs the alignment tab of PhotoEditActivity. A click colours gravityButton as selected, gives
 * the five other tab buttons the disabled background and then steps the alignment state stored in
 * the editor's zoomLevel field. The new state, 1, 2 or 3, sets both the gravity of textEdit and
 * the icon on gravityButton, so the two never disagree after a click.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * Highlights gravityButton, resets the other tabs and cycles the text alignment.
 */
public final class GravityToggleListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public GravityToggleListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoEditActivity photoEditActivity = this.editor;
        photoEditActivity.keyboardButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditActivity.tabGridButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditActivity.textTabButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditActivity.adapterButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditActivity.gravityButton.setBackgroundResource(R.color.text_selected_color);
        photoEditActivity.confirmButton.setBackgroundResource(R.drawable.btn_tab_disable);
        // Cycles center -> left -> right -> center
        int current = photoEditActivity.zoomLevel;
        // Gravity values are Android Gravity constants: 3 is LEFT, 5 is RIGHT and 17 is CENTER.
        // Trace: zoomLevel 2 becomes 3 and textEdit aligns right; the next click returns it to 1
        // and centre.
        if (current == 1) {
            photoEditActivity.zoomLevel = 2;
            photoEditActivity.textEdit.setGravity(3);
            photoEditActivity.gravityButton.setImageResource(R.drawable.alignleft);
            return;
        } else if (current == 2) {
            photoEditActivity.zoomLevel = 3;
            photoEditActivity.textEdit.setGravity(5);
            photoEditActivity.gravityButton.setImageResource(R.drawable.alignright);
            return;
        } else {
            // Values outside 1 to 3 change nothing here; the click then only resets the tab
            // backgrounds.
            if (current == 3) {
                photoEditActivity.zoomLevel = 1;
                photoEditActivity.textEdit.setGravity(17);
                photoEditActivity.gravityButton.setImageResource(R.drawable.aligncenter);
                return;
            }
            return;
        }
    }
}
