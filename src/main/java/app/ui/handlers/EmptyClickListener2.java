/*
 * Click listener whose onClick is empty, so any click is ignored.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

    }
}
