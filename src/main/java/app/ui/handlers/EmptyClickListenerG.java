/*
 * A click listener whose onClick leaves everything as it is.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerG implements View.OnClickListener {

    public EmptyClickListenerG() {
    }

    @Override
    public void onClick(View view) {
    }
}
