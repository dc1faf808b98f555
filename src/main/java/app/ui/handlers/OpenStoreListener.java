package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.BackgroundEditorActivity;

public final class OpenStoreListener implements View.OnClickListener {
    public final BackgroundEditorActivity activity;
    public final Dialog dialog;
    public final String appPackage;

    public OpenStoreListener(BackgroundEditorActivity activity, Dialog dialog, String appPackage) {
        this.activity = activity;
        this.dialog = dialog;
        this.appPackage = appPackage;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        // When nothing can handle the market: link, the exception is ignored and no error is
        // shown; the dialog is still dismissed.
        try {
            this.activity.startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + appPackage)));
        } catch (Exception ignored) {
        }
    }
}
