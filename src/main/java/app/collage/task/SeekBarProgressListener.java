package app.collage.task;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.BitmapFilters;
import app.ui.handlers.CollageApp;

/**
 * Seek bars of PhotoEditorActivity: mode 0 is the blur level of the border preview (applied on
 * release), any other mode the alpha of the text background.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final PhotoEditorActivity editor;
    public final int mode;

    public SeekBarProgressListener(PhotoEditorActivity editor, int mode) {
        this.editor = editor;
        this.mode = mode;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PhotoEditorActivity a = this.editor;
        if (this.mode == 0) {
            // Only stored while dragging; the blur runs once, on release.
            a.blurLevel = progress;
        } else {
            a.stickerTextEditor.setBackgroundColor(Color.argb(progress, Color.red(a.bgColor),
                    Color.green(a.bgColor), Color.blue(a.bgColor)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.mode != 0) {
            return;
        }
        PhotoEditorActivity a = this.editor;
        // Level 0 cannot be blurred: the preview takes the plain photo and 1 is stored.
        if (a.blurLevel == 0) {
            a.blurLevel = 1;
            a.updateBorderPreview(a.borderImageView, a.selectedFrameResId, SwatchState.defaultResId, CollageApp.sourceBitmap);
        } else {
            a.updateBorderPreview(a.borderImageView, a.selectedFrameResId, SwatchState.defaultResId,
                    BitmapFilters.blur(a, CollageApp.sourceBitmap, a.blurLevel));
        }
    }
}
