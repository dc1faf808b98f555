package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

/**
 * Each click only reloads the editor's interstitial manager; nothing on screen changes here.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public RefreshClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        this.editor.interstitialManager.reload();
    }
}
