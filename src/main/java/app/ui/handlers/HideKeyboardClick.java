package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class HideKeyboardClick implements View.OnClickListener
{

	/** The Constant owner. */
	public final PhotoEditorActivity2 owner;

	/**
	 * Instantiates a new hide keyboard click.
	 * owner PhotoEditorActivity2 instance
	 */
	public HideKeyboardClick(PhotoEditorActivity2 activity)
	{

		owner = activity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// All four panels are hidden so the keyboard is the only input surface.
		owner.stickerGrid.setVisibility(8);
		owner.colorGrid.setVisibility(8);
		owner.fontGrid.setVisibility(8);
		owner.advancedOptionsLayout.setVisibility(8);
		
		// keyboardButton alone gets the other background while the remaining five share one.
		owner.keyboardButton.setBackgroundResource(0x7f050041);
		owner.alignTabButton.setBackgroundResource(0x7f070629);
		owner.secondTabButton.setBackgroundResource(0x7f070629);
		owner.gridButton.setBackgroundResource(0x7f070629);
		owner.alignButton.setBackgroundResource(0x7f070629);
		owner.confirmTextButton.setBackgroundResource(0x7f070629);
		
		InputMethodManager manager = (InputMethodManager) owner.getSystemService("input_method");
		// 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY; since this toggles, a second click can
		// hide the keyboard.
		manager.toggleSoftInput(2, 1);
	}

}
