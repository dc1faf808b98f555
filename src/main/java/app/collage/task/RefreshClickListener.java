package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

/**
 * Back button: the editor's adHelper shows its ad, then goes back.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public RefreshClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.adHelper.refresh();
    }
}
