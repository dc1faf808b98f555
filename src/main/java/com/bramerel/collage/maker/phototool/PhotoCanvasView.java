package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The background photo of StickerEditActivity, under its stickers. */
public class PhotoCanvasView extends ImageView {
    public PhotoCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
