/*
 * Click handler that switches CollageEditActivity to the colorSelectView panel. It fills that
 * panel with a FrameAdapter over StyleCatalog.colors in mode 0, built anew on each click.
 * textAlignment gets a different background resource from the other five text toolbar buttons.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.FrameAdapter;
import app.ui.handlers.StyleCatalog;

/**
 * Shows colorSelectView in CollageEditActivity and hides fontSelectView, imageSelectView, imageLinear and
 * the keyboard.
 */
public final class ShowFontGridListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ShowFontGridListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View view) {
        CollageEditActivity activity = this.editor;
        activity.textDone.setBackgroundResource(2131166761);
        activity.textColorChooser.setBackgroundResource(2131166761);
        activity.textAlignment.setBackgroundResource(2131034177);
        activity.textFontPicker.setBackgroundResource(2131166761);
        activity.textStyle.setBackgroundResource(2131166761);
        activity.textBack.setBackgroundResource(2131166761);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textInput);
        activity.fontSelectView.setVisibility(8);
        activity.colorSelectView.setVisibility(0);
        activity.imageSelectView.setVisibility(8);
        activity.imageLinear.setVisibility(8);
        // Mode 0 here differs from the mode 1 that ShowStickerGridListener passes over the same
        // StyleCatalog.colors, so the two grids get differently configured adapters.
        FrameAdapter fontAdapter = new FrameAdapter(activity, StyleCatalog.colors, activity, 0);
        activity.getClass();
        activity.colorSelectView.setAdapter(fontAdapter);
    }
}
