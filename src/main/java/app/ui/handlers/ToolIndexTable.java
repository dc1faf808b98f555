/*
 * Holds two static int lookup tables, both null after class initialization.
 */
package app.ui.handlers;

import java.util.ArrayList;

public abstract class ToolIndexTable {
	public static int[] toolIndexMap;
	public static int[] unusedIndexMap;

	static {
		new ArrayList<>();
		toolIndexMap = null;
		unusedIndexMap = null;
	}
}
