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
        editor.keyboardButton.setBackgroundResource(2131166761);
        editor.alignTabButton.setBackgroundResource(2131166761);
        // Only secondTabButton gets the other background resource, so exactly one of the six views is
        // marked.
        editor.secondTabButton.setBackgroundResource(2131034177);
        editor.gridButton.setBackgroundResource(2131166761);
        editor.alignButton.setBackgroundResource(2131166761);
        editor.confirmTextButton.setBackgroundResource(2131166761);
        // Closes the keyboard for dialogTextView before the panels switch.
        PhotoEditorActivity2.hideKeyboard(editor, editor.dialogTextView);
        editor.stickerGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.fontGrid.setVisibility(View.GONE);
        editor.advancedOptionsLayout.setVisibility(View.GONE);
        // Each click builds a new adapter that replaces the old one. Here the last argument is 0,
        // and colorGrid is the only grid left visible.
        FrameAdapter colorAdapter = new FrameAdapter(editor, StyleCatalog.styles, editor, 0);
        editor.colorGrid.setAdapter(colorAdapter);
    }
}
