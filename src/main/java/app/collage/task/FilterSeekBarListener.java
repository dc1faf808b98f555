/*
 * Seek bar handler for CollageMakerActivity whose mode picks what the bar controls. In mode 0 it
 * only records the bar position in blurValue while dragging. When the touch ends it blurs
 * CollageApp.currentBitmap into backgroundBitmap and shows the result in backgroundView. In any
 * other mode it sets the alpha of textInput's background live, keeping the RGB of backgroundColor.
 */
package app.collage.task;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

import app.ui.handlers.CollageApp;
import app.ui.handlers.BitmapFilters;

public final class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageMakerActivity editor;

    public FilterSeekBarListener(CollageMakerActivity activity, int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        int i = this.mode;
        CollageMakerActivity collageMakerActivity = this.editor;
        switch (i) {
            case 0:
                collageMakerActivity.blurValue = progress;
                return;
            default:
                // Only the alpha comes from progress. For example, progress 128 over an opaque red
                // backgroundColor gives red at roughly half opacity.
                collageMakerActivity.textInput.setBackgroundColor(Color.argb(progress, Color.red(collageMakerActivity.backgroundColor), Color.green(collageMakerActivity.backgroundColor), Color.blue(collageMakerActivity.backgroundColor)));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // The blur runs once per gesture, when the finger lifts, not on each progress change.
        // Modes other than 0 do nothing when the touch ends.
        switch (this.mode) {
            case 0:
                CollageMakerActivity collageMakerActivity = this.editor;
                int i = collageMakerActivity.blurValue;
                // A radius of 0 shows the unblurred source and stores 1 in blurValue.
                if (i == 0) {
                    collageMakerActivity.blurValue = 1;
                    collageMakerActivity.backgroundBitmap = CollageApp.currentBitmap;
                } else {
                    int radius = i;
                    collageMakerActivity.backgroundBitmap = BitmapFilters.blur(collageMakerActivity, CollageApp.currentBitmap, radius);
                }
                collageMakerActivity.backgroundView.setImageBitmap(collageMakerActivity.backgroundBitmap);
                return;
            default:
                return;
        }
    }
}
