/*
 * Empty click handler: a view using it reacts to no clicks.
 */
package app.collage.task;

import android.view.View;

public final class IdleClickListenerTwo implements View.OnClickListener {

    public IdleClickListenerTwo() {
    }

    @Override
    public void onClick(View view) {}
}
