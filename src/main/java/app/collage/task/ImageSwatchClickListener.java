package app.collage.task;

import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

/**
 * Uses the view id as an index into both SwatchState arrays, which must cover every swatch id.
 */
public final class ImageSwatchClickListener implements View.OnClickListener {

    public final ImageView view;
    public final PhotoEditCallback callback;

    public ImageSwatchClickListener(ImageView view, PhotoEditCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Retrieve the ID from SwatchState using the clicked view's ID
        SwatchState.selectedId = SwatchState.swatchIds[view.getId()];

        // Retrieve the image resource ID
        int imageResId = SwatchState.iconIdsTwo[view.getId()];

        // Pass the resource ID to the callback
        callback.setWidth(imageResId);
    }
}
