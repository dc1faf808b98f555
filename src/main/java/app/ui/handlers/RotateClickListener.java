/*
 * Switches FrameEditorActivity2's text dialog to its text-colour tab. All six icons are set on
 * each click, so only one looks marked, whichever tab was open before.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

/**
 * Text-colour tab of the text dialog: marks rotateIcon, hides the keyboard and shows only
 * textureGrid, filled with the styles in mode 0 (text colour).
 */
public final class RotateClickListener implements View.OnClickListener {
    public final FrameEditorActivity2 editor;

    public RotateClickListener(FrameEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        FrameEditorActivity2 a = this.editor;
        a.backgroundIcon.setBackgroundResource(2131166761);
        a.flipIcon.setBackgroundResource(2131166761);
        a.rotateIcon.setBackgroundResource(2131034177);
        a.mirrorIcon.setBackgroundResource(2131166761);
        a.alignIcon.setBackgroundResource(2131166761);
        a.shadowIcon.setBackgroundResource(2131166761);
        // The keyboard is hidden through textPreview before the grids change.
        FrameEditorActivity2.hideKeyboard(a, a.textPreview);
        a.colorGrid.setVisibility(View.GONE);
        a.textureGrid.setVisibility(View.VISIBLE);
        a.stickerGrid.setVisibility(View.GONE);
        a.shapeBar.setVisibility(View.GONE);
        // Each click builds a fresh FrameAdapter. StyleCatalog.styles is the same array as
        // ColorPalette.colors, and the activity serves as both context and callback.
        a.textureGrid.setAdapter(new FrameAdapter(a, StyleCatalog.styles, a, 0));
    }
}
