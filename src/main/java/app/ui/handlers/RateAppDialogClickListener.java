package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity5;

public final class RateAppDialogClickListener implements View.OnClickListener
{

    public RateAppDialogClickListener(HomeActivity5 startActivity, Dialog dialog, String s)
    {
        this.activity = startActivity;
        this.dialog = dialog;
        this.url = s;
    }

    @Override
    public void onClick(View paramView)
    {
        // The dialog is dismissed first, so it closes even when the launch fails.
        this.dialog.dismiss();
        // Launch failures, such as no app handling market links, are silently ignored.
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The url field is used as the package id after details?id=.
            intent.setData(Uri.parse(new StringBuilder("market://details?id=").append(this.url).toString()));
            this.activity.startActivity(intent);
            return;
        }
        catch (Exception localException)
        {
        }
    }

    public final String url;
    public final HomeActivity5 activity;
    public final Dialog dialog;
}
