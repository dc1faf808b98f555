package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenStoreDialogListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final String appPackage;

    public OpenStoreDialogListener(Activity activity, Dialog dialog, String appPackage) {
        this.activity = activity;
        this.dialog = dialog;
        this.appPackage = appPackage;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog closes even when no app can handle the link.
        this.dialog.dismiss();
        try {
            // Any exception thrown while starting the activity, such as when nothing handles the
            // market scheme, is caught and ignored.
            this.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + this.appPackage)));
        } catch (Exception ignored) {
        }
    }
}
