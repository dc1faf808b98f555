/*
 * Closes the dialog given at construction whenever the view it listens to is clicked.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener
{

    public DismissDialogClickListener(Dialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }

    public final Dialog dialog;
}
