/*
 * On click, colorButtonC alone gets a different background from the other five buttons, and the
 * keyboard for textEditor is hidden. colorGrid then becomes the only visible panel of the four,
 * and a new FrameAdapter over ColorPalette.colors is set on it.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class ShowGridSecondTabClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final FrameEditorActivity owner;

	/**
	 * Instantiates a new show grid second tab click.
	 * owner FrameEditorActivity instance
	 */
	public ShowGridSecondTabClick(FrameEditorActivity activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		owner.colorButtonA.setBackgroundResource(0x7f070629);
		owner.colorButtonB.setBackgroundResource(0x7f070629);
		owner.colorButtonC.setBackgroundResource(0x7f050041);
		owner.colorButtonD.setBackgroundResource(0x7f070629);
		owner.colorButtonE.setBackgroundResource(0x7f070629);
		owner.colorButtonF.setBackgroundResource(0x7f070629);
		
		FrameEditorActivity.hideKeyboard(owner, owner.textEditor);
		
		// Visibility 0 is VISIBLE and 8 is GONE, so of the four panels only colorGrid stays shown.
		owner.stickerGrid.setVisibility(8);
		owner.colorGrid.setVisibility(0);
		owner.fontGrid.setVisibility(8);
		owner.styleContainer.setVisibility(8);
		
		// A new adapter is built on every click rather than reused; owner is passed in both the
		// first and third positions, with mode 0.
		FrameAdapter gridAdapter = new FrameAdapter(owner, ColorPalette.colors, owner, 0);
		owner.colorGrid.setAdapter(gridAdapter);
	}
}
