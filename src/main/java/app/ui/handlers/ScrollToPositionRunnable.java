package app.ui.handlers;

/**
 * Scrolls the picker's list to a fixed position when run.
 */
public final class ScrollToPositionRunnable implements Runnable
{

	/** The Constant mode. */
	public final int mode;

	/** The Constant adapterHolder. */
	public final FolderImagePicker adapterHolder;

	/** The Constant position. */
	public final int position;

	/**
	 * Instantiates a new scroll to position runnable.
	 *
	 * adapterView
	 *            the adapter holder
	 * position
	 *            the position
	 * mode
	 *            the mode
	 */
	public ScrollToPositionRunnable(FolderImagePicker adapterView, int position, int mode)
	{

		this.mode = mode;
		adapterHolder = adapterView;
		this.position = position;
	}

	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	public final void run()
	{

		// Both branches make the same call, so mode does not change behavior; position goes to
		// smoothScrollToPosition unchecked.
		switch(mode)
		{
			case 0:
				adapterHolder.listView.smoothScrollToPosition(position);
				return;
			default:
				adapterHolder.listView.smoothScrollToPosition(position);
				return;
		}
	}
}
