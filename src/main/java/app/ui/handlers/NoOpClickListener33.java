/*
 * Empty click handler: setting it on a view makes clicks do nothing.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener33 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
