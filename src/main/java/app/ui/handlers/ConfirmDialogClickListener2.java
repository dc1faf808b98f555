/*
 * Closes the dialog and then calls CollageApp.pickImage for PhotoEditorActivity, passing 105;
 * because of this order, the dialog is dismissed before image picking starts.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class ConfirmDialogClickListener2 implements View.OnClickListener {
    public final PhotoEditorActivity editor;
    public final Dialog dialog;

    public ConfirmDialogClickListener2(PhotoEditorActivity photoEditorActivity, Dialog dialog) {
        this.editor = photoEditorActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        CollageApp.pickImage(this.editor, 105);
    }
}
