package app.collage.task;

import android.graphics.Color;
import android.widget.SeekBar;

import com.bramerel.collage.maker.phototool.StickerEditActivity;

/**
 * Opacity bar of the StickerEditActivity text dialog: progress becomes the alpha of the text
 * background colour. The caller passes mode 1, the text-background mode.
 */
public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final StickerEditActivity editor;

    public AlphaSeekBarListener(StickerEditActivity editor, int mode) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StickerEditActivity a = this.editor;
        a.textEditor.setBackgroundColor(Color.argb(progress, Color.red(a.backgroundColor),
                Color.green(a.backgroundColor), Color.blue(a.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
