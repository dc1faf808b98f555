/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener34 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
