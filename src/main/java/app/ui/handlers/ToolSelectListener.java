/*
 * Click handler that looks up the image view's id in ToolIndexTable.toolIndexMap and passes the
 * result to setWidth on the callback.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ToolSelectListener implements View.OnClickListener {
    public final PhotoEditCallback toolSelector;
    public final ImageView imageView;
    public ToolSelectListener(ImageView imageView, PhotoEditCallback toolSelector) {
        this.toolSelector = toolSelector;
        this.imageView = imageView;
    }
    @Override
    public void onClick(View v) {
        int id = imageView.getId();
        // The view id is used directly as an array index, so the table must be set and large
        // enough to cover that id.
        int toolId = ToolIndexTable.toolIndexMap[id];
        toolSelector.setWidth(toolId);
    }
}
