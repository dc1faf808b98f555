/*
 * Dialog option that closes the dialog and starts EffectActivity for a result with request code
 * 101, passing the PhotoItem's filePath as the inputpath extra. The result comes back to
 * FrameEditorActivity with that code, and item must be a PhotoItem or the cast throws.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class OpenImageSelectListener implements View.OnClickListener {
    public final FrameEditorActivity activity;
    public final Dialog dialog;
    public final Object item;
    public OpenImageSelectListener(Dialog dialog, Object item, FrameEditorActivity activity) {
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent it = new Intent(activity, EffectActivity.class);
        it.putExtra("inputpath", ((PhotoItem) item).filePath);
        activity.startActivityForResult(it, 101);
    }
}
