package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

/**
 * Switches EditorPageTwo to its colour panel. It highlights the third button, closes the keyboard,
 * and fills colorGrid from ColorPalette.colors with a last adapter argument of 0. Unlike the
 * back-key path, it leaves needsRedraw untouched.
 */
public final class ToolbarModeClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public ToolbarModeClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorPageTwo editorPageTwo = this.editor;
        editorPageTwo.toolButton1.setBackgroundResource(2131166761);
        editorPageTwo.toolButton2.setBackgroundResource(2131166761);
        editorPageTwo.toolButton3.setBackgroundResource(2131034177);
        editorPageTwo.toolButton4.setBackgroundResource(2131166761);
        editorPageTwo.toolButton5.setBackgroundResource(2131166761);
        editorPageTwo.toolButton6.setBackgroundResource(2131166761);
        EditorPageTwo.hideKeyboard(editorPageTwo, editorPageTwo.textInput);
        editorPageTwo.fontGrid.setVisibility(View.GONE);
        editorPageTwo.colorGrid.setVisibility(View.VISIBLE);
        editorPageTwo.extraGrid.setVisibility(View.GONE);
        editorPageTwo.optionsPanel.setVisibility(View.GONE);
        editorPageTwo.colorGrid.setAdapter(new FrameAdapter(editorPageTwo, ColorPalette.colors, editorPageTwo, 0));
    }
}
