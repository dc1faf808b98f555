package app.ui.handlers;

/**
 * Frame table of FrameEditorActivity2: the ids of its frame strip (the strip's own thumbnails) and,
 * as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 */
public final class StrokeGlyphsF {
    public static final int[] glyphIds = ResourceIds.borderIds;
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] computeRegions(int frameId) {
        return slots;
    }

    public static float[][][] buildPaths(int frameId) {
        return SizeApplication.frameRects[0];
    }
}
