package app.ui.handlers;

import android.content.Context;

import java.io.File;
import java.util.Comparator;

/** Orders saved photos newest first (by last modified time). */
public final class FileComparator implements Comparator<File> {

    public FileComparator(Context context, int kind) {
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
