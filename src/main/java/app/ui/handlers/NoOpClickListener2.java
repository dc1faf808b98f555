/*
 * A click listener whose onClick does nothing with the view.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener2 implements View.OnClickListener {

    public NoOpClickListener2() {
    }

    @Override
    public void onClick(View view) {
    }
}
