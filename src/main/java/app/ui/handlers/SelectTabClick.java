package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class SelectTabClick implements View.OnClickListener
{

	/** The Constant callback. */
	public final PhotoEditCallback callback;

	/** The Constant view. */
	public final ImageView view;

	/**
	 * Instantiates a new select tab click.
	 *
	 * iconView
	 *            the view
	 * owner
	 *            the callback
	 */
	public SelectTabClick(ImageView iconView, PhotoEditCallback owner)
	{

		callback = owner;
		// The stored icon view is read on click, not the clicked view.
		view = iconView;
	}

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public void onClick(View view)
	{

		// ImageIdTables2.viewIds must be set and longer than this view id, or this throws.
		int index = ImageIdTables2.viewIds[this.view.getId()];
		callback.setWidth(index);
	}
}
