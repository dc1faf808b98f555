/*
 * Runs PhotoCollageActivity.placeItemInPath on a background thread for the activity's current
 * stickerItem and the given path, with a progress dialog around the work. The mode set at
 * construction picks the dialog text in onPreExecute: none for 0, "Loading..." for 1 and "Loading
 * Picture..." otherwise. It also decides whether onPostExecute shows a success toast, which only
 * mode 0 does. AsyncTask calls onPreExecute, doInBackground and onPostExecute in that order, so a
 * dialog created before the work is dismissed after it.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

public final class FlipImageTask extends AsyncTask {

    public final String path;

    public final PhotoCollageActivity editor;

    public final int mode;

    public FlipImageTask(PhotoCollageActivity photoCollageActivity, String str, int i) {
        this.editor = photoCollageActivity;
        this.path = str;
        this.mode = i;
    }

    /**
     * stickerItem and its layer are read from the activity when this runs on the worker thread, so
     * the item current at that moment is used, not the one current at construction.
     */
    public final void applyFlip() {
        PhotoCollageActivity.placeItemInPath(this.editor, this.path, this.editor.stickerItem.layer, this.editor.stickerItem);
    }

    /**
     * Runs on the UI thread from onPostExecute. Every mode dismisses the activity's progressDialog
     * and invalidates collageView so it redraws with the placed item. Only mode 0 also shows a
     * short toast.
     */
    public final void onFlipFinished() {
        int i = this.mode;
        PhotoCollageActivity activity = this.editor;
        switch (i) {
            case 0:
                activity.progressDialog.dismiss();
                Toast.makeText(activity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                activity.collageView.invalidate();
                break;
            case 1:
                activity.progressDialog.dismiss();
                activity.collageView.invalidate();
                break;
            default:
                activity.progressDialog.dismiss();
                activity.collageView.invalidate();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // All three modes do the same work. The argument array is cast to String[] but never read,
        // and the method always returns null.
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                applyFlip();
                break;
            case 1:
                String[] strArr2 = (String[]) objArr;
                applyFlip();
                break;
            default:
                String[] strArr3 = (String[]) objArr;
                applyFlip();
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // The result is always null, so each Bitmap cast succeeds and the value is never used.
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                onFlipFinished();
                break;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                onFlipFinished();
                break;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                onFlipFinished();
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        int i = this.mode;
        PhotoCollageActivity photoCollageActivity = this.editor;
        switch (i) {
            case 0:
                // Mode 0 creates no dialog, so the activity's progressDialog must already hold one
                // before onFlipFinished dismisses it.
                break;
            case 1:
                // The new dialog is stored in the activity's progressDialog field before show, so
                // onFlipFinished can find and dismiss it. Because it is not cancelable, the user
                // cannot close it before the task finishes.
                ProgressDialog progressDialog = new ProgressDialog(photoCollageActivity, 2);
                photoCollageActivity.progressDialog = progressDialog;
                progressDialog.setTitle("Please Wait");
                photoCollageActivity.progressDialog.setMessage("Loading...");
                photoCollageActivity.progressDialog.setIndeterminate(false);
                photoCollageActivity.progressDialog.setCancelable(false);
                photoCollageActivity.progressDialog.show();
                break;
            default:
                ProgressDialog progressDialog2 = new ProgressDialog(photoCollageActivity, 2);
                photoCollageActivity.progressDialog = progressDialog2;
                progressDialog2.setTitle("Please Wait");
                photoCollageActivity.progressDialog.setMessage("Loading Picture...");
                photoCollageActivity.progressDialog.setIndeterminate(false);
                photoCollageActivity.progressDialog.setCancelable(false);
                photoCollageActivity.progressDialog.show();
                break;
        }
    }
}
