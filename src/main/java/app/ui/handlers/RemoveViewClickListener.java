/*
 * Removes one item from the collage canvas and closes its dialog. The stored item object is taken
 * out of BrushCanvasView.items, the canvas is redrawn, and then the dialog is dismissed.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.BrushCanvasView;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class RemoveViewClickListener implements View.OnClickListener {

    public final PhotoEditActivity activity;

    public final Object item;

    public final Dialog dialog;

    public RemoveViewClickListener(Dialog dlg, Object obj, PhotoEditActivity activityRef) {
        this.activity = activityRef;
        this.item = obj;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View view) {

        PhotoEditActivity activityRef = this.activity;

        BrushCanvasView canvas = activityRef.collageView;

        canvas.items.remove(item);

        canvas.invalidate();

        activity.collageView.invalidate();

        // Dismissal comes last, after the removal and the redraw requests.
        dialog.dismiss();
    }
}
