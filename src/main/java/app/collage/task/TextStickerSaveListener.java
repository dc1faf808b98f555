/*
 * Click handler for CollageEditActivity that converts textInput into an image sticker. Empty text
 * shows a toast and returns early. Otherwise textInput loses focus, textBack gets a different
 * background resource from the other five buttons, and the keyboard is hidden. The view is then
 * drawn into an ARGB_8888 bitmap, which is added to stickerView before mDialog2 is dismissed.
 */
package app.collage.task;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

public final class TextStickerSaveListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public TextStickerSaveListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity activity = this.editor;
        // Only an empty string is rejected; text made only of spaces still becomes a sticker.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.textInput.setFocusableInTouchMode(false);
        activity.textInput.setFocusable(false);
        activity.textInput.clearFocus();
        activity.textDone.setBackgroundResource(2131166761);
        activity.textColorChooser.setBackgroundResource(2131166761);
        activity.textAlignment.setBackgroundResource(2131166761);
        activity.textFontPicker.setBackgroundResource(2131166761);
        activity.textStyle.setBackgroundResource(2131166761);
        activity.textBack.setBackgroundResource(2131034177);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textInput);
        Resources res = activity.getResources();
        View view = activity.textInput;
        Bitmap bitmap;
        // An unmeasured view reports height 0. It is measured with UNSPECIFIED specs and laid out
        // at the origin so that it has a size to draw at.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            // An already sized view is captured at getWidth × getHeight; createBitmap throws if
            // either is 0.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        BitmapDrawable finalBitmap = new BitmapDrawable(res, bitmap);
        activity.stickerView.addSticker(new DrawableTransformItem(finalBitmap));
        activity.mDialog2.dismiss();
    }
}
