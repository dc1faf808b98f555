package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.handlers.CanvasItem;
import app.ui.handlers.CollageApp;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.PathPaint;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.TouchGestureCallback;
import app.ui.handlers.TouchState;

/**
 * The frame canvas the ten frame editors share: photos clipped to their slot outlines, the frame
 * texture over them in imageRect, numbered markers on the empty slots, stickers and text, then
 * brush strokes.
 * One finger drags the touched item, two pinch and (mode bit 1) rotate it, or scale x and y apart
 * (mode bit 2); in drawing mode a finger adds a brush stroke. A tap on an empty slot asks the host
 * for a photo (request 100); a tap on a photo opens its menu. Each subclass gives the names its
 * host uses.
 */
public abstract class FrameCanvasView extends View implements TouchGestureCallback {
    private static final String[] MENU = {"Edit", "Replace", "Flip", "Remove"};

    public final ArrayList items = new ArrayList();
    public final ArrayList handles = new ArrayList();
    public final RectF imageRect = new RectF();
    public int photoIndex;
    final ArrayList strokesDone = new ArrayList();
    final ArrayList strokesUndone = new ArrayList();
    final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    Activity host;

    private Bitmap texture;
    /** The white frame-sized stand-in getImage gives before the host has a frame; never drawn. */
    private Bitmap blank;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint number = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TouchState touch = new TouchState();
    private final float[] xs = new float[20], ys = new float[20], pressures = new float[20];
    private final int[] ids = new int[20];
    private Object target;
    private ImageTransform start, live;
    private float startX, startY, startDistance, startAngle, startSpanX, startSpanY, downX, downY;
    private int startCount;
    private boolean moved;
    private Path stroke;
    private float lastX, lastY;

    public FrameCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeWidth(10f);
        brush.setColor(Color.RED);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        border.setColor(Color.WHITE);
        number.setColor(Color.WHITE);
        number.setTextAlign(Paint.Align.CENTER);
        number.setTextSize(16f * getResources().getDisplayMetrics().density);
    }

    /** The frame bitmap the host decoded for the current frame (may be null). */
    abstract Bitmap overlay();

    /** The slot marker bitmap the host set. */
    abstract Bitmap marker();

    /** The current frame's slot centres in frame-image pixels, from the view's frame table. */
    abstract float[][] slotCenters();

    /** The host's canvas size: the size its own slot mapping is computed against. */
    abstract Point canvasSize();

    /** Bit 1: rotation; bit 2: separate x and y scaling. */
    abstract int mode();

    abstract boolean drawing();

    /**
     * Stores the tap (1-based slot, touch, tapped photo) in the host's fields and returns the
     * host's item actions (edit, replace, flip, remove; null for one it lacks) bound to the
     * dialog. A tap on an empty slot comes with no dialog and no item.
     */
    abstract View.OnClickListener[] tapped(Dialog dialog, Object item, PhotoItem photo, int slot, TouchState touch);

    Object stroke(Path path, Paint paint) {
        return new PathPaint(path, paint);
    }

    public void setOnTapListener(Object listener) {
        host = (Activity) listener;
    }

    public void setOnButtonClickListener(Object listener) {
        setOnTapListener(listener);
    }

    /** The frame image: its pixel size is the coordinate space of the frame tables. */
    public Bitmap getImage() {
        Bitmap frame = overlay();
        if (frame != null && !frame.isRecycled()) {
            return frame;
        }
        if (texture != null) {
            return texture;
        }
        if (blank == null) {
            blank = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
        }
        return blank;
    }

    /** Sets the frame texture (the frame image masked with the chosen background). */
    public void setImages(Bitmap bitmap) {
        texture = bitmap;
        postInvalidate();
    }

    public ArrayList getPhoto() {
        return items;
    }

    public void addItem(Object item) {
        items.add(item);
        postInvalidate();
    }

    public void addLayer(PhotoItem item) {
        addItem(item);
    }

    /**
     * Puts the last added item in its slot: centred on the outline and scaled to cover it, and
     * clipped to it. Without an outline (text) it is centred on rect.
     */
    public void drawAlongPath(Context context, RectF rect, Path outline) {
        if (items.isEmpty()) {
            return;
        }
        CanvasItem item = (CanvasItem) items.get(items.size() - 1);
        RectF b = new RectF();
        if (outline != null) {
            outline.computeBounds(b, true);
        }
        if (b.isEmpty()) {
            layoutImage();
            placeFree(item, rect.centerX(), rect.centerY());
        } else {
            float s = Math.max(b.width() / item.contentWidth(), b.height() / item.contentHeight());
            item.setClip(outline);
            item.setPos(b.centerX(), b.centerY(), s, s, 0f);
        }
        postInvalidate();
    }

    /** Gives items added without a slot (stickers, text) a first place in the frame's centre. */
    public void refresh(Context context) {
        layoutImage();
        for (Object o : items) {
            CanvasItem item = (CanvasItem) o;
            if (!item.laidOut) {
                placeFree(item, imageRect.centerX(), imageRect.centerY());
            }
        }
        postInvalidate();
    }

    private void placeFree(CanvasItem item, float x, float y) {
        float s = Math.min(1f, Math.min(imageRect.width() / 2f / item.contentWidth(), imageRect.height() / 2f / item.contentHeight()));
        item.setPos(x, y, s, s, 0f);
    }

    /** Frame-image point to view point, the same mapping the hosts use for slot outlines. */
    public PointF mapPoint(Point size, float x, float y) {
        layoutImage();
        Bitmap image = getImage();
        float sx = (size.x - 2f * imageRect.left) / image.getWidth();
        float sy = (size.y - 2f * imageRect.top) / image.getHeight();
        return new PointF(x * sx + imageRect.left, y * sy + imageRect.top);
    }

    /**
     * The hosts map frame coordinates with scale (size - 2 * offset) / imageSize, size being their
     * canvas size; imageRect is chosen so that this is where the image is drawn, inside the view.
     */
    private void layoutImage() {
        Bitmap image = getImage();
        Point size = canvasSize();
        float vw = getWidth(), vh = getHeight();
        float w = size != null ? size.x : vw, h = size != null ? size.y : vh;
        if (vw <= 0 || vh <= 0) {
            vw = w;
            vh = h;
        }
        float iw = image.getWidth(), ih = image.getHeight();
        float s = Math.min(Math.min(w, 2 * vw - w) / iw, Math.min(h, 2 * vh - h) / ih);
        RectF old = new RectF(imageRect);
        if (s > 0) {
            float left = (w - s * iw) / 2f, top = (h - s * ih) / 2f;
            imageRect.set(left, top, w - left, h - top);
        } else {
            s = Math.min(vw / iw, vh / ih);
            imageRect.set((vw - s * iw) / 2f, (vh - s * ih) / 2f, (vw + s * iw) / 2f, (vh + s * ih) / 2f);
        }
        if (!old.isEmpty() && !old.equals(imageRect)) {
            follow(old);
        }
    }

    /** The image moved (the view was resized): slot markers and items placed on it move along. */
    private void follow(RectF old) {
        Matrix m = new Matrix();
        m.setRectToRect(old, imageRect, Matrix.ScaleToFit.FILL);
        float s = imageRect.width() / old.width();
        float[] p = new float[2];
        for (Object o : handles) {
            CollagePoint point = (CollagePoint) o;
            p[0] = point.x;
            p[1] = point.y;
            m.mapPoints(p);
            point.x = p[0];
            point.y = p[1];
        }
        for (Object o : items) {
            CanvasItem item = (CanvasItem) o;
            if (item.laidOut) {
                p[0] = item.posX;
                p[1] = item.posY;
                m.mapPoints(p);
                item.setPos(p[0], p[1], item.scaleX * s, item.scaleY * s, item.angle);
            }
            if (item.clipPath != null) {
                item.clipPath.transform(m);
            }
        }
    }

    /**
     * Numbers the current frame's slots when the host has not (it fills handles itself only when
     * the user picks another frame).
     */
    private void ensureSlots() {
        float[][] centers;
        if (!handles.isEmpty() || canvasSize() == null || (centers = slotCenters()) == null) {
            return;
        }
        for (int i = 0; i < centers.length; i++) {
            PointF p = mapPoint(canvasSize(), centers[i][0], centers[i][1]);
            CollagePoint point = new CollagePoint(marker(), p.x, p.y);
            point.index = point.number = i + 1;
            handles.add(point);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutImage();
        ensureSlots();
        for (Object o : items) {
            if (((CanvasItem) o).clipPath != null) {
                ((CanvasItem) o).draw(canvas, border);
            }
        }
        Bitmap frame = texture != null ? texture : overlay();
        if (frame != null && !frame.isRecycled()) {
            canvas.drawBitmap(frame, null, imageRect, bitmapPaint);
        }
        for (int i = 0; i < handles.size(); i++) {
            CollagePoint p = (CollagePoint) handles.get(i);
            if (!p.isFilled()) {
                if (p.bitmap != null && !p.bitmap.isRecycled()) {
                    canvas.drawBitmap(p.bitmap, p.x - p.bitmap.getScaledWidth(canvas) / 2f, p.y - p.bitmap.getScaledHeight(canvas) / 2f, bitmapPaint);
                }
                canvas.drawText(String.valueOf(i + 1), p.x, p.y - (number.ascent() + number.descent()) / 2f, number);
            }
        }
        for (Object o : items) {
            if (((CanvasItem) o).clipPath == null) {
                ((CanvasItem) o).draw(canvas, border);
            }
        }
        for (Object o : strokesDone) {
            if (o instanceof StickerItem) {
                canvas.drawPath(((StickerItem) o).path, ((StickerItem) o).paint);
            } else {
                canvas.drawPath(((PathPaint) o).path, ((PathPaint) o).paint);
            }
        }
        if (stroke != null) {
            canvas.drawPath(stroke, brush);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (drawing()) {
            return brushTouch(event, action);
        }
        int count = 0;
        for (int i = 0; i < Math.min(event.getPointerCount(), 20); i++) {
            if (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex()) {
                continue;
            }
            xs[count] = event.getX(i);
            ys[count] = event.getY(i);
            pressures[count] = event.getPressure(i);
            ids[count++] = event.getPointerId(i);
        }
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        TouchState.setPointers(touch, count, xs, ys, pressures, ids, 0, down, event.getEventTime());
        if (count >= 2) {
            touch.distance = (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]);
            touch.rotation = (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                target = obtainState(touch);
                if (target != null) {
                    saveState(target, touch);
                }
                downX = touch.centerX;
                downY = touch.centerY;
                moved = false;
                anchor();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                moved = true;
                anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(touch.centerX - downX, touch.centerY - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    moved = true;
                }
                if (moved && target != null) {
                    move();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    restoreState(target, touch);
                }
                // fall through: the gesture ends
            case MotionEvent.ACTION_CANCEL:
                if (target != null) {
                    ((CanvasItem) target).selected = false;
                }
                target = null;
                invalidate();
                break;
        }
        return true;
    }

    /** Takes the item's transform and the fingers' centre, spread and angle as the new start. */
    private void anchor() {
        if (target == null) {
            return;
        }
        start = new ImageTransform();
        live = new ImageTransform();
        releaseTouch(target, start);
        startX = touch.centerX;
        startY = touch.centerY;
        startDistance = touch.distance;
        startAngle = touch.rotation;
        startSpanX = touch.spanX;
        startSpanY = touch.spanY;
        startCount = touch.pointerCount;
    }

    private void move() {
        boolean two = touch.pointerCount >= 2 && startCount >= 2;
        float s = two && startDistance > 0 ? touch.distance / startDistance : 1f;
        float sx = two && startSpanX > 1 ? touch.spanX / startSpanX : s;
        float sy = two && startSpanY > 1 ? touch.spanY / startSpanY : s;
        float turn = two ? touch.rotation - startAngle : 0f;
        live.setTransform(start.posX + touch.centerX - startX, start.posY + touch.centerY - startY,
                start.flipped, start.scaleX * s, start.locked, start.scaleY * sx, start.scaleZ * sy,
                start.mirrored, start.opacity + turn);
        handleTouch(target, live, touch);
    }

    private boolean brushTouch(MotionEvent event, int action) {
        float x = event.getX(), y = event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            stroke = new Path();
            stroke.moveTo(x, y);
        } else if (stroke != null && action == MotionEvent.ACTION_MOVE) {
            stroke.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
        } else if (stroke != null && action == MotionEvent.ACTION_UP) {
            stroke.lineTo(x, y);
            strokesDone.add(stroke(stroke, new Paint(brush)));
            strokesUndone.clear();
            stroke = null;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            stroke = null;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** The topmost item under the touch: free items (drawn on top) first, then slot photos. */
    @Override
    public Object obtainState(TouchState state) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = items.size() - 1; i >= 0; i--) {
                CanvasItem item = (CanvasItem) items.get(i);
                if ((item.clipPath == null) == (pass == 0) && item.contains(state.centerX, state.centerY)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Touch down on an item: it becomes the selected one. */
    @Override
    public void saveState(Object item, TouchState state) {
        for (Object o : items) {
            ((CanvasItem) o).selected = o == item;
        }
        invalidate();
    }

    /** A tap: on an empty slot the host picks a photo for it, on an item its menu opens if it has an action. */
    @Override
    public void restoreState(Object item, TouchState state) {
        if (host == null || (item == null && !imageRect.contains(state.centerX, state.centerY))) {
            return;
        }
        ensureSlots();
        TouchState tap = new TouchState();
        tap.copyFrom(state);
        float x = state.centerX, y = state.centerY;
        if (item != null && ((CanvasItem) item).clipPath != null) {
            RectF b = new RectF();
            ((CanvasItem) item).clipPath.computeBounds(b, true);
            x = b.centerX();
            y = b.centerY();
        }
        int slot = 0;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < handles.size(); i++) {
            CollagePoint p = (CollagePoint) handles.get(i);
            float d = (float) Math.hypot(p.x - x, p.y - y);
            if (d < best) {
                best = d;
                slot = i + 1;
            }
        }
        PhotoItem photo = item instanceof PhotoItem ? (PhotoItem) item : null;
        if (item == null) {
            if (slot > 0) {
                tapped(null, null, null, slot, tap);
                CollageApp.pickImage(host, 100);
            }
            return;
        }
        if (photo != null) {
            photo.syncFile();
        }
        Dialog dialog = new Dialog(getContext());
        View.OnClickListener[] actions = tapped(dialog, item, photo, slot, tap);
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        boolean slotPhoto = photo != null && photo.clipPath != null;
        for (int i = 0; i < MENU.length; i++) {
            if (actions[i] != null && (slotPhoto || i == MENU.length - 1)) {
                Button button = new Button(getContext());
                button.setText(MENU[i]);
                button.setOnClickListener(actions[i]);
                menu.addView(button);
            }
        }
        if (menu.getChildCount() == 0) {
            target = null; // nothing to offer: the gesture's end leaves the item selected
            return;
        }
        dialog.setContentView(menu);
        dialog.show();
    }

    @Override
    public boolean handleTouch(Object item, ImageTransform transform, TouchState state) {
        ((CanvasItem) item).applyTransform(transform);
        invalidate();
        return true;
    }

    @Override
    public void releaseTouch(Object item, ImageTransform transform) {
        CanvasItem it = (CanvasItem) item;
        int m = mode();
        transform.setTransform(it.posX, it.posY, (m & 2) == 0, (it.scaleX + it.scaleY) / 2f,
                (m & 2) != 0, it.scaleX, it.scaleY, (m & 1) != 0, it.angle);
    }
}
