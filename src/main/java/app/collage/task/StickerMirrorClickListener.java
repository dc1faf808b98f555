package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.FrameAdapter;

/**
 * Background-colour tab of the text dialog (mirrorIcon is the fourth icon): shows swatchGrid with
 * the opacity panel, filled with the palette in mode 1 (text background).
 */
public final class StickerMirrorClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public StickerMirrorClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorPageTwo a = this.editor;
        a.keyboardToggleIcon.setBackgroundResource(2131166761);
        a.showStickerPanelIcon.setBackgroundResource(2131166761);
        a.toolbarModeIcon.setBackgroundResource(2131166761);
        a.mirrorIcon.setBackgroundResource(2131034177);
        a.deleteIcon.setBackgroundResource(2131166761);
        a.flipIcon.setBackgroundResource(2131166761);
        EditorPageTwo.hideKeyboard(a, a.textInput);
        a.styleGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.GONE);
        a.swatchGrid.setVisibility(View.VISIBLE);
        a.textPanel.setVisibility(View.VISIBLE);
        a.swatchGrid.setAdapter(new FrameAdapter(a, ColorPalette.colors, a, 1));
    }
}
