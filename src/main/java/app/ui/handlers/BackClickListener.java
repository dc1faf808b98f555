package app.ui.handlers;

import android.app.Activity;
import android.view.View;

/**
 * Back button of a screen: acts as the system back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
