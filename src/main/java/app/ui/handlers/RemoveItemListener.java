/*
 * Deletes one item from the collage canvas when the user confirms in a dialog. List.remove(Object)
 * drops the first element equal to item and leaves the list as it was if none matches. The canvas
 * is then redrawn and the dialog closed.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.BrushCanvasView2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class RemoveItemListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemListener(Dialog dialog, Object item, PhotoCollageActivity editor) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        PhotoCollageActivity photoCollageActivity = this.editor;
        BrushCanvasView2 brushCanvasView2 = photoCollageActivity.collageView;
        brushCanvasView2.items.remove(this.item);
        brushCanvasView2.invalidate();
        photoCollageActivity.collageView.invalidate();
        this.dialog.dismiss();
    }
}
