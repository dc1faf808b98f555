/*
 * Switches the PhotoEditActivity text dialog to its colour tab: it highlights underlineButton,
 * hides the keyboard, leaves grid2 as the only visible grid, hides bottomToolPanel, and binds a
 * new adapter.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

/**
 * Text-colour tab of the text dialog (underlineButton is the third icon): shows only grid2,
 * filled with the palette in mode 0 (text colour).
 */
public final class UnderlineClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public UnderlineClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity a = this.editor;
        a.boldButton.setBackgroundResource(2131166761);
        a.italicButton.setBackgroundResource(2131166761);
        a.underlineButton.setBackgroundResource(2131034177);
        a.keyboardButton.setBackgroundResource(2131166761);
        a.textEffectButton.setBackgroundResource(2131166761);
        a.doneButton.setBackgroundResource(2131166761);
        // The keyboard is hidden first, so the colour grid is not left under it.
        PhotoEditActivity.hideKeyboard(a, a.textInput);
        a.grid1.setVisibility(View.GONE);
        a.grid2.setVisibility(View.VISIBLE);
        a.grid3.setVisibility(View.GONE);
        a.bottomToolPanel.setVisibility(View.GONE);
        // A new adapter is built on each tap. The hex swatches start at position 2, after the
        // picker entry and the clear entry.
        a.grid2.setAdapter(new FrameAdapter(a, ColorPalette.colors, a, 0));
    }
}
