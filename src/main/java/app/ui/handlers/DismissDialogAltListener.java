/*
 * Click listener that dismisses the Dialog passed to its constructor, whichever view was clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

/** Dismisses the dialog. */
public final class DismissDialogAltListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogAltListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
