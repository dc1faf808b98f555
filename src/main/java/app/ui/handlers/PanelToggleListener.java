/*
 * On click, clears the editor's panels and toggles the soft keyboard. It hides the font, colour
 * and style grids and the text style row. It highlights panelToggle, resets five other buttons,
 * and toggles the keyboard through InputMethodManager.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class PanelToggleListener implements View.OnClickListener {

    public final CollageEditorActivity3 editor;

    public PanelToggleListener(CollageEditorActivity3 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity3 activity = this.editor;

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.styleGrid.setVisibility(View.GONE);
        activity.textStyleRow.setVisibility(View.GONE);

        // panelToggle alone gets the highlight background; the five other buttons get the shared
        // default, the same pair used by the other toolbar handlers.
        activity.panelToggle.setBackgroundResource(2131034177);
        activity.colorButton.setBackgroundResource(2131166761);
        activity.shapeButton.setBackgroundResource(2131166761);
        activity.styleButton.setBackgroundResource(2131166761);
        activity.gravityButton.setBackgroundResource(2131166761);
        activity.confirmButton.setBackgroundResource(2131166761);

        InputMethodManager manager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // If the keyboard is hidden, this shows it with SHOW_FORCED. Otherwise it hides it with
        // HIDE_IMPLICIT_ONLY, which the platform does not apply to a keyboard shown forced.
        manager.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
        );
    }
}
