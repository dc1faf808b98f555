package app.ui.handlers;

/** Frame strip of CollageEditorActivity2: toolIds are the frames, toolIcons their thumbnails. */
public abstract class PaletteHelper {
    public static int[] toolIds;
    public static int[] toolIcons;
}
