/*
 * Applies a picked colour to CollageEditorActivity's editText. Mode 0 sets only the text colour;
 * any other mode stores the colour in backgroundColor and paints the editText background. onCancel
 * does nothing.
 */
package app.ui.handlers;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import app.ui.handlers.ColorCallback;

public final class TextColorCallback implements ColorCallback {

    public final int mode;
    public final CollageEditorActivity target;

    public TextColorCallback(CollageEditorActivity activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int n) {

        int mode = this.mode;
        CollageEditorActivity activity = this.target;

        // Only the background colour is saved on the activity; a text colour exists only on the
        // view.
        if (mode != 0) {

            activity.backgroundColor = n;
            activity.editText.setBackgroundColor(n);

        } else {

            activity.editText.setTextColor(n);
        }
    }
}
