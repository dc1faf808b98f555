package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

/**
 * Every click reapplies the shared ColorPalette.defaultStyle to the owner's iconAdapter.
 */
public final class ApplyDefaultStyleClick2 implements View.OnClickListener
{

	/** The Constant owner. */
	public final PhotoEditActivity owner;

	/**
	 * Instantiates a new apply default style click2.
	 * owner PhotoEditActivity instance
	 */
	public ApplyDefaultStyleClick2(PhotoEditActivity activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		owner.iconAdapter.updateIds(ColorPalette.defaultStyle);
	}
}
