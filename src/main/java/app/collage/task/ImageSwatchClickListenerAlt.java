package app.collage.task;

import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

/**
 * Image swatch: the view id indexes SwatchPalette.currentColors, and that image is passed to
 * setWidth.
 */
public final class ImageSwatchClickListenerAlt implements View.OnClickListener {
    public final ImageView view;
    public final PhotoEditCallback callback;

    public ImageSwatchClickListenerAlt(ImageView view, PhotoEditCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.setWidth(SwatchPalette.currentColors[this.view.getId()]);
    }
}
