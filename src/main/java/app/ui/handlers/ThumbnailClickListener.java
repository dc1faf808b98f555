package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

/**
 * Reports the bound ImageView's id rather than the clicked view's id: to the adapter, or, for a
 * frame strip without one, the frame at that position of SharedIntArrays.indexBuffer to the editor.
 */
public final class ThumbnailClickListener implements View.OnClickListener {

    public final FrameAdapter adapter;
    public final ImageView imageView;
    public PhotoEditCallback callback;

    public ThumbnailClickListener(FrameAdapter frameAdapter, ImageView imageView1) {
        this.adapter = frameAdapter;
        this.imageView = imageView1;
    }

    public ThumbnailClickListener(ImageView imageView1, PhotoEditCallback editor) {
        this(null, imageView1);
        this.callback = editor;
    }

    @Override
    public void onClick(View view) {

        FrameAdapter frameAdapter = this.adapter;
        if (frameAdapter == null) {
            callback.setWidth(SharedIntArrays.indexBuffer[imageView.getId()]);
            return;
        }

        // The adapter hands the id to its host according to its mode.
        frameAdapter.onIdSelected(imageView.getId());
    }
}
