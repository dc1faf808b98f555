/*
 * Builds a row of square ImageView swatches inside a LinearLayout, either for styles or for
 * colors, and publishes the source arrays as static fields. Each swatch's view id is its array
 * index, which ImageStyleClickListener and ColorSwatchClickListener use to look up styleIds or
 * colorHexes, so the matching populate method must run before its swatches can be clicked.
 */
package app.collage.task;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.handlers.ColorPalette;
import app.ui.handlers.PhotoEditCallback;

public abstract class StyleAndColorPopulator {
    static {
        new ArrayList<>();
    }

    /**
     * These three stay null until the matching populate method has run.
     */
    public static int[] styleIds = null;
    public static String[] colorHexes = null;
    public static int[] swatchIconIds = null;

    public static void populateStyles(Context context, LinearLayout layout, PhotoEditCallback callback) {
        int size = (int) context.getResources().getDimension(2131100461);
        if (layout != null) {
            // Clears earlier swatches so that repeated calls do not stack rows; layout must still
            // be non-null, because views are added below without a check.
            layout.removeAllViewsInLayout();
        }
        styleIds = TextCollageState.primaryStyleIds;
        swatchIconIds = TextCollageState.secondaryStyleIds;
        for (int i = 0; i < styleIds.length; i++) {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            // Indexes the secondary table with the same i as styleIds, so both tables need equal
            // lengths; each holds 51 entries.
            swatch.setImageResource(swatchIconIds[i]);
            swatch.setId(i);
            swatch.setOnClickListener(new ImageStyleClickListener(swatch, callback));
            layout.addView(swatch);
        }
    }

    public static void populateColors(Context context, LinearLayout layout, PhotoEditCallback callback) {
        int size = (int) context.getResources().getDimension(2131100461);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        colorHexes = ColorPalette.hexValues;
        for (int i = 0; i < colorHexes.length; i++) {
            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView colorSwatch = new ImageView(context);
            colorSwatch.setLayoutParams(params);
            // Color.parseColor throws IllegalArgumentException on a malformed entry, so every hex
            // string must be valid.
            colorSwatch.setBackgroundColor(Color.parseColor(colorHexes[i]));
            colorSwatch.setId(i);
            colorSwatch.setOnClickListener(new ColorSwatchClickListener(colorSwatch, callback));
            layout.addView(colorSwatch);
        }
    }
}
