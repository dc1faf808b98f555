/*
 * Click listener whose onClick is empty, so clicks do nothing.
 */
package app.ui.handlers;

import android.view.View;

public final class NoopClickListener2 implements View.OnClickListener {
    public final void onClick(View view) {
    }
}
