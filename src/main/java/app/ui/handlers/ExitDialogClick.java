package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the dialog only; it does not finish the activity.
 */
public final class ExitDialogClick implements View.OnClickListener
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new exit dialog click.
	 *
	 * dialog
	 *            the dialog
	 */
	public ExitDialogClick(Dialog dialog)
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
