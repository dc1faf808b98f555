/*
 * Toolbar click handler for the second editor page. Unlike the keyboard toggle, it hides the
 * keyboard through EditorPageTwo.hideKeyboard on textInput before showing styleGrid, and it fills
 * that grid from the editor's fontFiles.
 */
package app.collage.task;

import android.view.View;

import app.ui.handlers.FrameAdapter;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

/**
 * Shows the frame grid and hides the style, color and option panels. Gives showStickerPanelIcon a different
 * background from the other five, and installs a new FrameAdapter.
 */
public final class ShowStickerPanelClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public ShowStickerPanelClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Only showStickerPanelIcon gets 2131034177 and the other five icons get 2131166761, the
        // same highlight scheme KeyboardToggleClickListener uses for its own icon.
        this.editor.keyboardToggleIcon.setBackgroundResource(2131166761);
        this.editor.showStickerPanelIcon.setBackgroundResource(2131034177);
        this.editor.toolbarModeIcon.setBackgroundResource(2131166761);
        this.editor.mirrorIcon.setBackgroundResource(2131166761);
        this.editor.deleteIcon.setBackgroundResource(2131166761);
        this.editor.flipIcon.setBackgroundResource(2131166761);
        EditorPageTwo.hideKeyboard(this.editor, this.editor.textInput);
        this.editor.styleGrid.setVisibility(View.VISIBLE);
        this.editor.swatchGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.textPanel.setVisibility(View.GONE);
        // A new adapter is built on every click, so the grid is refilled from fontFiles each time;
        // the editor is passed twice, with 2 as the last argument.
        FrameAdapter frameAdapter = new FrameAdapter(this.editor, this.editor.fontFiles, this.editor, 2);
        this.editor.styleGrid.setAdapter(frameAdapter);
    }
}
