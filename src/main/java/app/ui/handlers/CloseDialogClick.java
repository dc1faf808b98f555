package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes only the dialog; the activity behind it stays open.
 */
public final class CloseDialogClick implements View.OnClickListener
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new close dialog click.
	 *
	 * dialog
	 *            the dialog
	 */
	public CloseDialogClick(Dialog dialog)
	{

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
