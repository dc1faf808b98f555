/*
 * Switches the frame editor into text-entry mode. It hides the color, texture and sticker grids
 * and the shape bar (visibility 8 is View.GONE). It marks backgroundIcon with resource 2131034177
 * and resets the five other tool icons to 2131166761. It then toggles the soft keyboard with
 * SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1), so a hidden keyboard opens and an open one closes.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class KeyboardToggleListener2 implements View.OnClickListener {
    public final FrameEditorActivity2 activity;

    public KeyboardToggleListener2(FrameEditorActivity2 frameEditorActivity2) {
        this.activity = frameEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        FrameEditorActivity2 frameEditorActivity2 = this.activity;
        // The panels are hidden first, so the keyboard does not share the screen with an open tool
        // grid.
        frameEditorActivity2.colorGrid.setVisibility(8);
        frameEditorActivity2.textureGrid.setVisibility(8);
        frameEditorActivity2.stickerGrid.setVisibility(8);
        frameEditorActivity2.shapeBar.setVisibility(8);
        // Only backgroundIcon gets 2131034177; the following five icons all get 2131166761.
        frameEditorActivity2.backgroundIcon.setBackgroundResource(2131034177);
        frameEditorActivity2.flipIcon.setBackgroundResource(2131166761);
        frameEditorActivity2.rotateIcon.setBackgroundResource(2131166761);
        frameEditorActivity2.mirrorIcon.setBackgroundResource(2131166761);
        frameEditorActivity2.alignIcon.setBackgroundResource(2131166761);
        frameEditorActivity2.shadowIcon.setBackgroundResource(2131166761);
        ((InputMethodManager) frameEditorActivity2.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
