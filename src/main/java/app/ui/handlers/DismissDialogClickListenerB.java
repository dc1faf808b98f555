/*
 * Click listener whose only action is to dismiss the dialog it was constructed with.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListenerB implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListenerB(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
