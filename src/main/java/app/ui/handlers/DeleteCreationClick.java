/*
 * Dismisses the dialog, deletes the file at EditorActivity.imagePath if it is a regular file,
 * sends a media scan broadcast for that path, shows a toast and finishes the activity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorActivity;

public final class DeleteCreationClick implements View.OnClickListener 
{

	/** The Constant activity. */
	public final EditorActivity activity;

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new delete creation click.
	 *
	 * activity
	 *            the activity
	 * dialog
	 *            the dialog
	 */
	public DeleteCreationClick(EditorActivity activity, Dialog dialog) 
	{
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view) {

		dialog.dismiss();
		if (new File(EditorActivity.imagePath).isFile()) 
		{
			// If deletion fails, a toast is shown and the method returns early, so the activity
			// stays open.
			if (!new File(EditorActivity.imagePath).delete()) 
			{
				Toast.makeText(activity, "Could not delete creation.", Toast.LENGTH_SHORT).show();
				return;
			}
			activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(EditorActivity.imagePath))));
			Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
		}
		// Reached both after a successful delete and when the path is not a file, so the activity
		// also closes when there is nothing to delete.
		activity.finish();

	}
}
