package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class TabGridClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final PhotoEditActivity owner;

	/**
	 * Instantiates a new tab grid click.
	 * owner PhotoEditActivity instance
	 */
	public TabGridClick(PhotoEditActivity photoEditActivity)
	{

		owner = photoEditActivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// tabGridButton alone gets the other background while the remaining five share one; keep all
		// six calls in step when tabs change.
		owner.keyboardButton.setBackgroundResource(0x7f070629);
		owner.tabGridButton.setBackgroundResource(0x7f050041);
		owner.textTabButton.setBackgroundResource(0x7f070629);
		owner.adapterButton.setBackgroundResource(0x7f070629);
		owner.gravityButton.setBackgroundResource(0x7f070629);
		owner.confirmButton.setBackgroundResource(0x7f070629);
		
		// The text editor's keyboard is hidden before the grids are switched.
		PhotoEditActivity.hideKeyboard(owner, owner.textEdit);
		
		// 0 is VISIBLE and 8 is GONE, so only fontGrid stays on screen.
		owner.fontGrid.setVisibility(0);
		owner.colorGrid.setVisibility(8);
		owner.shadowGrid.setVisibility(8);
		owner.optionsPanel.setVisibility(8);
		
		// A new adapter is built on every click, so the grid rebinds fontPaths each time.
		FrameAdapter gridAdapter = new FrameAdapter(owner, owner.fontPaths, owner, 2);
		owner.fontGrid.setAdapter(gridAdapter);
	}
}
