/*
 * Lets a finger drag the host's scrollView sideways to open or close a side panel, then lets it
 * settle at an edge. handleTouch reacts to down, move and up events. It reads and writes the
 * host's shared leftState or rightState, not the ItemState fields this object sets in its
 * constructor. On down it records the touch x and starts tracking only if the view is already
 * scrolled. Moves shift the view by the finger's delta, clamped to the panel's range, and note the
 * direction. On up the host's Scroller animates to fully open or fully closed, based on that last
 * direction.
 */
package app.ui.handlers;

import android.view.MotionEvent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AdHelper;

/** Drags the host's scroll view; mode 0 tracks the left panel, any other mode the right one. */
public final class ScrollTouchListener extends ItemState {
    public final int mode;
    public final AdHelper host;

    public ScrollTouchListener(AdHelper adHelper, int i) {
        this.mode = i;
        this.host = adHelper;
        this.lastX = 0.0f;
        this.expanding = false;
        this.tracking = false;
    }

    /**
     * Scroll range is -leftLimit to 0 for the left side and 0 to rightLimit for the right side.
     */
    public final void handleTouch(MotionEvent motionEvent) {
        int i = this.mode;
        AdHelper adHelper = this.host;
        boolean z = true;
        switch (i) {
            case 0:
                // Masking with 255 keeps the action code: 0 is down, 1 is up and 2 is move; other
                // codes fall through to a plain return.
                int action = motionEvent.getAction() & 255;
                if (action != 0) {
                    if (action != 1) {
                        if (action == 2 && adHelper.leftState.tracking) {
                            float x8 = motionEvent.getX();
                            ItemState itemState = adHelper.leftState;
                            // The delta is negated so the content follows the finger: moving right
                            // from lastX 50 to 80 gives -30, which scrolls further negative and
                            // opens the left panel more.
                            float f7 = -(x8 - itemState.lastX);
                            View view = adHelper.scrollView;
                            int scrollX = view.getScrollX();
                            // expanding is true only when x grew, meaning the finger moved right;
                            // equal positions count as closing.
                            if (itemState.lastX >= x8) {
                                z = false;
                            }
                            itemState.expanding = z;
                            itemState.lastX = x8;
                            float f8 = scrollX;
                            float f9 = f8 + f7;
                            // Targets past 0 clamp to 0, which is fully closed.
                            if (0.0f < f9) {
                                view.scrollTo(0, 0);
                                return;
                            }
                            // Targets beyond -leftLimit clamp there; for example, with leftLimit
                            // 400 a target of -430 is set to -400.
                            int i3 = -adHelper.leftLimit;
                            if (f9 < i3) {
                                view.scrollTo(i3, 0);
                                return;
                            } else {
                                // The cast truncates the fraction, so a delta of -2.7 scrolls by
                                // -2, while the bounds checks above use the exact float.
                                view.scrollBy((int) f7, 0);
                                return;
                            }
                        }
                        return;
                    }
                    if (adHelper.leftState.tracking) {
                        int scrollX2 = adHelper.scrollView.getScrollX();
                        // Opening runs dx = -(leftLimit + scrollX) to reach -leftLimit. For
                        // example, -130 with a limit of 400 moves -270 to -400. Otherwise it runs
                        // dx = -scrollX back to 0.
                        adHelper.scroller.startScroll(scrollX2, 0, adHelper.leftState.expanding ? -(adHelper.leftLimit + scrollX2) : -scrollX2, 0, adHelper.leftDuration);
                        adHelper.invalidate();
                        return;
                    }
                    return;
                }
                adHelper.leftState.lastX = motionEvent.getX();
                ItemState itemState2 = adHelper.leftState;
                // Tracking starts only if the view is already scrolled, so a drag cannot begin
                // from the closed position.
                itemState2.tracking = adHelper.scrollView.getScrollX() != 0;
                return;
            default:
                // Right-side twin of the branch above, with the signs of direction and range
                // reversed.
                int action2 = motionEvent.getAction() & 255;
                if (action2 != 0) {
                    if (action2 != 1) {
                        if (action2 == 2 && adHelper.rightState.tracking) {
                            float x9 = motionEvent.getX();
                            ItemState itemState3 = adHelper.rightState;
                            float f10 = -(x9 - itemState3.lastX);
                            View view2 = adHelper.scrollView;
                            int scrollX3 = view2.getScrollX();
                            // Here expanding means the finger moved left, which gives a positive
                            // delta that opens the right panel toward rightLimit.
                            if (x9 >= itemState3.lastX) {
                                z = false;
                            }
                            itemState3.expanding = z;
                            itemState3.lastX = x9;
                            float f11 = scrollX3;
                            // Negative targets clamp to 0. Targets at or past rightLimit snap to
                            // rightLimit. Others scroll by the truncated delta.
                            if (f11 + f10 < 0.0f) {
                                view2.scrollTo(0, 0);
                                return;
                            } else if (f11 + f10 < adHelper.rightLimit) {
                                view2.scrollBy((int) f10, 0);
                                return;
                            } else {
                                view2.scrollTo(adHelper.rightLimit, 0);
                                return;
                            }
                        }
                        return;
                    }
                    if (adHelper.rightState.tracking) {
                        int scrollX4 = adHelper.scrollView.getScrollX();
                        // Opening animates by rightLimit - scrollX, so it ends at rightLimit.
                        // Closing animates by -scrollX, so it ends at 0.
                        adHelper.scroller.startScroll(scrollX4, 0, adHelper.rightState.expanding ? adHelper.rightLimit - scrollX4 : -scrollX4, 0, adHelper.rightDuration);
                        adHelper.invalidate();
                        return;
                    }
                    return;
                }
                adHelper.rightState.lastX = motionEvent.getX();
                ItemState itemState4 = adHelper.rightState;
                // As on the left side, a drag is tracked only when the view already sits away from
                // 0.
                itemState4.tracking = adHelper.scrollView.getScrollX() != 0;
                return;
        }
    }
}
