/*
 * A click listener that ignores every click and its view.
 */
package app.ui.handlers;

import android.view.View;

public final class EmptyClickListenerF implements View.OnClickListener {

    public EmptyClickListenerF() {
    }

    @Override
    public void onClick(View view) {
    }
}
