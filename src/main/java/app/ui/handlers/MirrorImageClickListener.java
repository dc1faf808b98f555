/*
 * Closes a dialog, loads the photo item's image through BitmapLoader using the screen's width and
 * height, and keeps it in the activity's originalBitmap. The image is then flipped left to right,
 * and the flipped copy goes to an ImageEffectTask.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;

import java.io.File;

import app.ui.handlers.BitmapLoader;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class MirrorImageClickListener implements View.OnClickListener {

    public final CollageEditorActivity3 activity;

    public final Dialog dialog;

    public final Object photoItem;

    public MirrorImageClickListener(Dialog dialog, Object photoItem, CollageEditorActivity3 collageEditorActivity3) {
        this.activity = collageEditorActivity3;
        this.dialog = dialog;
        this.photoItem = photoItem;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        new Point();
        File tempDir = CollageEditorActivity3.effectsDir;
        CollageEditorActivity3 collageEditorActivity3 = this.activity;
        // Width and height come from the current display metrics, so they follow the device's
        // present orientation.
        int i = collageEditorActivity3.getResources().getDisplayMetrics().widthPixels;
        int i2 = collageEditorActivity3.getResources().getDisplayMetrics().heightPixels;
        Point screenSize = new Point(i, i2);
        // imagePath is converted with toString before the call, and photoItem must be a PhotoItem
        // or the cast throws.
        collageEditorActivity3.originalBitmap = BitmapLoader.loadBitmap(collageEditorActivity3, screenSize.x, screenSize.y, ((PhotoItem) this.photoItem).imagePath.toString());
        try {
            // A failed decode leaves originalBitmap null, and then nothing else happens.
            if (collageEditorActivity3.originalBitmap != null) {
                Bitmap bitmap = collageEditorActivity3.originalBitmap;
                // Mirror horizontally
                Matrix matrix = new Matrix();
                // preScale(-1, 1) negates x only, so the pixel in column c moves to column width
                // minus 1 minus c. For example, in a 100-pixel-wide image, column 0 moves to 99.
                matrix.preScale(-1.0f, 1.0f);
                // The matrix is applied to the whole source with filtering on, and the result is a
                // new bitmap, leaving originalBitmap as loaded.
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The mirrored copy is handed to an ImageEffectTask of mode 8, with savePath as
                // its argument.
                new ImageEffectTask(collageEditorActivity3, bitmapCreateBitmap, 8).execute(new String[]{collageEditorActivity3.savePath});
            }
        } catch (Exception e) {
            // Any exception from the flip or the task start is only printed, so the click then has
            // no effect beyond closing the dialog.
            e.printStackTrace();
        }
    }
}
