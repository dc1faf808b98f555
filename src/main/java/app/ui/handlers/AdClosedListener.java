/*
 * Sends the user from the splash screen to the main menu once an ad closes. onAdClosed starts
 * MainMenuActivity from the stored splash activity and then finishes the splash activity.
 */
package app.ui.handlers;

import android.content.Intent;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SplashActivity;

public final class AdClosedListener implements app.ads.AdClosedListener {
    /**
     * Selects a branch in onAdClosed; each of the three branches runs the same steps, so any int
     * value behaves alike.
     */
    public final int mode;
    public final SplashActivity activity;

    public AdClosedListener(SplashActivity splashActivity, int i) {
        this.mode = i;
        this.activity = splashActivity;
    }

    @Override
    public final void onAdClosed() {
        int i = this.mode;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                // finish runs after startActivity, so the splash activity leaves the back stack
                // and Back from the menu does not return to it.
                splashActivity.startActivity(new Intent(splashActivity, MainMenuActivity.class));
                splashActivity.finish();
                return;
            case 1:
                splashActivity.startActivity(new Intent(splashActivity, MainMenuActivity.class));
                splashActivity.finish();
                return;
            default:
                splashActivity.startActivity(new Intent(splashActivity, MainMenuActivity.class));
                splashActivity.finish();
                return;
        }
    }
}
