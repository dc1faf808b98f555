/*
 * Captures a RelativeLayout as the photo editor's new base image when clicked. It renders the
 * layout into an ARGB_8888 bitmap, stores it in the shared CollageApp.resultBitmap and
 * flippedBitmap fields, resets the filter state, redraws canvasView from it and closes fontDialog.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class ViewSnapshotClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;
    public final RelativeLayout view;

    public ViewSnapshotClickListener(PhotoEditorActivity editor, RelativeLayout layout) {
        this.editor = editor;
        this.view = layout;
    }

    @Override
    public final void onClick(View v) {
        Canvas canvas;
        File destFile = PhotoEditorActivity.cacheDirectory;
        RelativeLayout root = this.view;
        Bitmap bmp;
        // Render the layout into a bitmap, measuring it first if it has not been laid out yet
        if (root.getMeasuredHeight() <= 0) {
            // With no measured height, the layout is measured with UNSPECIFIED at its natural size
            // and laid out at 0,0 so that draw has bounds; otherwise its current size and position
            // are reused.
            root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bmp = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            root.draw(canvas);
        } else {
            bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
            root.draw(canvas);
        }
        CollageApp.resultBitmap = bmp;
        if (bmp != null) {
            CollageApp.flippedBitmap = CollageApp.resultBitmap;
            PhotoEditorActivity photoEditorActivity = this.editor;
            // Resetting rotationAngle and sizeSeekBar to 0 matches the unfiltered bitmap that is
            // now shown.
            photoEditorActivity.rotationAngle = 0;
            photoEditorActivity.sizeSeekBar.setProgress(0);
            // The bitmap is masked by createMaskBitmap first and then outlined by
            // createBlurredOutline before canvasView.setImages receives it.
            photoEditorActivity.canvasView.setImages(photoEditorActivity.createBlurredOutline(photoEditorActivity.createMaskBitmap(new BitmapDrawable(photoEditorActivity.getResources(), CollageApp.resultBitmap))));
            this.editor.fontDialog.dismiss();
        }
    }
}
