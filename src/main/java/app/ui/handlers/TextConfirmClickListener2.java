/*
 * Turns the text typed in the photo editor's textEdit into an image item on collageView. Empty
 * text only shows a toast. Otherwise editing is switched off and the view is drawn into a new
 * ARGB_8888 bitmap at its measured or laid-out size. That bitmap is wrapped in a PhotoItem, added
 * to collageView and marked active without a border, and the view is refreshed and redrawn before
 * textDialog closes.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;

public final class TextConfirmClickListener2 implements View.OnClickListener {
    public final PhotoEditActivity editor;

    public TextConfirmClickListener2(PhotoEditActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditActivity activity = editor;
        Bitmap bitmap;
        // Only a length of zero is rejected, so text made of spaces still becomes an item.
        if (activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing is switched off and the keyboard hidden before capture. confirmButton alone gets
            // the second background; the other five are reset.
            activity.textEdit.setFocusableInTouchMode(false);
            activity.textEdit.setFocusable(false);
            activity.textEdit.clearFocus();
            activity.keyboardButton.setBackgroundResource(2131166761);
            activity.tabGridButton.setBackgroundResource(2131166761);
            activity.textTabButton.setBackgroundResource(2131166761);
            activity.adapterButton.setBackgroundResource(2131166761);
            activity.gravityButton.setBackgroundResource(2131166761);
            activity.confirmButton.setBackgroundResource(2131034177);
            PhotoEditActivity.hideKeyboard(activity, activity.textEdit);
            // collageView.enabledFlag is cleared before the new item is added and stays false
            // after this click.
            activity.collageView.enabledFlag = false;
            View view = activity.textEdit;

            // An unmeasured field is measured with unspecified specs, which gives its natural
            // size, and laid out at the origin; a laid-out field is drawn at its current size and
            // keeps its bounds.
            if (view.getMeasuredHeight() <= 0) {
                view.measure(
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(c);
                bitmap = b;
            } else {
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
            }

            Resources resources = activity.getResources();
            PhotoItem photoView = new PhotoItem(bitmap, resources);
            activity.collageView.addPhotoItem(photoView);
            // The flags are set on the same object that was just added, so the refreshItems and
            // invalidate calls that follow see them.
            photoView.showBorder = false;
            photoView.active = true;
            activity.collageView.getImage().getWidth();
            activity.collageView.getImage().getHeight();
            activity.collageView.refreshItems(activity);
            activity.collageView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
