/*
 * Gives the bound view a click callback with an empty body, so the click changes nothing.
 */
package app.collage.task;

import android.view.View;

public final class IgnoredClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Empty Click Listener
    }
}
