package app.ui.handlers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

/**
 * One picture on a frame canvas: its centre, x/y scales and angle (radians), drawn clipped to its
 * slot outline when it has one. The editors read the same values under several names, so every
 * alias is kept equal by setPos.
 */
public abstract class CanvasItem {
    public float posX, posY, centerX, centerY, offsetX, offsetY;
    public float scaleX = 1f, scaleY = 1f, width = 1f, height = 1f;
    public float angle, rotation, opacity;
    public ImageTransform transform;
    public Path clipPath;
    public boolean selected;
    /** False until the canvas has given the item a first position. */
    public boolean laidOut;

    public abstract float contentWidth();

    public abstract float contentHeight();

    protected abstract void drawContent(Canvas canvas);

    public void setPos(float x, float y, float sx, float sy, float a) {
        posX = centerX = offsetX = x;
        posY = centerY = offsetY = y;
        scaleX = width = sx;
        scaleY = height = sy;
        angle = rotation = opacity = a;
        laidOut = true;
    }

    public void setClip(Path outline) {
        clipPath = outline;
    }

    /**
     * Takes centre, scale and angle from a gesture transform: flipped asks for the uniform scale,
     * locked for the x/y scales (scaleY, scaleZ), mirrored for the angle (kept in opacity).
     */
    public void applyTransform(ImageTransform t) {
        transform = t;
        float sx = scaleX, sy = scaleY, a = angle;
        if (t.flipped) {
            sx = sy = t.scaleX;
        } else if (t.locked) {
            sx = t.scaleY;
            sy = t.scaleZ;
        }
        if (t.mirrored) {
            a = t.opacity;
        }
        setPos(t.posX, t.posY, sx, sy, a);
    }

    private Matrix matrix() {
        Matrix m = new Matrix();
        m.setTranslate(-contentWidth() / 2f, -contentHeight() / 2f);
        m.postScale(scaleX, scaleY);
        m.postRotate((float) Math.toDegrees(angle));
        m.postTranslate(posX, posY);
        return m;
    }

    public void draw(Canvas canvas, Paint border) {
        Matrix m = matrix();
        canvas.save();
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        canvas.concat(m);
        drawContent(canvas);
        canvas.restore();
        if (selected) {
            float[] p = {0, 0, contentWidth(), 0, contentWidth(), contentHeight(), 0, contentHeight()};
            m.mapPoints(p);
            Path frame = new Path();
            frame.moveTo(p[0], p[1]);
            for (int i = 2; i < p.length; i += 2) {
                frame.lineTo(p[i], p[i + 1]);
            }
            frame.close();
            canvas.save();
            if (clipPath != null) {
                canvas.clipPath(clipPath);
            }
            canvas.drawPath(frame, border);
            canvas.restore();
        }
    }

    /** True when (x, y) lies on the drawn picture and inside its slot outline. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix().invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        if (p[0] < 0 || p[1] < 0 || p[0] > contentWidth() || p[1] > contentHeight()) {
            return false;
        }
        if (clipPath == null) {
            return true;
        }
        RectF b = new RectF();
        clipPath.computeBounds(b, true);
        Region region = new Region();
        region.setPath(clipPath, new Region((int) b.left - 1, (int) b.top - 1, (int) b.right + 1, (int) b.bottom + 1));
        return region.contains((int) x, (int) y);
    }
}
