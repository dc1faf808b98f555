package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity2;

/**
 * Menu (back) button: the activity's adHelper shows its ad, then goes back.
 */
public final class SplashContinueListener implements View.OnClickListener {
    public final HomeActivity2 activity;
    public SplashContinueListener(HomeActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.adHelper.refresh();
    }
}
