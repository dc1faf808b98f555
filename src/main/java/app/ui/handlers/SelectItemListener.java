/*
 * On any click, makes the editor's frameAdapter show StyleCatalog.defaultStyles by passing them to
 * updateIds.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class SelectItemListener implements View.OnClickListener {

    public final CollageEditorActivity3 activity;

    public SelectItemListener(CollageEditorActivity3 editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View v) {

        CollageEditorActivity3 act = this.activity;

        act.frameAdapter.updateIds(StyleCatalog.defaultStyles);
    }
}
