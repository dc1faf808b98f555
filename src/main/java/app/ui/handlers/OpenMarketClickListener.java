package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity6;

public final class OpenMarketClickListener implements View.OnClickListener {
    public final HomeActivity6 activity;
    public final Dialog dialog;
    public final String packageName;

    public OpenMarketClickListener(HomeActivity6 homeActivity6, Dialog dialog2, String str) {
        this.activity = homeActivity6;
        this.dialog = dialog2;
        this.packageName = str;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
