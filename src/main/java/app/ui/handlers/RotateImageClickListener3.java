/*
 * Rotates the shared CollageApp.firstBitmap by 90 degrees on each click, writes the rotated copy
 * back to firstBitmap and shows it in the ZoomImageView. Width and height swap, so 400×300 becomes
 * 300×400. Any exception is caught and ignored, so a failed rotation ends the click without an
 * error.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.ZoomImageView;

public final class RotateImageClickListener3 implements View.OnClickListener {
    public final ZoomImageView view;

    public RotateImageClickListener3(ZoomImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            Bitmap bitmap = CollageApp.firstBitmap;
            CollageApp.firstBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), CollageApp.firstBitmap.getHeight(), matrix, true);
            this.view.setImageBitmap(CollageApp.firstBitmap);
        } catch (Exception unused) {
        }
    }
}
