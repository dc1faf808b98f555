/*
 * Click handler that only dismisses the dialog given to its constructor and ignores the clicked
 * view.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener1 implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogListener1(Dialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
