/*
 * On click, looks up the held icon's view id in ToolIdTable.buttonIds and passes the value found
 * to the toolbar callback's setWidth; the clicked view argument is not used.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ToolSelectClickListener implements View.OnClickListener {
    public final PhotoEditCallback toolbar;
    public final ImageView icon;

    public ToolSelectClickListener(ImageView icon, PhotoEditCallback toolbar) {
        this.toolbar = toolbar;
        this.icon = icon;
    }

    @Override
    public void onClick(View v) {
        int toolId = ToolIdTable.buttonIds[this.icon.getId()];
        this.toolbar.setWidth(toolId);
    }
}
