/*
 * Mutable holder that groups one tool item's icon, container layout and label views, with no
 * behavior.
 */
package app.ui.handlers;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// Simple holder for tool items
public final class ToolViewHolder {
    public ImageView icon;
    public LinearLayout container;
    public TextView label;
}
