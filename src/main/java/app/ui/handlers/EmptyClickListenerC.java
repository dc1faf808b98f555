/*
 * onClick has an empty body, so clicks have no effect.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerC implements View.OnClickListener {

    public EmptyClickListenerC() {
    }

    @Override
    public void onClick(View view) {
    }
}
