package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorMenuActivity2;

/**
 * Back button: delegates to the activity's adHelper.refresh(). The clicked view is not used.
 */
public final class SaveButtonListener implements View.OnClickListener {
    public final EditorMenuActivity2 activity;

    public SaveButtonListener(EditorMenuActivity2 editorMenuActivity2) {
        this.activity = editorMenuActivity2;
    }

    @Override
    public void onClick(View view) {
        this.activity.adHelper.refresh();
    }
}
