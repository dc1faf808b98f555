/*
 * Reloads a tapped photo for the frame editor at display resolution and keeps that copy in the
 * editor's photoBitmap. A left-to-right mirrored copy goes to ImageEffectTask, which is executed
 * with savedPath as its only argument. A failed load leaves photoBitmap null and starts nothing.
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
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

/**
 * Dismisses the dialog and reloads the tapped photo at screen size. It then mirrors the photo left
 * to right and hands it to ImageEffectTask with argument 3.
 */
public final class FlipDialogClickListener implements View.OnClickListener {
    public final FrameEditorActivity editor;
    public final Dialog dialog;
    public final Object payload;

    public FlipDialogClickListener(Dialog dialog, Object payload, FrameEditorActivity editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Point screenSize = new Point();
        File saveDir = FrameEditorActivity.saveDir;
        // The display size in pixels bounds the load; on a 1080 by 1920 screen loadBitmap receives
        // 1080 and 1920.
        DisplayMetrics metrics = editor.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Point size = new Point(width, height);
        screenSize = size;
        // payload must be a PhotoItem; the cast sits outside the try, so a wrong type is not
        // caught here.
        editor.photoBitmap = BitmapLoader.loadBitmap(
                editor, screenSize.x, screenSize.y, ((PhotoItem) payload).source.toString());

        try {
            Bitmap src;
            if (editor.photoBitmap != null) {
                src = editor.photoBitmap;
                Matrix matrix = new Matrix();
                // Scaling x by -1 mirrors the columns, and createBitmap keeps the size, so in an
                // 800-pixel-wide image column 0 lands at column 799.
                matrix.preScale(-1.0f, 1.0f);
                Bitmap flipped = Bitmap.createBitmap(
                        src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                ImageEffectTask task = new ImageEffectTask(editor, flipped, 3);
                String[] path = new String[]{editor.savedPath};
                task.execute(path);
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
