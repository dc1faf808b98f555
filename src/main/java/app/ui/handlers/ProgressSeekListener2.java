/*
 * Maps one SeekBar to one CollageEditorActivity2 setting chosen by mode. Mode 0 sets the alpha of
 * textInputView's background over backgroundColor, mode 1 sets collageView's stroke width, and any
 * other value records colorIndex while the thumb is dragged and applies the filter only when the
 * drag stops. The filter step mirrors BrushSeekBarListener but uses maskFromDrawable and
 * createShadow, reading resultBitmap and writing flippedBitmap, which are both shared CollageApp
 * fields.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewD;

public final class ProgressSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    public final CollageEditorActivity2 editor;
    public final int mode;

    public ProgressSeekListener2(CollageEditorActivity2 editor, int i2) {
        this.mode = i2;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int i2 = this.mode;
        CollageEditorActivity2 photoEditorActivity = this.editor;
        switch (i2) {
            case 0:
                // Progress becomes the alpha, while red, green and blue come from backgroundColor.
                photoEditorActivity.textInputView.setBackgroundColor(Color.argb(progress, Color.red(photoEditorActivity.backgroundColor), Color.green(photoEditorActivity.backgroundColor), Color.blue(photoEditorActivity.backgroundColor)));
                return;
            case 1:
                // Stroke width has a minimum of 10: progress 3 gives 10, and progress 40 stays 40.
                if (progress < 10) {
                    progress = 10;
                }
                EditorViewD editorViewD = photoEditorActivity.collageView;
                editorViewD.strokeWidth = progress;
                editorViewD.paint.setStrokeWidth(progress);
                editorViewD.invalidate();
                return;
            default:
                photoEditorActivity.colorIndex = progress;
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
        CollageEditorActivity2 photoEditorActivity = this.editor;
        switch (i2) {
            case 0:
            case 1:
                return;
            default:
                progress = photoEditorActivity.colorIndex;
                // Zero means no filter: colorIndex becomes 1 and the unfiltered resultBitmap is
                // masked, shadowed and shown.
                if (progress == 0) {
                    photoEditorActivity.colorIndex = 1;
                    photoEditorActivity.collageView.setImages(photoEditorActivity.createShadow(photoEditorActivity.maskFromDrawable(new BitmapDrawable(photoEditorActivity.getResources(), CollageApp.resultBitmap))));
                } else {
                    // A nonzero value filters resultBitmap with that value into flippedBitmap;
                    // each release starts again from resultBitmap.
                    CollageApp.flippedBitmap = BitmapFilters.applyFilter(photoEditorActivity, CollageApp.resultBitmap, progress);
                    photoEditorActivity.collageView.setImages(photoEditorActivity.createShadow(photoEditorActivity.maskFromDrawable(new BitmapDrawable(photoEditorActivity.getResources(), CollageApp.flippedBitmap))));
                }
                return;
        }
    }
}
