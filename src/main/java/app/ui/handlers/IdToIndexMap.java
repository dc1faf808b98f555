package app.ui.handlers;

/**
 * Frame ids of CollageEditorActivity3's strip, by the thumbnail's view id (its position).
 */
public final class IdToIndexMap {
    public static int[] indices = StrokeGlyphsH.glyphIds;
}
