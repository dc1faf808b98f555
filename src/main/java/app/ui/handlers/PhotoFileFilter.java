package app.ui.handlers;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

/** Accepts the image files (.png, .jpg, .jpeg) of the creations folder. */
public final class PhotoFileFilter implements FileFilter {

    public PhotoFileFilter(Context context, int kind) {
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase();
        return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"));
    }
}
