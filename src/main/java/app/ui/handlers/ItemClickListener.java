/*
 * Handles swatch taps in CollageEditorActivity3 by using the tapped view's id as an index into
 * CollageApp.frameIds. Two entries trigger special actions: a color picker dialog, or image
 * picking with request code 300. Any other entry becomes the background: it is decoded, stored as
 * both the current and the flipped bitmap, then masked, shadowed and set on collageView.
 */
package app.ui.handlers;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.ui.handlers.ProgressCallback;
import app.ui.handlers.ColorPickerDialog;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class ItemClickListener implements View.OnClickListener {
    public final CollageEditorActivity3 editor;

    public ItemClickListener(CollageEditorActivity3 a) {
        this.editor = a;
    }

    @Override
    public void onClick(View view) {
        // The clicked view's id is used as an index into the resource table
        int[] ids = CollageApp.frameIds;
        // A view id outside the bounds of frameIds throws ArrayIndexOutOfBoundsException, and the
        // color picker path is the only one that leaves the zoom untouched.
        if (ids[view.getId()] == 2131165493) {
            new ColorPickerDialog(editor, new ProgressCallback(this, 1)).show();
            return;
        }
        if (ids[view.getId()] == 2131165370) {
            editor.zoomSeekBar.setProgress(0);
            CollageApp.pickImage(editor, 300);
            return;
        }
        editor.pickerIndex = 0;
        editor.zoomSeekBar.setProgress(0);
        editor.defaultBackgroundRes = ids[view.getId()];
        CollageApp.currentBitmap = BitmapFactory.decodeResource(editor.getResources(), editor.defaultBackgroundRes);
        CollageApp.flippedBitmap = CollageApp.currentBitmap;
        editor.collageView.setImages(editor.addShadow(editor.maskToImage(new BitmapDrawable(editor.getResources(), CollageApp.currentBitmap))));
    }
}
