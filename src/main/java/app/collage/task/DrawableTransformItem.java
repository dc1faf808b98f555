/*
 * Pairs a drawable with a new identity Matrix and a nine-slot buffer for its values. It records
 * the drawable's intrinsic size as bounds anchored at the origin, and this happens once, at
 * construction.
 */
package app.collage.task;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableTransformItem extends TransformableItem {
    public Drawable drawable;
    public final Rect bounds;

    public DrawableTransformItem(Drawable drawable) {
        this.matrixValues = new float[9];
        this.drawable = drawable;
        this.matrix = new Matrix();
        this.bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
}
