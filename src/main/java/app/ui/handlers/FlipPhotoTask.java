/*
 * Runs placeTextOnPath for the editor's selected item on a background thread, framed by a progress
 * dialog. onPreExecute, on the UI thread, shows editor.savingDialog for modes other than 0.
 * doInBackground then calls runFlip on a worker thread. onPostExecute, back on the UI thread,
 * calls finishFlip to dismiss that dialog and redraw canvasView. The task and the editor share
 * savingDialog, so finishFlip dismisses whatever dialog the editor holds at that moment.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

public final class FlipPhotoTask extends AsyncTask
{
    public final CollageEditorActivity editor;
    public final String path;
    public final int mode;

    /**
     * action fixes the mode: 0 creates no dialog and shows a success toast at the end, 1 shows
     * "Loading...", and any other value shows "Loading Picture...".
     */
    public FlipPhotoTask(CollageEditorActivity editor, String path, int action) {
        super();
        this.mode = action;
        this.editor = editor;
        this.path = path;
    }

    /**
     * Every branch makes the same call; mode only changes the dialog and toast. It reads
     * editor.selected on the worker thread, so that must be non-null before execute.
     */
    public final void runFlip() {
        switch (this.mode) {
            case 0: {
                CollageEditorActivity.placeTextOnPath(this.editor, this.path, this.editor.selected.content, this.editor.selected);
                break;
            }
            case 1: {
                CollageEditorActivity.placeTextOnPath(this.editor, this.path, this.editor.selected.content, this.editor.selected);
                break;
            }
            default: {
                CollageEditorActivity.placeTextOnPath(this.editor, this.path, this.editor.selected.content, this.editor.selected);
                break;
            }
        }
    }

    /**
     * Runs on the UI thread from onPostExecute. In mode 0 this task created no dialog, so
     * editor.savingDialog must already be set when the task is executed.
     */
    public final void finishFlip() {
        switch (this.mode) {
            case 0: {
                this.editor.savingDialog.dismiss();
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.editor, "Flip Photo Successfully", 0).show();
                this.editor.canvasView.invalidate();
                break;
            }
            case 1: {
                this.editor.savingDialog.dismiss();
                this.editor.canvasView.invalidate();
                break;
            }
            default: {
                this.editor.savingDialog.dismiss();
                this.editor.canvasView.invalidate();
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(final Object[] array) {
        switch (this.mode) {
            case 0: {
                this.runFlip();
                break;
            }
            case 1: {
                this.runFlip();
                break;
            }
            default: {
                this.runFlip();
                break;
            }
        }
        // No result value; onPostExecute ignores its argument.
        return null;
    }

    @Override
    public final void onPostExecute(final Object o) {
        switch (this.mode) {
            case 0: {
                this.finishFlip();
                break;
            }
            case 1: {
                this.finishFlip();
                break;
            }
            default: {
                this.finishFlip();
                break;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0: {
                break;
            }
            case 1: {
                // Replaces any dialog the editor held. With setCancelable(false) Back cannot close
                // it, so only finishFlip dismisses it.
                this.editor.savingDialog = new ProgressDialog(this.editor, 2);
                this.editor.savingDialog.setTitle("Please Wait");
                this.editor.savingDialog.setMessage("Loading...");
                this.editor.savingDialog.setIndeterminate(false);
                this.editor.savingDialog.setCancelable(false);
                this.editor.savingDialog.show();
                break;
            }
            default: {
                this.editor.savingDialog = new ProgressDialog(this.editor, 2);
                this.editor.savingDialog.setTitle("Please Wait");
                this.editor.savingDialog.setMessage("Loading Picture...");
                this.editor.savingDialog.setIndeterminate(false);
                this.editor.savingDialog.setCancelable(false);
                this.editor.savingDialog.show();
                break;
            }
        }
    }
}
