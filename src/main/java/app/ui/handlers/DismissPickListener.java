/*
 * Closes the dialog, then opens the gallery picker with request code 105, so the picked image
 * arrives in the given activity's onActivityResult.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissPickListener implements View.OnClickListener {
    public final Activity editor;
    public final Dialog dialog;

    public DismissPickListener(Activity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        CollageApp.pickImage(this.editor, 105);
    }
}
