/*
 * Runs an image change for CollageEditorActivity3 as an AsyncTask. onPreExecute may show a
 * progress dialog, doInBackground calls processImage on a worker thread, and onPostExecute calls
 * finishProcessing to dismiss the dialog and redraw the collage. Every mode applies the same path
 * to the editor's selected item; the modes differ only in the dialog message and in whether a
 * toast appears. The dialog lives in the editor's progressDialog field, which the pre and post
 * steps share.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class ImageProcessingTask extends AsyncTask {
    /**
     * Chooses the dialog text in onPreExecute and whether finishProcessing shows a toast. It has
     * no effect on the image work itself.
     */
    public final int mode;
    public final CollageEditorActivity3 editor;
    /**
     * Image path passed to applyImageToPath together with the selected item's own path.
     */
    public final String path;

    public ImageProcessingTask(CollageEditorActivity3 collageEditorActivity3, String str, int i) {
        super();
        this.mode = i;
        this.editor = collageEditorActivity3;
        this.path = str;
    }

    /**
     * Runs on the worker thread and reads selectedItem at that moment, so the item chosen when the
     * task runs is the one changed. A null selectedItem throws NullPointerException on the path
     * read.
     */
    public final void processImage() {
        CollageEditorActivity3 editor = this.editor;
        String path = this.path;
        int i = this.mode;
        switch (i) {
            case 0:
                PhotoItem item = editor.selectedItem;
                CollageEditorActivity3.applyImageToPath(editor, path, item.path, item);
                break;
            case 1:
                PhotoItem item1 = editor.selectedItem;
                CollageEditorActivity3.applyImageToPath(editor, path, item1.path, item1);
                break;
            default:
                PhotoItem item2 = editor.selectedItem;
                CollageEditorActivity3.applyImageToPath(editor, path, item2.path, item2);
                break;
        }
    }

    /**
     * Runs on the main thread through onPostExecute. Each branch invalidates collageView so that
     * it redraws with the changed item.
     */
    public final void finishProcessing() {
        CollageEditorActivity3 editor = this.editor;
        switch (this.mode) {
            case 0:
                editor.progressDialog.dismiss();
                // Only mode 0 shows this toast; the 0 is Toast.LENGTH_SHORT.
                Toast.makeText(editor, "Flip Photo Successfully", 0).show();
                editor.collageView.invalidate();
                return;
            case 1:
                editor.progressDialog.dismiss();
                editor.collageView.invalidate();
                return;
            default:
                editor.progressDialog.dismiss();
                editor.collageView.invalidate();
                return;
        }
    }

    /**
     * Each branch casts the params to String[] without reading them and returns null, so
     * onPostExecute receives null.
     */
    public final Object doInBackground(Object[] objArr) {
        switch (this.mode) {
            case 0:
                String[] strArr = (String[]) objArr;
                processImage();
                return null;
            case 1:
                String[] strArr2 = (String[]) objArr;
                processImage();
                return null;
            default:
                String[] strArr3 = (String[]) objArr;
                processImage();
                return null;
        }
    }

    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                // The null result is cast to Bitmap and not used.
                Bitmap bitmap = (Bitmap) obj;
                finishProcessing();
                return;
            case 1:
                Bitmap bitmap2 = (Bitmap) obj;
                finishProcessing();
                return;
            default:
                Bitmap bitmap3 = (Bitmap) obj;
                finishProcessing();
                return;
        }
    }

    /**
     * Runs on the main thread before doInBackground. Mode 1 and the default build the dialog in
     * the editor's progressDialog field and differ only in its message; mode 0 shows none.
     */
    public final void onPreExecute() {
        CollageEditorActivity3 collageEditorActivity3 = this.editor;
        switch (this.mode) {
            case 0:
                return;
            case 1:
                collageEditorActivity3.progressDialog = new ProgressDialog(collageEditorActivity3, 2);
                collageEditorActivity3.progressDialog.setTitle("Please Wait");
                collageEditorActivity3.progressDialog.setMessage("Loading...");
                collageEditorActivity3.progressDialog.setIndeterminate(false);
                // Not cancelable, so the user cannot dismiss it before finishProcessing does.
                collageEditorActivity3.progressDialog.setCancelable(false);
                collageEditorActivity3.progressDialog.show();
                return;
            default:
                collageEditorActivity3.progressDialog = new ProgressDialog(collageEditorActivity3, 2);
                collageEditorActivity3.progressDialog.setTitle("Please Wait");
                collageEditorActivity3.progressDialog.setMessage("Loading Picture...");
                collageEditorActivity3.progressDialog.setIndeterminate(false);
                collageEditorActivity3.progressDialog.setCancelable(false);
                collageEditorActivity3.progressDialog.show();
                return;
        }
    }
}
