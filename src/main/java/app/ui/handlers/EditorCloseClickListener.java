package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

/**
 * Text "done": turns the typed text into a fixed item on the collage, then closes the edit dialog.
 */
public final class EditorCloseClickListener implements View.OnClickListener {
    public final PhotoCollageActivity editor;

    public EditorCloseClickListener(PhotoCollageActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoCollageActivity a = this.editor;
        // Empty text only shows a toast; the dialog stays open.
        if (a.fontPreview.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        a.fontPreview.setFocusableInTouchMode(false);
        a.fontPreview.setFocusable(false);
        a.fontPreview.clearFocus();
        a.toolbarIcon1.setBackgroundResource(2131166761);
        a.toolbarIcon2.setBackgroundResource(2131166761);
        a.toolbarIcon3.setBackgroundResource(2131166761);
        a.toolbarIcon4.setBackgroundResource(2131166761);
        a.toolbarIcon5.setBackgroundResource(2131166761);
        a.toolbarIcon6.setBackgroundResource(2131034177);
        PhotoCollageActivity.hideKeyboard(a, a.fontPreview);
        a.collageView.interactive = false;
        // Added the same way setAlpha adds a sticker.
        PhotoItem photoItem = new PhotoItem(ViewCapture.capture(a.fontPreview), a.getResources());
        a.collageView.addItem(photoItem);
        photoItem.movable = false;
        photoItem.placed = true;
        a.collageView.attachTo(a);
        a.collageView.invalidate();
        a.editDialog.dismiss();
    }
}
