package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollagePage9Activity;

public final class RateAppClick implements View.OnClickListener
{

	/** The Constant activity. */
	public final CollagePage9Activity activity;

	/** The Constant dialog. */
	public final Dialog dialog;

	/** The Constant packageName. */
	public final String packageName;

	/**
	 * Instantiates a new rate app click.
	 * activity CollagePage9Activity instance
	 * dialog dialog instance
	 * packageName package name
	 */
	public RateAppClick(CollagePage9Activity activity, Dialog dialog, String packageName)
	{

		this.activity = activity;
		this.dialog = dialog;
		this.packageName = packageName;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// The dialog closes before launching, so it is gone even if the launch fails.
		dialog.dismiss();
		try
		{
			// Opens the market details page for packageName; any launch exception, such as no
			// store app to handle it, is swallowed silently.
			activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((new StringBuilder()).append("market://details?id=").append(packageName).toString())));
		}
		catch(Exception exception) { }
	}
}
