/*
 * Dismisses the Dialog given at construction whenever the view it listens to is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissListener3(Dialog dlg) {
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
