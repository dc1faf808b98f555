package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The movable photo of PhotoEditActivity's frame (moved and pinched by its touch listener). */
public class FramePictureView extends ImageView {
    public FramePictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
