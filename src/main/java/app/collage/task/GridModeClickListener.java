package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.FrameAdapter;

/**
 * Repeats the keyboard branch of BackKeyListener case 2 but leaves defaultTrue untouched. Keep the
 * two in step when changing the highlight, the panel shown, or the adapter.
 */
public final class GridModeClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public GridModeClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity photoEditorActivity = this.editor;
        photoEditorActivity.toolButton1.setBackgroundResource(2131166761);
        photoEditorActivity.toolButton2.setBackgroundResource(2131034177);
        photoEditorActivity.toolButton3.setBackgroundResource(2131166761);
        photoEditorActivity.toolButton4.setBackgroundResource(2131166761);
        photoEditorActivity.toolButton5.setBackgroundResource(2131166761);
        photoEditorActivity.toolButton6.setBackgroundResource(2131166761);
        PhotoEditorActivity.hideKeyboard(photoEditorActivity, photoEditorActivity.stickerTextEditor);
        photoEditorActivity.fontGrid.setVisibility(View.VISIBLE);
        photoEditorActivity.colorGrid.setVisibility(View.GONE);
        photoEditorActivity.extraGrid.setVisibility(View.GONE);
        photoEditorActivity.optionsPanel.setVisibility(View.GONE);
        photoEditorActivity.fontGrid.setAdapter(new FrameAdapter(photoEditorActivity, photoEditorActivity.fontList, photoEditorActivity, 2));
    }
}
