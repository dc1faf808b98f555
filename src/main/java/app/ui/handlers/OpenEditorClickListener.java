/*
 * Click handler that closes a dialog and opens EffectActivity for one photo item. It passes the
 * item's inputPath as the "inputpath" extra, and FrameEditorActivity2 receives the outcome under
 * request code 101.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class OpenEditorClickListener implements View.OnClickListener {
    public final FrameEditorActivity2 activity;
    public final Dialog dialog;
    /**
     * Stored as Object but cast to PhotoItem on click, which throws ClassCastException for any
     * other type.
     */
    public final Object item;

    public OpenEditorClickListener(Dialog dialog2, Object obj, FrameEditorActivity2 frameEditorActivity2) {
        this.activity = frameEditorActivity2;
        this.dialog = dialog2;
        this.item = obj;
    }

    public final void onClick(View view) {
        this.dialog.dismiss();
        FrameEditorActivity2 frameEditorActivity2 = this.activity;
        Intent intent = new Intent(frameEditorActivity2, EffectActivity.class);
        intent.putExtra("inputpath", ((PhotoItem) this.item).inputPath);
        // The activity's result handling has to check for the same request code 101 to pick up
        // what EffectActivity returns.
        frameEditorActivity2.startActivityForResult(intent, 101);
    }
}
