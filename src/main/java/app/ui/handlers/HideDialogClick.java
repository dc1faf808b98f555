package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Hides the dialog by dismissing it; the activity stays open.
 */
public final class HideDialogClick implements View.OnClickListener
{

	/** The Constant dialog. */
	public final Dialog dialog;

	/**
	 * Instantiates a new hide dialog click.
	 *
	 * dialog
	 *            the dialog
	 */
	public HideDialogClick(Dialog dialog)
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
