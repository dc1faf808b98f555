/*
 * On click, draws a RelativeLayout into a new bitmap and publishes it in CollageApp.sourceBitmap
 * and flippedBitmap. It then hands the bitmap to the CollageEditorActivity3 as the collage image
 * and closes that editor's fullscreen dialog.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class CaptureLayoutClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;
    public final RelativeLayout layout;

    public CaptureLayoutClickListener(CollageEditorActivity3 collageEditorActivity3, RelativeLayout relativeLayout) {
        this.editor = collageEditorActivity3;
        this.layout = relativeLayout;
    }

    public final void onClick(View view) {
        RelativeLayout relativeLayout = this.layout;
        // A measured height of 0 means the layout was never measured. It is then measured with no
        // size limits and laid out at the origin before drawing; otherwise its current size and
        // position are reused.
        if (relativeLayout.getMeasuredHeight() <= 0) {
            relativeLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Bitmap.createBitmap throws if the measured width or height is 0, for example when
            // the layout has no visible content.
            Bitmap createBitmap = Bitmap.createBitmap(relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap);
            relativeLayout.layout(0, 0, relativeLayout.getMeasuredWidth(), relativeLayout.getMeasuredHeight());
            relativeLayout.draw(canvas2);
            CollageApp.sourceBitmap = createBitmap;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas3 = new Canvas(createBitmap2);
            // Laying out again at the current bounds keeps the layout where it is while it draws
            // into the canvas.
            relativeLayout.layout(relativeLayout.getLeft(), relativeLayout.getTop(), relativeLayout.getRight(), relativeLayout.getBottom());
            relativeLayout.draw(canvas3);
            CollageApp.sourceBitmap = createBitmap2;
        }
        Bitmap bitmap = CollageApp.sourceBitmap;
        if (bitmap != null) {
            // Both shared fields now point to the same unfiltered capture, so later filters start
            // from this image.
            CollageApp.flippedBitmap = bitmap;
            CollageEditorActivity3 collageEditorActivity3 = this.editor;
            // Resets selectedIndex and the zoom bar to 0 before the new image is swapped in.
            collageEditorActivity3.selectedIndex = 0;
            collageEditorActivity3.zoomSeekBar.setProgress(0);
            // The capture passes through maskToImage and then addShadow before collageView
            // receives it.
            collageEditorActivity3.collageView.setImages(collageEditorActivity3.addShadow(collageEditorActivity3.maskToImage(new BitmapDrawable(collageEditorActivity3.getResources(), CollageApp.sourceBitmap))));
            collageEditorActivity3.fullscreenDialog.dismiss();
        }
    }
}
