/*
 * Switches the CollageMakerActivity text dialog to its font grid: as AlignButtonListener does, it
 * resets the six tab backgrounds, hides the keyboard and the other panels, but shows fontGrid and
 * fills it with a fresh FrameAdapter over the activity's fontnames.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

import app.ui.handlers.FrameAdapter;

/**
 * Font tab of the text dialog (colorButton is the second icon): shows only fontGrid, filled with
 * the font assets (mode 2).
 */
public final class ColorButtonListener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public ColorButtonListener(CollageMakerActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageMakerActivity a = this.editor;
        a.fontButton.setBackgroundResource(2131166761);
        // Only the clicked colorButton takes the second background.
        a.colorButton.setBackgroundResource(2131034177);
        a.alignButton.setBackgroundResource(2131166761);
        a.textColorButton.setBackgroundResource(2131166761);
        a.styleButton.setBackgroundResource(2131166761);
        a.keyboardButton.setBackgroundResource(2131166761);
        CollageMakerActivity.hideKeyboard(a, a.textInput);
        a.fontGrid.setVisibility(View.VISIBLE);
        a.colorGrid.setVisibility(View.GONE);
        a.styleGrid.setVisibility(View.GONE);
        a.toolContainer.setVisibility(View.GONE);
        // A new adapter replaces the previous one on every click; mode 2 makes it treat fontnames
        // as font assets.
        a.fontGrid.setAdapter(new FrameAdapter(a, a.fontnames, a, 2));
    }
}
