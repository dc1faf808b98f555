/*
 * Handles a tap on a background thumbnail in the photo editor, using the tapped view's id as an
 * index into CollageApp.placeholderIds. One reserved entry opens a color picker dialog. Another
 * resets the background seek bar and starts an image pick with request code 300. Any other entry
 * resets the background state, decodes that drawable and sets it on the editor view.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.ui.handlers.ColorPickerDialog;
import app.render.TaggedCallback;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class StickerPickListener implements View.OnClickListener {
    public final PhotoEditorActivity2 activity;

    public StickerPickListener(PhotoEditorActivity2 photoEditorActivity2) {
        this.activity = photoEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        int[] iArr = CollageApp.placeholderIds;
        // The view id serves as an array index, so it must lie between 0 and placeholderIds.length
        // - 1, or this throws ArrayIndexOutOfBoundsException.
        int i = iArr[view.getId()];
        PhotoEditorActivity2 photoEditorActivity2 = this.activity;
        if (i == 2131165493) {
            // A TaggedCallback with tag 25 receives the dialog's result.
            new ColorPickerDialog(photoEditorActivity2, new TaggedCallback(this, 25)).show();
        } else if (iArr[view.getId()] == 2131165370) {
            photoEditorActivity2.backgroundSeekBar.setProgress(0);
            // Request code 300 marks the picked image's result for the activity.
            CollageApp.pickImage(photoEditorActivity2, 300);
        } else {
            // backgroundState and the seek bar are reset before the new id is stored, so the
            // drawable starts from state 0 and progress 0.
            photoEditorActivity2.backgroundState = 0;
            photoEditorActivity2.backgroundSeekBar.setProgress(0);
            photoEditorActivity2.backgroundId = iArr[view.getId()];
            Bitmap decodeResource = BitmapFactory.decodeResource(photoEditorActivity2.getResources(), photoEditorActivity2.backgroundId);
            // The same decoded bitmap is stored in both decodedBitmap and flippedBitmap, so the
            // two start out identical.
            CollageApp.decodedBitmap = decodeResource;
            CollageApp.flippedBitmap = decodeResource;
            // The bitmap is wrapped in a BitmapDrawable, masked by maskBitmapWithAlpha and given a
            // shadow by createShadowBitmap before setImages receives it.
            photoEditorActivity2.editorView.setImages(photoEditorActivity2.createShadowBitmap(photoEditorActivity2.maskBitmapWithAlpha(new BitmapDrawable(photoEditorActivity2.getResources(), CollageApp.decodedBitmap))));
        }
    }
}
