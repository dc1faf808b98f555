package app.ui.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes picked image files at about screen size, and scales bitmaps. */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * Decodes the image file at path, subsampled by powers of two until it fits about
     * maxWidth x maxHeight. Returns null when the file cannot be decoded.
     */
    public static Bitmap loadBitmap(Context context, int maxWidth, int maxHeight, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth || options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap scale(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
