/*
 * On click, dismisses the dialog supplied at construction; the view argument is not used.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogOkListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogOkListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
