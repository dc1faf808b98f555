/*
 * Click handler that performs no work when a click arrives.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener53 implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
