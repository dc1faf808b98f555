/*
 * Switches PhotoEditorActivity's text panel to its color grid. It resets the six button
 * backgrounds, singling out alignRightButton, and calls hideKeyboard for stickerTextEditor. It
 * then leaves colorGrid as the only visible panel and gives it a new FrameAdapter over
 * ColorPalette.patternIds.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

public final class ColorTabClickListener implements View.OnClickListener {

    public final PhotoEditorActivity editor;

    public ColorTabClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity activity = editor;

        activity.alignLeftButton.setBackgroundResource(2131166761);
        activity.alignCenterButton.setBackgroundResource(2131166761);
        activity.alignRightButton.setBackgroundResource(2131034177);
        activity.fontButton.setBackgroundResource(2131166761);
        activity.colorButton.setBackgroundResource(2131166761);
        activity.closeTextButton.setBackgroundResource(2131166761);

        PhotoEditorActivity.hideKeyboard(activity, activity.stickerTextEditor);

        // 8 is View.GONE and 0 is View.VISIBLE, so fontGrid, patternGrid and textOptionsLayout are
        // all hidden and only colorGrid shows.
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(0);
        activity.patternGrid.setVisibility(8);
        activity.textOptionsLayout.setVisibility(8);

        // The activity fills two of the adapter's parameters. The final 0 is what separates this
        // adapter from the one PatternTabClickListener builds (1) over the same patternIds array.
        FrameAdapter adapter = new FrameAdapter(
                activity,
                ColorPalette.patternIds,
                activity,
                0
        );

        activity.colorGrid.setAdapter(adapter);
    }
}
