/*
 * Closes a dialog and opens the system application details settings screen for this app's own
 * package, then shows a short toast asking the user to grant the permission.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

public final class PermissionSettingsClickListener implements View.OnClickListener {

    public final MainMenuActivity activity;

    public final Dialog dialog;

    public PermissionSettingsClickListener(MainMenuActivity mainMenuActivity, Dialog dialog) {
        this.activity = mainMenuActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        MainMenuActivity mainMenuActivity = this.activity;
        // Uri.fromParts gives a package: URI with this app's package name and no fragment. This is
        // the data the application details settings action reads to know which app to show.
        intent.setData(Uri.fromParts("package", mainMenuActivity.getPackageName(), null));
        mainMenuActivity.startActivity(intent);
        // The toast uses the application context, so it does not depend on the activity that just
        // launched settings.
        Toast.makeText(mainMenuActivity.getApplicationContext(), "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
    }
}
