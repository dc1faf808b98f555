/*
 * Click handler on each swatch from StyleAndColorPopulator.populateStyles; it maps the swatch back
 * to its style value for the callback.
 */
package app.collage.task;

import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

public final class ImageStyleClickListener implements View.OnClickListener {
    public final PhotoEditCallback callback;
    public final ImageView view;

    public ImageStyleClickListener(ImageView view, PhotoEditCallback callback) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The id equals the populate loop index, so id 2 sends styleIds[2] to setWidth.
        int selectedWidth = StyleAndColorPopulator.styleIds[this.view.getId()];
        this.callback.setWidth(selectedWidth);
    }
}
