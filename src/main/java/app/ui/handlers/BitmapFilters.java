package app.ui.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** Background blur and the numbered colour effects of the filter seek bars. */
public final class BitmapFilters {

    private BitmapFilters() {
    }

    /**
     * Blurs by shrinking the bitmap by the radius (0 to 25) and scaling it back with filtering,
     * which spreads each pixel over about radius pixels.
     */
    public static Bitmap blur(Context context, Bitmap source, float radius) {
        int factor = Math.max(1, Math.round(radius));
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, width / factor), Math.max(1, height / factor), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    /**
     * Colour effect number index: 0 original, then grayscale, sepia, invert, warm, cool, faded,
     * high contrast, vivid; higher numbers repeat the list.
     */
    public static Bitmap applyFilter(Context context, Bitmap source, int index) {
        ColorMatrix matrix = new ColorMatrix();
        switch (index % 9) {
            case 1:
                matrix.setSaturation(0f);
                break;
            case 2:
                matrix.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.95f, 0.82f, 1f);
                matrix.postConcat(tint);
                break;
            case 3:
                matrix.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 4:
                matrix.setScale(1.1f, 1f, 0.85f, 1f);
                break;
            case 5:
                matrix.setScale(0.85f, 1f, 1.1f, 1f);
                break;
            case 6:
                matrix.set(new float[]{0.8f, 0, 0, 0, 40, 0, 0.8f, 0, 0, 40, 0, 0, 0.8f, 0, 40, 0, 0, 0, 1, 0});
                break;
            case 7:
                matrix.set(new float[]{1.5f, 0, 0, 0, -64, 0, 1.5f, 0, 0, -64, 0, 0, 1.5f, 0, -64, 0, 0, 0, 1, 0});
                break;
            case 8:
                matrix.setSaturation(1.8f);
                break;
            default:
                break;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0f, 0f, paint);
        return result;
    }
}
