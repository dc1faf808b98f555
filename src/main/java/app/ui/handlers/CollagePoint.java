package app.ui.handlers;

import android.graphics.Bitmap;

/**
 * A numbered slot marker at (x, y) in view coordinates. The editors mark a filled slot under
 * different names (filled, selected, active, highlighted).
 */
public final class CollagePoint {
    public final Bitmap bitmap;
    public float x;
    public float y;
    public int index;
    public int number;
    public boolean filled, selected, active, highlighted;

    public CollagePoint(Bitmap bitmap, float x, float y) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    public boolean isFilled() {
        return filled || selected || active || highlighted;
    }
}
