/*
 * Clips the editor's selected sticker to its clipPath on a worker thread, then closes the progress
 * dialog and redraws collageView. Every mode does the same work: clipStickerToPath with the stored
 * path. The modes differ only in their dialogs. Modes 1 and any other value create and show a
 * non-cancelable ProgressDialog before the work starts. Mode 0 creates none, yet still dismisses
 * one at the end, and it alone shows a success toast.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;

/** Processes the selected sticker in the background, then closes the progress dialog and redraws the canvas. */
public final class FlipImageTask3 extends AsyncTask {
    /**
     * Any value other than 0 or 1 takes the default branch, which differs from mode 1 only in its
     * dialog message.
     */
    public final int mode;
    public final CollageEditorActivity4 editor;
    /**
     * Passed unchanged to clipStickerToPath along with the sticker and its clipPath.
     */
    public final String path;

    public FlipImageTask3(final CollageEditorActivity4 editor, final String path, final int mode) {
        this.mode = mode;
        this.editor = editor;
        this.path = path;
    }

    /**
     * Called from doInBackground, so it runs on the worker thread. It reads editor.selectedSticker
     * at that moment, not when the task was created; a null sticker throws NullPointerException.
     */
    public final void processImage() {
        switch (this.mode) {
            case 0: {
                PhotoItem selectedSticker = this.editor.selectedSticker;
                CollageEditorActivity4.clipStickerToPath(this.editor, this.path, selectedSticker.clipPath, selectedSticker);
                break;
            }
            case 1: {
                PhotoItem selectedSticker = this.editor.selectedSticker;
                CollageEditorActivity4.clipStickerToPath(this.editor, this.path, selectedSticker.clipPath, selectedSticker);
                break;
            }
            default: {
                PhotoItem selectedSticker = this.editor.selectedSticker;
                CollageEditorActivity4.clipStickerToPath(this.editor, this.path, selectedSticker.clipPath, selectedSticker);
                break;
            }
        }
    }

    /**
     * params are cast to String[] but never read. The result is always null, so onPostExecute
     * receives null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0: {
                String[] value = (String[]) params;
                this.processImage();
                break;
            }
            case 1: {
                String[] value = (String[]) params;
                this.processImage();
                break;
            }
            default: {
                String[] value = (String[]) params;
                this.processImage();
                break;
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread through onPostExecute. Every mode dismisses editor.progressDialog, so
     * one must already exist. Modes 1 and default create it in onPreExecute; mode 0 depends on a
     * dialog the caller has already set.
     */
    public final void finishProcessing() {
        switch (this.mode) {
            case 0:
                this.editor.progressDialog.dismiss();
                // Only mode 0 shows this toast.
                Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                this.editor.collageView.invalidate();
                break;
            case 1:
                this.editor.progressDialog.dismiss();
                this.editor.collageView.invalidate();
                break;
            default:
                this.editor.progressDialog.dismiss();
                this.editor.collageView.invalidate();
                break;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0: {
                // result is always null here, so bmp is never used.
                Bitmap bmp = (Bitmap) result;
                this.finishProcessing();
                break;
            }
            case 1: {
                Bitmap bmp = (Bitmap) result;
                this.finishProcessing();
                break;
            }
            default: {
                Bitmap bmp = (Bitmap) result;
                this.finishProcessing();
                break;
            }
        }
    }

    /**
     * Runs on the UI thread before doInBackground. For any mode but 0, it replaces
     * editor.progressDialog with a new dialog that it shows.
     */
    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                this.editor.progressDialog = new ProgressDialog(this.editor, 2);
                this.editor.progressDialog.setTitle("Please Wait");
                this.editor.progressDialog.setMessage("Loading...");
                this.editor.progressDialog.setIndeterminate(false);
                // The dialog cannot be cancelled by the user, so it stays on screen until
                // finishProcessing dismisses it.
                this.editor.progressDialog.setCancelable(false);
                this.editor.progressDialog.show();
                break;
            default:
                this.editor.progressDialog = new ProgressDialog(this.editor, 2);
                this.editor.progressDialog.setTitle("Please Wait");
                this.editor.progressDialog.setMessage("Loading Picture...");
                this.editor.progressDialog.setIndeterminate(false);
                this.editor.progressDialog.setCancelable(false);
                this.editor.progressDialog.show();
                break;
        }
    }
}
