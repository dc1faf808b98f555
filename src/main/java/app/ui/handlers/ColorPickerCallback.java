package app.ui.handlers;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import app.ui.handlers.ColorDialogListener;
import app.ui.handlers.ColorCallback;

/**
 * Routes a picked color to the font preview, chosen by callbackType.
 */
public final class ColorPickerCallback implements ColorDialogListener, ColorCallback
{

	/** The Constant callbackType. */
	public final int callbackType;

	/** The Constant owner. */
	public final PhotoCollageActivity owner;

	/**
	 * Instantiates a new color picker callback.
	 * activity PhotoCollageActivity instance
	 * colorCallback callback type
	 */
	public ColorPickerCallback(PhotoCollageActivity activity, int colorCallback)
	{

		callbackType = colorCallback;
		owner = activity;
	}

	/* (non-Javadoc)
	 * @see ColorDialogListener#onReset()
	 */
	@Override
	public final void onReset()
	{

	}

	/* (non-Javadoc)
	 * @see dialogs.ColorDialogListener#onCancel()
	 */
	@Override
	public final void onCancel()
	{

	}

	/* (non-Javadoc)
	 * @see colorpicker.ColorCallback#onColorSelected(int)
	 */
	@Override
	public final void onColorSelected(int color)
	{

		// Type 1 sets only the text color; any other value sets the stored background and the
		// preview background.
		switch(callbackType)
		{
			case 1:
				owner.fontPreview.setTextColor(color);
				return;

			default:
				owner.backgroundColor = color;
				owner.fontPreview.setBackgroundColor(color);
				return;
		}
	}
}
