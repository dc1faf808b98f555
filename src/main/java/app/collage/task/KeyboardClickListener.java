package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

/**
 * Background-colour tab of the text dialog (keyboardButton is the fourth icon): shows grid3 with
 * the opacity panel, filled with the palette in mode 1 (text background).
 */
public final class KeyboardClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public KeyboardClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity a = this.editor;
        a.boldButton.setBackgroundResource(2131166761);
        a.italicButton.setBackgroundResource(2131166761);
        a.underlineButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131034177);
        a.textEffectButton.setBackgroundResource(2131166761);
        a.doneButton.setBackgroundResource(2131166761);
        PhotoEditActivity.hideKeyboard(a, a.textInput);
        a.grid1.setVisibility(View.GONE);
        a.grid2.setVisibility(View.GONE);
        a.grid3.setVisibility(View.VISIBLE);
        a.bottomToolPanel.setVisibility(View.VISIBLE);
        a.grid3.setAdapter(new FrameAdapter(a, ColorPalette.colors, a, 1));
    }
}
