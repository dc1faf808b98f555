package app.collage.task;

import android.view.View;

/**
 * Scales and rotates the view TranslateTouchListener drags: from the view's scale and rotation
 * when the two-finger gesture began, by the change in finger distance and angle since then.
 */
public final class GestureOwner extends com.bumptech.glide.GestureHandler {
    private boolean begun;
    private float startScale, startRotation;

    public GestureOwner(TranslateTouchListener listener) {
    }

    @Override
    public void onGestureStart(GestureTracker tracker) {
        begun = true;
    }

    @Override
    public void applyGesture(View view, GestureTracker tracker) {
        if (begun) {
            begun = false;
            startScale = view.getScaleX();
            startRotation = view.getRotation();
        }
        if (tracker.initialDistance > 0) {
            float scale = startScale * tracker.currentDistance / tracker.initialDistance;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        view.setRotation(startRotation + tracker.currentAngle - tracker.initialAngle);
    }
}
