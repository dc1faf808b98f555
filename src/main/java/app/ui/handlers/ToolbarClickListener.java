/*
 * Resolves a clicked view's id through CollageApp.frameIds and branches on the result. One value
 * opens a ColorPickerDialog, and another resets sizeSeekBar and starts picking an image with 300.
 * Every other value is taken as a drawable resource that becomes the collage background.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.ui.handlers.ProgressCallback;
import app.ui.handlers.ColorPickerDialog;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public ToolbarClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        int id = CollageApp.frameIds[v.getId()];
        PhotoCollageActivity editor = this.editor;
        if (id == 2131165493) {
            new ColorPickerDialog(editor, new ProgressCallback(this, 5)).show();
        } else if (CollageApp.frameIds[v.getId()] == 2131165370) {
            editor.sizeSeekBar.setProgress(0);
            CollageApp.pickImage(editor, 300);
        } else {
            // The default branch zeroes currentIndex and the size bar and decodes the entry into
            // CollageApp.currentBitmap. It then copies that bitmap into flippedBitmap and shows it
            // on collageView through maskBitmapByAlpha and createShadowBitmap.
            editor.currentIndex = 0;
            editor.sizeSeekBar.setProgress(0);
            editor.backgroundResId = CollageApp.frameIds[v.getId()];
            Bitmap decodeResource = BitmapFactory.decodeResource(editor.getResources(),
                    editor.backgroundResId);
            CollageApp.currentBitmap = decodeResource;
            CollageApp.flippedBitmap = CollageApp.currentBitmap;
            editor.collageView.setImages(editor.createShadowBitmap(
                    editor.maskBitmapByAlpha(new BitmapDrawable(editor.getResources(),
                            CollageApp.currentBitmap))));
        }
    }
}
