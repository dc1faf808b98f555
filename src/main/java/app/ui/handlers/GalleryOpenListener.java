/*
 * Opens the effect screen for one collage photo. On click it dismisses the dialog, then starts
 * EffectActivity for a result with the photo's uri in the intent.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;

public final class GalleryOpenListener implements View.OnClickListener {
    public final CollageEditorActivity4 activity;
    public final Dialog dialog;
    public final Object item;

    public GalleryOpenListener(Dialog dialog, Object obj, CollageEditorActivity4 collageEditorActivity4) {
        this.activity = collageEditorActivity4;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the new activity starts, so it does not stay open behind the
        // effect screen.
        this.dialog.dismiss();
        CollageEditorActivity4 collageEditorActivity4 = this.activity;
        Intent intent = new Intent(collageEditorActivity4, EffectActivity.class);
        // item must be a PhotoItem, or this cast throws ClassCastException; its uri is passed
        // under the key "inputpath".
        intent.putExtra("inputpath", ((PhotoItem) this.item).uri);
        // Request code 101 is how the activity's result handling can tell this return apart from
        // other results.
        collageEditorActivity4.startActivityForResult(intent, 101);
    }
}
