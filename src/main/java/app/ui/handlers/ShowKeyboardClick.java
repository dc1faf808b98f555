package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class ShowKeyboardClick implements android.view.View.OnClickListener
{

	/** The Constant owner. */
	public final PhotoEditActivity owner;

	/**
	 * Instantiates a new show keyboard click.
	 * owner PhotoEditActivity instance
	 */
	public ShowKeyboardClick(PhotoEditActivity photoeditactivity)
	{
		super();
		owner = photoeditactivity;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// All four panels are hidden so the keyboard is the only input surface.
		owner.fontGrid.setVisibility(8);
		owner.colorGrid.setVisibility(8);
		owner.shadowGrid.setVisibility(8);
		owner.optionsPanel.setVisibility(8);
		
		// keyboardButton alone gets the other background while the remaining five share one.
		owner.keyboardButton.setBackgroundResource(0x7f050041);
		owner.tabGridButton.setBackgroundResource(0x7f070629);
		owner.textTabButton.setBackgroundResource(0x7f070629);
		owner.adapterButton.setBackgroundResource(0x7f070629);
		owner.gravityButton.setBackgroundResource(0x7f070629);
		owner.confirmButton.setBackgroundResource(0x7f070629);

		InputMethodManager manager = (InputMethodManager) owner.getSystemService("input_method");
		// 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY; since this toggles, a second click can
		// hide the keyboard.
		manager.toggleSoftInput(2, 1);
	}

}
