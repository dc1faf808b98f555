/*
 * Ignores clicks, since onClick has an empty body and the class holds no state.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener4 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
