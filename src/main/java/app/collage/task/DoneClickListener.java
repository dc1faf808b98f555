/*
 * Shared text "done" handler: the constructor used decides which editor field is set, and onClick
 * branches on photoEditor being non-null. Both branches keep one order: empty check, reset of six
 * button backgrounds with doneButton marked, keyboard hidden, text captured as a sticker, dialog
 * dismissed. isEmpty and addSticker take a plain Activity and TextView, so each branch passes its
 * own fields.
 */
package app.collage.task;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;
import com.bramerel.collage.maker.phototool.StickerEditActivity;
import com.bramerel.collage.maker.phototool.StickerView;

import app.ui.handlers.ViewCapture;

/**
 * Text "done" of PhotoEditActivity and StickerEditActivity: turns the typed text into a sticker,
 * then closes the text dialog. Only one of the two editors is set.
 */
public final class DoneClickListener implements View.OnClickListener {
    /**
     * Exactly one of these two is non-null; each constructor sets its editor and nulls the other.
     */
    public final PhotoEditActivity photoEditor;
    public final StickerEditActivity stickerEditor;

    public DoneClickListener(PhotoEditActivity editor) {
        this.photoEditor = editor;
        this.stickerEditor = null;
    }

    public DoneClickListener(StickerEditActivity editor) {
        this.photoEditor = null;
        this.stickerEditor = editor;
    }

    @Override
    public void onClick(View v) {
        // A listener built with a StickerEditActivity has a null photoEditor and always takes the
        // else branch.
        if (this.photoEditor != null) {
            PhotoEditActivity a = this.photoEditor;
            // On empty text onClick returns with the dialog still open and the button backgrounds
            // untouched.
            if (isEmpty(a, a.textInput)) {
                return;
            }
            a.boldButton.setBackgroundResource(2131166761);
            a.italicButton.setBackgroundResource(2131166761);
            a.underlineButton.setBackgroundResource(2131166761);
            a.keyboardButton.setBackgroundResource(2131166761);
            a.textEffectButton.setBackgroundResource(2131166761);
            a.doneButton.setBackgroundResource(2131034177);
            PhotoEditActivity.hideKeyboard(a, a.textInput);
            // The sticker is added before the dialog is dismissed, while the field still holds the
            // typed text.
            addSticker(a, a.textInput, a.stickerView);
            a.textDialog.dismiss();
        } else {
            StickerEditActivity a = this.stickerEditor;
            // Same steps as above, with StickerEditActivity's own button set, textEditor and
            // textEditDialog.
            if (isEmpty(a, a.textEditor)) {
                return;
            }
            a.alignButton.setBackgroundResource(2131166761);
            a.textButton.setBackgroundResource(2131166761);
            a.styleButton.setBackgroundResource(2131166761);
            a.shadowButton.setBackgroundResource(2131166761);
            a.spacingButton.setBackgroundResource(2131166761);
            a.doneButton.setBackgroundResource(2131034177);
            StickerEditActivity.hideKeyboard(a, a.textEditor);
            addSticker(a, a.textEditor, a.stickerView);
            a.textEditDialog.dismiss();
        }
    }

    /** Empty text only shows a toast; otherwise the field stops taking focus. */
    private static boolean isEmpty(Activity a, TextView text) {
        // Example: "" has length 0, so the toast shows and true is returned; a single space has
        // length 1 and passes.
        if (text.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", Toast.LENGTH_SHORT).show();
            return true;
        }
        // For non-empty text the field stops taking focus, before the caller captures it.
        text.setFocusableInTouchMode(false);
        text.setFocusable(false);
        text.clearFocus();
        return false;
    }

    /**
     * ViewCapture.capture turns the text view into a bitmap, which is wrapped in a BitmapDrawable
     * and handed to stickerView inside a DrawableTransformItem.
     */
    private static void addSticker(Activity a, TextView text, StickerView stickerView) {
        stickerView.addSticker(new DrawableTransformItem(
                new BitmapDrawable(a.getResources(), ViewCapture.capture(text))));
    }
}
