/*
 * On each click, rotates the shared CollageApp.firstBitmap by 90 degrees clockwise, stores the
 * rotated copy back in firstBitmap and shows it in the given ZoomImageView.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.ZoomImageView;

public final class RotateImageClickListener implements View.OnClickListener {

    public final ZoomImageView view;

    public RotateImageClickListener(ZoomImageView zoomImageView) {
        this.view = zoomImageView;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // A W by H bitmap becomes H by W; for example, 400x300 turns into 300x400. Any
            // exception, such as firstBitmap being null, is ignored and the view keeps its old
            // image.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(CollageApp.firstBitmap, 0, 0, CollageApp.firstBitmap.getWidth(), CollageApp.firstBitmap.getHeight(), matrix, true);
            CollageApp.firstBitmap = bitmapCreateBitmap;
            this.view.setImageBitmap(bitmapCreateBitmap);
        } catch (Exception unused) {
        }
    }
}
