/*
 * Switches PhotoCollageActivity's text panel to the text-colour tab. All six toolbar icons get a
 * background on each click, so the tab marked before loses its mark.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

/**
 * Text-colour tab: marks toolbarIcon3, hides the keyboard and shows only frameGrid, filled with
 * the palette in mode 0 (text colour).
 */
public final class StyleTabClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public StyleTabClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity a = this.editor;
        a.toolbarIcon1.setBackgroundResource(2131166761);
        a.toolbarIcon2.setBackgroundResource(2131166761);
        a.toolbarIcon3.setBackgroundResource(2131034177);
        a.toolbarIcon4.setBackgroundResource(2131166761);
        a.toolbarIcon5.setBackgroundResource(2131166761);
        a.toolbarIcon6.setBackgroundResource(2131166761);
        // The keyboard is closed through fontPreview before the grids are switched.
        PhotoCollageActivity.hideKeyboard(a, a.fontPreview);
        a.stickerGrid.setVisibility(View.GONE);
        a.frameGrid.setVisibility(View.VISIBLE);
        a.colorGrid.setVisibility(View.GONE);
        a.opacityPanel.setVisibility(View.GONE);
        // Each click builds a new adapter over ColorPalette.colors, with the activity as both
        // context and callback. Mode 0 makes the picks apply as the text colour.
        a.frameGrid.setAdapter(new FrameAdapter(a, ColorPalette.colors, a, 0));
    }
}
