/*
 * On click, highlights gravityIcon among six toolbar icons. It then moves the text input's gravity
 * one step along a three-state cycle held in currentMode, setting the next mode, a gravity value
 * and a matching icon.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

public final class GravityToggleListener2 implements View.OnClickListener {

    public final CollageEditorActivity2 activity;

    public GravityToggleListener2(CollageEditorActivity2 a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {

        CollageEditorActivity2 act = activity;

        act.keyboardIcon.setBackgroundResource(2131166761);
        act.tabIcon.setBackgroundResource(2131166761);
        act.framesIcon.setBackgroundResource(2131166761);
        act.gravityIcon2.setBackgroundResource(2131166761);
        act.gravityIcon.setBackgroundResource(2131034177);
        act.applyIcon.setBackgroundResource(2131166761);

        // For example, with currentMode at 1 a click stores 2, applies gravity 3 and shows the
        // second icon; the next click goes from 2 to 3.
        int state = act.currentMode;

        // cycles left -> right -> center
        if (state == 1) {

            act.currentMode = 2;

            act.textInputView.setGravity(3);

            act.gravityIcon.setImageResource(2131166768);

            return;
        }

        if (state == 2) {

            act.currentMode = 3;

            act.textInputView.setGravity(5);

            act.gravityIcon.setImageResource(2131166769);

            return;
        }

        // Any value outside 1 to 3, such as an initial 0, leaves mode, gravity and icon unchanged,
        // so the cycle only starts if currentMode begins at 1, 2 or 3.
        if (state != 3) return;

        act.currentMode = 1;

        act.textInputView.setGravity(17);

        act.gravityIcon.setImageResource(2131166767);
    }
}
