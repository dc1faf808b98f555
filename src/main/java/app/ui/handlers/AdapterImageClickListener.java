/*
 * Forwards a click to a FrameAdapter by passing the id of the ImageView captured at construction
 * to onIdSelected; the clicked view argument is ignored.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class AdapterImageClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final ImageView imageView;

    public AdapterImageClickListener(FrameAdapter frameAdapter, ImageView imageView) {
        this.adapter = frameAdapter;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onIdSelected(this.imageView.getId());
    }
}
