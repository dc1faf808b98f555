/*
 * Seek bar handler for PhotoEditActivity that works in two phases. onProgressChanged only stores
 * the bar value, or in text mode repaints the background alpha at once. onStopTrackingTouch does
 * the heavy work when the finger lifts. In mode 0 that work blurs CollageApp.sourceBitmap by
 * blurRadius and pushes the result into all five photoFrame views and, through applyFrame, into
 * frameView. In mode 1 it shows or hides photoFrameSecond to photoFrameFifth and sizes them as
 * nested squares between the half-width canvas and the full screenWidth.
 */
package app.collage.task;

import android.graphics.Color;
import android.view.ViewGroup.LayoutParams;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

import app.ui.handlers.CollageApp;
import app.ui.handlers.BitmapFilters;

/**
 * Seek bar for PhotoEditActivity. mode 0 sets blurRadius. mode 1 sets frameSize, which
 * onStopTrackingTouch reads as the number of extra preview layers. Any other mode sets the alpha
 * of the text background.
 */
public final class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the behaviour of both callbacks. It is fixed at construction, so one listener serves
     * one bar.
     */
    public final int mode;
    /**
     * The activity whose fields this listener reads and writes. Every callback dereferences it, so
     * it must not be null.
     */
    public final PhotoEditActivity editor;

    /**
     * A mode other than 0 or 1 makes both callbacks treat the bar as the text background alpha
     * control.
     */
    public SizeSeekBarListener(PhotoEditActivity activity, int mode) {
        this.mode = mode;
        this.editor = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        int i = this.mode;
        PhotoEditActivity photoEditActivity = this.editor;
        // In modes 0 and 1 nothing is rendered while dragging; the stored value waits for
        // onStopTrackingTouch.
        switch (i) {
            case 0:
                // Any value the bar allows is stored. A value of 0 gets special handling when the
                // touch ends.
                photoEditActivity.blurRadius = progress;
                return;
            case 1:
                // Stored as it is; the bar's maximum decides which layer counts can be reached.
                photoEditActivity.frameSize = progress;
                return;
            default:
                // progress becomes the alpha over the stored textBackgroundColor RGB, so the bar range
                // should stay within 0–255.
                photoEditActivity.textInput.setBackgroundColor(Color.argb(progress, Color.red(photoEditActivity.textBackgroundColor), Color.green(photoEditActivity.textBackgroundColor), Color.blue(photoEditActivity.textBackgroundColor)));
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Reads the value stored by the last onProgressChanged, not the seekBar itself. A release
        // with no movement therefore reapplies the previously stored value.
        int i = this.mode;
        PhotoEditActivity photoEditActivity = this.editor;
        switch (i) {
            // Blur mode always rebuilds blurredBitmap from sourceBitmap, never from the previous
            // blur, so blurs do not stack across gestures.
            case 0:
                int progress = photoEditActivity.blurRadius;
                // A radius of 0 skips blurring: the unfiltered source is shown and blurRadius
                // becomes 1. A later release with no bar movement then blurs with radius 1.
                if (progress == 0) {
                    photoEditActivity.blurRadius = 1;
                    // The same Bitmap reference is stored, so blurredBitmap and
                    // CollageApp.sourceBitmap then point to one object.
                    photoEditActivity.blurredBitmap = CollageApp.sourceBitmap;
                } else {
                    int radius = progress;
                    // The blur runs inside the touch callback, and its returned bitmap is shown
                    // immediately below.
                    photoEditActivity.blurredBitmap = BitmapFilters.blur(photoEditActivity, CollageApp.sourceBitmap, radius);
                }
                // All five photoFrame views get the same bitmap, including hidden ones. Layers
                // that mode 1 shows later therefore already hold the current blur.
                photoEditActivity.photoFrameFirst.setImageBitmap(photoEditActivity.blurredBitmap);
                photoEditActivity.photoFrameSecond.setImageBitmap(photoEditActivity.blurredBitmap);
                photoEditActivity.photoFrameThird.setImageBitmap(photoEditActivity.blurredBitmap);
                photoEditActivity.photoFrameFourth.setImageBitmap(photoEditActivity.blurredBitmap);
                photoEditActivity.photoFrameFifth.setImageBitmap(photoEditActivity.blurredBitmap);
                // applyFrame receives frameView, frameResId and the new bitmap, so frameView
                // follows the blur too.
                photoEditActivity.applyFrame(photoEditActivity.frameView, photoEditActivity.frameResId, photoEditActivity.blurredBitmap);
                return;
            // Layer mode reads frameSize and sets the visibility and square sizes of the extra
            // layers.
            case 1:
                // Values 0–4 make that many layers visible, counting up from photoFrameSecond. Any
                // other value changes nothing. photoFrameFirst is never touched here, and
                // framePicture is made visible in every handled case.
                int layerCount = photoEditActivity.frameSize;
                // With 0 every extra layer is GONE, so this branch sizes only the canvas and rel1.
                if (layerCount == 0) {
                    photoEditActivity.photoFrameSecond.setVisibility(8);
                    photoEditActivity.photoFrameThird.setVisibility(8);
                    photoEditActivity.photoFrameFourth.setVisibility(8);
                    photoEditActivity.photoFrameFifth.setVisibility(8);
                    photoEditActivity.framePicture.setVisibility(0);
                    // The params object is edited in place, without calling setLayoutParams.
                    LayoutParams layoutParams = photoEditActivity.framePicture.getLayoutParams();
                    // framePicture and rel1 are always half of screenWidth, truncated by
                    // integer division: 1001 gives 500.
                    int canvasLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    // Width and height are set equal, so each layer is a square.
                    layoutParams.height = canvasLayerSize;
                    layoutParams.width = canvasLayerSize;
                    LayoutParams layoutParams2 = photoEditActivity.rel1.getLayoutParams();
                    int backgroundLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams2.height = backgroundLayerSize;
                    layoutParams2.width = backgroundLayerSize;
                    return;
                } else if (layerCount == 1) {
                    // With a count of 1 only photoFrameSecond shows, at 75% of the width: a
                    // screenWidth of 1080 gives 810.
                    photoEditActivity.photoFrameSecond.setVisibility(0);
                    photoEditActivity.photoFrameThird.setVisibility(8);
                    photoEditActivity.photoFrameFourth.setVisibility(8);
                    photoEditActivity.photoFrameFifth.setVisibility(8);
                    photoEditActivity.framePicture.setVisibility(0);
                    // Visible layers split the span from 50% to 100% into equal steps of 50/(n+1)
                    // percent, with photoFrameSecond largest. For n = 1 to 4 that gives 75; 83.33 and
                    // 66.66; 87.5, 75 and 62.5; 90, 80, 70 and 60.
                    LayoutParams layoutParams3 = photoEditActivity.photoFrameSecond.getLayoutParams();
                    // The multiplication comes before the division, so 1081 gives 81075 / 100 =
                    // 810, and no precision is lost to an early division.
                    int layer2Size = photoEditActivity.screenWidth * 75 / 100;
                    layoutParams3.height = layer2Size;
                    layoutParams3.width = layer2Size;
                    LayoutParams layoutParams4 = photoEditActivity.framePicture.getLayoutParams();
                    int canvasLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams4.height = canvasLayerSize;
                    layoutParams4.width = canvasLayerSize;
                    LayoutParams layoutParams5 = photoEditActivity.rel1.getLayoutParams();
                    int backgroundLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams5.height = backgroundLayerSize;
                    layoutParams5.width = backgroundLayerSize;
                    return;
                } else if (layerCount == 2) {
                    // With a count of 2, photoFrameFourth and photoFrameFifth stay GONE.
                    photoEditActivity.photoFrameSecond.setVisibility(0);
                    photoEditActivity.photoFrameThird.setVisibility(0);
                    photoEditActivity.photoFrameFourth.setVisibility(8);
                    photoEditActivity.photoFrameFifth.setVisibility(8);
                    photoEditActivity.framePicture.setVisibility(0);
                    LayoutParams layoutParams6 = photoEditActivity.photoFrameSecond.getLayoutParams();
                    // The cast truncates toward zero. With screenWidth 1000 this gives 833, then
                    // 666 for photoFrameThird.
                    int layer2Size = (int) ((((double) photoEditActivity.screenWidth) * 83.33d) / 100.0d);
                    layoutParams6.height = layer2Size;
                    layoutParams6.width = layer2Size;
                    LayoutParams layoutParams7 = photoEditActivity.photoFrameThird.getLayoutParams();
                    // 66.66 is used rather than 66.67. With a screenWidth of 1080 the two sizes
                    // are 899 and 719, each truncated from just under 900 and 720.
                    int layer3Size = (int) ((((double) photoEditActivity.screenWidth) * 66.66d) / 100.0d);
                    layoutParams7.height = layer3Size;
                    layoutParams7.width = layer3Size;
                    LayoutParams layoutParams8 = photoEditActivity.framePicture.getLayoutParams();
                    int canvasLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams8.height = canvasLayerSize;
                    layoutParams8.width = canvasLayerSize;
                    LayoutParams layoutParams9 = photoEditActivity.rel1.getLayoutParams();
                    int backgroundLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams9.height = backgroundLayerSize;
                    layoutParams9.width = backgroundLayerSize;
                    return;
                } else if (layerCount == 3) {
                    // With a count of 3, three extra layers show and only photoFrameFifth stays
                    // GONE.
                    photoEditActivity.photoFrameSecond.setVisibility(0);
                    photoEditActivity.photoFrameThird.setVisibility(0);
                    photoEditActivity.photoFrameFourth.setVisibility(0);
                    photoEditActivity.photoFrameFifth.setVisibility(8);
                    photoEditActivity.framePicture.setVisibility(0);
                    LayoutParams layoutParams10 = photoEditActivity.photoFrameSecond.getLayoutParams();
                    // With screenWidth 1000 the sizes are 875, 750 and 625, then 500 for the
                    // canvas.
                    int layer2Size = (int) ((((double) photoEditActivity.screenWidth) * 87.5d) / 100.0d);
                    layoutParams10.height = layer2Size;
                    layoutParams10.width = layer2Size;
                    LayoutParams layoutParams11 = photoEditActivity.photoFrameThird.getLayoutParams();
                    int layer3Size = photoEditActivity.screenWidth * 75 / 100;
                    layoutParams11.height = layer3Size;
                    layoutParams11.width = layer3Size;
                    LayoutParams layoutParams12 = photoEditActivity.photoFrameFourth.getLayoutParams();
                    int layer4Size = (int) ((((double) photoEditActivity.screenWidth) * 62.5d) / 100.0d);
                    layoutParams12.height = layer4Size;
                    layoutParams12.width = layer4Size;
                    LayoutParams layoutParams13 = photoEditActivity.framePicture.getLayoutParams();
                    int canvasLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams13.height = canvasLayerSize;
                    layoutParams13.width = canvasLayerSize;
                    LayoutParams layoutParams14 = photoEditActivity.rel1.getLayoutParams();
                    int backgroundLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams14.height = backgroundLayerSize;
                    layoutParams14.width = backgroundLayerSize;
                    return;
                } else if (layerCount == 4) {
                    // With a count of 4, all four extra layers show.
                    photoEditActivity.photoFrameSecond.setVisibility(0);
                    photoEditActivity.photoFrameThird.setVisibility(0);
                    photoEditActivity.photoFrameFourth.setVisibility(0);
                    photoEditActivity.photoFrameFifth.setVisibility(0);
                    photoEditActivity.framePicture.setVisibility(0);
                    LayoutParams layoutParams15 = photoEditActivity.photoFrameSecond.getLayoutParams();
                    // With screenWidth 1000 the sizes are 900, 800, 700 and 600, then 500 for the
                    // canvas.
                    int layer2Size = photoEditActivity.screenWidth * 90 / 100;
                    layoutParams15.height = layer2Size;
                    layoutParams15.width = layer2Size;
                    LayoutParams layoutParams16 = photoEditActivity.photoFrameThird.getLayoutParams();
                    int layer3Size = photoEditActivity.screenWidth * 80 / 100;
                    layoutParams16.height = layer3Size;
                    layoutParams16.width = layer3Size;
                    LayoutParams layoutParams17 = photoEditActivity.photoFrameFourth.getLayoutParams();
                    int layer4Size = photoEditActivity.screenWidth * 70 / 100;
                    layoutParams17.height = layer4Size;
                    layoutParams17.width = layer4Size;
                    LayoutParams layoutParams18 = photoEditActivity.photoFrameFifth.getLayoutParams();
                    // Only this branch resizes photoFrameFifth. In branches 0–3 it is hidden and
                    // keeps whatever size it last had.
                    int layer5Size = photoEditActivity.screenWidth * 60 / 100;
                    layoutParams18.height = layer5Size;
                    layoutParams18.width = layer5Size;
                    LayoutParams layoutParams19 = photoEditActivity.framePicture.getLayoutParams();
                    int canvasLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams19.height = canvasLayerSize;
                    layoutParams19.width = canvasLayerSize;
                    LayoutParams layoutParams20 = photoEditActivity.rel1.getLayoutParams();
                    int backgroundLayerSize = photoEditActivity.screenWidth * 50 / 100;
                    layoutParams20.height = backgroundLayerSize;
                    layoutParams20.width = backgroundLayerSize;
                    return;
                } else {
                    return;
                }
            default:
                // Text-background mode has nothing to apply on release, because its alpha was
                // already set while dragging.
                return;
        }
    }
}
