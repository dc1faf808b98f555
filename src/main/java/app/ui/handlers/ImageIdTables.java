package app.ui.handlers;

import java.util.ArrayList;

/**
 * Both tables are null after class load; callers must assign them first.
 */
public abstract class ImageIdTables {

	/** The view ids. */
	public static int[] viewIds;

	/** The text ids. */
	public static int[] textIds;

	static 
	{
		new ArrayList<Integer>();
		viewIds = null;
		textIds = null;
	}
}
