/*
 * Click listener with an empty onClick, so clicks have no effect.
 */
package app.collage.task;

import android.view.View;

public final class NoOpClickListener18 implements View.OnClickListener {
    @Override
    public void onClick(View view) {}
}
