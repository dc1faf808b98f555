package app.ui.handlers;

/**
 * Frame table of FrameEditorActivity: the ids of its frame strip (the strip's own thumbnails) and,
 * as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 */
public final class StrokeGlyphsC {
    public static final int[] strokeIds = ResourceIds.fontIds;
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] getCoordinates(int frameId) {
        return slots;
    }

    public static float[][][] getStrokes(int frameId) {
        return SizeApplication.frameRects[0];
    }
}
