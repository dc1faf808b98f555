package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The movable photo of PhotoEditorActivity (moved and pinched by its touch listener). */
public class PhotoImageView extends ImageView {
    public PhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
