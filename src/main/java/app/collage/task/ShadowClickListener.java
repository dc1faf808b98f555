package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

import app.ui.handlers.FrameAdapter;
import app.ui.handlers.StyleCatalog;

/**
 * Background-colour tab of the text dialog (shadowButton is the fourth icon): shows stickerGrid
 * with the opacity toolbar, filled with the colours in mode 1 (text background).
 */
public final class ShadowClickListener implements View.OnClickListener {
    public final StickerEditActivity editor;

    public ShadowClickListener(StickerEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        StickerEditActivity a = this.editor;
        a.alignButton.setBackgroundResource(2131166761);
        a.textButton.setBackgroundResource(2131166761);
        a.styleButton.setBackgroundResource(2131166761);
        a.shadowButton.setBackgroundResource(2131034177);
        a.spacingButton.setBackgroundResource(2131166761);
        a.doneButton.setBackgroundResource(2131166761);
        StickerEditActivity.hideKeyboard(a, a.textEditor);
        a.fontGrid.setVisibility(View.GONE);
        a.colorGrid.setVisibility(View.GONE);
        a.stickerGrid.setVisibility(View.VISIBLE);
        a.toolbarLayout.setVisibility(View.VISIBLE);
        a.stickerGrid.setAdapter(new FrameAdapter(a, StyleCatalog.colors, a, 1));
    }
}
