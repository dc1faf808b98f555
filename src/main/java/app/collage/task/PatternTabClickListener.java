/*
 * Switches PhotoEditorActivity's text panel to its pattern grid. It resets the six button
 * backgrounds, singling out fontButton, and calls hideKeyboard for stickerTextEditor. It then
 * shows patternGrid together with textOptionsLayout and gives patternGrid a new FrameAdapter over
 * ColorPalette.patternIds.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

public final class PatternTabClickListener implements View.OnClickListener {

    public final PhotoEditorActivity editor;

    public PatternTabClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity activity = editor;

        activity.alignLeftButton.setBackgroundResource(2131166761);
        activity.alignCenterButton.setBackgroundResource(2131166761);
        activity.alignRightButton.setBackgroundResource(2131166761);
        activity.fontButton.setBackgroundResource(2131034177);
        activity.colorButton.setBackgroundResource(2131166761);
        activity.closeTextButton.setBackgroundResource(2131166761);

        PhotoEditorActivity.hideKeyboard(activity, activity.stickerTextEditor);

        // With 8 as View.GONE and 0 as View.VISIBLE, two views stay visible here: patternGrid and
        // textOptionsLayout. The color tab shows only one.
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        activity.patternGrid.setVisibility(0);
        activity.textOptionsLayout.setVisibility(0);

        // This passes mode 1 over the same patternIds array that ColorTabClickListener passes with
        // 0. The mode argument is the only difference between the two adapters.
        FrameAdapter adapter = new FrameAdapter(
                activity,
                ColorPalette.patternIds,
                activity,
                1
        );

        activity.patternGrid.setAdapter(adapter);
    }
}
