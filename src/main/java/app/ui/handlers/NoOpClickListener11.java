/*
 * Click listener with an empty onClick: clicks are accepted and dropped.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener11 implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}
