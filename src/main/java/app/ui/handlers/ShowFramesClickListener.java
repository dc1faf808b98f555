/*
 * Shows the frames picker in the collage editor. On click it resets the tab highlights, hides the
 * keyboard for textInputView and switches which grids are visible. It then gives shapeGrid a new
 * FrameAdapter over ColorPalette.frameIds in mode 0, with the activity passed in both the first
 * and third arguments.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Switches the collage editor to the frames tab. framesIcon gets 2131034177 and the other five tabs
 * get 2131166761.
 */
public final class ShowFramesClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 activity;

    public ShowFramesClickListener(CollageEditorActivity2 collageEditorActivity2) {
        this.activity = collageEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.activity;
        collageEditorActivity2.keyboardIcon.setBackgroundResource(2131166761);
        collageEditorActivity2.tabIcon.setBackgroundResource(2131166761);
        collageEditorActivity2.framesIcon.setBackgroundResource(2131034177);
        collageEditorActivity2.gravityIcon2.setBackgroundResource(2131166761);
        collageEditorActivity2.gravityIcon.setBackgroundResource(2131166761);
        collageEditorActivity2.applyIcon.setBackgroundResource(2131166761);
        // The keyboard is hidden before the grids change, so the frames grid is not covered by an
        // open input method.
        CollageEditorActivity2.hideKeyboard(collageEditorActivity2, collageEditorActivity2.textInputView);
        // Only shapeGrid stays visible. fontGrid and both panels are set to GONE (8).
        collageEditorActivity2.fontGrid.setVisibility(8);
        collageEditorActivity2.shapeGrid.setVisibility(0);
        collageEditorActivity2.stickerGrid.setVisibility(8);
        collageEditorActivity2.colorRow.setVisibility(8);
        // A fresh adapter is built on every click, so shapeGrid always starts from the full
        // frameIds list.
        FrameAdapter frameAdapter = new FrameAdapter(collageEditorActivity2, ColorPalette.frameIds, collageEditorActivity2, 0);
        collageEditorActivity2.shapeGrid.setAdapter(frameAdapter);
    }
}
