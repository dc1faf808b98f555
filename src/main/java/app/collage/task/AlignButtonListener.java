/*
 * Switches the CollageMakerActivity text dialog to its colour grid on each click: every tab icon's
 * background is reset, the keyboard is put away, the other panels are hidden, and colorGrid gets a
 * fresh adapter.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

import app.ui.handlers.FrameAdapter;
import app.ui.handlers.StyleCatalog;

/**
 * Text-colour tab of the text dialog (alignButton is the third icon): shows only colorGrid,
 * filled with the colours in mode 0 (text colour).
 */
public final class AlignButtonListener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public AlignButtonListener(CollageMakerActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageMakerActivity a = this.editor;
        // Of the six tab icons only alignButton, the clicked one, gets the second background, so
        // the row shows which tab is active.
        a.fontButton.setBackgroundResource(2131166761);
        a.colorButton.setBackgroundResource(2131166761);
        a.alignButton.setBackgroundResource(2131034177);
        a.textColorButton.setBackgroundResource(2131166761);
        a.styleButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131166761);
        // FontButtonListener is the tab that brings the keyboard back.
        CollageMakerActivity.hideKeyboard(a, a.textInput);
        a.fontGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.VISIBLE);
        a.styleGrid.setVisibility(View.GONE);
        a.toolContainer.setVisibility(View.GONE);
        // A new FrameAdapter is built on every click over the shared StyleCatalog.colors, with the
        // activity in two argument positions; mode 0 marks picks as text colour.
        a.colorGrid.setAdapter(new FrameAdapter(a, StyleCatalog.colors, a, 0));
    }
}
