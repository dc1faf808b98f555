/*
 * A click listener whose onClick does nothing; the view is ignored.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerA implements View.OnClickListener {

    public EmptyClickListenerA() {
    }

    @Override
    public void onClick(View view) {
    }
}
