/*
 * Deletes one item from the photo editor's canvas on click, redraws the canvas and closes the
 * dialog.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewB;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class RemoveItemClickListener2 implements View.OnClickListener {
    public final PhotoEditorActivity editor;
    public final Object item;
    public final Dialog dialog;

    public RemoveItemClickListener2(Dialog dialog, Object item, PhotoEditorActivity editor) {
        this.editor = editor;
        this.item = item;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        PhotoEditorActivity editor2 = this.editor;
        EditorViewB editorViewB = editor2.canvasView;
        // The removal acts on the canvas's own items collection, so the item drops out on the next
        // draw.
        editorViewB.items.remove(this.item);
        editorViewB.invalidate();
        PhotoEditorActivity editorActivity = editor2;
        // canvasView is the same view as editorViewB above, so it is invalidated a second time
        // here.
        editorActivity.canvasView.invalidate();
        this.dialog.dismiss();
    }
}
