/*
 * Click handler that starts MainMenuActivity from HomeActivity2 with an explicit intent and then
 * finishes HomeActivity2, so Back from the menu does not return to it.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

public final class OpenHomeListener implements View.OnClickListener {
    public final HomeActivity2 activity;
    public OpenHomeListener(HomeActivity2 activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        HomeActivity2 activity0 = activity;
        activity0.startActivity(new Intent().setClass(activity0, MainMenuActivity.class));
        activity0.finish();
    }
}
