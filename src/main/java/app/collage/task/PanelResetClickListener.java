/*
 * Click handler on the photo editor that hides fontGrid, colorGrid, patternGrid and
 * textOptionsLayout. It gives alignLeftButton one background and the other five buttons another,
 * then calls toggleSoftInput, which shows the soft keyboard if it is hidden and hides it
 * otherwise.
 */
package app.collage.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

public final class PanelResetClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public PanelResetClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.patternGrid.setVisibility(View.GONE);
        this.editor.textOptionsLayout.setVisibility(View.GONE);
        // Only alignLeftButton receives 2131034177 and the five buttons below share 2131166761, so
        // after a click this button is the one set apart.
        this.editor.alignLeftButton.setBackgroundResource(2131034177);
        this.editor.alignCenterButton.setBackgroundResource(2131166761);
        this.editor.alignRightButton.setBackgroundResource(2131166761);
        this.editor.fontButton.setBackgroundResource(2131166761);
        this.editor.colorButton.setBackgroundResource(2131166761);
        this.editor.closeTextButton.setBackgroundResource(2131166761);
        ((InputMethodManager) this.editor.getSystemService( Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
