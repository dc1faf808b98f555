package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog; the activity behind it stays open.
 */
public final class CloseDialogListener implements View.OnClickListener 
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new close dialog listener.
	 *
	 * dialog
	 *            the dialog
	 */
	public CloseDialogListener(Dialog dialog) 
	{
		super();
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
