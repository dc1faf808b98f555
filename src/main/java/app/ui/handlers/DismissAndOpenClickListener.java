/*
 * Closes its dialog and then starts image picking for the photo editor through
 * CollageApp.pickImage, passing 105.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class DismissAndOpenClickListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;
    public final Dialog dialog;

    public DismissAndOpenClickListener(PhotoEditorActivity2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the picker is launched, so it is already gone when the
        // editor comes back.
        dialog.dismiss();
        CollageApp.pickImage(editor, 105);
    }
}
