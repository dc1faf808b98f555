/*
 * Closes its dialog, then calls CollageApp.pickImage for the frame editor with request code 105.
 * The dialog is gone before image picking begins.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class ImagePickClickListener implements View.OnClickListener
{

    public ImagePickClickListener(FrameEditorActivity2 frameEditorActivity, Dialog dialog)
    {
        this.frameEditorActivity = frameEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        CollageApp.pickImage(frameEditorActivity, 105);
    }

    public final FrameEditorActivity2 frameEditorActivity;
    public final Dialog dialog;

}
