/*
 * Renders the given RelativeLayout into a new ARGB_8888 bitmap and stores it as both
 * CollageApp.editBitmap and flippedBitmap. The bitmap is masked by alpha, given a shadow and shown
 * on PhotoCollageActivity's collageView. The editor's currentIndex and size bar are reset to 0,
 * and its fullscreen dialog is then closed.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class SaveViewBitmapClickListener implements View.OnClickListener {

    public final PhotoCollageActivity editor;

    public final RelativeLayout container;

    public SaveViewBitmapClickListener(PhotoCollageActivity photoCollageActivity, RelativeLayout relativeLayout) {
        this.editor = photoCollageActivity;
        this.container = relativeLayout;
    }

    @Override
    public void onClick(View view) {
        Bitmap bitmapCreateBitmap;
        File workDir = PhotoCollageActivity.workDir;
        View target = this.container;
        // A view that has not been measured yet is measured and laid out at its wrapped size first
        if (target.getMeasuredHeight() <= 0) {
            // UNSPECIFIED specs let the view take the size its content asks for. layout then
            // places it at 0,0 with that size, so draw has bounds to paint into.
            target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // If that measure still gives 0 width or height, Bitmap.createBitmap throws
            // IllegalArgumentException.
            bitmapCreateBitmap = Bitmap.createBitmap(target.getMeasuredWidth(), target.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            target.layout(0, 0, target.getMeasuredWidth(), target.getMeasuredHeight());
            target.draw(canvas);
        } else {
            // A view that already has a size is drawn at that size, and the layout call reuses its
            // current bounds, so it does not move.
            bitmapCreateBitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(bitmapCreateBitmap);
            target.layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
            target.draw(canvas2);
        }
        CollageApp.editBitmap = bitmapCreateBitmap;
        if (bitmapCreateBitmap != null) {
            CollageApp.flippedBitmap = bitmapCreateBitmap;
            PhotoCollageActivity photoCollageActivity = this.editor;
            // currentIndex and the size bar are reset before the new image is set, the same reset
            // the resource pickers perform.
            photoCollageActivity.currentIndex = 0;
            photoCollageActivity.sizeSeekBar.setProgress(0);
            // The shadow is built from the alpha mask, which is built from editBitmap wrapped as a
            // BitmapDrawable.
            photoCollageActivity.collageView.setImages(photoCollageActivity.createShadowBitmap(photoCollageActivity.maskBitmapByAlpha(new BitmapDrawable(photoCollageActivity.getResources(), CollageApp.editBitmap))));
            // The dialog closes only after the new image has been given to collageView.
            photoCollageActivity.fullscreenDialog.dismiss();
        }
    }
}
