/*
 * Works out an item's position on screen from its drawable's intrinsic size and its matrix.
 * getCorners maps the drawable's four corners through matrix, and getMappedCenter maps its
 * intrinsic center. getCenter casts this to DrawableTransformItem, and getCorners does the same in
 * either branch, so both need the instance to belong to that class or a subclass.
 */
package app.collage.task;

import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class TransformableItem {
    public Matrix matrix;
    public float[] matrixValues;
    public boolean mirrored;

    /**
     * Halving uses int division on the unscaled size, so a 101x51 drawable gives (50, 25) rather
     * than (50.5, 25.5).
     */
    public final PointF getCenter() {
        DrawableTransformItem self = (DrawableTransformItem) this;
        int halfWidth = self.drawable.getIntrinsicWidth() / 2;
        int halfHeight = self.drawable.getIntrinsicHeight() / 2;

        return new PointF(halfWidth, halfHeight);
    }

    /**
     * Returns eight floats, x,y for four points. When mirrored is set, each row's two x values
     * swap. For a 100x40 drawable the source becomes (100,0),(0,0),(100,40),(0,40) instead of
     * (0,0),(100,0),(0,40),(100,40); matrix then maps them all.
     */
    public final float[] getCorners() {
        float[] corners = new float[8];
        float[] drawCorners;

        if (!mirrored) {
            DrawableTransformItem self = (DrawableTransformItem) this;
            drawCorners = new float[]{
                    0.0f, 0.0f,
                    self.drawable.getIntrinsicWidth(), 0.0f,
                    0.0f, self.drawable.getIntrinsicHeight(),
                    self.drawable.getIntrinsicWidth(), self.drawable.getIntrinsicHeight()
            };
        } else {
            DrawableTransformItem self = (DrawableTransformItem) this;
            drawCorners = new float[]{
                    self.drawable.getIntrinsicWidth(), 0.0f,
                    0.0f, 0.0f,
                    self.drawable.getIntrinsicWidth(), self.drawable.getIntrinsicHeight(),
                    0.0f, self.drawable.getIntrinsicHeight()
            };
        }

        matrix.mapPoints(corners, drawCorners);
        return corners;
    }

    /**
     * Maps the int-halved intrinsic center through matrix. With an identity matrix and a 101x51
     * drawable the result is (50, 25); after a translate of (10, 0) it is (60, 25).
     */
    public final PointF getMappedCenter() {
        PointF center = getCenter();
        float[] src = {center.x, center.y};
        float[] dst = new float[2];

        matrix.mapPoints(dst, src);
        return new PointF(dst[0], dst[1]);
    }
}
