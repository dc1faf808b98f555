/*
 * Handles a click on an image choice by reading CollageApp.frameIds at the clicked view's id, so
 * view ids serve as array indices and must lie within frameIds. One looked-up value opens a
 * ColorPickerDialog, another resets the opacity seek bar and calls pickImage with 300, and any
 * other value is loaded as a drawable resource to become the new base image, drawn through
 * drawMaskedBitmap and then addShadow.
 */
package app.ui.handlers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class ImageChoiceClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public ImageChoiceClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        if (CollageApp.frameIds[v.getId()] == 2131165493) {
            new ColorPickerDialog(this.editor, new ProgressCallback(this, 3)).show();
        } else if (CollageApp.frameIds[v.getId()] == 2131165370) {
            this.editor.opacitySeekBar.setProgress(0);
            CollageApp.pickImage(this.editor, 300);
        } else {
            CollageEditorActivity4 photoEditorActivity = this.editor;
            photoEditorActivity.imageIndex = 0;
            photoEditorActivity.opacitySeekBar.setProgress(0);
            CollageEditorActivity4 photoEditorActivity2 = this.editor;
            photoEditorActivity2.defaultFrameRes = CollageApp.frameIds[v.getId()];
            CollageApp.resultBitmap = BitmapFactory.decodeResource(photoEditorActivity2.getResources(), photoEditorActivity2.defaultFrameRes);
            // flippedBitmap is pointed at the same bitmap, so both shared fields start out equal
            // before any filter is applied.
            CollageApp.flippedBitmap = CollageApp.resultBitmap;
            CollageEditorActivity4 photoEditorActivity3 = this.editor;
            photoEditorActivity3.collageView.setImages(photoEditorActivity3.addShadow(photoEditorActivity3.drawMaskedBitmap(new BitmapDrawable(photoEditorActivity3.getResources(), CollageApp.resultBitmap))));
        }
    }
}
