package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity5;

public final class RetryClickListener implements View.OnClickListener {

    public final HomeActivity5 editor;

    public RetryClickListener(HomeActivity5 homeActivity5) {
        this.editor = homeActivity5;
    }

    @Override
    public void onClick(View view) {
        // Each click calls initViews on the activity's adHelper again.
        this.editor.adHelper.initViews();
    }
}
