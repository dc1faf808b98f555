/*
 * Click handler on each swatch that StyleAndColorPopulator.populateColors creates; it turns the
 * swatch's position back into a color for the callback.
 */
package app.collage.task;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import app.ui.handlers.PhotoEditCallback;

public final class ColorSwatchClickListener implements View.OnClickListener {
    public final PhotoEditCallback callback;
    public final ImageView view;

    public ColorSwatchClickListener(ImageView view, PhotoEditCallback callback) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // The stored swatch's id is its index into colorHexes, so id 3 parses colorHexes[3].
        int selectedColor = Color.parseColor(StyleAndColorPopulator.colorHexes[this.view.getId()]);
        this.callback.setMode(selectedColor);
    }
}
