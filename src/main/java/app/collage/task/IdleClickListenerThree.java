/*
 * Implements onClick with an empty body; clicks on its view do nothing.
 */
package app.collage.task;

import android.view.View;

public final class IdleClickListenerThree implements View.OnClickListener {

    public IdleClickListenerThree() {
    }

    @Override
    public void onClick(View view) {}
}
