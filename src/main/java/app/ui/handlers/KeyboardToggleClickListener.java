/*
 * Hides FrameEditorActivity's sticker, color and font grids and its style container, gives
 * colorButtonA one background resource and the other five buttons another, then toggles the soft
 * keyboard through InputMethodManager.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class KeyboardToggleClickListener implements View.OnClickListener {

    public final FrameEditorActivity editor;

    public KeyboardToggleClickListener(FrameEditorActivity frameEditorActivity) {
        this.editor = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        FrameEditorActivity frameEditorActivity = this.editor;
        // All four panels go to GONE, so they give up their layout space rather than leaving blank
        // areas.
        frameEditorActivity.stickerGrid.setVisibility(View.GONE);
        frameEditorActivity.colorGrid.setVisibility(View.GONE);
        frameEditorActivity.fontGrid.setVisibility(View.GONE);
        frameEditorActivity.styleContainer.setVisibility(View.GONE);
        // Button A is marked with a different resource from B to F. TabSwitchClickListener uses
        // the same pattern with button B marked instead.
        frameEditorActivity.colorButtonA.setBackgroundResource(2131034177);
        frameEditorActivity.colorButtonB.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonC.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonD.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonE.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonF.setBackgroundResource(2131166761);
        ((InputMethodManager) frameEditorActivity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
