package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

/**
 * Back button: the main menu's adHelper shows its ad, then goes back.
 */
public final class ToolbarActionClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public ToolbarActionClickListener(MainMenuActivity mainMenuActivity) {
        this.activity = mainMenuActivity;
    }

    public final void onClick(View view) {
        this.activity.adHelper.refresh();
    }
}
