/*
 * Reacts to seek bar moves in the collage editor; the mode set at construction decides what the
 * bar controls. Mode 0 sets the alpha of the text background and mode 1 sets the drawing stroke
 * width. Any other mode only records a filter index while dragging and applies it when the finger
 * lifts, so the image is rebuilt once per gesture rather than on every step.
 */
package app.ui.handlers;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.SeekBar;

import app.ui.handlers.BitmapFilters;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener
{

    public EditorSeekBarListener(CollageEditorActivity3 collageEditorActivity, int mode)
    {
        this.mode = mode;
        this.collageEditorActivity = collageEditorActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        switch(mode)
        {
            case 0:
                // Progress becomes the alpha, and red, green and blue come from backgroundColor.
                // For example, progress 128 on a red background gives red at about half opacity.
                collageEditorActivity.textInputView.setBackgroundColor(Color.argb(progress, Color.red(collageEditorActivity.backgroundColor), Color.green(collageEditorActivity.backgroundColor), Color.blue(collageEditorActivity.backgroundColor)));
                break;
            case 1:
                // Stroke width never goes below 10
                byte byte0 = 10;
                if(progress < 10)
                    progress = byte0;
                collageEditorActivity.getClass();
                // The same clamped value goes to both strokeWidth and the paint, so the stored
                // width and the drawn stroke agree; for example, progress 4 becomes 10.
                collageEditorActivity.collageView.strokeWidth = progress;
                collageEditorActivity.collageView.paint.setStrokeWidth(progress);
                collageEditorActivity.collageView.invalidate();
                break;

            default:
                collageEditorActivity.pickerIndex = progress;
                break;
        }

    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar)
    {
        ;
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar)
    {
        switch(mode)
        {


            case 0:
            case 1:
                break;
            default:
                // Index 0 stands for the unfiltered image: originalBitmap is shown again and
                // pickerIndex becomes 1. Any other index filters originalBitmap into
                // flippedBitmap, so filters never stack on each other. Both paths pass through
                // maskToImage and addShadow before setImages.
                if(collageEditorActivity.pickerIndex == 0)
                {
                    collageEditorActivity.pickerIndex = 1;
                    collageEditorActivity.collageView.setImages(collageEditorActivity.addShadow(collageEditorActivity.maskToImage(new BitmapDrawable(collageEditorActivity.getResources(), CollageApp.originalBitmap))));
                } else
                {
                    CollageApp.flippedBitmap = BitmapFilters.applyFilter(collageEditorActivity, CollageApp.originalBitmap, collageEditorActivity.pickerIndex);
                    collageEditorActivity.collageView.setImages(collageEditorActivity.addShadow(collageEditorActivity.maskToImage(new BitmapDrawable(collageEditorActivity.getResources(), CollageApp.flippedBitmap))));
                }

                break;

        }
    }

    public final int mode;

    public final CollageEditorActivity3 collageEditorActivity;
}
