/*
 * Shows one drawable through an image matrix that fit rebuilds whenever the drawable or the view
 * size changes. The scale detector zooms and a one-finger move pans. Both go through keepInside,
 * which shifts the matrix so the image still covers the view.
 */
package com.bramerel.collage.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Square preview of a picked photo: the photo fills the view, pinch zooms it (up to 4x) and one
 * finger pans it, never past its edges. The host snapshots the view as the chosen crop.
 */
public class ZoomImageView extends ImageView {
    public Object touchImageViewListener;
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float minScale = 1.0f;
    private float lastX, lastY;

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] values = new float[9];
                matrix.getValues(values);
                float scale = values[Matrix.MSCALE_X];
                // The target scale is held between the fitted scale and four times it. postScale
                // applies only the ratio, around the pinch focus. From a scale of 1 with minScale
                // 1 and a factor of 5, the target is 4 and the ratio is 4.
                float target = Math.max(minScale, Math.min(4 * minScale, scale * detector.getScaleFactor()));
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    public void setOnTouchImageViewListener(Object listener) {
        this.touchImageViewListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable drawable = getDrawable();
        // The super constructor may set a drawable before the matrix exists.
        if (matrix == null || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Taking the larger ratio makes the image cover the view, cropping one side. For a 400x400
        // view and an 800x600 image, the scale is max(0.5, 0.667) = 0.667, giving 533x400 with a
        // shift of about (-66.5, 0).
        minScale = Math.max(getWidth() / dw, getHeight() / dh);
        matrix.setScale(minScale, minScale);
        matrix.postTranslate((getWidth() - dw * minScale) / 2, (getHeight() - dh * minScale) / 2);
        setImageMatrix(matrix);
    }

    private void keepInside() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        // A gap on the left or top is closed by moving the image back. Otherwise a gap on the
        // right or bottom is closed by moving it forward. With a view width of 400, left = -50 and
        // right = 380 gives dx = 20.
        float dx = rect.left > 0 ? -rect.left : Math.max(0, getWidth() - rect.right);
        float dy = rect.top > 0 ? -rect.top : Math.max(0, getHeight() - rect.bottom);
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Panning waits while a pinch is in progress, so the two gestures do not fight.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, panning continues from the finger that stays. Returning
                // early keeps lastX and lastY from being overwritten by pointer 0, which may be
                // the one lifting.
                int other = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(other);
                lastY = event.getY(other);
                return true;
            default:
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
