package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class HideKeyboardTabClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final CollageEditorActivity owner;

	/**
	 * Instantiates a new hide keyboard tab click.
	 * owner CollageEditorActivity instance
	 */
	public HideKeyboardTabClick(CollageEditorActivity activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// All four panels are hidden so the keyboard is the only input surface.
		owner.backgroundGrid.setVisibility(8);
		owner.colorGrid.setVisibility(8);
		owner.fontGrid.setVisibility(8);
		owner.colorRow.setVisibility(8);
		
		// hideKeyboardButton alone gets the other background while the remaining five share one.
		owner.hideKeyboardButton.setBackgroundResource(0x7f050041);
		owner.showLayoutButton.setBackgroundResource(0x7f070629);
		owner.panelTabButton.setBackgroundResource(0x7f070629);
		owner.showListButton.setBackgroundResource(0x7f070629);
		owner.alignToggleButton.setBackgroundResource(0x7f070629);
		owner.confirmButton.setBackgroundResource(0x7f070629);
		
		InputMethodManager manager = (InputMethodManager) owner.getSystemService("input_method");
		// 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY; since this toggles, a second click can
		// hide the keyboard.
		manager.toggleSoftInput(2, 1);
	}

}
