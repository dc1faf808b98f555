package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class ShowLayoutTabClick implements View.OnClickListener {

	/** The Constant owner. */
	public final CollageEditorActivity owner;

	/**
	 * Instantiates a new show layout tab click.
	 * owner CollageEditorActivity instance
	 */
	public ShowLayoutTabClick(CollageEditorActivity activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// showLayoutButton alone gets the other background while the remaining five share one; keep all
		// six calls in step.
		owner.hideKeyboardButton.setBackgroundResource(0x7f070629);
		owner.showLayoutButton.setBackgroundResource(0x7f050041);
		owner.panelTabButton.setBackgroundResource(0x7f070629);
		owner.showListButton.setBackgroundResource(0x7f070629);
		owner.alignToggleButton.setBackgroundResource(0x7f070629);
		owner.confirmButton.setBackgroundResource(0x7f070629);
		
		// The text editor's keyboard is hidden before the grids are switched.
		CollageEditorActivity.hideKeyboard(owner, owner.editText);
		
		// 0 is VISIBLE and 8 is GONE, so only backgroundGrid stays shown.
		owner.backgroundGrid.setVisibility(0);
		owner.colorGrid.setVisibility(8);
		owner.fontGrid.setVisibility(8);
		owner.colorRow.setVisibility(8);
		
		// Each click builds a new adapter, so backgroundGrid rebinds fontPaths in mode 2.
		FrameAdapter gridAdapter = new FrameAdapter(owner, owner.fontPaths, owner, 2);
		owner.backgroundGrid.setAdapter(gridAdapter);
	}

}
