package app.ui.handlers;

import java.util.ArrayList;

public abstract class IdCache {

    /**
     * Starts as null, so callers must check it before indexing.
     */
    public static int[] resourceIds;
    /** Frame strips: ids (PhotoEditorActivity), glyphIds and their thumbnails emptyListIds (CollageEditorActivity3). */
    public static int[] ids, glyphIds, emptyListIds;

    static {
        new ArrayList<>();
        resourceIds = null;
    }
}
