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

		// tabButton2 alone gets the other background while the remaining five share one; keep all
		// six calls in step when tabs change.
		owner.tabButton1.setBackgroundResource(0x7f070629);
		owner.tabButton2.setBackgroundResource(0x7f050041);
		owner.tabButton3.setBackgroundResource(0x7f070629);
		owner.tabButton4.setBackgroundResource(0x7f070629);
		owner.tabButton5.setBackgroundResource(0x7f070629);
		owner.tabButton6.setBackgroundResource(0x7f070629);
		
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
