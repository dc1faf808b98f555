/*
 * Switches the tool panel of the collage screen when its tab is clicked, changing only fields of
 * the PhotoCollageActivity held since construction. Each click builds a new FrameAdapter, so the
 * adapter the grid held before, and any state inside it, is replaced.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class ColorTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public ColorTabClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    /**
     * Marks toolbarIcon2 active, hides the keyboard and shows only stickerGrid, refilled over
     * fontPaths.
     */
    @Override
    public final void onClick(View v) {
        PhotoCollageActivity photoColleageActivity = this.editor;
        // toolbarIcon2 gets a background resource different from the one given to the other five
        // icons, which marks it as the active tab.
        photoColleageActivity.toolbarIcon1.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon2.setBackgroundResource(2131034177);
        photoColleageActivity.toolbarIcon3.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon4.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon5.setBackgroundResource(2131166761);
        photoColleageActivity.toolbarIcon6.setBackgroundResource(2131166761);
        PhotoCollageActivity.hideKeyboard(photoColleageActivity, photoColleageActivity.fontPreview);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden grids take no layout space.
        photoColleageActivity.stickerGrid.setVisibility(0);
        photoColleageActivity.frameGrid.setVisibility(8);
        photoColleageActivity.colorGrid.setVisibility(8);
        photoColleageActivity.opacityPanel.setVisibility(8);
        // Mode 2 is passed to FrameAdapter here, where ShapeTabClickListener passes 0 and
        // FontTabClickListener2 passes 1.
        FrameAdapter adapter = new FrameAdapter(photoColleageActivity, photoColleageActivity.fontPaths, photoColleageActivity, 2);
        photoColleageActivity.stickerGrid.setAdapter(adapter);
    }
}
