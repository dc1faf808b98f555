/*
 * Reacts to a seek bar in FrameEditorActivity in one of three modes fixed at construction. Mode 0
 * sets the alpha of the text editor background, 1 sets the collage border width, and any other
 * mode picks a filter level. Modes 0 and 1 apply on every progress change. The filter mode only
 * records the level while dragging and builds the filtered, masked, shadowed image when the touch
 * ends, so one filter pass runs per drag rather than per step.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import app.ui.handlers.BitmapFilters;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageView;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final FrameEditorActivity editor;

    public ProgressSeekListener(FrameEditorActivity editor, int action) {
        this.mode = action;
        this.editor = editor;
    }

    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0: {
                // progress becomes the alpha (0 transparent, 255 opaque) while RGB comes from
                // backgroundColor. Example: progress 128 on opaque red gives argb(128, 255, 0, 0),
                // half-transparent red.
                this.editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.editor.backgroundColor), Color.green(this.editor.backgroundColor), Color.blue(this.editor.backgroundColor)));
                break;
            }
            case 1: {
                final FrameEditorActivity simpleEditorActivity = this.editor;
                int borderWidth = progress;
                // Clamps to at least 10: progress 4 draws a 10 px stroke and progress 25 draws a
                // 25 px one. Both strokeWidth and strokePaint get the same value, so they stay in
                // step.
                if (progress < 10) {
                    borderWidth = 10;
                }
                final CollageView collageView = simpleEditorActivity.collageView;
                collageView.strokeWidth = borderWidth;
                collageView.strokePaint.setStrokeWidth(borderWidth);
                collageView.invalidate();
                break;
            }
            default: {
                // Only stored here; onStopTrackingTouch reads it.
                this.editor.fontIndex = progress;
                break;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
        switch (this.mode) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                switch (this.editor.fontIndex) {
                    // Level 0 skips applyFilter and redraws from originalBitmap, then sets
                    // fontIndex to 1.
                    case 0: {
                        this.editor.fontIndex = 1;
                        this.editor.collageView.setImages(this.editor.createShadowBitmap(this.editor.maskBitmapByAlpha(new BitmapDrawable(this.editor.getResources(), CollageApp.originalBitmap))));
                        return;
                    }
                    default: {
                        // Each level filters originalBitmap, not the previous result, so levels
                        // never stack; the result is kept in the shared static flippedBitmap, and
                        // the canvas gets a masked, shadowed copy of it.
                        CollageApp.flippedBitmap = BitmapFilters.applyFilter(this.editor, CollageApp.originalBitmap, this.editor.fontIndex);
                        this.editor.collageView.setImages(this.editor.createShadowBitmap(this.editor.maskBitmapByAlpha(new BitmapDrawable(this.editor.getResources(), CollageApp.flippedBitmap))));
                    }
                }
                break;
            }
        }
    }
}
