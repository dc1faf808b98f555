/*
 * Switches the text options to the shadow grid. It hides the keyboard along with the font and
 * color grids, shows shadowGrid and optionsPanel, and binds shadowGrid to a new FrameAdapter over
 * ColorPalette.colors.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class ShowAdapterClickListener implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public ShowAdapterClickListener(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity activity = editor;

        // Only adapterButton gets the second background; the rest are reset.
        activity.keyboardButton.setBackgroundResource(2131166761);
        activity.tabGridButton.setBackgroundResource(2131166761);
        activity.textTabButton.setBackgroundResource(2131166761);
        activity.adapterButton.setBackgroundResource(2131034177);
        activity.gravityButton.setBackgroundResource(2131166761);
        activity.confirmButton.setBackgroundResource(2131166761);
        PhotoEditActivity.hideKeyboard(activity, activity.textEdit);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowGrid.setVisibility(View.VISIBLE);
        activity.optionsPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on each click, with the activity passed twice and final argument
        // 1, where TextStyleClickListener passes 0 for its color grid.
        FrameAdapter shadowAdapter = new FrameAdapter(activity, ColorPalette.colors, activity, 1);
        activity.shadowGrid.setAdapter(shadowAdapter);
    }
}
