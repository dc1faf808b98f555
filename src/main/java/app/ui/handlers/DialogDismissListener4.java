/*
 * Closes the stored dialog through dismiss on each click, whatever view was tapped; the argument
 * is ignored.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener4 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener4(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
