package app.collage.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Collapses every option panel, marks textDone active, and then toggles the soft keyboard.
 */
public final class HideViewsKeyboardClickListenerAlt implements View.OnClickListener {

    public final CollageEditActivity editor;

    public HideViewsKeyboardClickListenerAlt(CollageEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity activity = editor;

        // Hide all option grids and layout elements
        activity.fontSelectView.setVisibility(View.GONE);
        activity.colorSelectView.setVisibility(View.GONE);
        activity.imageSelectView.setVisibility(View.GONE);
        activity.imageLinear.setVisibility(View.GONE);

        // Highlight the Done button as active (and reset other button backgrounds)
        activity.textDone.setBackgroundResource(2131034177); // Active state (highlighted)

        activity.textColorChooser.setBackgroundResource(2131166761);  // Normal state
        activity.textAlignment.setBackgroundResource(2131166761);  // Normal state
        activity.textFontPicker.setBackgroundResource(2131166761); // Normal state
        activity.textStyle.setBackgroundResource(2131166761); // Normal state
        activity.textBack.setBackgroundResource(2131166761);  // Normal state

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );
        // This toggles rather than hides: a hidden keyboard is shown and a visible one is hidden.
        // 2 and 1 are the show and hide flags.
        imm.toggleSoftInput(2, 1);
    }
}
