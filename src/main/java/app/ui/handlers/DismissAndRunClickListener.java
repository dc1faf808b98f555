/*
 * Closes the given dialog and then calls CollageApp.pickImage for PhotoCollageActivity with
 * request code 105. The activity can tell this pick apart from others by that code when the result
 * comes back.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class DismissAndRunClickListener implements View.OnClickListener {

    public final PhotoCollageActivity editor;
    public final Dialog dialog;

    public DismissAndRunClickListener(PhotoCollageActivity photoCollageActivity, Dialog dialog) {
        this.editor = photoCollageActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        CollageApp.pickImage(this.editor, 105);
    }
}
