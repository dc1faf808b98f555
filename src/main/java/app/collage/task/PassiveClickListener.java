/*
 * Click listener whose onClick does nothing, whatever view was clicked.
 */
package app.collage.task;

import android.view.View;

public final class PassiveClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
