package app.collage.task;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

/**
 * The view id doubles as an index into SwatchPalette.swatchColors, which is read at click time.
 */
public final class ColorSwatchClickListener2 implements View.OnClickListener {

    public final ImageView view;
    public final PhotoEditCallback callback;

    public ColorSwatchClickListener2(ImageView view, PhotoEditCallback callback) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Retrieve the color string from SwatchPalette using the view's ID
        String colorHex = SwatchPalette.swatchColors[view.getId()];

        // Throws IllegalArgumentException if the stored string is not a parseable color.
        int colorInt = Color.parseColor(colorHex);

        // Pass the color integer to the callback
        callback.setMode(colorInt);
    }
}
