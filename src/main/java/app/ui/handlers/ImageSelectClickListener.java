package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

/**
 * Thumbnail of the frame strip: the view id indexes IdCache.ids, and that frame is applied.
 */
public final class ImageSelectClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final PhotoEditCallback callback;

    public ImageSelectClickListener(ImageView imageView, PhotoEditCallback callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.setWidth(IdCache.ids[this.imageView.getId()]);
    }
}
