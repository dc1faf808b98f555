package app.collage.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

/**
 * Hides the frame, style, color and option panels. Gives keyboardToggleIcon a different background from
 * the other five, then toggles the soft keyboard, opening it when hidden and closing it when
 * shown.
 */
public final class KeyboardToggleClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public KeyboardToggleClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.styleGrid.setVisibility(View.GONE);
        this.editor.swatchGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.textPanel.setVisibility(View.GONE);
        this.editor.keyboardToggleIcon.setBackgroundResource(2131034177);
        this.editor.showStickerPanelIcon.setBackgroundResource(2131166761);
        this.editor.toolbarModeIcon.setBackgroundResource(2131166761);
        this.editor.mirrorIcon.setBackgroundResource(2131166761);
        this.editor.deleteIcon.setBackgroundResource(2131166761);
        this.editor.flipIcon.setBackgroundResource(2131166761);
        ((InputMethodManager) this.editor.getSystemService( Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
