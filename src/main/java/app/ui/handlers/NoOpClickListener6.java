/*
 * Ignores clicks: onClick has an empty body and no fields.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener6 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
