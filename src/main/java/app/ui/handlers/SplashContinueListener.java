package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity2;

/**
 * A click only asks the activity's adHelper to load. No navigation happens here.
 */
public final class SplashContinueListener implements View.OnClickListener {
    public final HomeActivity2 activity;
    public SplashContinueListener(HomeActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.adHelper.load();
    }
}
