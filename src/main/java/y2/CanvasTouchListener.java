package y2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import app.collage.task.TranslateTouchListener;

/** Touch listener of the CB editors' photo views (kind 1 to 3): drags the photo with one finger. */
public final class CanvasTouchListener implements View.OnTouchListener {
    public final Activity activity;
    public final int kind;
    public final TranslateTouchListener drag = new TranslateTouchListener();

    public CanvasTouchListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return drag.onTouch(view, event);
    }
}
