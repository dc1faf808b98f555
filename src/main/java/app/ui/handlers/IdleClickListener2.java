/*
 * Click listener whose onClick is empty, so every click passes unhandled.
 */
package app.ui.handlers;

import android.view.View;

public final class IdleClickListener2 implements View.OnClickListener {
    @Override
    public final void onClick(View v) {

    }
}
