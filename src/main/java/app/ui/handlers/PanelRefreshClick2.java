package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity6;

/**
 * Back button: the owner's adManager shows its ad, then goes back.
 */
public final class PanelRefreshClick2 implements View.OnClickListener
{

	/** The Constant owner. */
	public final HomeActivity6 owner;

	/**
	 * Instantiates a new panel refresh click2.
	 * owner HomeActivity6 instance
	 */
	public PanelRefreshClick2(HomeActivity6 homeActivity6)
	{

		owner = homeActivity6;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		owner.adManager.refresh();
	}
}
