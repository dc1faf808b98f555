/*
 * Keeps a list of stickers, each with its own drawable, bounds and transform matrix, and paints
 * them on top of the child views. The last sticker in the list is drawn on top and is also
 * hit-tested first. A gesture starts when onInterceptTouchEvent claims an ACTION_DOWN that lands
 * on a handle or a sticker. From then on, onTouchEvent keeps mode, the matrix at touch-down, and a
 * pivot with a reference distance and angle. Every move rebuilds the matrix from that saved start
 * state. finishGesture turns the ended mode into the sticker change and a single StickerCallback
 * notice.
 */
package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.collage.task.DrawableTransformItem;
import app.collage.task.StickerCallback;

/**
 * Stickers drawn over this layout's children (the photo). A touch selects the top sticker under
 * the finger; one finger drags it, two fingers pinch and turn it, the bottom-right handle scales
 * and turns it, the top-left handle deletes it and the top-right one mirrors it. Locked: no
 * handles and no touch, as before a save. Constrained: a sticker's centre stays in the view.
 */
public class StickerView extends FrameLayout {
    /**
     * mode takes one of these values. NONE also marks a gesture that has ended or been dropped,
     * such as when a pinch loses a finger.
     */
    private static final int NONE = 0, DRAG = 1, PINCH = 2, ZOOM = 3, DELETE = 4, FLIP = 5;
    private final ArrayList<DrawableTransformItem> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final PointF pivot = new PointF();
    /**
     * This is the handle radius, 12 dp in pixels. Hit testing reaches 1.5 times this.
     */
    private final float radius;
    private final int touchSlop;
    private DrawableTransformItem current, lastTapped;
    private StickerCallback listener;
    private boolean locked, constrained, moved;
    private int mode;
    private float downX, downY, downDistance, downAngle;
    private long lastTapTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 12 * density;
        paint.setStrokeWidth(2 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Adds a sticker at the centre, its longer side half the view's shorter side, selected. */
    public void addSticker(DrawableTransformItem sticker) {
        float width = sticker.bounds.width(), height = sticker.bounds.height();
        // The scale makes the sticker's longer side half the view's shorter side. For a 1080x1920
        // view and 200x100 bounds, 1080 / 2 / 200 = 2.7. Before layout the width is 0, so the
        // scale falls back to 1.
        float scale = getWidth() == 0 ? 1 : Math.min(getWidth(), getHeight()) / 2f / Math.max(width, height);
        sticker.matrix.setScale(scale, scale);
        // The translation centres the scaled sticker. In the example it is ((1080 - 540) / 2,
        // (1920 - 270) / 2) = (270, 825).
        sticker.matrix.postTranslate((getWidth() - width * scale) / 2, (getHeight() - height * scale) / 2);
        stickers.add(sticker);
        current = sticker;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children, meaning the photo, are drawn first, so the stickers follow in list order
        // on top of them.
        super.dispatchDraw(canvas);
        for (DrawableTransformItem sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            if (sticker.mirrored) {
                // The mirror is applied about the bounds' centre x in the sticker's own space, so
                // a flipped sticker stays in place.
                canvas.scale(-1, 1, sticker.bounds.exactCenterX(), 0);
            }
            sticker.drawable.setBounds(sticker.bounds);
            sticker.drawable.draw(canvas);
            canvas.restore();
        }
        // Only the selected sticker gets an outline and handles, and none are drawn while the view
        // is locked.
        if (current == null || locked) {
            return;
        }
        // Corners: top-left, top-right, bottom-left, bottom-right.
        float[] c = current.getCorners();
        paint.setColor(Color.WHITE);
        canvas.drawLine(c[0], c[1], c[2], c[3], paint);
        canvas.drawLine(c[2], c[3], c[6], c[7], paint);
        canvas.drawLine(c[6], c[7], c[4], c[5], paint);
        canvas.drawLine(c[4], c[5], c[0], c[1], paint);
        drawHandle(canvas, c[0], c[1], Color.RED);
        drawHandle(canvas, c[2], c[3], Color.BLUE);
        drawHandle(canvas, c[6], c[7], Color.DKGRAY);
        paint.setColor(Color.WHITE);
        // Each white glyph marks a handle's action: an X on delete, a bar on flip and a diagonal
        // on zoom.
        float r = radius / 2;
        canvas.drawLine(c[0] - r, c[1] - r, c[0] + r, c[1] + r, paint);
        canvas.drawLine(c[0] - r, c[1] + r, c[0] + r, c[1] - r, paint);
        canvas.drawLine(c[2] - r, c[3], c[2] + r, c[3], paint);
        canvas.drawLine(c[6] - r, c[7] - r, c[6] + r, c[7] + r, paint);
    }

    private void drawHandle(Canvas canvas, float x, float y, int color) {
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }

    private int handleAt(float x, float y) {
        if (current == null) {
            return NONE;
        }
        float[] c = current.getCorners();
        float reach = radius * 1.5f;
        // These checks run in a fixed order, so when handles overlap on a small sticker, delete
        // wins over flip, and flip wins over zoom.
        if (Math.hypot(x - c[0], y - c[1]) <= reach) {
            return DELETE;
        }
        if (Math.hypot(x - c[2], y - c[3]) <= reach) {
            return FLIP;
        }
        return Math.hypot(x - c[6], y - c[7]) <= reach ? ZOOM : NONE;
    }

    private DrawableTransformItem stickerAt(float x, float y) {
        Matrix inverse = new Matrix();
        float[] point = new float[2];
        // The search runs from the top of the list down, so the sticker drawn uppermost is picked.
        // The touch is mapped into the sticker's own coordinates with the inverse matrix, so
        // turned and scaled stickers hit-test by their real shape.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            DrawableTransformItem sticker = stickers.get(i);
            point[0] = x;
            point[1] = y;
            sticker.matrix.invert(inverse);
            inverse.mapPoints(point);
            if (sticker.bounds.contains((int) point[0], (int) point[1])) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the first touch decides ownership. Once this returns true, the rest of the gesture
        // goes to onTouchEvent.
        if (locked || event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // A touch that misses every sticker and handle clears the selection and passes on to the
        // children.
        if (handleAt(event.getX(), event.getY()) == NONE && stickerAt(event.getX(), event.getY()) == null) {
            current = null;
            invalidate();
            return false;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                downX = x;
                downY = y;
                // Handles are checked before stickers because they lie on the corners, partly
                // outside the bounds.
                mode = handleAt(x, y);
                if (mode == NONE) {
                    current = stickerAt(x, y);
                    if (current == null) {
                        invalidate();
                        // Returning false on a miss means this view gets no further events for the
                        // gesture.
                        return false;
                    }
                    mode = DRAG;
                    // Removing and re-adding the touched sticker moves it to the end of the list,
                    // which brings it to the top.
                    stickers.remove(current);
                    stickers.add(current);
                }
                PointF center = current.getMappedCenter();
                // The sticker's mapped centre is the pivot. For ZOOM, the line from that centre to
                // the finger is the reference.
                startGesture(center.x, center.y, x, y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A pinch only starts from a one-finger drag that gains exactly a second finger.
                if (mode == DRAG && event.getPointerCount() == 2) {
                    mode = PINCH;
                    // The pivot is the midpoint of the two fingers. The angle from the midpoint to
                    // finger 1 equals the angle from finger 0 to finger 1.
                    startGesture((x + event.getX(1)) / 2, (y + event.getY(1)) / 2, event.getX(1), event.getY(1));
                    // Measured from the midpoint: doubled to the distance between the fingers.
                    downDistance *= 2;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger strays beyond the touch slop from where it went down, the
                // gesture no longer counts as a tap.
                if (Math.hypot(x - downX, y - downY) > touchSlop) {
                    moved = true;
                }
                if (mode == DRAG) {
                    // Each move restarts from the matrix saved at touch-down and applies the whole
                    // offset, so small errors do not add up.
                    current.matrix.set(downMatrix);
                    current.matrix.postTranslate(x - downX, y - downY);
                } else if (mode == PINCH && event.getPointerCount() >= 2) {
                    float x1 = event.getX(1), y1 = event.getY(1);
                    turn(x, y, x1, y1);
                    // After scaling and turning about the old midpoint, the sticker is shifted so
                    // it follows the fingers' current midpoint.
                    current.matrix.postTranslate((x + x1) / 2 - pivot.x, (y + y1) / 2 - pivot.y);
                } else if (mode == ZOOM) {
                    // This scales by how the distance from the centre changed. If the finger
                    // starts 100 px from the centre and moves to 150 px on the same line, the
                    // scale is 1.5.
                    turn(pivot.x, pivot.y, x, y);
                } else {
                    // Other modes, such as DELETE, FLIP and NONE, leave the sticker unchanged.
                    break;
                }
                keepInside();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == PINCH) {
                    // Setting NONE stops the remaining finger from dragging, and the later
                    // ACTION_UP then reports nothing.
                    mode = NONE;
                    if (listener != null) {
                        listener.onStickerZoomFinished();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                finishGesture(event.getEventTime());
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void startGesture(float px, float py, float x, float y) {
        downMatrix.set(current.matrix);
        pivot.set(px, py);
        downDistance = (float) Math.hypot(x - px, y - py);
        downAngle = (float) Math.toDegrees(Math.atan2(y - py, x - px));
    }

    /** Sets the sticker to its gesture-start state scaled and turned about the pivot by how the
     *  line (x0,y0)-(x1,y1) changed since the gesture began. */
    private void turn(float x0, float y0, float x1, float y1) {
        float distance = (float) Math.hypot(x1 - x0, y1 - y0);
        float angle = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
        // A start distance of 0 would divide by zero, so that case keeps the scale at 1.
        float scale = downDistance == 0 ? 1 : distance / downDistance;
        current.matrix.set(downMatrix);
        current.matrix.postScale(scale, scale, pivot.x, pivot.y);
        current.matrix.postRotate(angle - downAngle, pivot.x, pivot.y);
    }

    private void keepInside() {
        if (!constrained) {
            return;
        }
        PointF center = current.getMappedCenter();
        // This clamps the centre into the view. With a width of 1080 and a centre x of 1200, dx is
        // -120.
        float dx = Math.max(0, Math.min(getWidth(), center.x)) - center.x;
        float dy = Math.max(0, Math.min(getHeight(), center.y)) - center.y;
        current.matrix.postTranslate(dx, dy);
    }

    private void finishGesture(long time) {
        int ended = mode;
        mode = NONE;
        // A delete or flip counts only as a tap. If the finger moved past the slop, the action is
        // dropped and no callback fires.
        if ((ended == DELETE || ended == FLIP) && moved) {
            return;
        }
        if (ended == DELETE) {
            stickers.remove(current);
            current = null;
        } else if (ended == FLIP) {
            current.mirrored = !current.mirrored;
        }
        boolean second = false;
        if (ended == DRAG && !moved) {
            // A second still tap on the same sticker within the platform double-tap timeout is a
            // double tap. lastTapped is then cleared so that a third tap starts a new pair.
            second = current == lastTapped && time - lastTapTime < ViewConfiguration.getDoubleTapTimeout();
            lastTapped = second ? null : current;
            lastTapTime = time;
        }
        if (listener == null) {
            return;
        }
        if (ended == DELETE) {
            listener.onStickerDeleted();
        } else if (ended == FLIP) {
            listener.onStickerFlipped();
        } else if (ended == ZOOM) {
            listener.onStickerZoomFinished();
        } else if (ended == DRAG && moved) {
            listener.onStickerDragFinished();
        } else if (ended == DRAG) {
            if (second) {
                listener.onDoubleTapped();
            } else {
                listener.onStickerClicked();
            }
        }
    }
}
