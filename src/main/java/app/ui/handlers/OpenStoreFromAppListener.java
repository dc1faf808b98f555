package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SavedPhotosActivity;

public final class OpenStoreFromAppListener implements View.OnClickListener {
    public final SavedPhotosActivity activity;

    public final Dialog dialog;
    public final String packageName;

    public OpenStoreFromAppListener(SavedPhotosActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // If no app handles market: URIs, startActivity throws ActivityNotFoundException. The
        // exception is swallowed, so the click then only closes the dialog.
        try {
            this.activity.startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)));
        } catch (Exception ignored) {
        }
    }
}
