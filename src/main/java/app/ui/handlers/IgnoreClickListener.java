/*
 * Click listener with an empty onClick, so clicks on its view have no effect.
 */
package app.ui.handlers;

import android.view.View;

public final class IgnoreClickListener implements View.OnClickListener {

    public void onClick(View view) {
    }
}
