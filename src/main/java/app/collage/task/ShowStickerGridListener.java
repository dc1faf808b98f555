/*
 * Click handler that switches CollageEditActivity to the imageSelectView panel, together with
 * imageLinear. It binds imageSelectView to a new FrameAdapter over StyleCatalog.colors in mode 1.
 * textFontPicker gets a different background resource from the other five text toolbar buttons.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

import app.ui.handlers.FrameAdapter;
import app.ui.handlers.StyleCatalog;

public final class ShowStickerGridListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public ShowStickerGridListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows imageSelectView and imageLinear in CollageEditActivity, hides fontSelectView and
        // colorSelectView, and hides the keyboard.
        CollageEditActivity activity = this.editor;
        activity.textDone.setBackgroundResource(2131166761);
        activity.textColorChooser.setBackgroundResource(2131166761);
        activity.textAlignment.setBackgroundResource(2131166761);
        activity.textFontPicker.setBackgroundResource(2131034177);
        activity.textStyle.setBackgroundResource(2131166761);
        activity.textBack.setBackgroundResource(2131166761);
        CollageEditActivity.hideSoftKeyboard(activity, activity.textInput);
        activity.fontSelectView.setVisibility(8);
        activity.colorSelectView.setVisibility(8);
        activity.imageSelectView.setVisibility(0);
        // Only this panel shows imageLinear; ShowFontGridListener and ShowSecondGridListener both
        // hide it.
        activity.imageLinear.setVisibility(0);
        // The adapter is built fresh on each click, so any adapter state from an earlier open is
        // dropped.
        FrameAdapter stickerAdapter = new FrameAdapter(activity, StyleCatalog.colors, activity, 1);
        activity.getClass();
        activity.imageSelectView.setAdapter(stickerAdapter);
    }
}
