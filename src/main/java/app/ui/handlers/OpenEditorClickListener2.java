/*
 * Closes its dialog and opens EffectActivity for the chosen photo, passing the PhotoItem's
 * filePath as the "inputpath" extra. It starts the activity for a result with request code 101, so
 * the result comes back to the photo editor activity. obj must be a PhotoItem or the cast throws.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class OpenEditorClickListener2 implements View.OnClickListener
{

    public OpenEditorClickListener2(Dialog dialog, Object obj, PhotoEditorActivity photoEditorActivity1)
    {
        this.activity = photoEditorActivity1;
        this.dialog = dialog;
        this.obj = obj;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        PhotoItem localSticker = (PhotoItem) obj;
        Activity localActivity = this.activity;
        Intent localIntent = new Intent(localActivity, EffectActivity.class);
        localIntent.putExtra("inputpath", localSticker.filePath);
        localActivity.startActivityForResult(localIntent, 101);
    }

    public final Dialog dialog;
    public final Object obj;
    public final PhotoEditorActivity activity;
}
