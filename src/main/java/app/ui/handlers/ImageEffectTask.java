/*
 * Runs the first half of a flip: this task only writes the already mirrored bitmap to a PNG off
 * the main thread, then starts the editor task that matches kind to load it back. The progress
 * dialog made in onPreExecute is also stored in the editor's own dialog field. The follow-up task,
 * which shows no dialog of its own in mode 0, can then dismiss it. Kinds not listed, including 2
 * and 6, fall to PhotoCollageActivity, so owner's class must match kind or a cast throws.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Flip of a placed photo: shows a progress dialog, writes the mirrored bitmap to the temp folder
 * (CollageApp.pictureDir/temp, deleted when the editor closes) and hands that file to the
 * editor's own placement task in mode 0, which re-places the photo in its slot, dismisses the
 * dialog and toasts "Flip Photo Successfully". kind selects the editor: 1 CollageEditorActivity,
 * 3 FrameEditorActivity, 4 CollageEditorActivity2, 5 PhotoEditorActivity2, 7 PhotoEditActivity,
 * 8 CollageEditorActivity3, 9 CollageEditorActivity4, 10 PhotoCollageActivity.
 */
public final class ImageEffectTask extends AsyncTask {
    /**
     * Held as Object because it may be any of eight editor classes; it must also be a Context for
     * the dialog.
     */
    public final Object owner;
    /**
     * Expected to be mirrored already; this task only writes it out.
     */
    public final Bitmap bitmap;
    public final int kind;
    public ProgressDialog dialog;

    public ImageEffectTask(Object owner, Bitmap bitmap, int kind) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public void onPreExecute() {
        // Built on the main thread before the background work starts, so it is on screen while the
        // file is written.
        dialog = new ProgressDialog((android.content.Context) owner, 2);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Flipping Photo...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
        // The editor field must hold this dialog before the follow-up task runs, because that task
        // dismisses the dialog through the field.
        switch (kind) {
            case 1: ((CollageEditorActivity) owner).savingDialog = dialog; break;
            case 3: ((FrameEditorActivity) owner).savingDialog = dialog; break;
            case 4: ((CollageEditorActivity2) owner).progressDialog = dialog; break;
            case 5: ((PhotoEditorActivity2) owner).savingDialog = dialog; break;
            case 7: ((PhotoEditActivity) owner).progressDialog = dialog; break;
            case 8: ((CollageEditorActivity3) owner).progressDialog = dialog; break;
            case 9: ((CollageEditorActivity4) owner).progressDialog = dialog; break;
            default: ((PhotoCollageActivity) owner).progressDialog = dialog; break;
        }
    }

    /** Returns the written file's path, or null when it could not be written. */
    @Override
    public Object doInBackground(Object[] paths) {
        // The result of mkdirs is not checked; if the folder is missing, opening the stream fails
        // and the catch returns null.
        File folder = new File(CollageApp.pictureDir, "temp");
        folder.mkdirs();
        // The current time in milliseconds keeps names distinct across repeated flips.
        File file = new File(folder, "flip_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream whether or not the write succeeds.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        String path = (String) result;
        // Without a file no follow-up task runs, so the dialog is dismissed here and no toast
        // appears.
        if (path == null) {
            dialog.dismiss();
            return;
        }
        switch (kind) {
            // Mode 0 in each follow-up task marks a flip; the path goes both to the constructor
            // and to execute.
            case 1: new FlipPhotoTask((CollageEditorActivity) owner, path, 0).execute(path); break;
            case 3: new ImageEditTask((FrameEditorActivity) owner, path, 0).execute(new String[]{path}); break;
            case 4: new ImageLoadTask((CollageEditorActivity2) owner, path, 0).execute(path); break;
            case 5: new FlipImageTask4((PhotoEditorActivity2) owner, path, 0).execute(path); break;
            case 7: new ImageLoadTask((PhotoEditActivity) owner, path, 0).execute(path); break;
            case 8: new ImageProcessingTask((CollageEditorActivity3) owner, path, 0).execute(new String[]{path}); break;
            case 9: new FlipImageTask3((CollageEditorActivity4) owner, path, 0).execute(new String[]{path}); break;
            default: new FlipImageTask((PhotoCollageActivity) owner, path, 0).execute(new String[]{path}); break;
        }
    }
}
