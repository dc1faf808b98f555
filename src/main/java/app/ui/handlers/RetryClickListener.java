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
        // Back button: the adHelper shows its ad, then goes back.
        this.editor.adHelper.refresh();
    }
}
