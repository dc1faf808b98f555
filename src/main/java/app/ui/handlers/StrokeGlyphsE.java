package app.ui.handlers;

/**
 * Frame table of PhotoEditorActivity2: the ids of its frame strip (the strip's own thumbnails) and,
 * as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 */
public final class StrokeGlyphsE {
    public static final int[] glyphIds = ResourceIds.textureIds;
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] getPoints(int frameId) {
        return slots;
    }

    public static float[][][] getPaths(int frameId) {
        return SizeApplication.frameRects[0];
    }
}
