/*
 * Click handler that snapshots a RelativeLayout into a bitmap and makes it the
 * PhotoEditorActivity2's new base image. The snapshot becomes both CollageApp.sourceBitmap and
 * flippedBitmap, and the filter index and background seek bar reset to 0. editorView then gets the
 * masked, shadowed image before previewDialog closes. These are the same shared CollageApp fields
 * that BrushSeekListener later filters from.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class ViewSnapshotListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;
    public final RelativeLayout layout;
    public ViewSnapshotListener(PhotoEditorActivity2 editor, RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }
    @Override
    public void onClick(View v) {
        File directory = PhotoEditorActivity2.outputDir;
        Bitmap bitmap;
        View v0 = layout;
        int height = v0.getMeasuredHeight();
        // A layout that was never measured is measured with unspecified specs first
        if (height <= 0) {
            // UNSPECIFIED lets the layout take its content size, say 720 by 540, which sets both
            // the bitmap size and the layout bounds at the origin; a zero in either dimension
            // makes createBitmap throw.
            v0.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = 
            Bitmap.createBitmap(v0.getMeasuredWidth(), v0.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas bitmapHolder = 
            new Canvas(bitmap);
            int measuredWidth = v0.getMeasuredWidth();
            int measuredHeight = v0.getMeasuredHeight();
            v0.layout(0, 0, measuredWidth, measuredHeight);
            v0.draw(bitmapHolder);
        } else {
            // A laid-out view keeps its current width, height and position, and layout is
            // reapplied with its own bounds before drawing.
            Bitmap bitmap0 = Bitmap.createBitmap(v0.getWidth(), v0.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas newBitmap = new Canvas(bitmap0);
            int left0 = v0.getLeft();
            int top0 = v0.getTop();
            int right = v0.getRight();
            int bottom = v0.getBottom();
            v0.layout(left0, top0, right, bottom);
            v0.draw(newBitmap);
            bitmap = bitmap0;
        }
        CollageApp.sourceBitmap = bitmap;
        if (CollageApp.sourceBitmap != null) {
            // flippedBitmap starts as the same object as sourceBitmap, so the unfiltered image
            // shows until a filter index is chosen.
            CollageApp.flippedBitmap = CollageApp.sourceBitmap;
            // selectedIndex 0 and seek bar 0 match the unfiltered image that was just set.
            editor.selectedIndex = 0;
            editor.backgroundSeekBar.setProgress(0);
            editor.editorView.setImages(editor.createShadowBitmap(
                    editor.maskBitmapWithAlpha(new BitmapDrawable(editor.getResources(), CollageApp.sourceBitmap))));
            editor.previewDialog.dismiss();
        }
    }
}
