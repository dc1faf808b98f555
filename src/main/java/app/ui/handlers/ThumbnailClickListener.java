package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the bound ImageView's id rather than the clicked view's id.
 */
public final class ThumbnailClickListener implements View.OnClickListener {

    public final FrameAdapter adapter;
    public final ImageView imageView;

    public ThumbnailClickListener(FrameAdapter frameAdapter, ImageView imageView1) {
        this.adapter = frameAdapter;
        this.imageView = imageView1;
    }

    @Override
    public void onClick(View view) {

        FrameAdapter frameAdapter = this.adapter;

        // The listener is read at click time, so a replaced listener takes effect.
        frameAdapter.itemClickListener.onItemClick(imageView.getId());
    }
}
