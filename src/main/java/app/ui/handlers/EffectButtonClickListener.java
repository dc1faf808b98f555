package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollagePage2Activity;

/** Back button of the collage page: its adHelper shows an ad, then goes back. */
public final class EffectButtonClickListener implements View.OnClickListener {
    public final CollagePage2Activity editor;

    public EffectButtonClickListener(CollagePage2Activity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All work is left to adHelper. This listener keeps no state of its own.
        this.editor.adHelper.refresh();
    }
}
