/*
 * Lets a view be dragged with one finger while a GestureTracker follows multi-finger gestures on
 * the same event stream. Each event first goes to the tracker, unless the tracker is locked. A
 * second pointer starts a gesture, calls the owner's onGestureStart and sets isDragging; while
 * isDragging holds, moves reach applyGesture. The lower switch then pans the view by the active
 * pointer's motion, but only while isDragging is false, so panning and gestures never act on the
 * same move. Every event is reported as handled.
 */
package app.collage.task;

import android.view.MotionEvent;
import android.view.View;

public final class TranslateTouchListener implements View.OnTouchListener {

    public float lastX;
    public float lastY;
    /**
     * -1 marks that no pointer is active. findPointerIndex(-1) gives -1, so moves arriving after
     * UP or CANCEL do not pan.
     */
    public int activePointerId = -1;
    /**
     * The tracker is built once per listener and persists across touches. Its owner wraps this
     * listener, and the tracker is handed to the owner's callbacks.
     */
    public final GestureTracker touchState = new GestureTracker(new GestureOwner(this));

    /**
     * view.getMatrix() maps view-local coordinates to the parent, so the local delta is rotated
     * and scaled before it is added to the translation. In a view scaled 2x, a local dx of 10
     * moves the view 20 in the parent.
     */
    public static void translateView(View view, float dx, float dy) {
        float[] mapped = {dx, dy};
        view.getMatrix().mapVectors(mapped);
        view.setTranslationX(view.getTranslationX() + mapped[0]);
        view.setTranslationY(view.getTranslationY() + mapped[1]);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        GestureTracker state = touchState;

        int maskedAction = event.getActionMasked();
        if (maskedAction == MotionEvent.ACTION_DOWN) {
            // Every new touch starts with the tracker reset, so state from an unfinished earlier
            // sequence cannot carry into this one.
            state.reset();
        }

        // A locked tracker skips this whole block, but single-finger panning below still runs.
        if (!state.isLocked) {
            com.bumptech.glide.GestureHandler owner = state.owner;
            if (!state.isDragging) {
                switch (maskedAction) {
                    case MotionEvent.ACTION_DOWN:
                        state.primaryPointerId = event.getPointerId(0);
                        state.primaryIsActive = true;
                        break;

                    case MotionEvent.ACTION_POINTER_DOWN: {
                        // obtain makes a new copy of the event. Recycling the previous copy first
                        // returns it to MotionEvent's pool instead of dropping it.
                        if (state.lastEvent != null) {
                            state.lastEvent.recycle();
                        }
                        state.lastEvent = MotionEvent.obtain(event);

                        int pointerIndex = event.getActionIndex();
                        int primaryIndex = event.findPointerIndex(state.primaryPointerId);

                        state.secondaryPointerId = event.getPointerId(pointerIndex);
                        // The primary is replaced when its id is absent from this event or equals
                        // the new secondary. It takes the id at the index findOtherPointerIndex
                        // returns for the secondary id.
                        if (primaryIndex < 0 || primaryIndex == pointerIndex) {
                            state.primaryPointerId = event.getPointerId(GestureTracker.findOtherPointerIndex(state.secondaryPointerId, -1, event));
                        }

                        state.primaryIsActive = false;
                        state.updateDistances(event);
                        owner.onGestureStart(state);
                        state.isDragging = true;
                        break;
                    }

                    case MotionEvent.ACTION_UP:
                        state.reset();
                        break;
                }
            } else {
                switch (maskedAction) {
                    case MotionEvent.ACTION_UP:
                        state.reset();
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        state.reset();
                        break;

                    case MotionEvent.ACTION_MOVE: {
                        state.updateDistances(event);
                        float scale = state.currentDistance / state.initialDistance;
                        // Moves are passed on only while currentDistance / initialDistance stays
                        // above 0.67. Fingers that started 300 apart and are now 180 apart give
                        // 0.6, so the move is skipped; at 240 apart the ratio is 0.8 and
                        // applyGesture runs.
                        if (scale > 0.67f) {
                            owner.applyGesture(view, state);
                        }
                        break;
                    }

                    case MotionEvent.ACTION_POINTER_DOWN: {
                        // Both ids are copied before reset so the surviving pointer can be chosen
                        // after the tracker is cleared.
                        int primary = state.primaryPointerId;
                        int secondary = state.secondaryPointerId;
                        state.reset();
                        state.lastEvent = MotionEvent.obtain(event);
                        // The old primary stays primary only if primaryIsActive was set; otherwise
                        // the old secondary takes that role. The newly pressed pointer becomes the
                        // secondary.
                        state.primaryPointerId = state.primaryIsActive ? primary : secondary;
                        state.secondaryPointerId = event.getPointerId(event.getActionIndex());
                        state.primaryIsActive = false;
                        if (event.findPointerIndex(state.primaryPointerId) < 0 ||
                                state.primaryPointerId == state.secondaryPointerId) {
                            state.primaryPointerId = event.getPointerId(GestureTracker.findOtherPointerIndex(state.secondaryPointerId, -1, event));
                        }
                        state.updateDistances(event);
                        owner.onGestureStart(state);
                        state.isDragging = true;
                        break;
                    }

                    case MotionEvent.ACTION_POINTER_UP: {
                        int pointerCount = event.getPointerCount();
                        int pointerIndex = event.getActionIndex();
                        int pointerId = event.getPointerId(pointerIndex);

                        // pointerCount still includes the lifting pointer, so more than 2 means at
                        // least two fingers remain and a replacement can take over. With exactly
                        // 2, control drops to the code after this block, which ends the gesture.
                        if (pointerCount > 2) {
                            boolean isPrimaryUp = pointerId == state.primaryPointerId;
                            boolean resetFingers = false;

                            if (isPrimaryUp || pointerId == state.secondaryPointerId) {
                                int newPrimaryId;
                                if (isPrimaryUp) {
                                    // newPrimaryId holds a pointer index, not an id. It is
                                    // searched excluding the lifting index, and getPointerId
                                    // converts it below.
                                    newPrimaryId = GestureTracker.findOtherPointerIndex(state.secondaryPointerId, pointerIndex, event);
                                } else {
                                    newPrimaryId = GestureTracker.findOtherPointerIndex(state.primaryPointerId, pointerIndex, event);
                                }
                                if (newPrimaryId >= 0) {
                                    if (isPrimaryUp) {
                                        state.primaryPointerId = event.getPointerId(newPrimaryId);
                                        state.primaryIsActive = true;
                                    } else {
                                        state.secondaryPointerId = event.getPointerId(newPrimaryId);
                                        state.primaryIsActive = false;
                                    }
                                    state.lastEvent = MotionEvent.obtain(event);
                                    state.updateDistances(event);
                                    owner.onGestureStart(state);
                                    state.isDragging = true;
                                } else {
                                    resetFingers = true;
                                }
                            }
                            // A copy is kept of this event in either outcome, recycling the
                            // previous one first. Only when no replacement index was found does
                            // control go on to the single-finger path.
                            state.lastEvent.recycle();
                            state.lastEvent = MotionEvent.obtain(event);
                            state.updateDistances(event);
                            if (!resetFingers) {
                                break;
                            }
                        }

                        // No replacement pointer: end the gesture and keep the remaining finger active
                        state.updateDistances(event);
                        // The finger that stays is whichever of primary and secondary did not
                        // lift. Its position is recorded before reset, and it is set as the active
                        // primary after reset so reset cannot clear the assignment.
                        int newActiveId = (pointerId == state.primaryPointerId) ? state.secondaryPointerId : state.primaryPointerId;
                        int newActiveIndex = event.findPointerIndex(newActiveId);
                        state.lastX = event.getX(newActiveIndex);
                        state.lastY = event.getY(newActiveIndex);

                        state.reset();
                        state.primaryPointerId = newActiveId;
                        state.primaryIsActive = true;
                        break;
                    }

                    default:
                        break;
                }
            }
        }

        int action = event.getAction();
        // The masked action is the low byte of getAction(), so the AND equals the masked action.
        // For example, action 0x0106 with masked 6 gives 6, ACTION_POINTER_UP.
        switch (action & event.getActionMasked()) {

            case MotionEvent.ACTION_MOVE: {
                int pointerIndex = event.findPointerIndex(activePointerId);
                if (pointerIndex != -1) {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    boolean isDragging = state.isDragging;
                    // lastX/lastY stay at the down point because event coordinates are view-local
                    // and the view moves with the finger. Down at local 50, a move to 60 gives dx
                    // 10, and after translating by 10 the finger is back at local 50.
                    if (!isDragging) {
                        float dx = x - lastX;
                        float dy = y - lastY;
                        translateView(view, dx, dy);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // This extracts the pointer index from the high byte. 0x0106 gives (0x0100) >> 8 =
                // 1.
                int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // When the active finger lifts, pointer 0 or 1 (whichever did not lift) takes
                    // over. lastX/lastY move to it so the next ACTION_MOVE does not jump by the
                    // distance between the two fingers.
                    int newIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newIndex);
                    lastY = event.getY(newIndex);
                    activePointerId = event.getPointerId(newIndex);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;

            default:
                break;
        }

        return true;
    }
}
