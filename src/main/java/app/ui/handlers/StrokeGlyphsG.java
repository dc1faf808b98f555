package app.ui.handlers;

/**
 * Frame table of PhotoEditActivity: the ids of its frame strip (the strip's own thumbnails) and,
 * as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 */
public final class StrokeGlyphsG {
    public static final int[] defaultIds = ResourceIds.shapeIds;
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] getPositions(int frameId) {
        return slots;
    }

    public static float[][][] getShapes(int frameId) {
        return SizeApplication.frameRects[0];
    }
}
