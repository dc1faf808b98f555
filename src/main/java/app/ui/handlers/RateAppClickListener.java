package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;

public final class RateAppClickListener implements View.OnClickListener {

    public final HomeActivity3 activity;
    public final Dialog dialog;
    public final String packageName;

    public RateAppClickListener(HomeActivity3 hostActivity, Dialog alertDialog, String pkg) {
        this.activity = hostActivity;
        this.dialog = alertDialog;
        this.packageName = pkg;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();

        // The dialog is already gone before this try. If no app can handle the market link, the
        // exception is swallowed and the click just closes the dialog.
        try {
            Intent market = new Intent(Intent.ACTION_VIEW);
            market.setData(Uri.parse("market://details?id=" + packageName));
            activity.startActivity(market);
        } catch (Exception ignored) {

        }
    }
}
