/*
 * Handles the flip choice in a dialog for a collage photo. It closes the dialog and reloads the
 * photo's file, sized to the screen, into the activity's frontBitmap. It then mirrors the image
 * left to right and hands the result to ImageEffectTask with mode 4 and the activity's imagePath.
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
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

public final class FlipImageClickListener implements View.OnClickListener
{

    public FlipImageClickListener(Dialog dialog, Object obj, CollageEditorActivity2 collageEditorActivity1)
    {
        this.activity = collageEditorActivity1;
        this.dialog = dialog;
        this.obj = obj;

    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        Point point = new Point();
        File filtersDir = CollageEditorActivity2.tempDir;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        point = new Point(metrics.widthPixels, metrics.heightPixels);
        // obj must be a PhotoItem; this cast sits outside the try block, so another type throws
        // from onClick. The screen's pixel width and height are the target size for loading.
        activity.frontBitmap = BitmapLoader.loadBitmap(activity, point.x, point.y,((PhotoItem) obj).filePath.toString());
        Bitmap bitmap = null;
        try
        {
            // If the load fails, frontBitmap is null and nothing happens beyond closing the
            // dialog.
            if (activity.frontBitmap != null) {
                bitmap = activity.frontBitmap;
                // Mirror horizontally
                Matrix matrix = new Matrix();
                // A scale of -1 on x mirrors the image horizontally. createBitmap with this matrix
                // builds a new bitmap, so frontBitmap itself is not changed.
                matrix.preScale(-1, 1);
                Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                new ImageEffectTask(activity, flipped, 4).execute(new String[]{
                        (activity).imagePath
                });
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final CollageEditorActivity2 activity;
    public final Dialog dialog;

    public final Object obj;
}
