/*
 * Click listener with an empty onClick, so clicks have no effect.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickSix implements View.OnClickListener
{

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

	}
}
