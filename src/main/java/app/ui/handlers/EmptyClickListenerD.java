/*
 * A click listener that does nothing with the clicked view.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerD implements View.OnClickListener {

    public EmptyClickListenerD() {
    }

    @Override
    public void onClick(View view) {
    }
}
