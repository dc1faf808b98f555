/*
 * Static wrappers for platform calls: one lets an activity show over the lock screen, and one
 * builds a DelegateLastClassLoader, which searches its own path before the parent.
 */
package app.render;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AppHelpers {

    public static void prepare() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
