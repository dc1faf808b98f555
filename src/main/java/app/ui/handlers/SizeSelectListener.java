/*
 * Reads placeholderIds at the clicked view's id and acts on CollageEditorActivity. One resource id
 * opens a colour picker whose callback carries tag 17. Any other id becomes backgroundImage, which
 * is loaded masked, given a shadow and set on canvasView.
 */
package app.ui.handlers;

import android.view.View;

import app.render.TaggedCallback;
import app.ui.handlers.ColorPickerDialog;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class SizeSelectListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public SizeSelectListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // The view id must be a valid index into placeholderIds, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        int resId = CollageApp.placeholderIds[view.getId()];
        CollageEditorActivity activity = this.editor;
        if (resId == 2131166765) {
            (new ColorPickerDialog(activity, new TaggedCallback(this, 17))).show();
        } else {
            activity.backgroundImage = CollageApp.placeholderIds[view.getId()];
            // loadMaskedBackground reads the field that was just assigned, so the assignment must
            // come first.
            activity.canvasView.setImages(activity.withShadow(activity.loadMaskedBackground(activity.backgroundImage)));
        }
    }
}
