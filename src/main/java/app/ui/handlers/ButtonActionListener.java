package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.BackgroundEditorActivity;

public final class ButtonActionListener implements View.OnClickListener {

    public final BackgroundEditorActivity activity;

    public ButtonActionListener(BackgroundEditorActivity activityRef) {
        this.activity = activityRef;
    }

    /**
     * Back button: delegates to the adHelper and ignores which view was clicked.
     */
    @Override
    public void onClick(View view) {
        activity.adHelper.refresh();
    }
}
