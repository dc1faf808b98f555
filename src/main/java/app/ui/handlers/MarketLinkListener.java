package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity2;

public final class MarketLinkListener implements View.OnClickListener {
    public final HomeActivity2 activity;
    public final Dialog dialog;
    public final String marketId;

    public MarketLinkListener(HomeActivity2 activity, Dialog dialog, String marketId) {
        this.activity = activity;
        this.dialog = dialog;
        this.marketId = marketId;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is gone whether or not the launch below succeeds; a
        // failed launch throws, and the catch swallows it.
        dialog.dismiss();
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + marketId)));
        } catch (Exception e) {
            // No store app installed; nothing to open.
        }
    }
}
