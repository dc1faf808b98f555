/*
 * Click listener whose onClick ignores every click and changes no state.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Intentionally empty
    }
}
