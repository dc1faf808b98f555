package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.FrameAdapter;
import common.StyleCatalog;

public final class ShowStickerGridListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ShowStickerGridListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows stickerGrid and textOptionsLayout in CollageEditActivity, hides fontGrid and
        // colorGrid, and hides the keyboard.
        CollageEditActivity activity = this.editor;
        activity.textDoneButton.setBackgroundResource(2131166761);
        activity.textColorButton.setBackgroundResource(2131166761);
        activity.textAlignButton.setBackgroundResource(2131166761);
        activity.textStyleButton.setBackgroundResource(2131034177);
        activity.textFontButton.setBackgroundResource(2131166761);
        activity.textBackButton.setBackgroundResource(2131166761);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        activity.stickerGrid.setVisibility(0);
        activity.textOptionsLayout.setVisibility(0);
        // A new adapter over StyleCatalog.colors with mode 1 is built on every click.
        FrameAdapter stickerAdapter = new FrameAdapter(activity, StyleCatalog.colors, activity, 1);
        activity.getClass();
        activity.stickerGrid.setAdapter(stickerAdapter);
    }
}
