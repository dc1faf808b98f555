/*
 * Handles a click on PhotoEditorActivity's colorButton. It resets the six button backgrounds and
 * advances the shared selectedTab field one step through three states. Each state sets a gravity
 * on stickerTextEditor and an icon on colorButton.
 */
package app.collage.task;

import android.view.Gravity;
import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

public final class GravityToggleClickListener implements View.OnClickListener {

    public final PhotoEditorActivity editor;

    public GravityToggleClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity activity = editor;

        activity.alignLeftButton.setBackgroundResource(2131166761);
        activity.alignCenterButton.setBackgroundResource(2131166761);
        activity.alignRightButton.setBackgroundResource(2131166761);
        activity.fontButton.setBackgroundResource(2131166761);
        // colorButton alone gets the 2131034177 background; the other five buttons share
        // 2131166761.
        activity.colorButton.setBackgroundResource(2131034177);
        activity.closeTextButton.setBackgroundResource(2131166761);

        // The else-if chain keeps it to one step per click: 1 becomes 2 (left), 2 becomes 3
        // (right), 3 becomes 1 (center). Separate ifs would cascade straight back to 1. Any other
        // selectedTab value only changes the backgrounds.
        if (activity.selectedTab == 1) {
            activity.selectedTab = 2;
            activity.stickerTextEditor.setGravity(Gravity.LEFT);
            activity.colorButton.setImageResource(2131166768);
        } else if (activity.selectedTab == 2) {
            activity.selectedTab = 3;
            activity.stickerTextEditor.setGravity(Gravity.RIGHT);
            activity.colorButton.setImageResource(2131166769);
        } else if (activity.selectedTab == 3) {
            activity.selectedTab = 1;
            activity.stickerTextEditor.setGravity(Gravity.CENTER);
            activity.colorButton.setImageResource(2131166767);
        }
    }
}
