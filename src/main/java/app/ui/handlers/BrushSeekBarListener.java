/*
 * Maps one SeekBar to one editor setting chosen by mode. Mode 0 sets the alpha of
 * textPreviewView's background over selectedColor, mode 1 sets canvasView's stroke width, and any
 * other value records rotationAngle while the thumb is dragged and applies it only when the drag
 * stops. For that last mode the heavy bitmap work runs once per release in onStopTrackingTouch,
 * not on every progress step.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewB;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoEditorActivity editor;
    public final int mode;

    public BrushSeekBarListener(PhotoEditorActivity photoEditorActivity, int i2) {
        this.mode = i2;
        this.editor = photoEditorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i2 = this.mode;
        PhotoEditorActivity photoEditorActivity = this.editor;
        switch (i2) {
            case 0:
                // Progress becomes the alpha channel, while red, green and blue are kept from
                // selectedColor.
                photoEditorActivity.textPreviewView.setBackgroundColor(Color.argb(progress, Color.red(photoEditorActivity.selectedColor), Color.green(photoEditorActivity.selectedColor), Color.blue(photoEditorActivity.selectedColor)));
                return;
            case 1:
                // Stroke width has a floor of 10: progress 4 gives width 10, while progress 25
                // stays 25.
                if (progress < 10) {
                    progress = 10;
                }
                EditorViewB editorViewB = photoEditorActivity.canvasView;
                editorViewB.strokeWidth = progress;
                editorViewB.paint.setStrokeWidth(progress);
                editorViewB.invalidate();
                return;
            default:
                photoEditorActivity.rotationAngle = progress;
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int progress;
        int i2 = this.mode;
        PhotoEditorActivity photoEditorActivity = this.editor;
        switch (i2) {
            case 0:
            case 1:
                return;
            default:
                progress = photoEditorActivity.rotationAngle;
                // Progress 0 skips filtering: rotationAngle is set to 1 and the unfiltered
                // resultBitmap is masked, outlined and shown.
                if (progress == 0) {
                    photoEditorActivity.rotationAngle = 1;
                    EditorViewB editorViewB = photoEditorActivity.canvasView;
                    editorViewB.setImages(photoEditorActivity.createBlurredOutline(photoEditorActivity.createMaskBitmap(new BitmapDrawable(photoEditorActivity.getResources(), CollageApp.resultBitmap))));
                } else {
                    // A nonzero value filters resultBitmap with that value and stores the result
                    // in flippedBitmap; each later release starts again from resultBitmap.
                    CollageApp.flippedBitmap = BitmapFilters.applyFilter(photoEditorActivity, CollageApp.resultBitmap, progress);
                    EditorViewB editorViewB2 = photoEditorActivity.canvasView;
                    editorViewB2.setImages(photoEditorActivity.createBlurredOutline(photoEditorActivity.createMaskBitmap(new BitmapDrawable(photoEditorActivity.getResources(), CollageApp.flippedBitmap))));
                }
                return;
        }
    }
}
