package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class SecondTabListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;

    public SecondTabListener(PhotoEditorActivity2 photoEditor) {
        this.editor = photoEditor;
    }

    @Override
    public final void onClick(View v) {
        editor.imageViewG.setBackgroundResource(2131166761);
        editor.imageViewH.setBackgroundResource(2131166761);
        // Only imageViewI gets the other background resource, so exactly one of the six views is
        // marked.
        editor.imageViewI.setBackgroundResource(2131034177);
        editor.imageViewJ.setBackgroundResource(2131166761);
        editor.imageViewK.setBackgroundResource(2131166761);
        editor.imageViewL.setBackgroundResource(2131166761);
        // Closes the keyboard for textPreview before the panels switch.
        PhotoEditorActivity2.hideKeyboard(editor, editor.textPreview);
        editor.gridStickers.setVisibility(View.GONE);
        editor.gridColors.setVisibility(View.VISIBLE);
        editor.gridFonts.setVisibility(View.GONE);
        editor.optionsLayout.setVisibility(View.GONE);
        // Each click builds a new adapter that replaces the old one. Here the last argument is 0,
        // and gridColors is the only grid left visible.
        FrameAdapter colorAdapter = new FrameAdapter(editor, StyleCatalog.styles, editor, 0);
        editor.gridColors.setAdapter(colorAdapter);
    }
}
