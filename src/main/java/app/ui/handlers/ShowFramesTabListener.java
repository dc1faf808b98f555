/*
 * Shows the frames picker in the photo editor. On click it marks colorPreviewC with 2131034177 and
 * the five other previews with 2131166761. It hides the keyboard for textPreviewView. It then
 * leaves only gridShapes visible (0 is VISIBLE, 8 is GONE) and gives it a new FrameAdapter over
 * ColorPalette.frameIds in mode 0.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class ShowFramesTabListener implements View.OnClickListener {
    public final PhotoEditorActivity activity;

    public ShowFramesTabListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        PhotoEditorActivity photoEditorActivity = this.activity;
        photoEditorActivity.colorPreviewA.setBackgroundResource(2131166761);
        photoEditorActivity.colorPreviewB.setBackgroundResource(2131166761);
        photoEditorActivity.colorPreviewC.setBackgroundResource(2131034177);
        photoEditorActivity.colorPreviewD.setBackgroundResource(2131166761);
        photoEditorActivity.colorPreviewE.setBackgroundResource(2131166761);
        photoEditorActivity.colorPreviewF.setBackgroundResource(2131166761);
        // The keyboard closes before the grids switch, so it does not cover the shapes grid.
        PhotoEditorActivity.hideKeyboard(photoEditorActivity, photoEditorActivity.textPreviewView);
        photoEditorActivity.gridColors.setVisibility(8);
        photoEditorActivity.gridShapes.setVisibility(0);
        photoEditorActivity.gridStickers.setVisibility(8);
        photoEditorActivity.colorStripLayout.setVisibility(8);
        // A new adapter is made on every tap instead of reusing the previous one.
        FrameAdapter frameAdapter = new FrameAdapter(photoEditorActivity, ColorPalette.frameIds, photoEditorActivity, 0);
        photoEditorActivity.gridShapes.setAdapter(frameAdapter);
    }
}
