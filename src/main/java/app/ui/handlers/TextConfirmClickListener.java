/*
 * Turns typed text into a sticker on the frame editor's collage. After an empty-text check it ends
 * editing of textPreview, renders that view into an ARGB_8888 bitmap, wraps the bitmap in a
 * PhotoItem added to collageView, and closes optionsDialog. The steps run in order on the UI
 * thread, and the empty case returns before any state changes.
 */
package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;

public final class TextConfirmClickListener implements View.OnClickListener {
    public final FrameEditorActivity2 editor;

    public TextConfirmClickListener(FrameEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {
        Canvas canvas;
        FrameEditorActivity2 photoEditorActivity = this.editor;
        // Empty text shows a short toast and returns, leaving focus, icons, keyboard and dialog
        // untouched.
        if (photoEditorActivity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(photoEditorActivity, "Please Add Text", 0).show();
            return;
        }
        // Focus is dropped before the keyboard is hidden and before the view is drawn into the
        // bitmap.
        photoEditorActivity.textPreview.setFocusableInTouchMode(false);
        photoEditorActivity.textPreview.setFocusable(false);
        photoEditorActivity.textPreview.clearFocus();
        photoEditorActivity.backgroundIcon.setBackgroundResource(2131166761);
        photoEditorActivity.flipIcon.setBackgroundResource(2131166761);
        photoEditorActivity.rotateIcon.setBackgroundResource(2131166761);
        photoEditorActivity.mirrorIcon.setBackgroundResource(2131166761);
        photoEditorActivity.alignIcon.setBackgroundResource(2131166761);
        photoEditorActivity.shadowIcon.setBackgroundResource(2131034177);
        FrameEditorActivity2.hideKeyboard(photoEditorActivity, photoEditorActivity.textPreview);
        photoEditorActivity.collageView.editing = false;
        View view = photoEditorActivity.textPreview;
        Bitmap bmp;
        // Render the text view into a bitmap, measuring it first if it has not been laid out yet
        if (view.getMeasuredHeight() <= 0) {
            // UNSPECIFIED lets the view report its natural size, which then sets both the bitmap
            // size and a layout at origin 0,0; Bitmap.createBitmap rejects a zero width or height.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bmp = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        Resources resources = photoEditorActivity.getResources();
        // The PhotoItem is built from the snapshot bitmap and the resources, then flagged as a
        // text item and left unselected after addItem.
        PhotoItem item = new PhotoItem(bmp, resources);
        photoEditorActivity.collageView.addItem(item);
        item.selected = false;
        item.textItem = true;
        photoEditorActivity.collageView.getImage().getWidth();
        photoEditorActivity.collageView.getImage().getHeight();
        // attachActivity and invalidate run after the item's flags are set, so the redraw already
        // sees them.
        photoEditorActivity.collageView.attachActivity(photoEditorActivity);
        photoEditorActivity.collageView.invalidate();
        photoEditorActivity.optionsDialog.dismiss();
    }
}
