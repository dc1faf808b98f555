package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AppRatingActivity;

public final class MarketLinkClickListener implements View.OnClickListener {

    public final AppRatingActivity activity;

    public final Dialog dialog;

    public final String packageName;

    public MarketLinkClickListener(AppRatingActivity appRatingActivity, Dialog dialog, String str) {
        this.activity = appRatingActivity;
        this.dialog = dialog;
        this.packageName = str;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // If no installed app handles the market scheme, startActivity throws
        // ActivityNotFoundException. That is caught and ignored, so the click then only closes the
        // dialog.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
