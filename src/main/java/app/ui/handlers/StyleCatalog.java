package app.ui.handlers;

/** Text colour lists (FrameAdapter) and sticker id lists (ColorGridAdapter) of the CB editors. */
public abstract class StyleCatalog {
    public static final int[] colors = ColorPalette.colors;
    public static final int[] styles = ColorPalette.colors;
    public static final int[] fontStyles = ColorPalette.colors;
    public static final int[] stickers = ColorPalette.ids;
    public static final int[] presets = ColorPalette.ids;
    public static final int[] DEFAULT = ColorPalette.ids;
    public static final int[] defaultStyles = ColorPalette.ids;
}
