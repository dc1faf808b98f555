package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class ShowAlignTabClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final PhotoEditorActivity2 owner;

	/**
	 * Instantiates a new show align tab click.
	 * owner PhotoEditorActivity2 instance
	 */
	public ShowAlignTabClick(PhotoEditorActivity2 activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// alignTabButton alone gets the other background while the remaining five share one; keep the
		// six calls in step.
		owner.keyboardButton.setBackgroundResource(0x7f070629);
		owner.alignTabButton.setBackgroundResource(0x7f050041);
		owner.secondTabButton.setBackgroundResource(0x7f070629);
		owner.gridButton.setBackgroundResource(0x7f070629);
		owner.alignButton.setBackgroundResource(0x7f070629);
		owner.confirmTextButton.setBackgroundResource(0x7f070629);
				
		// The keyboard for dialogTextView is hidden before the grids are switched.
		PhotoEditorActivity2.hideKeyboard(owner, owner.dialogTextView);
		
		// 0 is VISIBLE and 8 is GONE, so only stickerGrid stays shown.
		owner.stickerGrid.setVisibility(0);
		owner.colorGrid.setVisibility(8);
		owner.fontGrid.setVisibility(8);
		owner.advancedOptionsLayout.setVisibility(8);
		
		// Each click builds a new adapter, binding fontPaths to stickerGrid in mode 2.
		FrameAdapter gridAdapter = new FrameAdapter(owner, owner.fontPaths, owner, 2);
		owner.stickerGrid.setAdapter(gridAdapter);
	}
}
