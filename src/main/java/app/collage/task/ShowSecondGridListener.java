/*
 * Click handler that switches CollageEditActivity to the fontSelectView panel and binds that panel
 * to an adapter over the activity's own fontArray rather than a StyleCatalog list.
 * textColorChooser gets a different background resource from the other five text toolbar buttons.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.FrameAdapter;

/**
 * Shows fontSelectView in CollageEditActivity and hides colorSelectView, imageSelectView, imageLinear and
 * the keyboard.
 */
public final class ShowSecondGridListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ShowSecondGridListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity activity = this.editor;
        activity.textDone.setBackgroundResource(2131166761);
        activity.textColorChooser.setBackgroundResource(2131034177);
        activity.textAlignment.setBackgroundResource(2131166761);
        activity.textFontPicker.setBackgroundResource(2131166761);
        activity.textStyle.setBackgroundResource(2131166761);
        activity.textBack.setBackgroundResource(2131166761);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textInput);
        // After this click exactly one of fontSelectView, colorSelectView and imageSelectView is
        // visible. This follows the same pattern as ShowFontGridListener and
        // ShowStickerGridListener.
        activity.fontSelectView.setVisibility(0);
        activity.colorSelectView.setVisibility(8);
        activity.imageSelectView.setVisibility(8);
        activity.imageLinear.setVisibility(8);
        // A new adapter over fontArray with mode 2 is built on every click.
        FrameAdapter styleAdapter = new FrameAdapter(activity, activity.fontArray, activity, 2);
        activity.getClass();
        activity.fontSelectView.setAdapter(styleAdapter);
    }
}
