/*
 * Handles a click on one of PhotoEditorActivity's image choices by looking up the clicked view's
 * id in CollageApp.frameIds to get a resource id. One fixed id opens a ColorPickerDialog with a
 * TaggedCallback tagged 19. A second fixed id resets the size bar and starts CollageApp.pickImage
 * with request code 300. Any other id is decoded as a drawable, stored in the shared CollageApp
 * bitmaps and shown on canvasView as a masked image with a blurred outline.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.render.TaggedCallback;
import app.ui.handlers.ColorPickerDialog;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class BackgroundSelectClickListener implements View.OnClickListener {

    public final PhotoEditorActivity editor;

    public BackgroundSelectClickListener(PhotoEditorActivity photoEditorActivity) {
        this.editor = photoEditorActivity;
    }

    @Override
    public void onClick(View view) {
        int[] iArr = CollageApp.frameIds;
        // The view id is used directly as an index into frameIds, so it must lie between 0 and the
        // array length minus one, or the lookup throws ArrayIndexOutOfBoundsException.
        int i = iArr[view.getId()];
        PhotoEditorActivity photoEditorActivity = this.editor;
        if (i == 2131165493) {
            new ColorPickerDialog(photoEditorActivity, new TaggedCallback(this, 19)).show();
        } else if (iArr[view.getId()] == 2131165370) {
            photoEditorActivity.sizeSeekBar.setProgress(0);
            CollageApp.pickImage(photoEditorActivity, 300);
        } else {
            // Rotation and size go back to 0 whenever a resource image replaces the current one.
            photoEditorActivity.rotationAngle = 0;
            photoEditorActivity.sizeSeekBar.setProgress(0);
            photoEditorActivity.stickerResId = CollageApp.frameIds[view.getId()];
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(photoEditorActivity.getResources(), photoEditorActivity.stickerResId);
            // Both shared fields point at the same decoded bitmap, so the flipped copy starts
            // identical to the edit copy.
            CollageApp.flippedBitmap = bitmapDecodeResource;
            CollageApp.editBitmap = bitmapDecodeResource;
            // createMaskBitmap receives editBitmap wrapped in a BitmapDrawable, and its result
            // passes through createBlurredOutline before setImages.
            Bitmap bitmapMaskBitmap = photoEditorActivity.createMaskBitmap(new BitmapDrawable(photoEditorActivity.getResources(), CollageApp.editBitmap));
            photoEditorActivity.canvasView.setImages(photoEditorActivity.createBlurredOutline(bitmapMaskBitmap));
        }
    }
}
