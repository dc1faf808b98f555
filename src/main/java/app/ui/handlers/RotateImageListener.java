/*
 * Rotates CollageApp.firstBitmap a quarter turn clockwise on each click. It replaces the static
 * field with the rotated copy and shows that copy in the ZoomImageView, so each click rotates the
 * previous result again.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.ZoomImageView;

public final class RotateImageListener implements View.OnClickListener {
    public final ZoomImageView imageView;

    public RotateImageListener(ZoomImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // If firstBitmap is null, a NullPointerException is thrown and caught here, so the click
        // does nothing.
        try {
            Matrix m = new Matrix();
            // Rotating by 90 degrees swaps the dimensions, so a 400x300 bitmap becomes 300x400.
            // createBitmap moves the result back to the origin.
            m.postRotate(90.0F);
            Bitmap original = CollageApp.firstBitmap;
            int width = CollageApp.firstBitmap.getWidth();
            int height = CollageApp.firstBitmap.getHeight();
            CollageApp.firstBitmap = Bitmap.createBitmap(original, 0, 0, width, height, m, true);
            this.imageView.setImageBitmap(CollageApp.firstBitmap);
        } catch (Exception ignored) {
        }
    }
}
