/*
 * Performs one image step on the photo editor through the AsyncTask lifecycle. onPreExecute may
 * show a non-cancelable ProgressDialog on the UI thread, doInBackground calls runFlip on a worker
 * thread, and onPostExecute calls refreshAfterFlip back on the UI thread to dismiss the dialog and
 * redraw canvasView. The editor's stickerAdapter, progressDialog and canvasView are the shared
 * state that these steps read and write.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

/**
 * Runs applyTextToPath on the sticker adapter's image in the background; mode changes only the dialog
 * text and whether a toast appears.
 */
public final class BackgroundActionTask extends AsyncTask {
    public final PhotoEditorActivity editor;
    /**
     * Chooses the variant: 0, 1, or any other value, which every switch in this class handles in
     * its default case.
     */
    public final int mode;
    /**
     * Path handed to applyTextToPath together with the sticker adapter's image.
     */
    public final String path;

    public BackgroundActionTask(PhotoEditorActivity editor, String path, int mode) {
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    /**
     * Called from doInBackground, off the UI thread; every mode makes the same applyTextToPath call.
     */
    public final void runFlip() {
        int i = this.mode;
        String str = this.path;
        PhotoEditorActivity photoEditorActivity = this.editor;
        switch (i) {
            case 0: {
                PhotoItem item = photoEditorActivity.stickerAdapter;
                PhotoEditorActivity.applyTextToPath(photoEditorActivity, str, item.image, item);
                return;
            }
            case 1: {
                PhotoItem item = photoEditorActivity.stickerAdapter;
                PhotoEditorActivity.applyTextToPath(photoEditorActivity, str, item.image, item);
                return;
            }
            default: {
                PhotoItem item = photoEditorActivity.stickerAdapter;
                PhotoEditorActivity.applyTextToPath(photoEditorActivity, str, item.image, item);
                return;
            }
        }
    }

    /**
     * Runs on the UI thread through onPostExecute and dismisses the editor's current
     * progressDialog; mode 0 creates no dialog in onPreExecute, so for that mode the activity must
     * already hold one.
     */
    public final void refreshAfterFlip() {
        int i = this.mode;
        PhotoEditorActivity photoEditorActivity = this.editor;
        switch (i) {
            case 0:
                photoEditorActivity.progressDialog.dismiss();
                // Only mode 0 shows a toast, and 0 is Toast.LENGTH_SHORT.
                Toast.makeText(photoEditorActivity, "Flip Photo Successfully", 0).show();
                // invalidate makes canvasView redraw with the result of runFlip.
                photoEditorActivity.canvasView.invalidate();
                return;
            case 1:
                photoEditorActivity.progressDialog.dismiss();
                photoEditorActivity.canvasView.invalidate();
                return;
            default:
                photoEditorActivity.progressDialog.dismiss();
                photoEditorActivity.canvasView.invalidate();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                runFlip();
                return null;
            case 1:
                runFlip();
                return null;
            default:
                runFlip();
                return null;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                refreshAfterFlip();
                return;
            case 1:
                refreshAfterFlip();
                return;
            default:
                refreshAfterFlip();
                return;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        int i = this.mode;
        PhotoEditorActivity photoEditorActivity = this.editor;
        switch (i) {
            case 0:
                return;
            case 1:
                // Replaces the activity's progressDialog field with a new dialog;
                // setCancelable(false) stops the user from closing it before refreshAfterFlip
                // does.
                photoEditorActivity.progressDialog = new ProgressDialog(photoEditorActivity, 2);
                photoEditorActivity.progressDialog.setTitle("Please Wait");
                photoEditorActivity.progressDialog.setMessage("Loading...");
                photoEditorActivity.progressDialog.setIndeterminate(false);
                photoEditorActivity.progressDialog.setCancelable(false);
                photoEditorActivity.progressDialog.show();
                return;
            default:
                photoEditorActivity.progressDialog = new ProgressDialog(photoEditorActivity, 2);
                photoEditorActivity.progressDialog.setTitle("Please Wait");
                // The default mode differs from mode 1 only in this message text.
                photoEditorActivity.progressDialog.setMessage("Loading Picture...");
                photoEditorActivity.progressDialog.setIndeterminate(false);
                photoEditorActivity.progressDialog.setCancelable(false);
                photoEditorActivity.progressDialog.show();
                return;
        }
    }
}
