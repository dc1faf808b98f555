package app.ui.handlers;

import p1.BitmapFilters;

/**
 * Passes 26 to BitmapFilters whatever size is given, and run does nothing.
 */
public final class ReloadTask extends BitmapFilters {
    public ReloadTask(int size) {
        super(26);
    }

    @Override
    public final void run() {
    }
}
