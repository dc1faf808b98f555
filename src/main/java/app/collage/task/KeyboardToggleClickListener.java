package app.collage.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

/**
 * Hides the frame, style, color and option panels. Gives tabButton1 a different background from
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
        this.editor.frameGrid.setVisibility(View.GONE);
        this.editor.styleGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.optionsLayout.setVisibility(View.GONE);
        this.editor.tabButton1.setBackgroundResource(2131034177);
        this.editor.tabButton2.setBackgroundResource(2131166761);
        this.editor.tabButton3.setBackgroundResource(2131166761);
        this.editor.tabButton4.setBackgroundResource(2131166761);
        this.editor.tabButton5.setBackgroundResource(2131166761);
        this.editor.tabButton6.setBackgroundResource(2131166761);
        ((InputMethodManager) this.editor.getSystemService( Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
    }
}
