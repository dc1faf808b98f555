package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.ColorPalette;

/**
 * First background-category thumbnail: puts the background grid back on the default images.
 */
public final class ThumbClickListenerOne implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ThumbClickListenerOne(CollageEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.bgAdapter.updateIds(ColorPalette.colorIds);
    }
}
