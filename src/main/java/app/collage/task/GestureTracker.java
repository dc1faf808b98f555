/*
 * Holds the two tracked pointer ids and the event a gesture started from; updateDistances compares
 * those two pointers in lastEvent with the same ids in a new event and stores the distances and
 * angles GestureOwner scales and rotates by. reset recycles lastEvent and clears both ids.
 */
package app.collage.task;

import android.view.MotionEvent;

/**
 * Tracks the two fingers of a pinch/rotate gesture for TranslateTouchListener: their distance
 * and angle now and in lastEvent, the event the gesture (re)started with.
 */
public final class GestureTracker {
    public final com.bumptech.glide.GestureHandler owner;
    public boolean isLocked, isDragging, primaryIsActive;
    /**
     * -1 marks no tracked pointer; reset puts both ids back to it.
     */
    public int primaryPointerId = -1, secondaryPointerId = -1;
    public MotionEvent lastEvent;
    public float currentDistance, initialDistance, lastX, lastY;
    public float currentAngle, initialAngle;

    public GestureTracker(com.bumptech.glide.GestureHandler owner) {
        this.owner = owner;
    }

    public void reset() {
        if (lastEvent != null) {
            // The stored event is recycled and nulled so it is never read after release.
            lastEvent.recycle();
            lastEvent = null;
        }
        primaryPointerId = secondaryPointerId = -1;
        isDragging = primaryIsActive = false;
    }

    public void updateDistances(MotionEvent event) {
        if (lastEvent == null) {
            return;
        }
        // Pointer indices can differ between events, so both ids are looked up again in each
        // event.
        int a0 = lastEvent.findPointerIndex(primaryPointerId), b0 = lastEvent.findPointerIndex(secondaryPointerId);
        int a1 = event.findPointerIndex(primaryPointerId), b1 = event.findPointerIndex(secondaryPointerId);
        // If either pointer is missing from either event, the previous distances and angles are
        // kept.
        if (a0 < 0 || b0 < 0 || a1 < 0 || b1 < 0) {
            return;
        }
        float dx0 = lastEvent.getX(b0) - lastEvent.getX(a0), dy0 = lastEvent.getY(b0) - lastEvent.getY(a0);
        float dx1 = event.getX(b1) - event.getX(a1), dy1 = event.getY(b1) - event.getY(a1);
        // Example: lastEvent has the pointers at (0,0) and (30,40), the new event at (0,0) and
        // (60,80): initialDistance 50, currentDistance 100, so GestureOwner doubles its start
        // scale; both angles are about 53.13, so rotation is unchanged.
        initialDistance = (float) Math.hypot(dx0, dy0);
        currentDistance = (float) Math.hypot(dx1, dy1);
        initialAngle = (float) Math.toDegrees(Math.atan2(dy0, dx0));
        currentAngle = (float) Math.toDegrees(Math.atan2(dy1, dx1));
    }

    /** Index of a pointer of the event other than excludeId and excludeIndex, or -1. */
    public static int findOtherPointerIndex(int excludeId, int excludeIndex, MotionEvent event) {
        // Returns the first qualifying index; with ids 0, 1, 2 at indexes 0, 1, 2, excludeId 0 and
        // excludeIndex 1 give 2.
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != excludeIndex && event.getPointerId(i) != excludeId) {
                return i;
            }
        }
        return -1;
    }
}
