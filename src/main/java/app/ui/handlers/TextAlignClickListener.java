/*
 * Marks shadowIcon as the active style button and clears the other five. Each click also moves
 * textEditor to the next text alignment; the activity's displayScale field holds the step, and
 * shadowIcon's image changes to match.
 */
package app.ui.handlers;

import android.view.Gravity;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class TextAlignClickListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public TextAlignClickListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity4 activity = this.editor;
        activity.boldIcon.setBackgroundResource(2131166761);
        activity.italicIcon.setBackgroundResource(2131166761);
        activity.underlineIcon.setBackgroundResource(2131166761);
        activity.alignIcon.setBackgroundResource(2131166761);
        activity.shadowIcon.setBackgroundResource(2131034177);
        activity.outlineIcon.setBackgroundResource(2131166761);

        // Cycles the text alignment: center -> left -> right -> center
        int counter = activity.displayScale;
        // Only values 1, 2 and 3 advance; any other displayScale leaves gravity and image as they
        // were, changing only the highlights. Starting at 1, three clicks give left, then right,
        // then center again.
        if (counter == 1) {
            activity.displayScale = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.shadowIcon.setImageResource(2131166768);
        } else if (counter == 2) {
            activity.displayScale = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.shadowIcon.setImageResource(2131166769);
        } else if (counter == 3) {
            activity.displayScale = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.shadowIcon.setImageResource(2131166767);
        }
    }
}
