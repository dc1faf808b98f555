/*
 * Dismisses the Dialog supplied at construction on each click, whatever view was clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogSecondListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogSecondListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
