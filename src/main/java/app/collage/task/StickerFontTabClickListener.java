/*
 * Switches StickerEditActivity's menu to its font grid. It resets the six button backgrounds,
 * singling out textButton, and calls hideKeyboard for textEditor. It then shows only fontGrid and
 * fills it with a FrameAdapter in mode 2 over the activity's fontPaths.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

import app.ui.handlers.FrameAdapter;

public final class StickerFontTabClickListener implements View.OnClickListener {

    public final StickerEditActivity editor;

    public StickerFontTabClickListener(StickerEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        StickerEditActivity activity = editor;

        activity.alignButton.setBackgroundResource(2131166761);
        // textButton alone gets the 2131034177 background, while the other five return to
        // 2131166761.
        activity.textButton.setBackgroundResource(2131034177);
        activity.styleButton.setBackgroundResource(2131166761);
        activity.shadowButton.setBackgroundResource(2131166761);
        activity.spacingButton.setBackgroundResource(2131166761);
        activity.doneButton.setBackgroundResource(2131166761);

        StickerEditActivity.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(0);
        activity.colorGrid.setVisibility(8);
        activity.stickerGrid.setVisibility(8);
        activity.toolbarLayout.setVisibility(8);

        // Unlike the color and pattern tabs, this adapter reads activity.fontPaths instead of a
        // static palette and uses mode 2.
        FrameAdapter adapter = new FrameAdapter(
                activity,
                activity.fontPaths,
                activity,
                2
        );

        activity.fontGrid.setAdapter(adapter);
    }
}
