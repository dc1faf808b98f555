package app.ui.handlers;

import android.graphics.Color;

/**
 * Colour and sticker tables of the editors' grids. The int colour lists feed FrameAdapter: their
 * first entry "#f2f1f0" opens the colour picker for a background, "#123123" clears it (and opens
 * the picker in the text-colour lists). The id lists feed ColorGridAdapter with drawable ids.
 */
public abstract class ColorPalette {
    /** Swatch colours as "#RRGGBB", for the swatch strips that parse them. */
    public static final String[] hexValues = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
            "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E"};
    public static final String[] colorHexes = hexValues;
    public static final int[] colors = new int[hexValues.length + 2];
    public static final int[] items = colors;
    public static final int[] frameIds = colors;
    public static final int[] patternIds = colors;
    /** The default sticker category. */
    public static final int[] ids = ResourceIds.stickerIds;
    public static final int[] colorIds = ids;
    public static final int[] gridIds = ids;
    public static final int[] defaultColor = ids;
    public static final int[] defaultStyle = ids;
    public static final int[] primaryPalette = ids;

    static {
        colors[0] = Color.parseColor("#f2f1f0");
        colors[1] = Color.parseColor("#123123");
        for (int i = 0; i < hexValues.length; i++) {
            colors[i + 2] = Color.parseColor(hexValues[i]);
        }
    }
}
