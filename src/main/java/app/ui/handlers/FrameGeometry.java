package app.ui.handlers;

/**
 * Frame table of CollageEditorActivity4: the ids of its frame strip (the strip's own thumbnails) and,
 * as in SizeApplication, one slot per frame: the whole 600x600 frame, centred.
 */
public final class FrameGeometry {
    public static final int[] frameResIds = ResourceIds.frameThumbnails;
    private final float[][] slots = {{300.0f, 300.0f}};

    public final float[][] getCenters(int frameId) {
        return slots;
    }

    public static float[][][] getPolygons(int frameId) {
        return SizeApplication.frameRects[0];
    }
}
