package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

/**
 * Sends the chosen photo to EffectActivity from the confirming dialog.
 */
public final class PickImageClick implements View.OnClickListener
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/** The Constant item. */
	public final Object item;

	/** The Constant owner. */
	public final PhotoCollageActivity owner;

	/**
	 * Instantiates a new pick image click.
	 * owner PhotoCollageActivity instance
	 * dialog dialog instance
	 * item photo item
	 */
	public PickImageClick(Dialog dialog, Object item, PhotoCollageActivity photocollageactivity)
	{

		owner = photocollageactivity;
		this.dialog = dialog;
		this.item = item;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		dialog.dismiss();
		Intent intent = new Intent(owner, EffectActivity.class);
		// item must be a PhotoItem or this cast throws; its path goes under the inputpath extra.
		intent.putExtra("inputpath", ((PhotoItem) item).filePath);
		// Request code 101 lets the owner's result handler recognize this return.
		owner.startActivityForResult(intent, 101);
	}
}
