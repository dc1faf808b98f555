/*
 * Holds a snapshot of up to 20 touch pointers plus values derived from them. setPointers fills it
 * from raw pointer arrays and copyFrom copies one instance into another. setPointers computes the
 * center and span from the first two pointers and clears the motion flags. It leaves distance,
 * spacing and rotation untouched for other code to set.
 */
package app.ui.handlers;

public final class TouchState {

    public int pointerCount;
    /**
     * The per-pointer arrays hold exactly 20 entries, so a pointerCount above 20 makes setPointers
     * and copyFrom throw ArrayIndexOutOfBoundsException.
     */
    public final float xs[] = new float[20];
    public final float ys[] = new float[20];

    public final float pressures[] = new float[20];
    public final int ids[] = new int[20];

    public float centerX;
    public float centerY;
    public float spanX;
    public float spanY;
    public float distance;
    public float spacing;
    public float rotation;
    public boolean multiTouch;
    public boolean twoFingers;
    public boolean pinching;
    public boolean dragging;
    public boolean moved;
    public long eventTime;

    /**
     * The source arrays need at least pointerCount entries, and at least one even when
     * pointerCount is 0, because index 0 is always read. The changed argument is stored as
     * multiTouch and the rotation argument is not stored.
     */
    public static void setPointers(TouchState touchstate, int pointerCount, float[] xs, float[] ys, float[] pressure, int ids[], int rotation, boolean changed, long eventTime)
    {
        touchstate.eventTime = eventTime;
        touchstate.pointerCount = pointerCount;
        for(int i = 0; i < pointerCount; i++)
        {
            touchstate.xs[i] = xs[i];
            touchstate.ys[i] = ys[i];
            touchstate.pressures[i] = pressure[i];
            touchstate.ids[i] = ids[i];
        }

        touchstate.multiTouch = changed;
        // With two or more pointers, the center is the midpoint of the first two and the span is
        // their absolute gap. For example, (0,0) and (100,40) give center (50,20) and span 100 by
        // 40. With fewer than two, the center is pointer 0 and both spans are 0.
        changed = pointerCount >= 2;
        touchstate.twoFingers = changed;
        if(changed)
        {
            float x1 = xs[0];
            float x2 = xs[1];
            touchstate.centerX = 0.5F * (x1 + x2);
            touchstate.centerY = 0.5F * (ys[0] + ys[1]);
            float p1 = pressure[0];
            float p2 = pressure[1];
            touchstate.spanX = Math.abs(x2 - x1);
            touchstate.spanY = Math.abs(ys[1] - ys[0]);
        } else
        {
            touchstate.centerX = xs[0];
            touchstate.centerY = ys[0];
            float p = pressure[0];
            touchstate.spanX = touchstate.spanY = 0.0F;
        }
        touchstate.moved = false;
        touchstate.pinching = false;
        touchstate.dragging = false;
    }

    public final void copyFrom(TouchState touchstate)
    {
        pointerCount = touchstate.pointerCount;
        // Only the first pointerCount entries are copied; slots beyond that keep this instance's
        // previous values.
        for(int i = 0; i < pointerCount; i++)
        {
            xs[i] = touchstate.xs[i];
            ys[i] = touchstate.ys[i];
            pressures[i] = touchstate.pressures[i];
            ids[i] = touchstate.ids[i];
        }

        centerX = touchstate.centerX;
        centerY = touchstate.centerY;
        spanX = touchstate.spanX;
        spanY = touchstate.spanY;
        distance = touchstate.distance;
        spacing = touchstate.spacing;
        rotation = touchstate.rotation;
        multiTouch = touchstate.multiTouch;
        twoFingers = touchstate.twoFingers;
        pinching = touchstate.pinching;
        dragging = touchstate.dragging;
        moved = touchstate.moved;
        eventTime = touchstate.eventTime;
    }

    public TouchState()
    {
    }
}
