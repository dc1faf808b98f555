/*
 * Applies a seek bar's value to the photo editor according to mode. The text background alpha and
 * the stroke width change on every progress step. The effect level is only stored in
 * backgroundState during the drag and is rendered once, when the touch ends. For a nonzero level,
 * rendering filters the shared CollageApp.currentBitmap and stores the result in
 * CollageApp.flippedBitmap. The result is then passed through maskBitmapWithAlpha and
 * createShadowBitmap and set on editorView.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import app.ui.handlers.BitmapFilters;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewE;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

// Modes: 0 = preview background alpha, 1 = stroke width, other = effect level.
public final class ColorStrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set once at construction; both callbacks switch on it, so one instance never changes role.
     */
    public final int mode;
    public final PhotoEditorActivity2 editor;

    public ColorStrokeSeekListener(PhotoEditorActivity2 editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PhotoEditorActivity2 editorActivity2 = this.editor;
        switch (this.mode) {
            case 0:
                // Progress is used directly as the alpha byte, with red, green and blue taken from
                // textBackgroundColor; progress 128 on a white background color gives white at
                // about half opacity.
                editorActivity2.dialogTextView.setBackgroundColor(Color.argb(
                        progress,
                        Color.red(editorActivity2.textBackgroundColor),
                        Color.green(editorActivity2.textBackgroundColor),
                        Color.blue(editorActivity2.textBackgroundColor)));
                break;
            case 1:
                // Widths below 10 are raised to 10, so progress 3 draws a stroke of width 10 while
                // 25 stays 25.
                if (progress < 10) {
                    progress = 10;
                }
                EditorViewE editorView = editorActivity2.editorView;
                editorView.strokeWidth = progress;
                editorView.strokePaint.setStrokeWidth((float) progress);
                editorView.invalidate();
                break;
            default:
                // The level is only recorded here; the filter is applied when the touch ends, not
                // on every step.
                editorActivity2.backgroundState = progress;
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                PhotoEditorActivity2 editorActivity2 = this.editor;
                // Level 0 restores the unfiltered current bitmap and sets backgroundState to 1, so
                // this release never leaves it at 0.
                if (editorActivity2.backgroundState == 0) {
                    editorActivity2.backgroundState = 1;
                    EditorViewE editorView = editorActivity2.editorView;
                    Bitmap currentBitmap = CollageApp.currentBitmap;
                    Resources resources = editorActivity2.getResources();
                    BitmapDrawable drawable = new BitmapDrawable(resources, currentBitmap);
                    Bitmap maskedBitmap = editorActivity2.maskBitmapWithAlpha(drawable);
                    editorView.setImages(editorActivity2.createShadowBitmap(maskedBitmap));
                    break;
                } else {
                    // Each release filters CollageApp.currentBitmap at the stored level rather
                    // than the previous result in flippedBitmap, so moving from level 5 to 3 gives
                    // level 3 on that source instead of filtering the level 5 output again.
                    Bitmap applyEffect = BitmapFilters.applyFilter(
                            editorActivity2,
                            CollageApp.currentBitmap,
                            editorActivity2.backgroundState);
                    CollageApp.flippedBitmap = applyEffect;
                    EditorViewE editorView = editorActivity2.editorView;
                    Bitmap flippedBitmap = CollageApp.flippedBitmap;
                    Bitmap maskedBitmap = editorActivity2.maskBitmapWithAlpha(new BitmapDrawable(
                            editorActivity2.getResources(), flippedBitmap));
                    editorView.setImages(editorActivity2.createShadowBitmap(maskedBitmap));
                    break;
                }
        }
    }
}
