/*
 * Routes seek-bar moves to one of two editors, whichever its constructor received, and the mode
 * picks the effect. Width and alpha bars apply their value on each move. The filter bar only
 * stores its level while moving, and onStopTrackingTouch applies it when the finger lifts, so the
 * bitmap is filtered once per drag rather than on every step.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

/**
 * Seek bars of two editors. FrameEditorActivity2: mode 0 text-background alpha, 1 brush width,
 * 2 filter level (applied on release). CollageEditorActivity: mode 0 brush width, 1 text-background
 * alpha. Only one of the two editors is set.
 */
public final class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final FrameEditorActivity2 frameEditor;
    public final CollageEditorActivity collageEditor;
    public final int mode;

    public ProgressChangeListener(FrameEditorActivity2 editor, int mode) {
        this.frameEditor = editor;
        this.collageEditor = null;
        this.mode = mode;
    }

    public ProgressChangeListener(CollageEditorActivity editor, int mode) {
        this.frameEditor = null;
        this.collageEditor = editor;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The brush never gets thinner than 10.
        int width = Math.max(progress, 10);
        // Each constructor sets exactly one editor, so this check alone decides which editor's
        // modes apply.
        if (this.collageEditor != null) {
            CollageEditorActivity a = this.collageEditor;
            if (this.mode == 0) {
                a.canvasView.strokeWidth = width;
                a.canvasView.paint.setStrokeWidth(width);
                a.canvasView.invalidate();
            } else {
                // The alpha is the progress value unchanged, and the stored background colour's
                // RGB is kept; for example, progress 128 on red gives half-transparent red. This
                // relies on progress staying within 0 to 255.
                a.editText.setBackgroundColor(Color.argb(progress, Color.red(a.backgroundColor),
                        Color.green(a.backgroundColor), Color.blue(a.backgroundColor)));
            }
            return;
        }
        FrameEditorActivity2 a = this.frameEditor;
        if (this.mode == 0) {
            a.textPreview.setBackgroundColor(Color.argb(progress, Color.red(a.backgroundColor),
                    Color.green(a.backgroundColor), Color.blue(a.backgroundColor)));
        } else if (this.mode == 1) {
            a.collageView.strokeWidth = width;
            a.collageView.paint.setStrokeWidth(width);
            a.collageView.invalidate();
        } else {
            // The level is only recorded here; it is applied on release.
            a.frameCounter = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the frame editor's filter bar (mode 2) acts on release, because every other bar has
        // already applied its value while moving.
        if (this.frameEditor == null || this.mode != 2) {
            return;
        }
        FrameEditorActivity2 a = this.frameEditor;
        // Always filters originalBitmap, so levels replace each other. Level 0 redraws it
        // unfiltered and stores 1 as the level.
        if (a.frameCounter == 0) {
            a.frameCounter = 1;
            a.collageView.setImages(a.createShadowBitmap(a.maskBitmapByAlpha(
                    new BitmapDrawable(a.getResources(), CollageApp.originalBitmap))));
        } else {
            // applyFilter takes the level modulo 9, so level 10 gives the same effect as level 1.
            // The result goes into flippedBitmap while originalBitmap stays as it was.
            CollageApp.flippedBitmap = BitmapFilters.applyFilter(a, CollageApp.originalBitmap, a.frameCounter);
            a.collageView.setImages(a.createShadowBitmap(a.maskBitmapByAlpha(
                    new BitmapDrawable(a.getResources(), CollageApp.flippedBitmap))));
        }
    }
}
