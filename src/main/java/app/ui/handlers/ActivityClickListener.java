package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

/**
 * Text "done": turns the typed text into a sticker item on the canvas, then closes the text dialog.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public ActivityClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity a = this.editor;
        // Empty text only shows a toast; the dialog stays open.
        if (a.textPreviewView.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        a.textPreviewView.setFocusableInTouchMode(false);
        a.textPreviewView.setFocusable(false);
        a.textPreviewView.clearFocus();
        a.colorPreviewA.setBackgroundResource(2131166761);
        a.colorPreviewB.setBackgroundResource(2131166761);
        a.colorPreviewC.setBackgroundResource(2131166761);
        a.colorPreviewD.setBackgroundResource(2131166761);
        a.colorPreviewE.setBackgroundResource(2131166761);
        a.colorPreviewF.setBackgroundResource(2131034177);
        PhotoEditorActivity.hideKeyboard(a, a.textPreviewView);
        a.canvasView.drawingEnabled = false;
        // Added the same way a picked sticker is.
        PhotoItem photoItem = new PhotoItem(ViewCapture.capture(a.textPreviewView), a.getResources());
        a.canvasView.addItem(photoItem);
        photoItem.clipped = false;
        photoItem.isSticker = true;
        a.canvasView.updateItems(a);
        a.canvasView.invalidate();
        a.stickerDialog.dismiss();
    }
}
