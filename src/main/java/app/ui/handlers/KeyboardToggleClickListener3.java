/*
 * Switches CollageEditorActivity2's toolbar to keyboard mode. It hides the font, shape and sticker
 * grids and the colour row, marks keyboardIcon with one background and the other five icons with
 * another, then toggles the soft keyboard.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

public final class KeyboardToggleClickListener3 implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public KeyboardToggleClickListener3(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // GONE removes the panels from the layout, so nothing stays above the keyboard when it
        // opens.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.shapeGrid.setVisibility(View.GONE);
        this.editor.stickerGrid.setVisibility(View.GONE);
        this.editor.colorRow.setVisibility(View.GONE);
        this.editor.keyboardIcon.setBackgroundResource(2131034177);
        this.editor.tabIcon.setBackgroundResource(2131166761);
        this.editor.framesIcon.setBackgroundResource(2131166761);
        this.editor.gravityIcon2.setBackgroundResource(2131166761);
        this.editor.gravityIcon.setBackgroundResource(2131166761);
        // The keyboard toggle that follows uses 2 (SHOW_FORCED) and 1 (HIDE_IMPLICIT_ONLY). As a
        // toggle, it closes a keyboard that is already showing.
        this.editor.applyIcon.setBackgroundResource(2131166761);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
