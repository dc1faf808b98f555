/*
 * Click handler whose onClick body is empty and ignores the view.
 */
package app.ui.handlers;

import android.view.View;

public final class NoOpClickListener25 implements View.OnClickListener {
    @Override
    public void onClick(View v) {}
}
