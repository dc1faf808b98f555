/*
 * Deletes one item from FrameEditorActivity's collageView, redraws the view and closes the dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageView;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

/** Removes the selected collage item and dismisses the dialog. */
public final class RemoveItemListener2 implements View.OnClickListener {
    public final FrameEditorActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemListener2(Dialog dialog, Object item, FrameEditorActivity editor) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        FrameEditorActivity activity = this.editor;
        CollageView collageView = activity.collageView;
        // remove(Object) works by equality. If item is not in the list, nothing changes, but the
        // view is still redrawn and the dialog still closes.
        collageView.items.remove(this.item);
        // The redraw requests that follow are needed because the view has no other way to learn
        // that its item list changed.
        collageView.invalidate();
        activity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
