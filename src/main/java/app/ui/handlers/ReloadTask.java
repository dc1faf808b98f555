package app.ui.handlers;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image loading listener that ignores every event; size is unused, and run does nothing.
 */
public final class ReloadTask extends SimpleImageLoadingListener implements Runnable {
    public ReloadTask(int size) {
        super();
    }

    @Override
    public final void run() {
    }
}
