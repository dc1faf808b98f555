/*
 * On a click, switches an EditorPageTwo's text tools to its colorGrid: the six icons get
 * backgrounds with toolbarModeIcon set apart, the keyboard is hidden for textInput, colorGrid is
 * shown and styleGrid, swatchGrid and textPanel hidden, and colorGrid gets a new FrameAdapter over
 * ColorPalette.colors with final argument 0. BackKeyListener's type 1 branch toggles the same
 * views but keeps styleGrid visible.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

public final class ToolbarModeClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public ToolbarModeClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorPageTwo editorPageTwo = this.editor;
        editorPageTwo.keyboardToggleIcon.setBackgroundResource(2131166761);
        editorPageTwo.showStickerPanelIcon.setBackgroundResource(2131166761);
        editorPageTwo.toolbarModeIcon.setBackgroundResource(2131034177);
        editorPageTwo.mirrorIcon.setBackgroundResource(2131166761);
        editorPageTwo.deleteIcon.setBackgroundResource(2131166761);
        editorPageTwo.flipIcon.setBackgroundResource(2131166761);
        EditorPageTwo.hideKeyboard(editorPageTwo, editorPageTwo.textInput);
        editorPageTwo.styleGrid.setVisibility(View.GONE);
        editorPageTwo.colorGrid.setVisibility(View.VISIBLE);
        editorPageTwo.swatchGrid.setVisibility(View.GONE);
        editorPageTwo.textPanel.setVisibility(View.GONE);
        editorPageTwo.colorGrid.setAdapter(new FrameAdapter(editorPageTwo, ColorPalette.colors, editorPageTwo, 0));
    }
}
