/*
 * Dismisses the dialog held from construction when clicked; the clicked view plays no part.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogHideListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogHideListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
