/*
 * Switches the text editor to the colour panel when its tab is tapped. It highlights the fourth
 * toolbar icon, hides the keyboard, hides stickerGrid and frameGrid, and shows colorGrid and
 * opacityPanel. colorGrid is then filled with a new FrameAdapter built over ColorPalette.colors.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class FontTabClickListener implements View.OnClickListener
{
    public FontTabClickListener(PhotoCollageActivity textEditorActivity)
    {
        this.photoCollageActivity = textEditorActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        this.photoCollageActivity.toolbarIcon1.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon2.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon3.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon4.setBackgroundResource(2131034177);
        this.photoCollageActivity.toolbarIcon5.setBackgroundResource(2131166761);
        this.photoCollageActivity.toolbarIcon6.setBackgroundResource(2131166761);
        PhotoCollageActivity.hideKeyboard(this.photoCollageActivity, this.photoCollageActivity.fontPreview);
        // 8 and 0 are the platform values View.GONE and View.VISIBLE, so the two hidden grids take
        // no layout space while the colour grid and opacity panel show.
        this.photoCollageActivity.stickerGrid.setVisibility(8);
        this.photoCollageActivity.frameGrid.setVisibility(8);
        this.photoCollageActivity.colorGrid.setVisibility(0);
        this.photoCollageActivity.opacityPanel.setVisibility(0);
        FrameAdapter colorAdapter = new FrameAdapter(this.photoCollageActivity, ColorPalette.colors, this.photoCollageActivity, 1);
        this.photoCollageActivity.getClass();
        this.photoCollageActivity.colorGrid.setAdapter(colorAdapter);
    }

    public final PhotoCollageActivity photoCollageActivity;
}
