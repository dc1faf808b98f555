package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollagePage2Activity;

public final class MarketLinkListener2 implements View.OnClickListener {
    public final CollagePage2Activity activity;
    public final Dialog dialog;
    public final String packageName;
    public MarketLinkListener2(CollagePage2Activity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }
    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the launch, so it closes even if nothing can handle the
        // intent.
        dialog.dismiss();
        // Any exception from startActivity, such as no activity for the market scheme, is
        // swallowed, and the click then only closes the dialog.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", 
            Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
        }
    }
}
