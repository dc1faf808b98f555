/*
 * Click handler for CollageMakerActivity that moves textInput's alignment one step through a
 * three-state cycle kept in defaultMode and sets styleButton's icon to match. Before that it
 * resets six toolbar button backgrounds, with styleButton getting a different resource from the
 * rest.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

public final class AlignCycleListener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public AlignCycleListener(CollageMakerActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageMakerActivity activity = this.editor;
        activity.fontButton.setBackgroundResource(2131166761);
        activity.colorButton.setBackgroundResource(2131166761);
        activity.alignButton.setBackgroundResource(2131166761);
        activity.textColorButton.setBackgroundResource(2131166761);
        activity.styleButton.setBackgroundResource(2131034177);
        activity.keyboardButton.setBackgroundResource(2131166761);
        // From defaultMode 1 the text goes left (Gravity.LEFT, 3) and the mode becomes 2. From 2
        // it goes right (5) and the mode becomes 3. From 3 it is centred (17) and the mode returns
        // to 1. Any other value leaves the gravity, the icon and the mode unchanged.
        int defaultMode = activity.defaultMode;
        if (defaultMode == 1) {
            activity.defaultMode = 2;
            activity.textInput.setGravity(3);
            activity.styleButton.setImageResource(2131166768);
        } else if (defaultMode == 2) {
            activity.defaultMode = 3;
            activity.textInput.setGravity(5);
            activity.styleButton.setImageResource(2131166769);
        } else if (defaultMode == 3) {
            activity.defaultMode = 1;
            activity.textInput.setGravity(17);
            activity.styleButton.setImageResource(2131166767);
        }
    }
}
