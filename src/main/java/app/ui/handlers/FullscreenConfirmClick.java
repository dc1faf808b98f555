package app.ui.handlers;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

/**
 * Fullscreen photo "apply": the laid-out photo becomes the collage background, then the dialog
 * closes.
 */
public final class FullscreenConfirmClick implements View.OnClickListener {
    public final PhotoEditActivity editor;
    public final RelativeLayout layout;

    public FullscreenConfirmClick(PhotoEditActivity editor, RelativeLayout layout) {
        this.editor = editor;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity a = this.editor;
        // Both shared bitmaps take the snapshot, as in onCreate; the filter level and bar reset.
        CollageApp.flippedBitmap = CollageApp.defaultBitmap = ViewCapture.capture(this.layout);
        a.selectedIndex = 0;
        a.sizeSeekBar.setProgress(0);
        a.collageView.setImages(a.createShadowBitmap(a.maskDrawableToImage(
                new BitmapDrawable(a.getResources(), CollageApp.defaultBitmap))));
        a.fullscreenDialog.dismiss();
    }
}
