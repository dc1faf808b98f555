package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

/**
 * Background-colour tab of the text dialog: marks styleButton, hides the keyboard and shows
 * styleGrid with the opacity row, filled with the styles in mode 1 (text background).
 */
public final class TextBackgroundTabListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public TextBackgroundTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity3 a = this.editor;
        a.panelToggle.setBackgroundResource(2131166761);
        a.colorButton.setBackgroundResource(2131166761);
        a.shapeButton.setBackgroundResource(2131166761);
        a.styleButton.setBackgroundResource(2131034177);
        a.gravityButton.setBackgroundResource(2131166761);
        a.confirmButton.setBackgroundResource(2131166761);
        CollageEditorActivity3.hideKeyboard(a, a.textInputView);
        a.fontGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.GONE);
        a.styleGrid.setVisibility(View.VISIBLE);
        a.textStyleRow.setVisibility(View.VISIBLE);
        a.styleGrid.setAdapter(new FrameAdapter(a, StyleCatalog.styles, a, 1));
    }
}
