/*
 * Returns the PhotoEditActivity text dialog to plain typing: the three grids and the bottom tool
 * panel are hidden, boldButton alone is marked among the six tab icons, and the soft keyboard is
 * toggled through the system input method service.
 */
package app.collage.task;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

/**
 * Keyboard tab of the text dialog (boldButton is the first icon): hides the grids, marks the icon
 * and toggles the soft keyboard.
 */
public final class BoldClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public BoldClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity a = this.editor;
        // All panels are hidden first so none of them is left showing once the keyboard is
        // toggled.
        a.grid1.setVisibility(View.GONE);
        a.grid2.setVisibility(View.GONE);
        a.grid3.setVisibility(View.GONE);
        a.bottomToolPanel.setVisibility(View.GONE);
        // Only the clicked boldButton takes the second background; the other five are reset.
        a.boldButton.setBackgroundResource(2131034177);
        a.italicButton.setBackgroundResource(2131166761);
        a.underlineButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131166761);
        a.textEffectButton.setBackgroundResource(2131166761);
        a.doneButton.setBackgroundResource(2131166761);
        ((InputMethodManager) a.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
