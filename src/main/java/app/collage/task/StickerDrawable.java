/*
 * Adds to a DrawableTransformItem a dragThreshold fixed at 30 in the constructor, plus startX and
 * startY fields that start at 0.
 */
package app.collage.task;

import android.graphics.drawable.Drawable;

public final class StickerDrawable extends DrawableTransformItem {
    public final float dragThreshold;

    public StickerDrawable(Drawable drawable) {
        super(drawable);
        this.dragThreshold = 30.0f;
    }

    public float startX;
    public float startY;
}
