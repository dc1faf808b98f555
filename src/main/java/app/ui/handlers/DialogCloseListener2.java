/*
 * Click listener that closes its constructor's Dialog on any click, ignoring which view fired it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener2 implements View.OnClickListener {

    public final Dialog dialog;

    public DialogCloseListener2(Dialog d) {
        this.dialog = d;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
