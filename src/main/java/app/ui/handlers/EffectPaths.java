/*
 * Builds two static path strings for an "Effects" folder under the public Pictures directory. Both
 * are computed once, when the class loads. The second ends with File.separator, so a file name can
 * be added to it directly.
 */
package app.ui.handlers;

import android.os.Environment;

import java.io.File;

import app.ads.UrlUtils;

/** Paths of the "Effects" folder under the public Pictures directory. */
public abstract class EffectPaths {
    public static final String effectsFolder = UrlUtils.appendAll(
            new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)),
            File.separator, "Effects");
    public static final String effectsFolderWithSeparator = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator) + "Effects" + File.separator;
}
