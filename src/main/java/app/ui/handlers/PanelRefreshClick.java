package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AppRatingActivity;

/**
 * Back button: delegates straight to the owner's adHelper; the listener keeps the activity referenced while
 * attached.
 */
public final class PanelRefreshClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final AppRatingActivity owner;

	/**
	 * Instantiates a new panel refresh click.
	 * owner AppRatingActivity instance
	 */
	public PanelRefreshClick(AppRatingActivity appRatingActivity)
	{

		owner = appRatingActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		owner.adHelper.refresh();
	}
}
