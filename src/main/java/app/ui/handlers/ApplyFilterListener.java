/*
 * Click handler that refills the frame editor's frameAdapter with the ids in ColorPalette.gridIds;
 * the clicked view is ignored.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class ApplyFilterListener implements View.OnClickListener {
    public final FrameEditorActivity2 activity;

    public ApplyFilterListener(FrameEditorActivity2 frameEditorActivity2) {
        this.activity = frameEditorActivity2;
    }

    @Override
    public void onClick(View view) {
        this.activity.frameAdapter.updateIds(ColorPalette.gridIds);
    }
}
