/*
 * Holds two static int tables, both null after class initialization, until other code assigns
 * them.
 */
package app.ui.handlers;

import java.util.ArrayList;

// Static id lookup tables
public abstract class ToolIdTable {
    public static int[] alternateIds;
    public static int[] buttonIds;

    static {
        new ArrayList<>();
        buttonIds = null;
        alternateIds = null;
    }
}
