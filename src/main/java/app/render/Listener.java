package app.render;

import android.view.View;

/** An action on a child view; returns whether it was performed. */
public interface Listener {
    boolean perform(View child);
}
