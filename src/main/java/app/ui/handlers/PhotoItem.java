package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A photo or sticker bitmap on a frame canvas. The editors keep the slot outline and the source
 * file under several names each; setClip and syncFile keep those names equal.
 */
public class PhotoItem extends CanvasItem {
    private final Bitmap bitmap;
    public Path path, content, image, layer;
    public String filePath, imagePath, inputPath, sourcePath, source, uri, texturePath, text;
    public boolean visible, hidden, fixed, isSticker, userAdded, placedByUser, placed, free, movable,
            interactive, selectable, editable, active, showBorder, shadowed, clipped, fitToFrame,
            dirty, highlighted, flipped, isText, textItem, isPhoto, posIndex;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public PhotoItem(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    @Override
    public void setClip(Path outline) {
        clipPath = path = content = image = layer = outline;
    }

    /** Copies the source file, whichever name the editor stored it under, to all the others. */
    public void syncFile() {
        String file = null;
        for (String s : new String[]{filePath, imagePath, inputPath, sourcePath, source, uri, texturePath, text}) {
            if (s != null && file == null) {
                file = s;
            }
        }
        filePath = imagePath = inputPath = sourcePath = source = uri = texturePath = text = file;
    }

    @Override
    public float contentWidth() {
        return bitmap.getWidth();
    }

    @Override
    public float contentHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
}
