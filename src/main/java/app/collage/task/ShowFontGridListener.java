package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.FrameAdapter;
import common.StyleCatalog;

/**
 * Shows colorGrid in CollageEditActivity and hides fontGrid, stickerGrid, textOptionsLayout and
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
        activity.textDoneButton.setBackgroundResource(2131166761);
        activity.textColorButton.setBackgroundResource(2131166761);
        activity.textAlignButton.setBackgroundResource(2131034177);
        activity.textStyleButton.setBackgroundResource(2131166761);
        activity.textFontButton.setBackgroundResource(2131166761);
        activity.textBackButton.setBackgroundResource(2131166761);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(0);
        activity.stickerGrid.setVisibility(8);
        activity.textOptionsLayout.setVisibility(8);
        // A new adapter over StyleCatalog.colors with mode 0 is built on every click.
        FrameAdapter fontAdapter = new FrameAdapter(activity, StyleCatalog.colors, activity, 0);
        activity.getClass();
        activity.colorGrid.setAdapter(fontAdapter);
    }
}
