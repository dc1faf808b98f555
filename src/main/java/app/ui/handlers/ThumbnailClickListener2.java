package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailClickListener2 implements View.OnClickListener {
    public final ColorGridAdapter thumbnails;
    public final ImageView imageView;

    public ThumbnailClickListener2(ColorGridAdapter grid, ImageView view1) {
        this.thumbnails = grid;
        this.imageView = view1;
    }

    @Override
    public void onClick(View view) {
        ColorGridAdapter grid = this.thumbnails;
        // Sends the bound ImageView's id (a drawable id, added as a sticker by setAlpha), not the
        // clicked view's, and reads the callback at click time.
        grid.callback.setAlpha(imageView.getId());
    }
}
