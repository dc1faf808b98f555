/*
 * Dismisses the dialog passed to the constructor whenever clicked; the view argument goes unused.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener3(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
