package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog; nothing else changes on click.
 */
public final class DismissDialogClick implements View.OnClickListener 
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new dismiss dialog click.
	 *
	 * dialog
	 *            the dialog
	 */
	public DismissDialogClick(Dialog dialog) 
	{
		super();
		this.dialog = dialog;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view) 
	{
		dialog.dismiss();
	}
}
