/*
 * Drives three seek bars of PhotoCollageActivity, one per mode. Mode 0 sets the alpha of the font
 * preview's background, and mode 1 sets the brush width while dragging. Any other mode records a
 * filter index as the bar moves and applies that filter only when the drag ends. The listener
 * keeps no state of its own and writes straight into the activity's fields.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import app.ui.handlers.BitmapFilters;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.BrushCanvasView2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class EffectSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final PhotoCollageActivity editor;

    public EffectSeekBarListener(PhotoCollageActivity photoCollageActivity, int i) {
        this.mode = i;
        this.editor = photoCollageActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        PhotoCollageActivity photoCollageActivity = this.editor;
        switch (this.mode) {
            case 0:
                // Progress becomes the alpha channel, keeping backgroundColor's red, green and
                // blue. For example, progress 128 on red gives half-transparent red.
                photoCollageActivity.fontPreview.setBackgroundColor(Color.argb(i, Color.red(photoCollageActivity.backgroundColor), Color.green(photoCollageActivity.backgroundColor), Color.blue(photoCollageActivity.backgroundColor)));
                return;
            case 1:
                // Enforces a minimum width of 10, so progress 3 still draws a 10-wide stroke.
                if (i < 10) {
                    i = 10;
                }
                BrushCanvasView2 brushView = photoCollageActivity.collageView;
                brushView.brushSize = i;
                brushView.brushPaint.setStrokeWidth(i);
                brushView.invalidate();
                return;
            default:
                // Only stored here. The filter runs in onStopTrackingTouch, once per drag rather
                // than on every step.
                photoCollageActivity.currentIndex = i;
                return;
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
        PhotoCollageActivity photoCollageActivity = this.editor;
        switch (i) {
            case 0:
                return;
            case 1:
                return;
            default:
                // When the bar stops at 0, currentIndex is set to 1 but no filter is called: the
                // original sourceBitmap is shown, masked and shadowed.
                if (photoCollageActivity.currentIndex == 0) {
                    photoCollageActivity.currentIndex = 1;
                    photoCollageActivity.collageView.setImages(photoCollageActivity.createShadowBitmap(photoCollageActivity.maskBitmapByAlpha(new BitmapDrawable(photoCollageActivity.getResources(), CollageApp.sourceBitmap))));
                    return;
                }
                // Each filter reads sourceBitmap, not the previous result, so moving between
                // indexes never stacks filters. The result is kept in flippedBitmap.
                CollageApp.flippedBitmap = BitmapFilters.applyFilter(photoCollageActivity, CollageApp.sourceBitmap, photoCollageActivity.currentIndex);
                photoCollageActivity.collageView.setImages(photoCollageActivity.createShadowBitmap(photoCollageActivity.maskBitmapByAlpha(new BitmapDrawable(photoCollageActivity.getResources(), CollageApp.flippedBitmap))));
                return;
        }
    }
}
