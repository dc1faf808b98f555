/*
 * Does nothing on click; onClick has an empty body.
 */
package app.ui.handlers;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
