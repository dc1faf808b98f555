package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Each click moves the alignment of textEditor one step through zoomLevel. State 1 is centred, 2
 * is left and 3 is right.
 */
public final class AlignToggleListener implements View.OnClickListener {
    public final CollageEditActivity editor;

    public AlignToggleListener(CollageEditActivity activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        CollageEditActivity activity = this.editor;
        activity.textDoneButton.setBackgroundResource(2131166761);
        activity.textColorButton.setBackgroundResource(2131166761);
        activity.textAlignButton.setBackgroundResource(2131166761);
        activity.textStyleButton.setBackgroundResource(2131166761);
        activity.textFontButton.setBackgroundResource(2131034177);
        activity.textBackButton.setBackgroundResource(2131166761);
        int zoomLevel = activity.zoomLevel;
        // Gravity 3 is LEFT, 5 is RIGHT and 17 is CENTER. Any zoomLevel outside 1–3 leaves the
        // alignment unchanged, so it must start in that range.
        if (zoomLevel == 1) {
            activity.zoomLevel = 2;
            activity.textEditor.setGravity(3);
            activity.textFontButton.setImageResource(2131166768);
        } else if (zoomLevel == 2) {
            activity.zoomLevel = 3;
            activity.textEditor.setGravity(5);
            activity.textFontButton.setImageResource(2131166769);
        } else if (zoomLevel == 3) {
            activity.zoomLevel = 1;
            activity.textEditor.setGravity(17);
            activity.textFontButton.setImageResource(2131166767);
        }
    }
}
