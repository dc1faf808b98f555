package app.ui.handlers;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import app.ui.handlers.ColorCallback;
import app.ui.handlers.ColorDialogListener;

public final class DualColorCallback implements ColorCallback, ColorDialogListener {

    public final int mode;
    public final PhotoEditorActivity2 target;

    /**
     * Mode 0 changes only the text colour. Any other mode stores the colour in textBackgroundColor and
     * paints the preview background.
     */
    public DualColorCallback(PhotoEditorActivity2 activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    /**
     * Reset and cancel both leave the preview unchanged.
     */
    @Override
    public final void onReset() {
        // no-op
    }

    @Override
    public final void onCancel() {
        // no-op
    }

    @Override
    public final void onColorSelected(int n) {

        int mode = this.mode;
        PhotoEditorActivity2 ctx = this.target;

        if (mode != 0) {

            ctx.textBackgroundColor = n;

            ctx.dialogTextView.setBackgroundColor(n);

        } else {

            ctx.dialogTextView.setTextColor(n);
        }
    }
}
