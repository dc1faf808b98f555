package app.ui.handlers;

import java.util.ArrayList;

public abstract class IdCache {

    /**
     * Starts as null, so callers must check it before indexing.
     */
    public static int[] resourceIds;

    static {
        new ArrayList<>();
        resourceIds = null;
    }
}
