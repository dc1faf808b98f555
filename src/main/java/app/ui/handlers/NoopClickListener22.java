/*
 * Click listener that ignores every tap; its onClick body is empty.
 */
package app.ui.handlers;

import android.view.View;

public final class NoopClickListener22 implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
    }

    public NoopClickListener22()
    {
    }
}
