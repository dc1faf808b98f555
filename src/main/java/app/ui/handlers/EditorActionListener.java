package app.ui.handlers;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

/**
 * FrameEditorActivity2's picker callback and zoom listener. Mode 1 sets the text colour of
 * textPreview; other modes set and record its background colour.
 */
public final class EditorActionListener implements ColorDialogListener, ColorCallback {
    public final FrameEditorActivity2 editor;
    public final int mode;

    public EditorActionListener(FrameEditorActivity2 editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onColorSelected(int color) {
        if (mode == 1) {
            editor.textPreview.setTextColor(color);
        } else {
            editor.backgroundColor = color;
            editor.textPreview.setBackgroundColor(color);
        }
    }
}
