/*
 * Click handler that dismisses the given dialog first and then calls CollageApp.pickImage with the
 * PhotoEditActivity and the code 105.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class DismissAndRequestListener implements View.OnClickListener {
    public final PhotoEditActivity editor;
    public final Dialog dialog;
    public DismissAndRequestListener(PhotoEditActivity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        CollageApp.pickImage(editor, 105);
    }
}
