/*
 * A click listener that ignores the view and does nothing.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerB implements View.OnClickListener {

    public EmptyClickListenerB() {
    }

    @Override
    public void onClick(View view) {
    }
}
