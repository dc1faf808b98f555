/*
 * Forwards a click to FrameAdapter.onTagSelected with the tag of the TextView given at
 * construction, not of the clicked view; a null tag is passed through as it is.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final FrameAdapter adapter;
    public final TextView tagView;

    public AdapterItemClickListener(FrameAdapter frameAdapter, TextView textView) {
        this.adapter = frameAdapter;
        this.tagView = textView;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onTagSelected(this.tagView.getTag());
    }
}
