package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/** Passes the default palette value to the editor's style selector. */
public final class ApplyEffectListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public ApplyEffectListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Puts the sticker grid back on the default stickers, whichever view was clicked.
        this.editor.colorAdapter.updateIds(ColorPalette.ids);
    }
}
