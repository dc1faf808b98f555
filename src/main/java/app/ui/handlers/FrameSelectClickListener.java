/*
 * Handles a click on one of CollageEditorActivity2's image choices by looking up the view id in
 * CollageApp.placeholderIds to get a resource id. One fixed id opens a ColorPickerDialog with a
 * TaggedCallback tagged 23. A second fixed id resets the size bar and starts an image pick with
 * request code 300. Any other id is decoded as a drawable and shown on collageView.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.render.TaggedCallback;
import app.ui.handlers.ColorPickerDialog;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

public final class FrameSelectClickListener implements View.OnClickListener {

    public final CollageEditorActivity2 editor;

    public FrameSelectClickListener(CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        int[] iArr = CollageApp.placeholderIds;
        // The view id indexes placeholderIds directly, so it must be within the array's bounds.
        int i = iArr[view.getId()];
        CollageEditorActivity2 collageEditorActivity2 = this.editor;
        if (i == 2131165493) {
            new ColorPickerDialog(collageEditorActivity2, new TaggedCallback(this, 23)).show();
        } else if (iArr[view.getId()] == 2131165370) {
            collageEditorActivity2.sizeBar.setProgress(0);
            CollageApp.pickImage(collageEditorActivity2, 300);
        } else {
            // colorIndex and the size bar go back to 0 whenever a resource image is chosen.
            collageEditorActivity2.colorIndex = 0;
            collageEditorActivity2.sizeBar.setProgress(0);
            int i2 = CollageApp.placeholderIds[view.getId()];
            // defaultBgRes keeps the id of the chosen resource on the activity.
            collageEditorActivity2.defaultBgRes = i2;
            Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(collageEditorActivity2.getResources(), i2);
            CollageApp.flippedBitmap = bitmapDecodeResource;
            CollageApp.editBitmap = bitmapDecodeResource;
            // The image passes through maskFromDrawable and then createShadow before setImages.
            // editBitmap and flippedBitmap both refer to the same decoded bitmap.
            collageEditorActivity2.collageView.setImages(collageEditorActivity2.createShadow(collageEditorActivity2.maskFromDrawable(new BitmapDrawable(collageEditorActivity2.getResources(), CollageApp.editBitmap))));
        }
    }
}
