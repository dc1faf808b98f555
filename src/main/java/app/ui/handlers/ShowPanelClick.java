package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorActivity;

/**
 * Menu (back) button: the owner's adHelper shows its ad, then goes back.
 */
public final class ShowPanelClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final EditorActivity owner;

	/**
	 * Instantiates a new show panel click.
	 * owner EditorActivity instance
	 */
	public ShowPanelClick(EditorActivity editActivity)
	{

		owner = editActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		owner.adHelper.refresh();
	}
}
