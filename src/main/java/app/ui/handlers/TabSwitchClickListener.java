/*
 * Switches FrameEditorActivity to its sticker grid. colorButtonB gets one background resource and
 * the other five buttons another, and the keyboard is hidden for textEditor. The sticker grid is
 * then shown, the color and font grids and style container are hidden, and a new FrameAdapter over
 * fontAssets, with 2 as its last argument, is attached.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class TabSwitchClickListener implements View.OnClickListener {

    public final FrameEditorActivity editor;

    public TabSwitchClickListener(FrameEditorActivity frameEditorActivity) {
        this.editor = frameEditorActivity;
    }

    @Override
    public void onClick(View view) {
        FrameEditorActivity frameEditorActivity = this.editor;
        // Button B is marked with a different resource from the rest. KeyboardToggleClickListener
        // uses the same pattern with button A marked.
        frameEditorActivity.colorButtonA.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonB.setBackgroundResource(2131034177);
        frameEditorActivity.colorButtonC.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonD.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonE.setBackgroundResource(2131166761);
        frameEditorActivity.colorButtonF.setBackgroundResource(2131166761);
        FrameEditorActivity.hideKeyboard(frameEditorActivity, frameEditorActivity.textEditor);
        frameEditorActivity.stickerGrid.setVisibility(View.VISIBLE);
        frameEditorActivity.colorGrid.setVisibility(View.GONE);
        frameEditorActivity.fontGrid.setVisibility(View.GONE);
        frameEditorActivity.styleContainer.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces whatever adapter the grid had, so the
        // grid reloads from fontAssets each time.
        FrameAdapter frameAdapter = new FrameAdapter(frameEditorActivity, frameEditorActivity.fontAssets, frameEditorActivity, 2);
        frameEditorActivity.stickerGrid.setAdapter(frameAdapter);
    }
}
