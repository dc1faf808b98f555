/*
 * Click listener that takes taps without any effect; onClick is empty.
 */
package app.ui.handlers;

import android.view.View;

public final class PlaceholderClickListener8 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // no-op
    }
}
