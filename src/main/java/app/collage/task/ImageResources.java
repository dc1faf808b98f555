package app.collage.task;

import android.content.Context;

/** Shared lock of the drawable loads and the runtime permission check. */
public final class ImageResources {

    public static final Object lock = new Object();

    private ImageResources() {
    }

    /** 0 when the permission is granted. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
