/*
 * On a click, looks up ImageIdTables.viewIds at the icon's view id and passes that value to
 * selector.setWidth.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.ImageView;

public final class ItemClickListener2 implements View.OnClickListener {
    public final PhotoEditCallback selector;
    public final ImageView icon;

    public ItemClickListener2(ImageView imageView, PhotoEditCallback photoEdit) {
        this.selector = photoEdit;
        this.icon = imageView;
    }

    @Override
    public final void onClick(View view) {
        // The index is the icon's id, not the clicked view's, and it must lie within viewIds.
        selector.setWidth(ImageIdTables.viewIds[icon.getId()]);
    }
}
