/*
 * Color picker callback for FrameEditorActivity's text field. Mode 1 sets the text color; any
 * other mode stores the color in backgroundColor and paints the field's background with it. Reset
 * and cancel leave the field unchanged.
 */
package app.ui.handlers;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class TextColorTarget implements ColorDialogListener, ColorCallback {
    public final int mode;

    public final FrameEditorActivity editor;

    public TextColorTarget(FrameEditorActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onColorSelected(int color) {
        switch (mode) {
        case 1:
            editor.textEditor.setTextColor(color);
            break;
        default:
            // The color is stored before painting, so the field and the editor's backgroundColor
            // hold the same value.
            editor.backgroundColor = color;
            editor.textEditor.setBackgroundColor(color);
            break;
        }
    }
}
