/*
 * Runs FrameEditorActivity.applyItemToRegion for the activity's selectedItem on a background
 * thread, with a progress dialog around it. Android calls onPreExecute on the UI thread, which in
 * any mode except 0 creates and shows a non-cancelable savingDialog. doInBackground then calls
 * applyFilter. onPostExecute calls updateAfterTask, which dismisses savingDialog and redraws
 * collageView. The mode fixed at construction changes only the dialog message and whether a toast
 * appears, not the work done.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

// AsyncTask that applies the selected item off the UI thread.
public final class ImageEditTask extends AsyncTask {
    /**
     * Mode 0 creates no dialog of its own but still dismisses savingDialog at the end, so one must
     * already exist on the activity.
     */
    public final int mode;
    public final FrameEditorActivity editor;
    /**
     * The path handed to applyItemToRegion; the arguments passed to execute are not used for it.
     */
    public final String path;

    public ImageEditTask(FrameEditorActivity editor, String filePath, int mode) {
        super();
        this.mode = mode;
        this.editor = editor;
        this.path = filePath;
    }

    // Applies the given path to the editor's selected item.
    public final void applyFilter() {
        // All three branches make the same call, passing this task's path, the selected item's own
        // path and the item itself; selectedItem must be non-null when the background thread
        // reaches this.
        switch (this.mode) {
            case 0: {
                FrameEditorActivity activity = this.editor;
                FrameEditorActivity.applyItemToRegion(
                        activity, this.path, activity.selectedItem.path,
                        activity.selectedItem);
                return;
            }
            case 1: {
                FrameEditorActivity activity = this.editor;
                FrameEditorActivity.applyItemToRegion(
                        activity, this.path, activity.selectedItem.path,
                        activity.selectedItem);
                return;
            }
            default: {
                FrameEditorActivity activity = this.editor;
                FrameEditorActivity.applyItemToRegion(
                        activity, this.path, activity.selectedItem.path,
                        activity.selectedItem);
                return;
            }
        }
    }

    // Common work done on UI thread after background work completes.
    public final void updateAfterTask() {
        // Runs from onPostExecute on the UI thread, which the dialog, the toast and the view all
        // require.
        switch (this.mode) {
            case 0:
                this.editor.savingDialog.dismiss();
                Toast.makeText(this.editor, "Flip Photo Successfully", Toast.LENGTH_SHORT)
                        .show();
                this.editor.collageView.invalidate();
                return;
            case 1:
                this.editor.savingDialog.dismiss();
                this.editor.collageView.invalidate();
                return;

            default:
                this.editor.savingDialog.dismiss();
                this.editor.collageView.invalidate();
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // The execute arguments are only cast to String[], so any other array type throws; the
        // result is always null, and onPostExecute never uses it.
        switch (this.mode) {
            case 0:
                String[] paramsArray0 = (String[]) params;
                this.applyFilter();
                return null;
            case 1:
                String[] paramsArray1 = (String[]) params;
                this.applyFilter();
                return null;

            default:
                String[] paramsArray2 = (String[]) params;
                this.applyFilter();
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                Bitmap resultBitmap0 = (Bitmap) result;
                this.updateAfterTask();
                return;
            case 1:
                Bitmap resultBitmap1 = (Bitmap) result;
                this.updateAfterTask();
                return;

            default:
                Bitmap resultBitmap2 = (Bitmap) result;
                this.updateAfterTask();
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                break;

            case 1:
                FrameEditorActivity activity = this.editor;
                activity.savingDialog = new ProgressDialog(activity, 2);
                activity.savingDialog.setTitle("Please Wait");
                activity.savingDialog.setMessage("Loading...");
                activity.savingDialog.setIndeterminate(false);
                // Non-cancelable, so the dialog stays up until updateAfterTask closes it.
                activity.savingDialog.setCancelable(false);
                activity.savingDialog.show();
                break;

            default:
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
