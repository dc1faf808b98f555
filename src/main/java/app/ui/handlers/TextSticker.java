/*
 * Measures and draws one line of bold text for CanvasItem, which uses contentWidth and
 * contentHeight as the item's box.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/** A line of text on a frame canvas, drawn with its own paint (size, colour, typeface). */
public class TextSticker extends CanvasItem {
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(String text, int sizePx, int color, Resources resources, Context context) {
        this.text = text;
        paint.setTextSize(sizePx);
        paint.setColor(color);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public float contentWidth() {
        // An empty string still yields a width of 1, never 0.
        return Math.max(1f, paint.measureText(text));
    }

    @Override
    public float contentHeight() {
        // The ascent is negative, so an ascent of -30 and a descent of 8 give a height of 38.
        return paint.descent() - paint.ascent();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // The baseline sits at -ascent (30 in that example), which puts the top of the text at y =
        // 0 of the item.
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
