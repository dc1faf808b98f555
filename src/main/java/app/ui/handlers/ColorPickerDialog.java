/*
 * Builds its layout in code: a preview strip, a hue bar from 0 to 359, and a 4-column grid of 12
 * swatches. Moving the bar recomputes every swatch colour and stores it in the swatch's tag. A tap
 * copies that tag into color and the preview. OK passes color to the callback, so pressing OK
 * without a tap returns the initial red. Cancel goes through cancel(), which reaches onCancel.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Colour chooser: a hue bar, a grid of swatches in tints, shades and greys of that hue, and a
 * preview strip of the chosen colour. OK hands the colour to the callback; Cancel, Back or a tap
 * outside calls its onCancel.
 */
public class ColorPickerDialog extends AlertDialog implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * Four levels give the four columns: saturation for tints, value for shades, and 1 minus the
     * level as the grey brightness.
     */
    static final float[] LEVELS = {0.25f, 0.5f, 0.75f, 1f};

    public final ColorCallback callback;
    public final View preview;
    public final GridLayout swatches;
    public int color = Color.RED;

    public ColorPickerDialog(Context context, ColorCallback callback) {
        super(context);
        this.callback = callback;
        // 40dp in pixels, used for the preview height and the swatch size; half of it is the
        // padding.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(size / 2, size / 2, size / 2, 0);
        preview = new View(context);
        preview.setBackgroundColor(color);
        content.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, size);
        SeekBar hueBar = new SeekBar(context);
        hueBar.setMax(359);
        hueBar.setOnSeekBarChangeListener(this);
        content.addView(hueBar);
        swatches = new GridLayout(context);
        swatches.setColumnCount(LEVELS.length);
        // Three rows of LEVELS.length swatches, which makes 12 views.
        for (int i = 0; i < LEVELS.length * 3; i++) {
            View swatch = new View(context);
            swatch.setOnClickListener(this);
            swatches.addView(swatch, size, size);
        }
        content.addView(swatches);
        // Run once by hand, so every swatch has a colour and an Integer tag before the first tap;
        // hue 0 is red.
        onProgressChanged(hueBar, 0, false);
        setTitle("Pick a colour");
        setView(content);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
        setOnCancelListener(this);
    }

    /** Recolours the swatches for the hue: row 0 tints, row 1 shades, row 2 greys. */
    @Override
    public void onProgressChanged(SeekBar seekBar, int hue, boolean fromUser) {
        for (int i = 0; i < swatches.getChildCount(); i++) {
            float level = LEVELS[i % LEVELS.length];
            int row = i / LEVELS.length;
            // Example: i=5 gives level 0.5 and row 1, so HSV(hue, 1, 0.5), a half-dark shade. i=10
            // gives level 0.75 and row 2, so value 0.25, a dark grey whatever the hue.
            int swatchColor = row == 2 ? Color.HSVToColor(new float[]{0f, 0f, 1f - level})
                    : Color.HSVToColor(new float[]{hue, row == 0 ? level : 1f, row == 0 ? 1f : level});
            swatches.getChildAt(i).setTag(swatchColor);
            swatches.getChildAt(i).setBackgroundColor(swatchColor);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** A swatch tap makes its colour the chosen one. */
    @Override
    public void onClick(View swatch) {
        // Only a tap changes color; moving the hue bar alone keeps the earlier choice.
        color = (Integer) swatch.getTag();
        preview.setBackgroundColor(color);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button calls cancel(), so Cancel reaches the callback through onCancel, the
        // same way Back does.
        if (which == BUTTON_POSITIVE) {
            callback.onColorSelected(color);
        } else {
            cancel();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The default onCancel in ColorCallback does nothing.
        callback.onCancel();
    }
}
