/*
 * AsyncTask whose mode changes only the progress dialog and the feedback, not the work. Mode 1 and
 * any other mode create and show a non-cancelable savingDialog in onPreExecute with different
 * messages. Mode 0 relies on a dialog already on the editor and adds a success toast afterwards.
 * doInBackground calls flipImage and onPostExecute calls finishFlip, so the dialog is dismissed on
 * the main thread after replacePhoto returns. The editor's selectedPhoto is read on the background
 * thread.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Runs replacePhoto for the editor's selectedPhoto off the main thread, then closes the
 * progress dialog and redraws the collage view.
 */
public final class FlipImageTask4 extends AsyncTask {
	/**
	 * 0, 1 or any other value; it selects the dialog text and the toast only.
	 */
	public final int mode;
	public final PhotoEditorActivity2 editor;
	/**
	 * Path of the new image that replacePhoto receives.
	 */
	public final String path;

	public FlipImageTask4(PhotoEditorActivity2 editor, String path, int mode) {
		this.mode = mode;
		this.editor = editor;
		this.path = path;
	}

	public final void flipImage() {
		switch (this.mode) {
		// All three branches make the same call; selectedPhoto is read when the task runs, so it
		// must not be null then, and its clipPath is passed along with it.
		case 0: {
			PhotoItem item = this.editor.selectedPhoto;
			PhotoEditorActivity2.replacePhoto(
					this.editor, this.path, item.clipPath, item);
			return;
		}
		case 1: {
			PhotoItem item = this.editor.selectedPhoto;
			PhotoEditorActivity2.replacePhoto(
					this.editor, this.path, item.clipPath, item);
			return;
		}
		default: {
			PhotoItem item = this.editor.selectedPhoto;
			PhotoEditorActivity2.replacePhoto(
					this.editor, this.path, item.clipPath, item);
			return;
		}
		}
	}

	/**
	 * Mode 0 creates no dialog in onPreExecute, so editor.savingDialog must already exist or
	 * this throws.
	 */
	public final void finishFlip() {
		switch (this.mode) {
		case 0:
			this.editor.savingDialog.dismiss();
			Toast.makeText(this.editor, "Flip Photo Successfully", 0).show();
			this.editor.editorView.invalidate();
			return;
		case 1:
			this.editor.savingDialog.dismiss();
			this.editor.editorView.invalidate();
			return;
		default:
			this.editor.savingDialog.dismiss();
			this.editor.editorView.invalidate();
			return;
		}
	}

	@Override
	public final Object doInBackground(Object[] params) {
		flipImage();
		return null;
	}

	@Override
	public final void onPostExecute(Object result) {
		finishFlip();
	}

	@Override
	public final void onPreExecute() {
		switch (this.mode) {
		case 0:
			break;
		case 1:
			// setCancelable(false) keeps the dialog up until finishFlip dismisses it.
			this.editor.savingDialog = new ProgressDialog(this.editor, 2);
			this.editor.savingDialog.setTitle("Please Wait");
			this.editor.savingDialog.setMessage("Loading...");
			this.editor.savingDialog.setIndeterminate(false);
			this.editor.savingDialog.setCancelable(false);
			this.editor.savingDialog.show();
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
