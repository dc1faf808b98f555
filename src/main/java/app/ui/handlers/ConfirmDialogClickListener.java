/*
 * Closes the dialog and then calls CollageApp.pickImage for CollageEditorActivity2, passing 105;
 * because of this order, the dialog is dismissed before image picking starts.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;
    public final Dialog dialog;

    public ConfirmDialogClickListener(CollageEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        CollageApp.pickImage(this.editor, 105);
    }
}
