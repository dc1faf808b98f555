/*
 * Click handler for the sticker editor: any click reloads the editor's backgroundAdapter with the
 * ids in ColorPalette.primaryPalette through updateIds, whichever view was clicked.
 */
package app.collage.task;

import android.view.View;

import app.ui.handlers.ColorPalette;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

public final class ApplyColorClickListener implements View.OnClickListener {
    public final StickerEditActivity editor;

    public ApplyColorClickListener(StickerEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.backgroundAdapter.updateIds(ColorPalette.primaryPalette);
    }
}
