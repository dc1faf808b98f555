/*
 * Shows an ad on click through HomeActivity3's adHelper; the clicked view is not used, so any view
 * bound to this listener makes the same showAd call.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;

public final class ToolClickListener implements View.OnClickListener {
    public final HomeActivity3 editor;

    public ToolClickListener(HomeActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        this.editor.adHelper.showAd();
    }
}
