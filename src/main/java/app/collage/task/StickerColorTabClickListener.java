/*
 * Switches StickerEditActivity's menu to its color grid. It resets the six button backgrounds,
 * singling out styleButton, and calls hideKeyboard for textEditor. It then shows only colorGrid
 * and gives it a new FrameAdapter over ColorPalette.patternIds in mode 0.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

public final class StickerColorTabClickListener implements View.OnClickListener {

    public final StickerEditActivity editor;

    public StickerColorTabClickListener(StickerEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        StickerEditActivity activity = editor;

        activity.alignButton.setBackgroundResource(2131166761);
        activity.textButton.setBackgroundResource(2131166761);
        activity.styleButton.setBackgroundResource(2131034177);
        activity.shadowButton.setBackgroundResource(2131166761);
        activity.spacingButton.setBackgroundResource(2131166761);
        activity.doneButton.setBackgroundResource(2131166761);

        // hideKeyboard is called before the panel visibility changes; the grids are then set so
        // that colorGrid is the only one visible (0 is View.VISIBLE, 8 is View.GONE).
        StickerEditActivity.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(0);
        activity.stickerGrid.setVisibility(8);
        activity.toolbarLayout.setVisibility(8);

        // This uses the same array and mode 0 as PhotoEditorActivity's color tab. The activity
        // fills two of the adapter's parameters, and the adapter goes on colorGrid.
        FrameAdapter adapter = new FrameAdapter(
                activity,
                ColorPalette.patternIds,
                activity,
                0
        );

        activity.colorGrid.setAdapter(adapter);
    }
}
