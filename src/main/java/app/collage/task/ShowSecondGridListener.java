package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.FrameAdapter;

/**
 * Shows fontGrid in CollageEditActivity and hides colorGrid, stickerGrid, textOptionsLayout and
 * the keyboard.
 */
public final class ShowSecondGridListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ShowSecondGridListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity activity = this.editor;
        activity.textDoneButton.setBackgroundResource(2131166761);
        activity.textColorButton.setBackgroundResource(2131034177);
        activity.textAlignButton.setBackgroundResource(2131166761);
        activity.textStyleButton.setBackgroundResource(2131166761);
        activity.textFontButton.setBackgroundResource(2131166761);
        activity.textBackButton.setBackgroundResource(2131166761);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(0);
        activity.colorGrid.setVisibility(8);
        activity.stickerGrid.setVisibility(8);
        activity.textOptionsLayout.setVisibility(8);
        // A new adapter over fontAssetPaths with mode 2 is built on every click.
        FrameAdapter styleAdapter = new FrameAdapter(activity, activity.fontAssetPaths, activity, 2);
        activity.getClass();
        activity.fontGrid.setAdapter(styleAdapter);
    }
}
