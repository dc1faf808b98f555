/*
 * Implements View.OnClickListener with an empty body, so clicks have no effect.
 */
package app.ui.handlers;

import android.view.View;

public final class IdleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
