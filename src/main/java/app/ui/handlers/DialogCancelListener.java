/*
 * Click listener that dismisses the Dialog passed to its constructor, whatever view was clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCancelListener(Dialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
