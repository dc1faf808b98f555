package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Cancels by dismissing the dialog; the activity stays as it was.
 */
public final class CancelClick implements View.OnClickListener
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new cancel click.
	 *
	 * dialog
	 *            the dialog
	 */
	public CancelClick(Dialog dialog)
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
