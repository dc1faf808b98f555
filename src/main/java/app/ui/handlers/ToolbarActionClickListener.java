package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

/**
 * A click asks the main menu's adManager to show; nothing else happens here.
 */
public final class ToolbarActionClickListener implements View.OnClickListener {
    public final MainMenuActivity activity;

    public ToolbarActionClickListener(MainMenuActivity mainMenuActivity) {
        this.activity = mainMenuActivity;
    }

    public final void onClick(View view) {
        this.activity.adManager.show();
    }
}
