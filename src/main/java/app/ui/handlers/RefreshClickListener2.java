package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorMenuActivity;

public final class RefreshClickListener2 implements View.OnClickListener {

    public final EditorMenuActivity editor;

    public RefreshClickListener2(EditorMenuActivity editorMenuActivity) {
        this.editor = editorMenuActivity;
    }

    @Override
    public void onClick(View view) {
        // Passes every click to the activity's adHelper; the view is ignored.
        this.editor.adHelper.refresh();
    }
}
