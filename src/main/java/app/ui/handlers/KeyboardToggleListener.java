/*
 * Click handler in CollageEditorActivity4 that hides the effect list, both grids and the style
 * row. It gives boldIcon its own background while the five other icons share one. It then asks the
 * input_method service to toggle the soft keyboard.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

public final class KeyboardToggleListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public KeyboardToggleListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // toggleSoftInput flips the keyboard's current state, so a click while the keyboard is
        // open closes it, yet the panels are still hidden either way.
        CollageEditorActivity4 editorActitivityA = editor;
        editorActitivityA.effectListContainer.setVisibility(8);
        editorActitivityA.colorGrid.setVisibility(8);
        editorActitivityA.shapeGrid.setVisibility(8);
        editorActitivityA.styleRow.setVisibility(8);
        editorActitivityA.boldIcon.setBackgroundResource(2131034177);
        editorActitivityA.italicIcon.setBackgroundResource(2131166761);
        editorActitivityA.underlineIcon.setBackgroundResource(2131166761);
        editorActitivityA.alignIcon.setBackgroundResource(2131166761);
        editorActitivityA.shadowIcon.setBackgroundResource(2131166761);
        editorActitivityA.outlineIcon.setBackgroundResource(2131166761);
        ((InputMethodManager) editorActitivityA.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
