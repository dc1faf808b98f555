/*
 * Sets owner.enabled to true on any scroll state change, idle included; onScroll events are
 * ignored, and nothing here sets the flag back to false.
 */
package app.ui.handlers;

import android.widget.AbsListView;

public final class ScrollStateListener implements AbsListView.OnScrollListener {
    public final FolderImagePicker owner;

    public ScrollStateListener(FolderImagePicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
        owner.enabled = true;
    }
}
