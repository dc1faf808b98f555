/*
 * Handles a dialog button press for MainMenuActivity. The action chosen at construction decides
 * the outcome, and the pressed button's index is ignored.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

public final class ExitConfirmDialogListener implements DialogInterface.OnClickListener {

    public final int action;

    public final MainMenuActivity activity;

    public ExitConfirmDialogListener(MainMenuActivity mainMenuActivity, int i) {
        this.action = i;
        this.activity = mainMenuActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Action 0 calls finishAffinity, which closes this activity and those below it in its
        // task, and any exception is swallowed. Every other action only cancels the dialog.
        switch (this.action) {
            case 0:
                try {
                    this.activity.finishAffinity();
                } catch (Exception unused) {
                }
                return;
            default:
                dialogInterface.cancel();
                return;
        }
    }
}
