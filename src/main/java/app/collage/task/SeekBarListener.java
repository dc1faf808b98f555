package app.collage.task;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

import app.ui.handlers.BitmapFilters;
import app.ui.handlers.CollageApp;

/**
 * Seek bars of two editors. CollageEditorActivity4: mode 0 text-background alpha, 1 brush width,
 * 2 filter level (applied on release). EditorPageTwo: mode 0 blur radius of the shape (applied on
 * release), any other mode text-background alpha. Only one of the two editors is set.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CollageEditorActivity4 collageEditor;
    public final EditorPageTwo pageEditor;
    public final int mode;

    public SeekBarListener(CollageEditorActivity4 editor, int mode) {
        this.collageEditor = editor;
        this.pageEditor = null;
        this.mode = mode;
    }

    public SeekBarListener(EditorPageTwo editor, int mode) {
        this.collageEditor = null;
        this.pageEditor = editor;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.pageEditor != null) {
            EditorPageTwo p = this.pageEditor;
            if (this.mode == 0) {
                // Only stored while dragging; the blur runs once, on release.
                p.blurRadius = progress;
            } else {
                p.textInput.setBackgroundColor(Color.argb(progress, Color.red(p.backgroundColor),
                        Color.green(p.backgroundColor), Color.blue(p.backgroundColor)));
            }
            return;
        }
        CollageEditorActivity4 a = this.collageEditor;
        if (this.mode == 0) {
            a.textEditor.setBackgroundColor(Color.argb(progress, Color.red(a.backgroundColor),
                    Color.green(a.backgroundColor), Color.blue(a.backgroundColor)));
        } else if (this.mode == 1) {
            // The brush never gets thinner than 10.
            a.collageView.brushPaint.setStrokeWidth(Math.max(progress, 10));
            a.collageView.invalidate();
        } else {
            a.imageIndex = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.pageEditor != null) {
            if (this.mode != 0) {
                return;
            }
            EditorPageTwo p = this.pageEditor;
            // Radius 0 cannot be blurred: the shape takes the plain photo and 1 is stored.
            if (p.blurRadius == 0) {
                p.blurRadius = 1;
                p.applyMask(p.shapeIcon, p.maskResId, CollageApp.sourceBitmap);
            } else {
                p.applyMask(p.shapeIcon, p.maskResId, BitmapFilters.blur(p, CollageApp.sourceBitmap, p.blurRadius));
            }
            return;
        }
        if (this.mode != 2) {
            return;
        }
        CollageEditorActivity4 a = this.collageEditor;
        // Always filters originalBitmap, so levels replace each other. Level 0 redraws it
        // unfiltered and stores 1 as the level.
        if (a.imageIndex == 0) {
            a.imageIndex = 1;
            a.collageView.setImages(a.addShadow(a.drawMaskedBitmap(
                    new BitmapDrawable(a.getResources(), CollageApp.originalBitmap))));
        } else {
            CollageApp.flippedBitmap = BitmapFilters.applyFilter(a, CollageApp.originalBitmap, a.imageIndex);
            a.collageView.setImages(a.addShadow(a.drawMaskedBitmap(
                    new BitmapDrawable(a.getResources(), CollageApp.flippedBitmap))));
        }
    }
}
