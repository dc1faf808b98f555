/*
 * Click listener whose onClick body is empty; a click does nothing.
 */
package app.collage.task;

import android.view.View;

public final class NoOpClickListener13 implements View.OnClickListener {
    @Override
    public void onClick(View view) {}
}
