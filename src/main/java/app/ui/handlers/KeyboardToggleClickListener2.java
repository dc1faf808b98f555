/*
 * Returns the collage screen to text input. All four tool panels are hidden, and toolbarIcon1 gets
 * a different background from the other five icons. The soft keyboard is then toggled through
 * InputMethodManager: "input_method" is Context.INPUT_METHOD_SERVICE, flags 2 and 1 are
 * SHOW_FORCED and HIDE_IMPLICIT, and the toggle shows the keyboard when it is hidden and hides it
 * when it is shown.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class KeyboardToggleClickListener2 implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public KeyboardToggleClickListener2(PhotoCollageActivity photoCollageActivity) {
        this.editor = photoCollageActivity;
    }

    @Override
    public final void onClick(View v) {
        PhotoCollageActivity photoColleageActivity = this.editor;
        photoColleageActivity.stickerGrid.setVisibility(8);
        photoColleageActivity.frameGrid.setVisibility(8);
        photoColleageActivity.colorGrid.setVisibility(8);
        photoColleageActivity.opacityPanel.setVisibility(8);
        photoColleageActivity.toolbarIcon1.setBackgroundResource(2131034177);
        photoColleageActivity.toolbarIcon2.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon3.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon4.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon5.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon6.setBackgroundResource(2131166761);
        ((InputMethodManager) photoColleageActivity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
