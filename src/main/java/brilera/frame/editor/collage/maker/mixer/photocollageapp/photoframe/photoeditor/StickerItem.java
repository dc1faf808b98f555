package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.graphics.Paint;
import android.graphics.Path;

/** One brush stroke of CollageView3: the path and the paint it was drawn with. */
public final class StickerItem {
    public final Path path;
    public final Paint paint;

    public StickerItem(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
