/*
 * Click listener with an empty onClick, so its clicks have no effect.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener5 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
