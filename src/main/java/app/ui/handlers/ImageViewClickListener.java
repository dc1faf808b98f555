/*
 * On click, reads ResourceIdMaps.ids at the id of the ImageView given at construction and passes
 * that value to setWidth on the PhotoEditCallback, so ids must be assigned first.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ImageViewClickListener implements View.OnClickListener {
    public final PhotoEditCallback selector;
    public final ImageView imageView;

    public ImageViewClickListener(ImageView view, PhotoEditCallback photoEditCallback) {
        this.selector = photoEditCallback;
        this.imageView = view;
    }

    @Override
    public final void onClick(View v) {
        this.selector.setWidth(ResourceIdMaps.ids[this.imageView.getId()]);
    }
}
