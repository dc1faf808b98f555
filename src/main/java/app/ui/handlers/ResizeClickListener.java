package app.ui.handlers;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

/**
 * Fullscreen photo "background": the laid-out photo becomes the collage background, then the
 * dialog closes.
 */
public final class ResizeClickListener implements View.OnClickListener {
    public final FrameEditorActivity2 editor;
    public final RelativeLayout layout;

    public ResizeClickListener(FrameEditorActivity2 editor, RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        FrameEditorActivity2 a = this.editor;
        // Both shared bitmaps take the snapshot, as in onCreate; the filter level and bar reset.
        CollageApp.flippedBitmap = CollageApp.originalBitmap = ViewCapture.capture(this.layout);
        a.frameCounter = 0;
        a.progressSeek.setProgress(0);
        a.collageView.setImages(a.createShadowBitmap(a.maskBitmapByAlpha(
                new BitmapDrawable(a.getResources(), CollageApp.originalBitmap))));
        a.fullscreenDialog.dismiss();
    }
}
