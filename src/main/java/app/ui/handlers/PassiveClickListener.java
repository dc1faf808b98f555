/*
 * A View.OnClickListener that takes no action when its view is clicked.
 */
package app.ui.handlers;

import android.view.View;

public final class PassiveClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
