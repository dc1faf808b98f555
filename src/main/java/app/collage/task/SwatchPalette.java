/*
 * Fills a LinearLayout with square swatches, one per entry of a static resource array. The chosen
 * array is kept in public static fields that the click listeners later index by view id.
 * populateImageSwatches shows ResourceIds.stickerIds as images and wires them to
 * ImageSwatchClickListenerAlt. populateColorSwatches paints ColorPalette.colorHexes as backgrounds
 * and wires them to ColorSwatchClickListener2, which reads swatchColors[id] again when clicked.
 * Because each view id is its array index, a click looks up the correct entry only while the
 * static array still holds the list it was built from.
 */
package app.collage.task;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.CollageApp;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.PhotoEditCallback;

public abstract class SwatchPalette {
    static {
        new ArrayList<>();
    }

    /**
     * These start null and are filled by the populate methods below. Because they are static, the
     * last populate call decides what every existing swatch's id indexes into.
     */
    public static int[] swatchIds = null;
    public static String[] swatchColors = null;
    public static int[] currentColors = null;

    public static void populateImageSwatches(Context context, LinearLayout container, PhotoEditCallback callback) {
        // getDimension returns pixels as a float; the int cast truncates, so 48.7 becomes a
        // 48-pixel square.
        int size = (int) context.getResources().getDimension(2131100461);

        // A null container skips this clear but is still passed to addView in the loop, so null
        // only gets through when the array is empty.
        if (container != null) {
            container.removeAllViewsInLayout();
        }

        // Load the sticker resource IDs
        swatchIds = ResourceIds.stickerIds;
        // currentColors is assigned the same array reference as swatchIds, so both names read the
        // same sticker ids.
        currentColors = swatchIds;

        for (int i = 0; i < swatchIds.length; i++) {
            // Set up the layout parameters
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);

            // Create the ImageView
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setImageResource(currentColors[i]);
            // The id equals the loop index; the third swatch gets id 2, which a listener can use
            // as an index back into the static arrays.
            imageView.setId(i);

            // Set the click listener
            imageView.setOnClickListener(new ImageSwatchClickListenerAlt(imageView, callback));

            // Add to parent container
            container.addView(imageView);
        }
    }

    public static void populateColorSwatches(Context context, LinearLayout container, PhotoEditCallback callback) {
        int size = (int) context.getResources().getDimension(2131100461);

        if (container != null) {
            container.removeAllViewsInLayout();
        }

        // swatchColors is replaced before any view is built, so swatches left from an earlier call
        // index into this new array.
        swatchColors = ColorPalette.colorHexes;

        for (int i = 0; i < swatchColors.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);

            ImageView colorSwatch = new ImageView(context);
            colorSwatch.setLayoutParams(params);
            // Color.parseColor throws IllegalArgumentException on a malformed entry. That stops
            // the loop, leaving the swatches added before it in the container.
            colorSwatch.setBackgroundColor(Color.parseColor(swatchColors[i]));
            colorSwatch.setId(i);

            colorSwatch.setOnClickListener(new ColorSwatchClickListener2(colorSwatch, callback));
            container.addView(colorSwatch);
        }
    }
}
