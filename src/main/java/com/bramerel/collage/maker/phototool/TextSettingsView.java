package com.bramerel.collage.maker.phototool;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The movable photo of EditorPageTwo's shape editor (moved and pinched by its touch listener). */
public class TextSettingsView extends ImageView {
    public TextSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
