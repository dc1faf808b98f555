/*
 * Acts on taps on FrameEditorActivity's frame strip, using the tapped view's id as an index into
 * CollageApp.placeholderIds. One resource id opens a colour picker whose callback carries tag 21.
 * Another resets opacity and starts an image pick with request code 300. Any other entry becomes
 * the frame: it is decoded into the shared bitmaps, masked by alpha, given a shadow and set on
 * collageView.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.render.TaggedCallback;
import app.ui.handlers.ColorPickerDialog;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

/**
 * Handles taps on the frame strip in {@link FrameEditorActivity}.
 * Picks colour, picks image, or applies a frame resource depending on the tapped item.
 */
public final class ImageItemClickListener implements View.OnClickListener {

    public final FrameEditorActivity activity;

    public ImageItemClickListener(FrameEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // View ids must be valid indexes into placeholderIds, otherwise this throws
        // ArrayIndexOutOfBoundsException. For example, a view with id 3 reads placeholderIds[3].
        int resId = CollageApp.placeholderIds[viewId];
        FrameEditorActivity a = activity;

        if (resId == 2131165493) {
            new ColorPickerDialog(a, new TaggedCallback(this, 21)).show();
        } else if (CollageApp.placeholderIds[view.getId()] == 2131165370) {
            a.opacitySeekBar.setProgress(0);
            CollageApp.pickImage(a, 300);
        } else {
            // Selecting a frame resets fontIndex and the opacity slider to 0 before the new image
            // is applied.
            a.fontIndex = 0;
            a.opacitySeekBar.setProgress(0);
            int pos = view.getId();
            a.defaultFrameRes = CollageApp.placeholderIds[pos];
            Resources res = a.getResources();
            CollageApp.currentBitmap = BitmapFactory.decodeResource(res, a.defaultFrameRes);
            // Both statics refer to the same decoded bitmap.
            CollageApp.flippedBitmap = CollageApp.currentBitmap;
            // maskBitmapByAlpha runs first and createShadowBitmap second, on a drawable built from
            // currentBitmap.
            a.collageView.setImages(a.createShadowBitmap(a.maskBitmapByAlpha(
                    new BitmapDrawable(a.getResources(), CollageApp.currentBitmap))));
        }
    }
}
