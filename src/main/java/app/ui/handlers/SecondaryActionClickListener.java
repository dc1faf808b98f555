/*
 * On each click, passes StyleCatalog.DEFAULT to PhotoEditorActivity2's colorGridAdapter through
 * updateIds, ignoring the clicked view.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class SecondaryActionClickListener implements View.OnClickListener {

    public final PhotoEditorActivity2 editor;

    public SecondaryActionClickListener(PhotoEditorActivity2 photoEditorActivity2) {
        this.editor = photoEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        this.editor.colorGridAdapter.updateIds(StyleCatalog.DEFAULT);
    }
}
