/*
 * On each click, rotates the shared CollageApp.firstBitmap a quarter turn clockwise, stores the
 * new bitmap back into that field and shows it in the zoom view.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.ZoomImageView;

public final class RotateImageClickListener4 implements View.OnClickListener {
    public final ZoomImageView imageView;

    public RotateImageClickListener4(ZoomImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            // Rotation swaps the dimensions, so 400 by 300 becomes 300 by 400; four clicks bring
            // back the original orientation.
            matrix.postRotate(90.0f);
            Bitmap src = CollageApp.firstBitmap;
            Bitmap rotated = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
                    CollageApp.firstBitmap.getHeight(), matrix, true);
            CollageApp.firstBitmap = rotated;
            imageView.setImageBitmap(rotated);
        } catch (Exception e) {
            // ignore
        }
    }
}
