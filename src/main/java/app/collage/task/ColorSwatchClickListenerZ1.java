package app.collage.task;

import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

/**
 * Background swatch: the view id indexes SwatchState.colorIds, and that image is passed to setMode.
 */
public final class ColorSwatchClickListenerZ1 implements View.OnClickListener {
    public final ImageView view;
    public final PhotoEditCallback callback;

    public ColorSwatchClickListenerZ1(ImageView view, PhotoEditCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.setMode(SwatchState.colorIds[this.view.getId()]);
    }
}
