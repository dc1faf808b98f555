/*
 * Shares two static int arrays, and both are null when the class loads.
 */
package app.ui.handlers;

import java.util.ArrayList;

public abstract class ImageStateHolder {

    public static int[] colorIds;

    public static int[] styleIds;

    static {
        new ArrayList<>();
        colorIds = null;
        styleIds = null;
    }

}
