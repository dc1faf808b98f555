/*
 * Click handler for CollageMakerActivity that hides the keyboard, hides fontGrid and colorGrid,
 * and shows styleGrid and toolContainer. It then fills styleGrid with a new FrameAdapter over
 * StyleCatalog.colors in mode 1. textColorButton gets a different background resource from the
 * other five toolbar buttons.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

import app.ui.handlers.FrameAdapter;
import app.ui.handlers.StyleCatalog;

public final class ShowBackgroundGridListener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public ShowBackgroundGridListener(CollageMakerActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageMakerActivity activity = this.editor;
        activity.fontButton.setBackgroundResource(2131166761);
        activity.colorButton.setBackgroundResource(2131166761);
        activity.alignButton.setBackgroundResource(2131166761);
        activity.textColorButton.setBackgroundResource(2131034177);
        activity.styleButton.setBackgroundResource(2131166761);
        activity.keyboardButton.setBackgroundResource(2131166761);
        CollageMakerActivity.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        activity.styleGrid.setVisibility(0);
        activity.toolContainer.setVisibility(0);
        // The activity is passed twice, as the context and as the adapter's third argument. A
        // fresh adapter replaces the old one on every click.
        FrameAdapter secondFrameAdapter = new FrameAdapter(activity, StyleCatalog.colors, activity, 1);
        activity.getClass();
        activity.styleGrid.setAdapter(secondFrameAdapter);
    }
}
