package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SavedPhotosActivity;

/**
 * Back button: delegated to the activity's adHelper.refresh(). The clicked view is not read.
 */
public final class RetryLoadListener implements View.OnClickListener {
    public final SavedPhotosActivity activity;

    public RetryLoadListener(SavedPhotosActivity savedPhotosActivity) {
        this.activity = savedPhotosActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.adHelper.refresh();
    }
}
