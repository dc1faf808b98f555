package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

/**
 * Alignment tab of the text dialog: marks preview E and cycles the text gravity
 * centre -> left -> right. The activity's level field holds the state (1 centre, 2 left, 3 right).
 */
public final class GravityCycleClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public GravityCycleClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity a = this.editor;
        a.colorPreviewA.setBackgroundResource(2131166761);
        a.colorPreviewB.setBackgroundResource(2131166761);
        a.colorPreviewC.setBackgroundResource(2131166761);
        a.colorPreviewD.setBackgroundResource(2131166761);
        a.colorPreviewE.setBackgroundResource(2131034177);
        a.colorPreviewF.setBackgroundResource(2131166761);
        // 3 is LEFT, 5 is RIGHT, 17 is CENTER.
        if (a.level == 1) {
            a.level = 2;
            a.textPreviewView.setGravity(3);
            a.colorPreviewE.setImageResource(2131166768);
        } else if (a.level == 2) {
            a.level = 3;
            a.textPreviewView.setGravity(5);
            a.colorPreviewE.setImageResource(2131166769);
        } else if (a.level == 3) {
            a.level = 1;
            a.textPreviewView.setGravity(17);
            a.colorPreviewE.setImageResource(2131166767);
        }
    }
}
