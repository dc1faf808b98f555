/*
 * Seek bar listener for the collage editor whose mode picks one of two jobs. Mode 0 treats the
 * progress as a blur radius for backgroundImage; any other mode uses it as the alpha of
 * textInput's background color.
 */
package app.collage.task;

import android.graphics.Color;
import android.widget.SeekBar;

import app.ui.handlers.CollageApp;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.BitmapFilters;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final CollageEditActivity editor;

    public ProgressSeekListener(CollageEditActivity editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0:
                // Only records the radius while dragging; the blur itself runs once, on release.
                this.editor.SCALE_DELTA = i;
                return;
            default:
                // Progress is used directly as the alpha, with bgColor's red, green and blue kept,
                // so the bar's range must stay within 0 to 255; progress 128 on bgColor 0xFFFF0000
                // gives 0x80FF0000.
                this.editor.textInput.setBackgroundColor(Color.argb(i, Color.red(this.editor.bgColor), Color.green(this.editor.bgColor), Color.blue(this.editor.bgColor)));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                // Radius 0 shows the unblurred bitmap and stores 1 instead. Any other radius blurs
                // CollageApp.baseBitmap from scratch, so repeated releases do not stack blurs.
                if (this.editor.SCALE_DELTA == 0) {
                    this.editor.SCALE_DELTA = 1;
                    this.editor.blurImage = CollageApp.baseBitmap;
                } else {
                    this.editor.blurImage = BitmapFilters.blur(this.editor, CollageApp.baseBitmap, this.editor.SCALE_DELTA);
                }
                this.editor.backgroundImage.setImageBitmap(this.editor.blurImage);
                return;
            default:
                // Other modes already applied their change while the bar was dragged.
                return;
        }
    }
}
