/*
 * Runs fillStickerRegion for the frame editor's selected sticker on a background thread, with a
 * progress dialog around it. onPreExecute shows savingDialog except in mode 0, and doInBackground
 * calls fillSticker. onPostExecute then closes the dialog and redraws collageView, adding a toast
 * in mode 0. The mode changes only the dialog text and the toast; the background work is the same
 * in every mode.
 */
package app.ui.handlers;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class FlipImageTask2 extends AsyncTask
{

    public FlipImageTask2(FrameEditorActivity2 framePhotoEditorActivity,String mImageSourcePath, int mode)
    {
        super();
        this.mode = mode;
        this.framePhotoEditorActivity = framePhotoEditorActivity;
        this.mImageSourcePath = mImageSourcePath;

    }

    /**
     * Reads selectedSticker when the background work runs, not when the task is built. That
     * sticker must be non-null. Its content and the source path go to fillStickerRegion, and all
     * three branches make the same call.
     */
    public final void fillSticker()
    {
        switch(mode)
        {
            case 0:
                PhotoItem photoItem = framePhotoEditorActivity.selectedSticker;

                FrameEditorActivity2.fillStickerRegion(framePhotoEditorActivity, mImageSourcePath, photoItem.content, photoItem);
                break;

            case 1:
                PhotoItem photoItem1 = framePhotoEditorActivity.selectedSticker;
                FrameEditorActivity2.fillStickerRegion(framePhotoEditorActivity, mImageSourcePath, photoItem1.content, photoItem1);
                break;

            default:

                PhotoItem photoItem2 = framePhotoEditorActivity.selectedSticker;
                FrameEditorActivity2.fillStickerRegion(framePhotoEditorActivity, mImageSourcePath, photoItem2.content, photoItem2);
                break;
        }
    }

    /**
     * Runs on the UI thread after the background work. Every mode dismisses savingDialog and
     * invalidates collageView so the filled region is drawn, and only mode 0 shows the toast.
     */
    public final void finishTask()
    {
        switch(mode)
        {
            case 0:
                framePhotoEditorActivity.savingDialog.dismiss();
                Toast.makeText(framePhotoEditorActivity, "Flip Photo Successfully", Toast.LENGTH_SHORT).show();
                framePhotoEditorActivity.collageView.invalidate();
                break;

            case 1:
                framePhotoEditorActivity.savingDialog.dismiss();
                framePhotoEditorActivity.collageView.invalidate();
                break;

            default:
                framePhotoEditorActivity.savingDialog.dismiss();
                framePhotoEditorActivity.collageView.invalidate();
                break;
        }
    }

    /**
     * The params passed to execute are not read, and null is returned, so onPostExecute always
     * receives null.
     */
    @Override
    public final Object doInBackground(Object[] params)
    {
        switch(mode)
        {
            case 0:
                fillSticker();
                break;

            case 1:
                fillSticker();
                break;

            default:
                fillSticker();
                break;
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object result)
    {
        switch(mode)
        {
            case 0:
                finishTask();
                break;

            case 1:
                finishTask();
                break;

            default:
                finishTask();
                break;
        }
    }

    @Override
    public final void onPreExecute()
    {

        switch(mode)
        {
            // Mode 0 creates no dialog here, so savingDialog must already hold a dialog from
            // elsewhere, because finishTask dismisses it when the task ends.
            case 0:
                break;

            case 1:
                // The dialog is made non-cancelable, so the back key cannot close it and it stays
                // up until finishTask dismisses it.
                framePhotoEditorActivity.savingDialog = new ProgressDialog(framePhotoEditorActivity, 2);
                framePhotoEditorActivity.savingDialog.setTitle("Please Wait");
                framePhotoEditorActivity.savingDialog.setMessage("Loading...");
                framePhotoEditorActivity.savingDialog.setIndeterminate(false);
                framePhotoEditorActivity.savingDialog.setCancelable(false);
                framePhotoEditorActivity.savingDialog.show();
                break;

            default:
                framePhotoEditorActivity.savingDialog = new ProgressDialog(framePhotoEditorActivity, 2);
                framePhotoEditorActivity.savingDialog.setTitle("Please Wait");
                framePhotoEditorActivity.savingDialog.setMessage("Loading Picture...");
                framePhotoEditorActivity.savingDialog.setIndeterminate(false);
                framePhotoEditorActivity.savingDialog.setCancelable(false);
                framePhotoEditorActivity.savingDialog.show();
                break;
        }

    }

    public final int mode;

    public final FrameEditorActivity2 framePhotoEditorActivity;

    public final String mImageSourcePath;
}
