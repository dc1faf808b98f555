package app.render;

import android.view.View;

/** Layout direction of a view: 0 left-to-right, 1 right-to-left. */
public final class ViewDirection {

    private ViewDirection() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
