/*
 * Deletes one item from the photo editor's canvas after a confirmation click. It removes the
 * stored object from editorView.items, asks the view to redraw and then closes the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewE;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

public final class RemoveItemDialogListener implements View.OnClickListener {
    public final PhotoEditorActivity2 activity;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemDialogListener(Dialog dialog, Object obj, PhotoEditorActivity2 photoEditorActivity2) {
        this.activity = photoEditorActivity2;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PhotoEditorActivity2 photoEditorActivity2 = this.activity;
        EditorViewE editorViewE = photoEditorActivity2.editorView;
        // Removes by object identity or equality, so item must be the same object that was added
        // to items.
        editorViewE.items.remove(this.item);
        editorViewE.invalidate();
        photoEditorActivity2.editorView.invalidate();
        // The dialog stays open until the removal and the redraw request have run.
        this.dialog.dismiss();
    }
}
