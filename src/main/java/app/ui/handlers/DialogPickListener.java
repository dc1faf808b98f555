/*
 * Closes the dialog and then opens the gallery picker with request code 105, so the chosen image
 * comes back to this CollageEditorActivity's onActivityResult under 105.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class DialogPickListener implements View.OnClickListener {
    public final CollageEditorActivity editor;
    public final Dialog dialog;

    public DialogPickListener(CollageEditorActivity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        CollageApp.pickImage(this.editor, 105);
    }
}
