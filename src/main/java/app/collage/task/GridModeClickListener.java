/*
 * On a click, switches a PhotoEditorActivity's text tools to the font panel: six buttons get new
 * backgrounds with alignCenterButton set apart, the keyboard is hidden for stickerTextEditor,
 * fontGrid is shown while three other views are hidden, and fontGrid gets a new FrameAdapter over
 * fontPaths. These are the same steps as the keyboard branch for type 2 in BackKeyListener,
 * without its flag reset or return value.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.FrameAdapter;

public final class GridModeClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public GridModeClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity photoEditorActivity = this.editor;
        photoEditorActivity.alignLeftButton.setBackgroundResource(2131166761);
        photoEditorActivity.alignCenterButton.setBackgroundResource(2131034177);
        photoEditorActivity.alignRightButton.setBackgroundResource(2131166761);
        photoEditorActivity.fontButton.setBackgroundResource(2131166761);
        photoEditorActivity.colorButton.setBackgroundResource(2131166761);
        photoEditorActivity.closeTextButton.setBackgroundResource(2131166761);
        PhotoEditorActivity.hideKeyboard(photoEditorActivity, photoEditorActivity.stickerTextEditor);
        photoEditorActivity.fontGrid.setVisibility(View.VISIBLE);
        photoEditorActivity.colorGrid.setVisibility(View.GONE);
        photoEditorActivity.patternGrid.setVisibility(View.GONE);
        photoEditorActivity.textOptionsLayout.setVisibility(View.GONE);
        photoEditorActivity.fontGrid.setAdapter(new FrameAdapter(photoEditorActivity, photoEditorActivity.fontPaths, photoEditorActivity, 2));
    }
}
