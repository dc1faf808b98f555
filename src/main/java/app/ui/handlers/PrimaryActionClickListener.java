/*
 * On each click, passes StyleCatalog.DEFAULT to CollageEditorActivity's frameAdapter through
 * updateIds. The clicked view is not used.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class PrimaryActionClickListener implements View.OnClickListener {

    public final CollageEditorActivity editor;

    public PrimaryActionClickListener(CollageEditorActivity collageEditorActivity) {
        this.editor = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.frameAdapter.updateIds(StyleCatalog.DEFAULT);
    }
}
