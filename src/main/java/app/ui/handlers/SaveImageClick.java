/*
 * Dismisses the dialog, then loads the clicked PhotoItem's file with BitmapLoader.loadBitmap,
 * passing the screen width and height. The loaded bitmap is stored in owner.sourceBitmap, mirrored
 * left to right, and handed to an ImageEffectTask that is executed with owner.tempName.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import app.ui.handlers.BitmapLoader;

public final class SaveImageClick implements View.OnClickListener
{

	/** The Constant item. */
	public final Object item;

	/** The Constant dialog. */
	public final Dialog dialog;

	/** The Constant owner. */
	public final PhotoCollageActivity owner;

	/**
	 * Instantiates a new save image click.
	 * owner PhotoCollageActivity instance
	 *
	 * dialog
	 *            the dialog
	 * item
	 *            the item
	 */
	public SaveImageClick(Dialog dialog, Object Item, PhotoCollageActivity photocollageactivity)
	{

		owner = photocollageactivity;
		this.dialog = dialog;
		item = Item;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		dialog.dismiss();
		Point point = new Point();
		File file = PhotoCollageActivity.workDir;
		
		DisplayMetrics displaymetrics = owner.getResources().getDisplayMetrics();
		// The screen's pixel width and height, for example 1080 by 1920, become the size arguments
		// passed to BitmapLoader.loadBitmap.
		point = new Point(displaymetrics.widthPixels, displaymetrics.heightPixels);
		
		// item must be a PhotoItem; any other type makes this cast throw ClassCastException,
		// outside the try block.
		owner.sourceBitmap = BitmapLoader.loadBitmap(owner, point.x, point.y, ((PhotoItem) item).filePath.toString());
		try
		{
			// A null result from the loader skips both the mirroring and the task, so nothing
			// further happens.
			if(owner.sourceBitmap != null)
			{
				Bitmap bitmap = owner.sourceBitmap;
				// Mirror the bitmap horizontally
				Matrix matrix = new Matrix();
				// preScale(-1, 1) negates x; createBitmap with this matrix returns a bitmap of the
				// same size with its columns reversed, and the true argument requests filtering.
				matrix.preScale(-1F, 1.0F);
				Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				(new ImageEffectTask(owner, bitmap1, 10)).execute(new String[] {
						owner.tempName
				});
			}
		}
		catch(Exception exception)
		{
			// Exceptions from the copy or from starting the task are only printed; the dialog is
			// already gone and no message is shown.
			exception.printStackTrace();
		}
	}

}
