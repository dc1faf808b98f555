/*
 * Switches CollageEditorActivity to its color panel. panelTabButton gets the highlight background
 * and the other five buttons a shared one. The keyboard for editText is hidden, colorGrid becomes
 * the only visible panel of the four, and a new FrameAdapter over ColorPalette.colors is attached
 * to it.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class PanelTabClickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public PanelTabClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity a = editor;
        a.hideKeyboardButton.setBackgroundResource(2131166761);
        a.showLayoutButton.setBackgroundResource(2131166761);
        a.panelTabButton.setBackgroundResource(2131034177);
        a.showListButton.setBackgroundResource(2131166761);
        a.alignToggleButton.setBackgroundResource(2131166761);
        a.confirmButton.setBackgroundResource(2131166761);
        CollageEditorActivity.hideKeyboard(a, a.editText);
        a.backgroundGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.VISIBLE);
        a.fontGrid.setVisibility(View.GONE);
        a.colorRow.setVisibility(View.GONE);

        // A fresh adapter is built on every click, with the activity passed as both the first and
        // the third argument.
        FrameAdapter frameAdapter = new FrameAdapter(a, ColorPalette.colors, a, 0);
        a.getClass();
        a.colorGrid.setAdapter(frameAdapter);
    }
}
