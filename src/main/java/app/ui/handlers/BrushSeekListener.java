/*
 * Seek bar listener whose mode picks what the bar drives in PhotoEditActivity. Mode 0 sets the
 * alpha of the text field's background, mode 1 sets the brush stroke width, and any other mode
 * holds a filter index that is applied only when the user lets go. Progress changes write straight
 * into the activity's fields; only the filter mode does work in onStopTrackingTouch.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import app.ui.handlers.BitmapFilters;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.BrushCanvasView;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class BrushSeekListener implements SeekBar.OnSeekBarChangeListener {
	public final int mode;
	public final PhotoEditActivity editor;

	public BrushSeekListener(PhotoEditActivity editor, int mode) {
		this.mode = mode;
		this.editor = editor;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		PhotoEditActivity localEditor = this.editor;
		switch (this.mode) {
		case 0:
			// Keeps the RGB of textColorValue and takes alpha from progress, so progress 128 over
			// a red textColorValue gives a half-transparent red.
			int color = localEditor.textColorValue;
			localEditor.textEdit.setBackgroundColor(Color.argb(progress,
					Color.red(color), Color.green(color), Color.blue(color)));
			return;
		case 1: {
			// Brush width never goes below 10
			if (progress < 10) {
				progress = 10;
			}
			BrushCanvasView localBrushCanvasView = localEditor.collageView;
			// The view's strokeWidth field and its paint both get the clamped value, so progress 4
			// becomes width 10.
			localBrushCanvasView.strokeWidth = progress;
			localBrushCanvasView.brushPaint.setStrokeWidth(progress);
			localBrushCanvasView.invalidate();
			return;
		}
		default:
			// Only the index is stored while dragging; the filter runs once, on stop tracking.
			localEditor.selectedIndex = progress;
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
		case 1:
			break;
		default: {
			PhotoEditActivity localEditor = this.editor;
			int index = localEditor.selectedIndex;
			// Index 0 shows the unfiltered sourceBitmap and then sets selectedIndex to 1, leaving
			// flippedBitmap as it was.
			if (index == 0) {
				localEditor.selectedIndex = 1;
				localEditor.collageView.setImages(localEditor.createShadowBitmap(
						localEditor.maskDrawableToImage(new BitmapDrawable(
								localEditor.getResources(), CollageApp.sourceBitmap))));
				break;
			}
			// Any other index filters sourceBitmap into flippedBitmap, so the source stays
			// unchanged and each new index starts again from it.
			CollageApp.flippedBitmap = BitmapFilters.applyFilter(localEditor,
					CollageApp.sourceBitmap, index);
			localEditor.collageView.setImages(localEditor.createShadowBitmap(
					localEditor.maskDrawableToImage(new BitmapDrawable(
							localEditor.getResources(), CollageApp.flippedBitmap))));
			break;
		}
		}
	}
}
