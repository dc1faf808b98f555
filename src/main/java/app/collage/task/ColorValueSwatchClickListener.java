package app.collage.task;

import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

/**
 * The view id indexes SwatchState.colorIds at click time, and the value is passed to setMode.
 */
public final class ColorValueSwatchClickListener implements View.OnClickListener {

    public final PhotoEditCallback callback;
    public final ImageView view;

    public ColorValueSwatchClickListener(ImageView view, PhotoEditCallback callback) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int selectedId = SwatchState.colorIds[view.getId()];
        callback.setMode(selectedId);
    }
}
