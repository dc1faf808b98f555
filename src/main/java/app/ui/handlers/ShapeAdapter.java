package app.ui.handlers;

import android.content.Context;

/** The text-background colour grid of CollageEditorActivity4: a FrameAdapter over colours. */
public final class ShapeAdapter extends FrameAdapter {
    public ShapeAdapter(Context context, int[] colors, PhotoEditCallback callback, int mode) {
        super(context, colors, callback, mode);
    }
}
