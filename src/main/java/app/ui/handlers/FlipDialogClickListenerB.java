/*
 * Reloads a tapped photo for the collage editor at display resolution and stores it in the
 * editor's bfinal field. A horizontally mirrored copy goes to ImageEffectTask, which is executed
 * with tempPath as its single argument. When loading returns null, bfinal is null and no task
 * starts.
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
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

/**
 * Dismisses the dialog and reloads the tapped photo at screen size. It mirrors the photo
 * horizontally and passes it to ImageEffectTask with argument 1.
 */
public final class FlipDialogClickListenerB implements View.OnClickListener {
    public final CollageEditorActivity editor;
    public final Dialog dialog;
    public final Object payload;

    public FlipDialogClickListenerB(Dialog dialog, Object payload, CollageEditorActivity editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point screenSize = new Point();
        File saveDir = CollageEditorActivity.saveDir;
        // Screen width and height in pixels are the target size for loading, for example 720 and
        // 1280 on a 720 by 1280 display.
        DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Point size = new Point(width, height);
        screenSize = size;
        // The PhotoItem cast happens before the try block, so any other payload type throws out of
        // onClick.
        editor.bfinal = BitmapLoader.loadBitmap(
                editor, screenSize.x, screenSize.y, ((PhotoItem) payload).source.toString());

        try {
            Bitmap src;
            if (editor.bfinal != null) {
                src = editor.bfinal;
                Matrix matrix = new Matrix();
                // preScale(-1, 1) flips along x only; a 640 by 480 source stays 640 by 480 with
                // its left and right edges exchanged.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap flipped = Bitmap.createBitmap(
                        src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                ImageEffectTask task = new ImageEffectTask(editor, flipped, 1);
                String[] path = new String[]{editor.tempPath};
                task.execute(path);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
