package app.ui.handlers;

import java.io.File;

/** Deletes the editors' temp folder when a screen closes. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes the file or folder at path with everything inside it. */
    public static void deleteRecursively(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
