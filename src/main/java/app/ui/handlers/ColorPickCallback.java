/*
 * Sends a color chosen in a dialog to CollageEditorActivity3's textInputView. Mode 1 sets the text
 * color, and any other mode sets the background color. Cancel and reset do nothing.
 */
package app.ui.handlers;

import app.ui.handlers.ColorCallback;
import app.ui.handlers.ColorDialogListener;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class ColorPickCallback implements ColorDialogListener, ColorCallback {

    /**
     * Fixed at construction; it decides which property onColorSelected changes.
     */
    public final int mode;

    public final CollageEditorActivity3 target;

    public ColorPickCallback(CollageEditorActivity3 collageEditorActivity3, int i) {
        this.mode = i;
        this.target = collageEditorActivity3;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onColorSelected(int i) {
        int i2 = this.mode;
        CollageEditorActivity3 collageEditorActivity3 = this.target;
        switch (i2) {
            case 1:
                collageEditorActivity3.textInputView.setTextColor(i);
                break;
            default:
                // The chosen value is kept in the activity's backgroundColor as well as applied to
                // the view.
                collageEditorActivity3.backgroundColor = i;
                collageEditorActivity3.textInputView.setBackgroundColor(i);
                break;
        }
    }
}
