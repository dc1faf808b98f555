/*
 * Takes the colour chosen in a colour dialog and applies it to PhotoEditActivity's textEdit. With
 * mode 1 the colour becomes the text colour. With any other mode it is stored in textColorValue
 * and used as the background. Cancel and reset do nothing.
 */
package app.ui.handlers;

import app.ui.handlers.ColorDialogListener;
import app.ui.handlers.ColorCallback;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class ColorPickListener2 implements ColorDialogListener, ColorCallback {
    public final int mode;
    public final PhotoEditActivity editor;

    public ColorPickListener2(PhotoEditActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onColorSelected(int color) {
        // The default branch is listed first, but Java still matches case 1 before falling back to
        // it.
        switch (this.mode) {
            default:
                PhotoEditActivity activity = this.editor;
                activity.textColorValue = color;
                activity.textEdit.setBackgroundColor(color);
                break;
            case 1:
                this.editor.textEdit.setTextColor(color);
        }
    }
}
