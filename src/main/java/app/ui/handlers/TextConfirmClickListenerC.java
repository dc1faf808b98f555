package app.ui.handlers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Captures the typed text as a bitmap and adds it to collageView as a new active item, then closes
 * stickerDialog.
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
        // An empty preview only triggers a toast. Nothing else changes and the dialog remains
        // visible.
        if (activity.textPreview.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is cleared and the keyboard hidden before the view is drawn. imageViewL alone
            // gets the second background.
            activity.textPreview.setFocusableInTouchMode(false);
            activity.textPreview.setFocusable(false);
            activity.textPreview.clearFocus();
            activity.imageViewG.setBackgroundResource(2131166761);
            activity.imageViewH.setBackgroundResource(2131166761);
            activity.imageViewI.setBackgroundResource(2131166761);
            activity.imageViewJ.setBackgroundResource(2131166761);
            activity.imageViewK.setBackgroundResource(2131166761);
            activity.imageViewL.setBackgroundResource(2131034177);
            PhotoEditorActivity2.hideKeyboard(activity, activity.textPreview);
            activity.collageView.enabledFlag = false;
            View view = activity.textPreview;

            // A never-measured view has height 0, so it is measured and placed at the origin
            // first. A measured view keeps its bounds. createBitmap throws on zero dimensions.
            if (view.getMeasuredHeight() <= 0) {
                view.measure(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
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
            // Set after addPhotoItem and before the refresh and redraw that paint the item.
            photoView.showBorder = false;
            photoView.active = true;
            activity.collageView.getImage().getWidth();
            activity.collageView.getImage().getHeight();
            activity.collageView.refreshItems(activity);
            activity.collageView.invalidate();
            activity.stickerDialog.dismiss();
        }
    }
}
