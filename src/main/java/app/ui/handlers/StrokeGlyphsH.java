package app.ui.handlers;

/**
 * Frame table of CollageEditorActivity3: the ids of its frame strip (the strip's own thumbnails) and,
 * as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 */
public final class StrokeGlyphsH {
    public static final int[] glyphIds = ResourceIds.emptyListA;
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] getPoints(int frameId) {
        return slots;
    }

    public static float[][][] getStrokes(int frameId) {
        return SizeApplication.frameRects[0];
    }
}
