/*
 * Switches the PhotoEditActivity text dialog to its font grid: the six tab icons are reset with
 * italicButton marked, the keyboard is hidden, grid1 is shown alone with the bottom tool panel
 * hidden, and a fresh adapter over the activity's fonts is set on every click.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

import app.ui.handlers.FrameAdapter;

/**
 * Font tab of the text dialog (italicButton is the second icon): shows only grid1, filled with
 * the font assets (mode 2).
 */
public final class ItalicClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public ItalicClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity a = this.editor;
        a.boldButton.setBackgroundResource(2131166761);
        // Only the clicked italicButton takes the second background.
        a.italicButton.setBackgroundResource(2131034177);
        a.underlineButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131166761);
        a.textEffectButton.setBackgroundResource(2131166761);
        a.doneButton.setBackgroundResource(2131166761);
        PhotoEditActivity.hideKeyboard(a, a.textInput);
        a.grid1.setVisibility(View.VISIBLE);
        a.grid2.setVisibility(View.GONE);
        a.grid3.setVisibility(View.GONE);
        a.bottomToolPanel.setVisibility(View.GONE);
        // A new FrameAdapter replaces the previous one each time; mode 2 makes it treat fonts as
        // font assets.
        a.grid1.setAdapter(new FrameAdapter(a, a.fonts, a, 2));
    }
}
