/*
 * A click listener with an empty onClick, so clicks do nothing.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerE implements View.OnClickListener {

    public EmptyClickListenerE() {
    }

    @Override
    public void onClick(View view) {
    }
}
