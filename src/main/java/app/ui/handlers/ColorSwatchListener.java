package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

/**
 * Tool of the frame strip: the view id indexes PaletteHelper.toolIds, and that frame is applied.
 */
public final class ColorSwatchListener implements View.OnClickListener {
    public final ImageView imageView;
    public final PhotoEditCallback callback;

    public ColorSwatchListener(ImageView imageView, PhotoEditCallback callback) {
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        this.callback.setWidth(PaletteHelper.toolIds[this.imageView.getId()]);
    }
}
