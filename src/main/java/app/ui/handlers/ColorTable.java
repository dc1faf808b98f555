package app.ui.handlers;

/**
 * Frame table of PhotoEditorActivity: frame ids (its strip and its category grid show the same
 * thumbnails) and, as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 * values holds the slot outlines of all frames.
 */
public final class ColorTable {
    public static final int[] frameThumbs = ResourceIds.stickerIds;
    public static final int[] colors = frameThumbs;
    public static final float[][][][] values = {SizeApplication.frameRects[0]};
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] getCenters(int frameId) {
        return slots;
    }

    public static float[][][] getShapes(int frameId) {
        return values[0];
    }
}
