/*
 * Removes the item given at construction from CollageEditorActivity2's collageView items, redraws
 * the view and then closes the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewD;

public final class RemoveItemClickListener implements View.OnClickListener {

    public final CollageEditorActivity2 editor;

    public final Object item;

    public final Dialog dialog;

    public RemoveItemClickListener(Dialog dialog, Object obj, CollageEditorActivity2 collageEditorActivity2) {
        this.editor = collageEditorActivity2;
        this.item = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity2 collageEditorActivity2 = this.editor;
        EditorViewD editorViewD = collageEditorActivity2.collageView;
        // If the list holds no such item, nothing is removed, but the view still redraws and the
        // dialog still closes.
        editorViewD.items.remove(this.item);
        editorViewD.invalidate();
        collageEditorActivity2.collageView.invalidate();
        this.dialog.dismiss();
    }
}
