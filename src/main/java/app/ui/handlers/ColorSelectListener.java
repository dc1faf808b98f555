/*
 * Applies a picked color to the collage editor's text editor. The mode fixed at construction
 * decides whether the color goes to the text or to the background. onCancel and onReset leave the
 * editor unchanged.
 */
package app.ui.handlers;

import app.ui.handlers.ColorDialogListener;
import app.ui.handlers.ColorCallback;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class ColorSelectListener implements ColorDialogListener, ColorCallback {
    public final int mode;
    public final CollageEditorActivity4 activity;

    public ColorSelectListener(CollageEditorActivity4 collageEditorActivity4, int i) {
        this.mode = i;
        this.activity = collageEditorActivity4;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onColorSelected(int i) {
        // Mode 1 colors the text only. Any other mode stores the color in backgroundColor as well
        // as painting the editor's background, so the activity keeps the value.
        switch (this.mode) {
            case 1:
                this.activity.textEditor.setTextColor(i);
                return;
            default:
                CollageEditorActivity4 collageEditorActivity4 = this.activity;
                collageEditorActivity4.backgroundColor = i;
                collageEditorActivity4.textEditor.setBackgroundColor(i);
                return;
        }
    }
}
