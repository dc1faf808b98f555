/*
 * Finishes text entry in FrameEditorActivity. Empty text only shows a toast. Otherwise the editor
 * is made unfocusable, its keyboard is hidden, and the view is rendered into a bitmap that becomes
 * a new text PhotoItem on collageView. After that the activity is set as the collage listener, the
 * view is redrawn and colorDialog is dismissed. colorButtonF gets its own background while the
 * five other color buttons share one.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class TextDoneClickListener implements View.OnClickListener {
    public final FrameEditorActivity editor;

    public TextDoneClickListener(FrameEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        FrameEditorActivity a = editor;
        // Only a zero-length string is rejected, so text made of spaces alone still passes.
        if (a.textEditor.getText().toString().length() == 0) {
            Toast.makeText(a, "Please Add Text", 0).show();
        } else {
            a.textEditor.setFocusableInTouchMode(false);
            a.textEditor.setFocusable(false);
            a.textEditor.clearFocus();
            a.colorButtonA.setBackgroundResource(2131166761);
            a.colorButtonB.setBackgroundResource(2131166761);
            a.colorButtonC.setBackgroundResource(2131166761);
            a.colorButtonD.setBackgroundResource(2131166761);
            a.colorButtonE.setBackgroundResource(2131166761);
            a.colorButtonF.setBackgroundResource(2131034177);

            FrameEditorActivity.hideKeyboard(a, a.textEditor);
            a.collageView.editing = false;

            View textView = a.textEditor;

            // Render the text view into a bitmap, measuring it first if it has not been laid out
            Bitmap bitmap = null;
            // A view that has not been laid out reports a measured height of 0. It is measured
            // with UNSPECIFIED specs to take its natural size and then laid out at the origin. A
            // width or height of zero would still make createBitmap throw
            // IllegalArgumentException.
            if (textView.getMeasuredHeight() <= 0) {
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                bitmap = Bitmap.createBitmap(textView.getMeasuredWidth(), textView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(0, 0, textView.getMeasuredWidth(), textView.getMeasuredHeight());
                textView.draw(canvas);
            } else {
                // This branch reuses the view's current bounds. draw paints in the view's own
                // coordinates, so the text starts at the bitmap's top-left corner wherever the
                // view sits.
                bitmap = Bitmap.createBitmap(textView.getWidth(), textView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                textView.layout(textView.getLeft(), textView.getTop(), textView.getRight(), textView.getBottom());
                textView.draw(canvas);
            }
            Resources resources = a.getResources();
            PhotoItem photoItem = new PhotoItem(bitmap, resources);
            a.collageView.addItem(photoItem);
            // The flags are set after addItem, on the same object the collage now holds, and
            // invalidate below redraws it with them.
            photoItem.selected = false;
            photoItem.isText = true;

            a.collageView.getImage().getWidth();
            a.collageView.getImage().getHeight();
            a.collageView.setListener(a);

            a.collageView.invalidate();
            a.colorDialog.dismiss();
        }
    }
}
