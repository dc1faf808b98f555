/*
 * Handles the text dialog's confirm button in PhotoEditorActivity2. An empty dialogTextView only
 * shows a toast. Otherwise the field loses focus, confirmTextButton becomes the highlighted
 * button, the keyboard is hidden and editorView.enabledFlag is cleared. Then the field is drawn
 * into an ARGB_8888 bitmap, wrapped in a PhotoItem and added to editorView.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Captures the typed text as a bitmap and adds it to editorView as a new active item, then closes
 * textDialog.
 */
public final class TextConfirmClickListenerC implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;

    public TextConfirmClickListenerC(PhotoEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity2 activity = editor;
        Bitmap bitmap;
        // Length zero is the only rejected case; a single space is accepted and captured.
        if (activity.dialogTextView.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is cleared and the keyboard hidden before the view is drawn. confirmTextButton alone
            // gets the second background.
            activity.dialogTextView.setFocusableInTouchMode(false);
            activity.dialogTextView.setFocusable(false);
            activity.dialogTextView.clearFocus();
            activity.keyboardButton.setBackgroundResource(2131166761);
            activity.alignTabButton.setBackgroundResource(2131166761);
            activity.secondTabButton.setBackgroundResource(2131166761);
            activity.gridButton.setBackgroundResource(2131166761);
            activity.alignButton.setBackgroundResource(2131166761);
            activity.confirmTextButton.setBackgroundResource(2131034177);
            PhotoEditorActivity2.hideKeyboard(activity, activity.dialogTextView);
            activity.editorView.enabledFlag = false;
            View view = activity.dialogTextView;

            // An unmeasured view reports height 0, which createBitmap rejects, so it is first
            // measured with unspecified specs and laid out at 0,0; a natural size of 300 by 80
            // gives a 300 by 80 bitmap.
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
                // For a view already laid out, the bitmap matches its current size and the layout
                // call reuses its present bounds.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
            }

            Resources resources = activity.getResources();
            PhotoItem photoView = new PhotoItem(bitmap, resources);
            activity.editorView.addPhotoItem(photoView);
            // Set after the item is added to the view; since refreshItems and invalidate come
            // next, the first redraw shows it active and without a border.
            photoView.showBorder = false;
            photoView.active = true;
            activity.editorView.getImage().getWidth();
            activity.editorView.getImage().getHeight();
            activity.editorView.refreshItems(activity);
            activity.editorView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
