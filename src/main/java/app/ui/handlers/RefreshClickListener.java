package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollagePage9Activity;

public final class RefreshClickListener implements View.OnClickListener {
    public final CollagePage9Activity host;

    public RefreshClickListener(CollagePage9Activity host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Delegates to host.adHelper, which must be set before the first click.
        host.adHelper.refresh();
    }
}
