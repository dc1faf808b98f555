/*
 * Click listener whose onClick does nothing, so assigned views ignore taps.
 */
package app.ui.handlers;

import android.view.View;

public final class BlankClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
