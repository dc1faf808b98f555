package app.collage.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

/**
 * Collapses every option panel, marks alignButton active, and then toggles the soft keyboard.
 */
public final class HideViewsKeyboardClickListener implements View.OnClickListener {

    public final StickerEditActivity editor;

    public HideViewsKeyboardClickListener(StickerEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        StickerEditActivity activity = editor;

        // Hide all option grids and layout elements
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.toolbarLayout.setVisibility(View.GONE);

        // Highlight the Align button as active (and reset other button backgrounds)
        activity.alignButton.setBackgroundResource(2131034177); // Active state (highlighted)

        activity.textButton.setBackgroundResource(2131166761);   // Normal state
        activity.styleButton.setBackgroundResource(2131166761);  // Normal state
        activity.shadowButton.setBackgroundResource(2131166761); // Normal state
        activity.spacingButton.setBackgroundResource(2131166761);// Normal state
        activity.doneButton.setBackgroundResource(2131166761);   // Normal state

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        // This toggles rather than hides: a hidden keyboard is shown and a visible one is hidden.
        // 2 and 1 are the show and hide flags.
        imm.toggleSoftInput(2, 1);
    }
}
