/*
 * Click listener with an empty onClick; every tap on its view is ignored.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
