/*
 * Sends the PhotoItem's filePath to EffectActivity under the extra key "inputpath" and starts it
 * for a result. Request code 101 identifies the result that PhotoEditActivity later receives.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

/** Dismisses the dialog and launches EffectActivity for the selected item. */
public final class OpenActivityForResultListener implements View.OnClickListener {
    public final PhotoEditActivity activity;
    public final Dialog dialog;
    public final Object source;

    public OpenActivityForResultListener(Dialog dialog, Object source, PhotoEditActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the cast below, so a wrong source type fails after the dialog
        // is already gone.
        this.dialog.dismiss();
        Activity host = this.activity;
        Intent intent = new Intent(host, EffectActivity.class);
        // source must be a PhotoItem, otherwise this throws ClassCastException.
        intent.putExtra("inputpath", ((PhotoItem) this.source).filePath);
        host.startActivityForResult(intent, 101);
    }
}
