/*
 * Loads a chosen collage photo at screen size, mirrors it left to right and hands the mirrored
 * copy to an ImageEffectTask. The unmirrored bitmap is kept on the activity as lastBitmap, so
 * later code there can still reach it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import app.ui.handlers.BitmapLoader;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class SaveBitmapListener implements View.OnClickListener {
    public final CollageEditorActivity4 activity;
    public final Dialog dialog;
    public final Object item;

    public SaveBitmapListener(Dialog dialog, Object obj, CollageEditorActivity4 collageEditorActivity4) {
        this.activity = collageEditorActivity4;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        File saveDir = CollageEditorActivity4.saveDir;
        CollageEditorActivity4 collageEditorActivity42 = this.activity;
        DisplayMetrics displayMetrics = collageEditorActivity42.getResources().getDisplayMetrics();
        // The screen size in pixels bounds the decode; for example, a 1080 by 1920 display asks
        // loadBitmap for at most about 1080 by 1920.
        int i = displayMetrics.widthPixels;
        int i2 = displayMetrics.heightPixels;
        Point point = new Point(i, i2);
        // item is cast to PhotoItem, and its uri is passed as a string.
        Bitmap loaded = BitmapLoader.loadBitmap(collageEditorActivity42, point.x, point.y, ((PhotoItem) this.item).uri.toString());
        collageEditorActivity42.lastBitmap = loaded;
        try {
            // A failed load leaves null in lastBitmap and skips the mirror and the task.
            if (loaded != null) {
                Bitmap bitmap = collageEditorActivity42.lastBitmap;
                Matrix matrix = new Matrix();
                // Mirror horizontally
                matrix.preScale(-1.0f, 1.0f);
                // Bitmap filtering is on, and the copy covers the full source area, so the
                // mirrored bitmap has the same width and height as the original.
                Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The task gets mode 9, with the activity's savedPath as its single argument.
                new ImageEffectTask(collageEditorActivity42, createBitmap, 9).execute(new String[]{collageEditorActivity42.savedPath});
            }
        } catch (Exception e) {
            // Errors from the copy or the task launch are printed and dropped, so the click ends
            // quietly.
            e.printStackTrace();
        }
    }
}
