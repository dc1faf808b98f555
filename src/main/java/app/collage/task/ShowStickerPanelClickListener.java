package app.collage.task;

import android.view.View;

import app.ui.handlers.FrameAdapter;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

/**
 * Shows the frame grid and hides the style, color and option panels. Gives tabButton2 a different
 * background from the other five, and installs a new FrameAdapter.
 */
public final class ShowStickerPanelClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public ShowStickerPanelClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.tabButton1.setBackgroundResource(2131166761);
        this.editor.tabButton2.setBackgroundResource(2131034177);
        this.editor.tabButton3.setBackgroundResource(2131166761);
        this.editor.tabButton4.setBackgroundResource(2131166761);
        this.editor.tabButton5.setBackgroundResource(2131166761);
        this.editor.tabButton6.setBackgroundResource(2131166761);
        EditorPageTwo.updateTabPanel(this.editor, this.editor.tabPanel);
        this.editor.frameGrid.setVisibility(View.VISIBLE);
        this.editor.styleGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.optionsLayout.setVisibility(View.GONE);
        // A new adapter is built on every click; the editor is passed both as context and as a
        // separate argument.
        FrameAdapter frameAdapter = new FrameAdapter(this.editor, this.editor.frameItems, this.editor, 2);
        this.editor.frameGrid.setAdapter(frameAdapter);
    }
}
