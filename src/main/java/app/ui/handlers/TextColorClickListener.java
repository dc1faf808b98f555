/*
 * Switches CollageEditorActivity3's text dialog to its font tab. Every icon is set on each click,
 * so only colorButton stays marked.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

/**
 * Font tab of the text dialog: marks colorButton, hides the keyboard and shows only fontGrid,
 * filled with the font assets (mode 2).
 */
public final class TextColorClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public TextColorClickListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 a = this.editor;
        a.panelToggle.setBackgroundResource(2131166761);
        a.colorButton.setBackgroundResource(2131034177);
        a.shapeButton.setBackgroundResource(2131166761);
        a.styleButton.setBackgroundResource(2131166761);
        a.gravityButton.setBackgroundResource(2131166761);
        a.confirmButton.setBackgroundResource(2131166761);
        // The keyboard is hidden through textInputView, the field the user types into.
        CollageEditorActivity3.hideKeyboard(a, a.textInputView);
        a.fontGrid.setVisibility(View.VISIBLE);
        a.colorGrid.setVisibility(View.GONE);
        a.styleGrid.setVisibility(View.GONE);
        // textStyleRow is hidden here, while the background tab shows it, so the opacity row
        // appears only on that tab.
        a.textStyleRow.setVisibility(View.GONE);
        // Fonts come from the editor's own fontPaths, not from a static table. Mode 2 tells the
        // adapter these entries are fonts.
        a.fontGrid.setAdapter(new FrameAdapter(a, a.fontPaths, a, 2));
    }
}
