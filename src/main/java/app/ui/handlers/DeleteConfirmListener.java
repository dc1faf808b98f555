/*
 * Shows a confirmation dialog before the current creation in EditorActivity is deleted. The delete
 * button gets a DeleteCreationClick built from the editor and the dialog, and the cancel button
 * gets a CloseDialogListener for the same dialog. Every click builds a new dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final EditorActivity editor;

    public DeleteConfirmListener(EditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        final String pathItem = EditorActivity.imagePath;
        final EditorActivity photoEditorActivity = this.editor;
        final Dialog dialog = new Dialog(photoEditorActivity);
        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView, or the
        // platform throws.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_delete);
        // A transparent window background, so only the layout's own shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // A tap outside does not close the dialog; only the buttons or Back do.
        dialog.setCanceledOnTouchOutside(false);
        final Button button = (Button)dialog.findViewById(R.id.deleteButton);
        final Button button2 = (Button)dialog.findViewById(R.id.cancelButton);
        ((TextView)dialog.findViewById(R.id.dialogtext)).setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
        button.setOnClickListener(new DeleteCreationClick(photoEditorActivity, dialog));
        button2.setOnClickListener(new CloseDialogListener(dialog));
        dialog.show();
    }
}
