package app.ui.handlers;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Fullscreen photo "apply": the laid-out photo becomes the collage background, then the dialog
 * closes.
 */
public final class ApplyImageListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;
    public final RelativeLayout layout;

    public ApplyImageListener(CollageEditorActivity2 editor, RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 a = this.editor;
        // Both shared bitmaps take the snapshot, as in onCreate; the filter level and bar reset.
        CollageApp.flippedBitmap = CollageApp.originalBitmap = ViewCapture.capture(this.layout);
        a.colorIndex = 0;
        a.sizeBar.setProgress(0);
        a.collageView.setImages(a.createShadow(a.maskFromDrawable(
                new BitmapDrawable(a.getResources(), CollageApp.originalBitmap))));
        a.fullscreenDialog.dismiss();
    }
}
