package app.collage.task;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable resource, e.g. a sticker picked from a grid. */
public final class DrawableLoader {

    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
