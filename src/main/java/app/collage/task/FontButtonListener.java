/*
 * Handles clicks on the first icon of the CollageMakerActivity text dialog. It reads and changes
 * only that activity's views and keeps no state of its own, so it can be attached more than once.
 */
package app.collage.task;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

/**
 * Keyboard tab of the text dialog (fontButton is the first icon): hides the grids, marks the
 * icon and toggles the soft keyboard.
 */
public final class FontButtonListener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public FontButtonListener(CollageMakerActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageMakerActivity a = this.editor;
        // The three grids and the tool container are hidden, leaving the text and the keyboard as
        // the only input.
        a.fontGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.GONE);
        a.styleGrid.setVisibility(View.GONE);
        a.toolContainer.setVisibility(View.GONE);
        // fontButton takes the marked background and the other five tab icons the plain one, so
        // only this tab looks selected.
        a.fontButton.setBackgroundResource(2131034177);
        a.colorButton.setBackgroundResource(2131166761);
        a.alignButton.setBackgroundResource(2131166761);
        a.textColorButton.setBackgroundResource(2131166761);
        a.styleButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131166761);
        ((InputMethodManager) a.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
