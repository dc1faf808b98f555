package app.collage.task;

/**
 * Border and colour swatch tables of PhotoEditorActivity, filled when its strips are built:
 * swatchIds are the swatch ids, iconIds their images, iconIdsTwo the masks applied, colorIds the
 * colour backgrounds.
 */
public abstract class SwatchState {
    public static int defaultResId;
    public static int selectedResId;
    public static int selectedId;
    public static int[] swatchIds;
    public static int[] iconIds;
    public static int[] iconIdsTwo;
    public static int[] colorIds;
}
