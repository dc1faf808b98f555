package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

public final class RateAppDialogClickListener2 implements View.OnClickListener
{

    public RateAppDialogClickListener2(MainMenuActivity mainMenuActivity, Dialog dialog, String s)
    {
        this.activity = mainMenuActivity;
        this.dialog = dialog;
        this.url = s;
    }

    @Override
    public void onClick(View paramView)
    {
        // The dialog is dismissed first, so it closes even when the launch fails.
        dialog.dismiss();
        // Launch failures, such as no app handling market links, are silently ignored.
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The url field is used as the package id after details?id=.
            intent.setData(Uri.parse(new StringBuilder("market://details?id=").append(url).toString()));
            activity.startActivity(intent);
            return;
        }
        catch (Exception localException)
        {
        }
    }

    public final MainMenuActivity activity;
    public final Dialog dialog;
    public final String url;
}
