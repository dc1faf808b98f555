/*
 * Captures the given RelativeLayout as an ARGB_8888 bitmap and makes it the frame editor's new
 * base image. The capture is stored in both CollageApp.currentBitmap and CollageApp.flippedBitmap,
 * and fontIndex and opacitySeekBar are reset to 0. The image then runs through maskBitmapByAlpha
 * and createShadowBitmap before collageView shows it, and fullScreenDialog is closed.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class SnapshotSaveClickListener implements View.OnClickListener {
    public final FrameEditorActivity editor;
    public final RelativeLayout view;

    public SnapshotSaveClickListener(FrameEditorActivity editor, RelativeLayout view) {
        this.editor = editor;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        File saveDir = FrameEditorActivity.saveDir;
        FrameEditorActivity activity = editor;
        RelativeLayout mainLayout = view;

        Bitmap bitmap = null;
        // A view that has never been measured reports height 0. It is measured with
        // unspecified measure specs and laid out at the origin before drawing. createBitmap throws if
        // either measured size is 0.
        if (mainLayout.getMeasuredHeight() <= 0) {
            mainLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            // ARGB_8888 takes four bytes per pixel, so a 1080 by 1080 capture holds 4,665,600
            // bytes.
            bitmap = Bitmap.createBitmap(
                    mainLayout.getMeasuredWidth(),
                    mainLayout.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(bitmap);
            mainLayout.layout(
                    0, 0,
                    mainLayout.getMeasuredWidth(),
                    mainLayout.getMeasuredHeight());

            mainLayout.draw(c);
        } else {
            // A laid-out view is drawn at its current size, and layout is called again with its
            // existing bounds, so its position does not change.
            bitmap = Bitmap.createBitmap(
                    mainLayout.getWidth(),
                    mainLayout.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(bitmap);
            mainLayout.layout(
                    mainLayout.getLeft(),
                    mainLayout.getTop(),
                    mainLayout.getRight(),
                    mainLayout.getBottom());

            mainLayout.draw(c);
        }

        CollageApp.currentBitmap = bitmap;

        if (CollageApp.currentBitmap != null) {
            // Both fields now reference the same bitmap, so the effect copy starts out as the
            // plain snapshot.
            CollageApp.flippedBitmap = CollageApp.currentBitmap;
            activity.fontIndex = 0;
            // Opacity and fontIndex start again from 0 for the new image.
            activity.opacitySeekBar.setProgress(0);
            activity.collageView.setImages(
                    activity.createShadowBitmap(
                            activity.maskBitmapByAlpha(
                                    new BitmapDrawable(
                                            activity.getResources(),
                                            CollageApp.currentBitmap))));
            activity.fullScreenDialog.dismiss();
        }
    }
}
