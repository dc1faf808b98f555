/*
 * Click handler that turns CollageApp.firstBitmap 90 degrees clockwise, writes the new copy back
 * to that shared field, and displays it in the ZoomImageView.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.ZoomImageView;

public final class RotateImageListener22 implements View.OnClickListener {
    public final ZoomImageView imageView;
    public RotateImageListener22(ZoomImageView imageView) {
        this.imageView = imageView;
    }
    @Override
    public void onClick(View v) {
        // If firstBitmap is null, the exception thrown here is swallowed, and neither the field
        // nor the view changes.
        try {
            Matrix matrix = new Matrix();
            // Width and height trade places, so a 640 by 480 image comes out 480 by 640, and
            // repeated clicks keep turning it.
            matrix.postRotate(90f);
            Bitmap firstBitmap = CollageApp.firstBitmap;
            int x = 0;
            int y = 0;
            int width = firstBitmap.getWidth();
            int height = CollageApp.firstBitmap.getHeight();
            Bitmap firstBitmap2 = Bitmap.createBitmap(firstBitmap, x, y, width, height, matrix, true);
            CollageApp.firstBitmap = firstBitmap2;
            imageView.setImageBitmap(firstBitmap2);
        } catch (Exception e) {
        }
    }
}
