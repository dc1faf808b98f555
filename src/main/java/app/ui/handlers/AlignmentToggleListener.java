/*
 * Handles clicks on the align button of PhotoEditorActivity2. It first gives alignButton a
 * background distinct from the shared one set on the other five tab buttons. It then advances the
 * activity's defaultIndex one step and applies the matching gravity to dialogTextView and the
 * matching icon to alignButton. The state lives on the activity, so it carries over from one click
 * to the next.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Cycles the preview text alignment. The defaultIndex field holds the state: 1 is center, 2 is left,
 * 3 is right.
 */
public final class AlignmentToggleListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;

    public AlignmentToggleListener(PhotoEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoEditorActivity2 editorActitivityA = editor;
        editorActitivityA.keyboardButton.setBackgroundResource(2131166761);
        editorActitivityA.alignTabButton.setBackgroundResource(2131166761);
        editorActitivityA.secondTabButton.setBackgroundResource(2131166761);
        editorActitivityA.gridButton.setBackgroundResource(2131166761);
        editorActitivityA.alignButton.setBackgroundResource(2131034177);
        editorActitivityA.confirmTextButton.setBackgroundResource(2131166761);

        // Cycle the text alignment: center -> left -> right -> center
        if (editorActitivityA.defaultIndex == 1) {
            // Example: a click while defaultIndex is 1 leaves it at 2, and three clicks bring it
            // back to 1. A value other than 1, 2 or 3 matches no branch, so only the backgrounds
            // change and the cycle never starts.
            editorActitivityA.defaultIndex = 2;
            editorActitivityA.dialogTextView.setGravity(3);
            editorActitivityA.alignButton.setImageResource(2131166768);
            return;
        } else if (editorActitivityA.defaultIndex == 2) {
            editorActitivityA.defaultIndex = 3;
            editorActitivityA.dialogTextView.setGravity(5);
            editorActitivityA.alignButton.setImageResource(2131166769);
            return;
        } else if (editorActitivityA.defaultIndex == 3) {
            editorActitivityA.defaultIndex = 1;
            editorActitivityA.dialogTextView.setGravity(17);
            editorActitivityA.alignButton.setImageResource(2131166767);
            return;
        }

    }
}
