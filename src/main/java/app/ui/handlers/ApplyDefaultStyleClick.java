package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

/**
 * Every click reapplies the shared ColorPalette.defaultStyle to the owner's stickerAdapter.
 */
public final class ApplyDefaultStyleClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final CollageEditorActivity4 owner;

	/**
	 * Instantiates a new apply default style click.
	 * owner CollageEditorActivity4 instance
	 */
	public ApplyDefaultStyleClick(CollageEditorActivity4 activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		owner.stickerAdapter.updateIds(ColorPalette.defaultStyle);
	}
}
