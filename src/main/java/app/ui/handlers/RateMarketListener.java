package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity4;

public final class RateMarketListener implements View.OnClickListener {
	public final HomeActivity4 activity;
	public final Dialog dialog;
	public final String packageName;

	public RateMarketListener(HomeActivity4 activity, Dialog dialog,
			String packageName) {
		this.activity = activity;
		this.dialog = dialog;
		this.packageName = packageName;
	}

	@Override
	public void onClick(View view) {
		// Dismissing first means the dialog closes even when the launch fails.
		this.dialog.dismiss();
		// Failures, such as no app handling market links, are caught and ignored, so the user gets
		// no feedback.
		try {
			Uri marketUri = Uri.parse("market://details?id=" + packageName);
			Intent marketIntent = new Intent("android.intent.action.VIEW",
					marketUri);
			activity.startActivity(marketIntent);
		} catch (Exception exception) {
		}
	}
}
