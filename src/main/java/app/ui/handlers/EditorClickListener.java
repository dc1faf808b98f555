/*
 * Handles thumbnail clicks in the photo editor. The clicked view's id indexes
 * CollageApp.placeholderIds, and the value found picks one of three branches. One value opens a
 * colour picker. Another value resets the size bar and starts an image pick with request code 300.
 * Any other value is used as a drawable id: it is decoded, masked and shadowed, then set as the
 * collage image.
 */
package app.ui.handlers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import app.render.TaggedCallback;
import app.ui.handlers.ColorPickerDialog;

public final class EditorClickListener implements View.OnClickListener {

    public final PhotoEditActivity editor;

    public EditorClickListener(PhotoEditActivity editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        // view.getId() is used directly as an array index, so every view with this listener needs
        // an id inside placeholderIds' bounds.
        int selectedId = CollageApp.placeholderIds[view.getId()];

        PhotoEditActivity activity = editor;

        if (selectedId == 2131165493) {

            ColorPickerDialog colorDialog = new ColorPickerDialog(activity, new TaggedCallback(this, 29));
            colorDialog.show();

        } else if (CollageApp.placeholderIds[view.getId()] == 2131165370) {

            activity.sizeSeekBar.setProgress(0);
            CollageApp.pickImage(activity, 300);

        } else {

            // Before the new frame loads, the selection and the size bar go back to 0, as they do
            // in the pick branch.
            activity.selectedIndex = 0;
            activity.sizeSeekBar.setProgress(0);
            activity.sampleFrameId = CollageApp.placeholderIds[view.getId()];

            CollageApp.decodedBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.sampleFrameId);
            CollageApp.flippedBitmap = CollageApp.decodedBitmap;

            BitmapDrawable drawable = new BitmapDrawable(
                    activity.getResources(),
                    CollageApp.decodedBitmap
            );

            // maskDrawableToImage runs first, and its result is passed to createShadowBitmap,
            // whose output becomes the collage images.
            activity.collageView.setImages(
                    activity.createShadowBitmap(
                            activity.maskDrawableToImage(drawable)
                    )
            );
        }
    }
}
