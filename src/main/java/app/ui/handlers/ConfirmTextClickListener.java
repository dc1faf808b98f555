/*
 * Confirms the text typed in the collage editor's text dialog. Empty input is rejected; otherwise
 * the field is locked, the keyboard is hidden, draw mode ends, and textInputView is rendered into
 * a bitmap. That bitmap is added to collageView as a text sticker, and the dialog closes last,
 * after the sticker has been handed over.
 */
package app.ui.handlers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;

public final class ConfirmTextClickListener implements View.OnClickListener
{
    public ConfirmTextClickListener(CollageEditorActivity3 textEditorActivity)
    {
        this.activity = textEditorActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        // Empty text shows a short toast and returns, so no bitmap or sticker is made and the
        // dialog stays open for more input.
        if (this.activity.textInputView.getText().toString().length() == 0)
        {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Making the field unfocusable and clearing its focus stops further typing into it once
        // the text is confirmed.
        this.activity.textInputView.setFocusableInTouchMode(false);
        this.activity.textInputView.setFocusable(false);
        this.activity.textInputView.clearFocus();
        this.activity.panelToggle.setBackgroundResource(2131166761);
        this.activity.colorButton.setBackgroundResource(2131166761);
        this.activity.shapeButton.setBackgroundResource(2131166761);
        this.activity.styleButton.setBackgroundResource(2131166761);
        this.activity.gravityButton.setBackgroundResource(2131166761);
        // confirmButton is marked active; the others get the shared background.
        this.activity.confirmButton.setBackgroundResource(2131034177);
        CollageEditorActivity3.hideKeyboard(this.activity, this.activity.textInputView);
        this.activity.collageView.drawMode = false;
        // Render the text view into a bitmap for the sticker
        paramView = this.activity.textInputView;
        Bitmap localBitmap;
        // A view with measured height 0 or less has not been measured yet. It is measured with
        // UNSPECIFIED specs so it takes its natural content size, then laid out at the origin and
        // drawn. Otherwise the bitmap uses the view's current width and height.
        if (paramView.getMeasuredHeight() <= 0)
        {
            paramView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            localBitmap = Bitmap.createBitmap(paramView.getMeasuredWidth(), paramView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas localCanvas1 = new Canvas(localBitmap);
            paramView.layout(0, 0, paramView.getMeasuredWidth(), paramView.getMeasuredHeight());
            paramView.draw(localCanvas1);
        } else {
        localBitmap = Bitmap.createBitmap(paramView.getWidth(), paramView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas localCanvas2 = new Canvas(localBitmap);
        paramView.layout(paramView.getLeft(), paramView.getTop(), paramView.getRight(), paramView.getBottom());
        paramView.draw(localCanvas2);
        }
        // The sticker is passed to addSticker before its flags are changed, so the collage holds
        // the same object whose isPhoto is then cleared and isText set. onStickerAdded and
        // invalidate then update and redraw the collage.
        PhotoItem stickerCurrent2 = new PhotoItem(localBitmap, this.activity.getResources());
        this.activity.collageView.addSticker(stickerCurrent2);
        stickerCurrent2.isPhoto = false;
        stickerCurrent2.isText = true;
        this.activity.collageView.getImage().getWidth();
        this.activity.collageView.getImage().getHeight();
        this.activity.collageView.onStickerAdded(this.activity);
        this.activity.collageView.invalidate();
        this.activity.textDialog.dismiss();
    }

    public final CollageEditorActivity3 activity;
}
