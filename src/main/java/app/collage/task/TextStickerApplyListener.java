/*
 * Click handler for CollageMakerActivity that turns the typed text into a sticker. With empty text
 * it only shows a toast. Otherwise it makes textInput unfocusable, resets the toolbar backgrounds
 * and hides the keyboard. It then renders textInput into a new ARGB_8888 bitmap, adds that bitmap
 * as a sticker on frameStickerImage and dismisses editDialog.
 */
package app.collage.task;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

public final class TextStickerApplyListener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public TextStickerApplyListener(CollageMakerActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageMakerActivity activity = this.editor;
        // Whitespace counts as text, so a single space passes this check.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.fontButton.setBackgroundResource(2131166761);
            activity.colorButton.setBackgroundResource(2131166761);
            activity.alignButton.setBackgroundResource(2131166761);
            activity.textColorButton.setBackgroundResource(2131166761);
            activity.styleButton.setBackgroundResource(2131166761);
            activity.keyboardButton.setBackgroundResource(2131034177);
            CollageMakerActivity.hideKeyboard(activity, activity.textInput);
            Resources res = activity.getResources();
            View view = activity.textInput;
            Bitmap bitmap;
            // A view that has not been measured reports height 0. It is then measured with
            // UNSPECIFIED specs so that it takes the natural size of its content.
            if (view.getMeasuredHeight() <= 0) {
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                // Laying the view out at (0,0) gives it bounds, so draw fills the whole bitmap.
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(canvas);
            } else {
                // createBitmap throws if getWidth or getHeight is 0, so this branch needs a view
                // that has already been laid out.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                view.draw(canvas);
            }
            BitmapDrawable finalBitmap = new BitmapDrawable(res, bitmap);
            // The sticker holds a snapshot, so later edits to textInput do not change it.
            activity.frameStickerImage.addSticker(new DrawableTransformItem(finalBitmap));
            activity.editDialog.dismiss();
        }
    }
}
