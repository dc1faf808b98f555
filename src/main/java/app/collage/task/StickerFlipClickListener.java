/*
 * Once the text is non-empty, the field is locked and unfocused, flipIcon is marked active, the
 * keyboard is hidden, and the text view is captured as a bitmap. That bitmap is added to
 * stickerView as a DrawableTransformItem, and only then is textDialog closed.
 */
package app.collage.task;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.EditorPageTwo;

import app.ui.handlers.ViewCapture;

/**
 * Text "done" (flipIcon is the sixth icon): turns the typed text into a sticker, then closes the
 * text dialog.
 */
public final class StickerFlipClickListener implements View.OnClickListener {
    public final EditorPageTwo editor;

    public StickerFlipClickListener(EditorPageTwo editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        EditorPageTwo a = this.editor;
        // Empty text only shows a toast; the dialog stays open.
        if (a.textInput.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus and touch focus are removed before the capture, so the field stops taking edits
        // once its image has been taken.
        a.textInput.setFocusableInTouchMode(false);
        a.textInput.setFocusable(false);
        a.textInput.clearFocus();
        // Of the six icons, only flipIcon gets the highlighted background; the other five get the
        // plain one.
        a.keyboardToggleIcon.setBackgroundResource(2131166761);
        a.showStickerPanelIcon.setBackgroundResource(2131166761);
        a.toolbarModeIcon.setBackgroundResource(2131166761);
        a.mirrorIcon.setBackgroundResource(2131166761);
        a.deleteIcon.setBackgroundResource(2131166761);
        a.flipIcon.setBackgroundResource(2131034177);
        EditorPageTwo.hideKeyboard(a, a.textInput);
        // The sticker is a snapshot of textInput at this moment, so later changes to textInput do
        // not alter it.
        a.stickerView.addSticker(new DrawableTransformItem(
                new BitmapDrawable(a.getResources(), ViewCapture.capture(a.textInput))));
        // The dialog is dismissed only after the sticker has been added.
        a.textDialog.dismiss();
    }
}
