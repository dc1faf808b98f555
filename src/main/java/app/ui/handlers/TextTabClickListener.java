/*
 * Switches PhotoEditActivity to its color tab, following the same steps as PanelTabClickListener.
 * textTabButton gets the highlight background and the other five buttons a shared one. The
 * keyboard for textEdit is hidden, colorGrid is shown while fontGrid, shadowGrid and optionsPanel
 * are hidden, and a new FrameAdapter over ColorPalette.colors fills colorGrid.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class TextTabClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public TextTabClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoEditActivity editorActitivityA = editor;
        editorActitivityA.keyboardButton.setBackgroundResource(2131166761);
        editorActitivityA.tabGridButton.setBackgroundResource(2131166761);
        editorActitivityA.textTabButton.setBackgroundResource(2131034177);
        editorActitivityA.adapterButton.setBackgroundResource(2131166761);
        editorActitivityA.gravityButton.setBackgroundResource(2131166761);
        editorActitivityA.confirmButton.setBackgroundResource(2131166761);
        PhotoEditActivity.hideKeyboard(editorActitivityA, editorActitivityA.textEdit);
        editorActitivityA.fontGrid.setVisibility(8);
        editorActitivityA.colorGrid.setVisibility(0);
        editorActitivityA.shadowGrid.setVisibility(8);
        editorActitivityA.optionsPanel.setVisibility(8);
        // The adapter is rebuilt on each click, so colorGrid always gets a new FrameAdapter, with
        // the activity passed as both the first and the third argument.
        FrameAdapter frameAdapterB = new FrameAdapter(editorActitivityA, ColorPalette.colors, editorActitivityA, 0);
        editorActitivityA.getClass();
        editorActitivityA.colorGrid.setAdapter(frameAdapterB);
    }
}
