/*
 * Static holders for two int arrays, both null at class load; ImageViewClickListener indexes ids,
 * so ids must be assigned before that listener fires.
 */
package app.ui.handlers;

import java.util.ArrayList;

public abstract class ResourceIdMaps {
    public static int[] ids;
    public static int[] indices;

    static {
        new ArrayList();
        ids = null;
        indices = null;
    }
}
