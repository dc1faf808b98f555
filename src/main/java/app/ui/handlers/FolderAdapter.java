/*
 * Shows the owner picker's album list as rows built in code: a square cover loaded from its file
 * path, with the album title beside it. The row count and contents are read straight from
 * owner.items, so the rows follow whatever that list holds when the adapter is drawn.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/** Album rows of a FolderImagePicker (cover, name); the selected album is highlighted. */
public final class FolderAdapter extends BaseAdapter {
    public final FolderImagePicker owner;

    public FolderAdapter(FolderImagePicker owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the picker can attach the adapter before any albums are
        // loaded.
        return owner.items == null ? 0 : owner.items.size();
    }

    @Override
    public Object getItem(int position) {
        return owner.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Context context = parent.getContext();
        // 64 dp converted to pixels; e.g. density 2.0 gives a 128 px square cover and row height.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(context);
        // A quarter of the cover size separates the title from the cover, e.g. 32 px at density
        // 2.0.
        name.setPadding(size / 4, 0, 0, 0);
        // Zero width with weight 1 lets the title take all the width left after the cover.
        row.addView(name, new LinearLayout.LayoutParams(0, size, 1));
        ImageInfo item = (ImageInfo) getItem(position);
        name.setText(item.title);
        name.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(item.selected ? Color.LTGRAY : Color.TRANSPARENT);
        owner.loader.displayImage("file://" + item.path, new ImageViewAware(cover), owner.loaderConfig, null);
        return row;
    }
}
