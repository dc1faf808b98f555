package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollagePage2Activity;

/** Refreshes the effect panel of the collage page. */
public final class EffectButtonClickListener implements View.OnClickListener {
    public final CollagePage2Activity editor;

    public EffectButtonClickListener(CollagePage2Activity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All refresh work is left to effectPanel. This listener keeps no state of its own.
        this.editor.effectPanel.refresh();
    }
}
