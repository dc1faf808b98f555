package app.ui.handlers;

import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Text "done": turns the typed text into a user-added item on the collage, then closes the text
 * dialog.
 */
public final class TextTypeToggleListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextTypeToggleListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 a = this.editor;
        // Empty text only shows a toast; the dialog stays open.
        if (a.textInputView.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        a.textInputView.setFocusableInTouchMode(false);
        a.textInputView.setFocusable(false);
        a.textInputView.clearFocus();
        a.keyboardIcon.setBackgroundResource(2131166761);
        a.tabIcon.setBackgroundResource(2131166761);
        a.framesIcon.setBackgroundResource(2131166761);
        a.gravityIcon2.setBackgroundResource(2131166761);
        a.gravityIcon.setBackgroundResource(2131166761);
        a.applyIcon.setBackgroundResource(2131034177);
        CollageEditorActivity2.hideKeyboard(a, a.textInputView);
        a.collageView.touchEnabled = false;
        // Added the same way setAlpha adds a sticker, so it survives frame changes.
        PhotoItem item = new PhotoItem(ViewCapture.capture(a.textInputView), a.getResources());
        a.collageView.addItem(item);
        item.posIndex = false;
        item.userAdded = true;
        a.collageView.notifyItemAdded(a);
        a.collageView.invalidate();
        a.textDialog.dismiss();
    }
}
