/*
 * A click with an empty editText only shows a toast. With text, the field stops taking focus,
 * confirmButton is highlighted, the keyboard is hidden and canvasView.enabledFlag is cleared. Only
 * after that is the field drawn, and the resulting PhotoItem is added, refreshed and redrawn.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

/**
 * Converts the typed text into a bitmap and adds it to canvasView as a new active item, then
 * closes textDialog.
 */
public final class TextConfirmClickListenerB implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public TextConfirmClickListenerB(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity activity = editor;
        Bitmap bitmap;
        // Any non-empty text passes, including text that is only whitespace; an empty field leaves
        // every view and flag untouched.
        if (activity.editText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Editing stops and the keyboard is hidden before capture. confirmButton alone gets the
            // second background.
            activity.editText.setFocusableInTouchMode(false);
            activity.editText.setFocusable(false);
            activity.editText.clearFocus();
            activity.hideKeyboardButton.setBackgroundResource(2131166761);
            activity.showLayoutButton.setBackgroundResource(2131166761);
            activity.panelTabButton.setBackgroundResource(2131166761);
            activity.showListButton.setBackgroundResource(2131166761);
            activity.alignToggleButton.setBackgroundResource(2131166761);
            activity.confirmButton.setBackgroundResource(2131034177);
            CollageEditorActivity.hideKeyboard(activity, activity.editText);
            activity.canvasView.enabledFlag = false;
            View view = activity.editText;

            // Height 0 means the field was never measured, so it is measured with unspecified
            // specs to its natural size and laid out at the origin, since createBitmap throws on a
            // zero dimension.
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
                // Otherwise the current width and height are used, and the view is laid out at its
                // existing left, top, right and bottom.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(c);
            }

            Resources resources = activity.getResources();
            PhotoItem photoView = new PhotoItem(bitmap, resources);
            activity.canvasView.addPhotoItem(photoView);
            // These flags are set after addPhotoItem on the same object, so the following
            // refreshItems and invalidate calls see the item active and without a border.
            photoView.showBorder = false;
            photoView.active = true;
            activity.canvasView.getImage().getWidth();
            activity.canvasView.getImage().getHeight();
            activity.canvasView.refreshItems(activity);
            activity.canvasView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
