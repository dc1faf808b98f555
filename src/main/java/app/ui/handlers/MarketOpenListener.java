package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollagePage8Activity;

public final class MarketOpenListener implements View.OnClickListener {
    public final CollagePage8Activity activity;
    public final Dialog dialog;
    public final String packageName;

    public MarketOpenListener(CollagePage8Activity collagePage8Activity, Dialog dialog, String str) {
        this.activity = collagePage8Activity;
        this.dialog = dialog;
        this.packageName = str;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Any exception from startActivity, such as ActivityNotFoundException when no app handles
        // market: links, is swallowed, so the click then only closes the dialog.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.packageName)));
        } catch (Exception unused) {
        }
    }
}
