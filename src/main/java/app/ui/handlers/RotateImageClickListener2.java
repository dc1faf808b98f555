/*
 * Each tap rotates the shared CollageApp.firstBitmap 90 degrees clockwise, so width and height
 * swap. The rotated copy is stored back in that field and shown in the zoom view. If creating the
 * bitmap fails, the exception is swallowed and both the field and the view stay as they were.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.collage.view.ZoomImageView;

public final class RotateImageClickListener2 implements View.OnClickListener
{

    public RotateImageClickListener2(ZoomImageView zoomImageView)
    {
        this.view = zoomImageView;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            Matrix matrix = new Matrix();
            matrix.postRotate(90F);
            CollageApp.firstBitmap = Bitmap.createBitmap(CollageApp.firstBitmap, 0, 0, CollageApp.firstBitmap.getWidth(), CollageApp.firstBitmap.getHeight(), matrix, true);
            this.view.setImageBitmap(CollageApp.firstBitmap);
            return;
        }
        catch (Exception view1)
        {
        }
    }

    public final ZoomImageView view;
}
