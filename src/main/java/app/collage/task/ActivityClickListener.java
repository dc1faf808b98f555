/*
 * Calls updateIds on the given PhotoEditActivity's effectAdapter with ColorPalette.defaultColor on
 * every click; the activity is fixed when the listener is built.
 */
package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoEditActivity;

import app.ui.handlers.ColorPalette;

public final class ActivityClickListener implements View.OnClickListener {
    public final PhotoEditActivity activity;

    public ActivityClickListener(PhotoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.effectAdapter.updateIds(ColorPalette.defaultColor);
    }
}
