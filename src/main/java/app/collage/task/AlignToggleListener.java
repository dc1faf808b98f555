/*
 * Click handler for CollageEditActivity that moves textInput's alignment through the three
 * zoomlevel states and swaps textStyle's icon to match. Before that it resets six text toolbar
 * backgrounds, with textStyle getting a different resource from the other five.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageEditActivity;

/**
 * Each click moves the alignment of textInput one step through zoomlevel. State 1 is centred, 2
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
        activity.textDone.setBackgroundResource(2131166761);
        activity.textColorChooser.setBackgroundResource(2131166761);
        activity.textAlignment.setBackgroundResource(2131166761);
        activity.textFontPicker.setBackgroundResource(2131166761);
        activity.textStyle.setBackgroundResource(2131034177);
        activity.textBack.setBackgroundResource(2131166761);
        // Each click advances the state from 1 to 2 to 3 and back to 1. A zoomlevel outside 1–3 is
        // never changed here, so the gravity and the icon stay as they were, though the
        // backgrounds above are still reset.
        int zoomLevel = activity.zoomlevel;
        if (zoomLevel == 1) {
            activity.zoomlevel = 2;
            activity.textInput.setGravity(3);
            activity.textStyle.setImageResource(2131166768);
        } else if (zoomLevel == 2) {
            activity.zoomlevel = 3;
            activity.textInput.setGravity(5);
            activity.textStyle.setImageResource(2131166769);
        } else if (zoomLevel == 3) {
            activity.zoomlevel = 1;
            activity.textInput.setGravity(17);
            activity.textStyle.setImageResource(2131166767);
        }
    }
}
