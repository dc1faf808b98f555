/*
 * Click handler for the photo editor: any click passes ColorPalette.primaryPalette to the editor's
 * shapeAdapter through updateIds, whichever view was clicked.
 */
package app.collage.task;

import android.view.View;

import app.ui.handlers.ColorPalette;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public ApplyFilterClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.shapeAdapter.updateIds(ColorPalette.primaryPalette);
    }
}
