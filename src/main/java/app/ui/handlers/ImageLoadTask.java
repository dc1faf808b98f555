/*
 * Wraps one photo placement in an AsyncTask for two editors. Exactly one of collageEditor and
 * photoEditor is set, as chosen by the constructor, and each step branches on which one.
 * doInBackground calls that editor's static placement method with the selected slot's content;
 * onPostExecute dismisses the editor's progressDialog and redraws the collage. In mode 0 that
 * dialog must already be stored in the editor, as ImageEffectTask does, because none is created
 * here.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

/**
 * Places the photo at path into the selected slot of CollageEditorActivity2 or PhotoEditActivity.
 * Mode 1 (photo back from the effect screen) and mode 2 (picked from the gallery) show a
 * "Please Wait" dialog first; mode 0 (a flip) uses the dialog already shown and toasts when done.
 */
public final class ImageLoadTask extends AsyncTask {
    public final CollageEditorActivity2 collageEditor;
    public final PhotoEditActivity photoEditor;
    public final String path;
    public final int mode;

    public ImageLoadTask(CollageEditorActivity2 editor, String path, int mode) {
        this.collageEditor = editor;
        this.photoEditor = null;
        this.path = path;
        this.mode = mode;
    }

    public ImageLoadTask(PhotoEditActivity editor, String path, int mode) {
        this.collageEditor = null;
        this.photoEditor = editor;
        this.path = path;
        this.mode = mode;
    }

    @Override
    public void onPreExecute() {
        // Mode 0 keeps the dialog already shown by ImageEffectTask.
        if (mode == 0) {
            return;
        }
        Activity activity = collageEditor != null ? collageEditor : photoEditor;
        ProgressDialog dialog = new ProgressDialog(activity, 2);
        dialog.setTitle("Please Wait");
        // Any mode other than 1 gets the "Loading Picture..." message.
        dialog.setMessage(mode == 1 ? "Loading..." : "Loading Picture...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
        if (collageEditor != null) {
            // Stored in the editor so onPostExecute dismisses the same dialog whichever mode made
            // it.
            collageEditor.progressDialog = dialog;
        } else {
            photoEditor.progressDialog = dialog;
        }
    }

    @Override
    public Object doInBackground(Object[] paths) {
        if (collageEditor != null) {
            // The selected slot is read when the background work runs, not when the task was
            // created.
            CollageEditorActivity2.applyTexture(collageEditor, path, collageEditor.selectedItem.content, collageEditor.selectedItem);
        } else {
            PhotoEditActivity.placeItemInPath(photoEditor, path, photoEditor.transformHelper.content, photoEditor.transformHelper);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        Activity activity = collageEditor != null ? collageEditor : photoEditor;
        if (collageEditor != null) {
            collageEditor.progressDialog.dismiss();
            collageEditor.collageView.invalidate();
        } else {
            photoEditor.progressDialog.dismiss();
            photoEditor.collageView.invalidate();
        }
        // Only flips toast; loads from the effect screen or the gallery finish without one.
        if (mode == 0) {
            Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
