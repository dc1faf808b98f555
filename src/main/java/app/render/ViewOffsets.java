package app.render;

import android.view.View;

import java.lang.reflect.Field;

/** Moves a view sideways; reflectedField stays null as the framework offers the call directly. */
public final class ViewOffsets {
    public static Field reflectedField;

    private ViewOffsets() {
    }

    public static void offsetHorizontally(View view, int dx) {
        view.offsetLeftAndRight(dx);
    }
}
