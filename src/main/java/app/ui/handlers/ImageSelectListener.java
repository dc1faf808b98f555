/*
 * On click, looks up ImageStateHolder.colorIds with the clicked image view's id as the index and
 * passes the value to the controller's setWidth.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ImageSelectListener implements View.OnClickListener {
    public final PhotoEditCallback controller;
    public final ImageView imageView;

    public ImageSelectListener(ImageView imageView, PhotoEditCallback controller) {
        this.controller = controller;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        // getId must be a small index within colorIds, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int selectedId = ImageStateHolder.colorIds[imageView.getId()];
        controller.setWidth(selectedId);
    }
}
