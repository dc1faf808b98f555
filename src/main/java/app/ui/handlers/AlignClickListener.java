package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

/**
 * Alignment tab of the text dialog: marks alignIcon and cycles the text gravity
 * centre -> left -> right. scaleMode holds the state (1 centre, 2 left, 3 right).
 */
public final class AlignClickListener implements View.OnClickListener {
    public final FrameEditorActivity2 editor;

    public AlignClickListener(FrameEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        FrameEditorActivity2 a = this.editor;
        a.backgroundIcon.setBackgroundResource(2131166761);
        a.flipIcon.setBackgroundResource(2131166761);
        a.rotateIcon.setBackgroundResource(2131166761);
        a.mirrorIcon.setBackgroundResource(2131166761);
        a.alignIcon.setBackgroundResource(2131034177);
        a.shadowIcon.setBackgroundResource(2131166761);
        // 3 is LEFT, 5 is RIGHT, 17 is CENTER.
        if (a.scaleMode == 1) {
            a.scaleMode = 2;
            a.textPreview.setGravity(3);
            a.alignIcon.setImageResource(2131166768);
        } else if (a.scaleMode == 2) {
            a.scaleMode = 3;
            a.textPreview.setGravity(5);
            a.alignIcon.setImageResource(2131166769);
        } else if (a.scaleMode == 3) {
            a.scaleMode = 1;
            a.textPreview.setGravity(17);
            a.alignIcon.setImageResource(2131166767);
        }
    }
}
