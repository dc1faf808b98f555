/*
 * Dismisses the dialog given at construction on any click; the clicked view is not read.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
