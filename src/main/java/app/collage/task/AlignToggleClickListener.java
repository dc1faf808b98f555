/*
 * Handles a click on a StickerEditActivity menu button. It resets the backgrounds of the six menu
 * buttons and moves the activity's shared mode field one step through three states. Each state
 * sets a gravity on textEditor and an icon on spacingButton.
 */
package app.collage.task;

import android.view.Gravity;
import android.view.View;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

public final class AlignToggleClickListener implements View.OnClickListener {

    public final StickerEditActivity editor;

    public AlignToggleClickListener(StickerEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        StickerEditActivity activity = editor;

        // Highlight the spacing button and reset the other menu buttons (resource id: 2131166761)
        activity.alignButton.setBackgroundResource(2131166761);
        activity.textButton.setBackgroundResource(2131166761);
        activity.styleButton.setBackgroundResource(2131166761);
        activity.shadowButton.setBackgroundResource(2131166761);
        // spacingButton is the only one of the six buttons given the 2131034177 background; the
        // other five share 2131166761.
        activity.spacingButton.setBackgroundResource(2131034177);
        activity.doneButton.setBackgroundResource(2131166761);

        // Cycle through the modes: 1 -> 2 -> 3 -> 1 ...
        if (activity.mode == 1) {
            // The else-if chain lets each click advance only one step. With three separate ifs,
            // mode 1 would become 2, then 3, then 1 again within a single click. A mode outside
            // 1..3 matches no branch, so only the backgrounds change.
            activity.mode = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.spacingButton.setImageResource(2131166768);
        } else if (activity.mode == 2) {
            activity.mode = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.spacingButton.setImageResource(2131166769);
        } else if (activity.mode == 3) {
            activity.mode = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.spacingButton.setImageResource(2131166767);
        }
    }
}
