package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import app.ui.handlers.CollageApp;

/** Saves a finished picture as the user's creation (the package name is only where the app's build put it). */
public final class CreationSaver {
    private CreationSaver() {
    }

    /** Writes the bitmap as CollageApp.pictureDir/<name>.png; true when it was written. */
    public static boolean savePng(Context context, Bitmap bitmap, String name) {
        File dir = CollageApp.pictureDir;
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
