/*
 * Ends text entry in PhotoEditorActivity: after the empty check, the field loses focus and the
 * keyboard, its drawn content becomes a bitmap through ViewCapture, that bitmap is added to
 * stickerView as a DrawableTransformItem, and colorPickerDialog is dismissed last.
 */
package app.collage.task;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoEditorActivity;

import app.ui.handlers.ViewCapture;

/**
 * Text "done" (ic_cross): turns the typed text into a sticker, then closes the text dialog.
 */
public final class CloseTextClickListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public CloseTextClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity a = this.editor;
        // Empty text only shows a toast; the dialog stays open.
        if (a.stickerTextEditor.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is dropped before the capture below, so the field takes no more input once its
        // text has become a sticker.
        a.stickerTextEditor.setFocusableInTouchMode(false);
        a.stickerTextEditor.setFocusable(false);
        a.stickerTextEditor.clearFocus();
        a.alignLeftButton.setBackgroundResource(2131166761);
        a.alignCenterButton.setBackgroundResource(2131166761);
        a.alignRightButton.setBackgroundResource(2131166761);
        a.fontButton.setBackgroundResource(2131166761);
        a.colorButton.setBackgroundResource(2131166761);
        // closeTextButton alone takes the second background; the five other buttons are reset.
        a.closeTextButton.setBackgroundResource(2131034177);
        PhotoEditorActivity.hideKeyboard(a, a.stickerTextEditor);
        // The bitmap is wrapped in a BitmapDrawable built with the activity's resources before
        // stickerView takes it.
        a.stickerView.addSticker(new DrawableTransformItem(
                new BitmapDrawable(a.getResources(), ViewCapture.capture(a.stickerTextEditor))));
        a.colorPickerDialog.dismiss();
    }
}
