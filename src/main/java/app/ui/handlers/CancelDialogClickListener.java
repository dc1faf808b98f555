/*
 * Dismisses the dialog passed to the constructor when the bound view is clicked; the clicked view
 * itself is not used.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
