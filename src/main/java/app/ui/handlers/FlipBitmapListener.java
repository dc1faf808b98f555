/*
 * Turns a chosen PhotoItem into a flipped image effect for PhotoEditActivity. On click it closes
 * the dialog and decodes the file at the item's filePath, sized to the screen's pixel width and
 * height. It stores the decoded image as the editor's bitmap, mirrors it left to right, and starts
 * an ImageEffectTask with mode 7 on the editor's imagePath.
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
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

/** Loads the chosen image, mirrors it horizontally and hands it to an ImageEffectTask. */
public final class FlipBitmapListener implements View.OnClickListener {
    public final PhotoEditActivity editor;
    public final Dialog dialog;

    public final Object source;

    public FlipBitmapListener(Dialog dialog, Object source, PhotoEditActivity editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        File outputDir = PhotoEditActivity.outputDir;
        PhotoEditActivity activity = this.editor;
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        Point point = new Point(width, height);
        // source must be a PhotoItem. This cast is outside the try, so any other type throws
        // ClassCastException after the dialog has already closed.
        activity.bitmap = BitmapLoader.loadBitmap(activity, point.x, point.y, ((PhotoItem) this.source).filePath.toString());

        try {
            // If loading fails and returns null, the effect is skipped and activity.bitmap stays
            // null.
            if (activity.bitmap != null) {
                Bitmap bitmap = activity.bitmap;
                Matrix matrix = new Matrix();
                // A scale of -1 on x mirrors the image: in a 100-pixel-wide image, the pixel at
                // x=0 ends up at x=99. createBitmap moves the result back to the origin, so no
                // translate step is needed.
                matrix.preScale(-1.0F, 1.0F);

                Bitmap flipped = Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.getWidth(),
                        bitmap.getHeight(),
                        matrix,
                        true);

                (new ImageEffectTask(activity, flipped, 7)).execute(new String[]{activity.imagePath});
            }
        } catch (Exception e) {
            // A failure while flipping or starting the task is only logged; the dialog is already
            // closed by this point.
            e.printStackTrace();
        }
    }
}
