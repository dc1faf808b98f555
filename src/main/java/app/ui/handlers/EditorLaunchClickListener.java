/*
 * Closes a dialog and opens EffectActivity for the photo item given at construction, passing the
 * item's image path under the extra key "inputpath". The activity is started for a result with
 * request code 101, so CollageEditorActivity3 receives the outcome in its result callback under
 * that code.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;

public final class EditorLaunchClickListener implements View.OnClickListener {

    public final CollageEditorActivity3 activity;

    public final Dialog dialog;

    /**
     * Typed as Object but cast to PhotoItem on click, so any other type throws ClassCastException
     * there.
     */
    public final Object photoItem;

    public EditorLaunchClickListener(Dialog dialog, Object photoItem, CollageEditorActivity3 collageEditorActivity3) {
        this.activity = collageEditorActivity3;
        this.dialog = dialog;
        this.photoItem = photoItem;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        CollageEditorActivity3 collageEditorActivity3 = this.activity;
        Intent intent = new Intent(collageEditorActivity3, EffectActivity.class);
        intent.putExtra("inputpath", ((PhotoItem) this.photoItem).imagePath);
        collageEditorActivity3.startActivityForResult(intent, 101);
    }
}
