/*
 * Feeds a grid with one image per drawable resource id in ids, loading each through Universal
 * Image Loader. The constructor builds one set of display options that every cell shares.
 * updateIds swaps the whole id array and tells the grid to redraw. getView builds a cell for a
 * position, tags its ImageView with that id and attaches a ThumbnailClickListener2 that holds this
 * adapter and the view.
 */
package app.ui.handlers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public final class ColorGridAdapter extends BaseAdapter {
    public final Context context;
    public final PhotoEditCallback callback;
    public final ImageLoader loader;
    public final DisplayImageOptions options;
    /**
     * Replaced only by updateIds; its length is the cell count, so an empty array gives an empty
     * grid.
     */
    public int[] ids;

    public ColorGridAdapter(Context context, int[] iArr, PhotoEditCallback cb) {
        this.context = context;
        this.callback = cb;
        this.ids = iArr;
        this.loader = ImageLoader.getInstance();
        BitmapFactory.Options options = new BitmapFactory.Options();
        SimpleBitmapDisplayer bitmapFilters = new SimpleBitmapDisplayer();
        // No memory or disk cache and power-of-two subsampling, so each cell decodes its drawable
        // again at a reduced size; 2131165692 shows while loading, and the stock gallery icon
        // shows on an empty URI or a failed load.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(2131165692)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .resetViewBeforeLoading(false).cacheInMemory(false).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).decodingOptions(options)
                .delayBeforeLoading(0).considerExifParams(false).displayer(bitmapFilters).build();
        this.options = displayImageOptions;
    }

    public final void updateIds(int[] iArr) {
        this.ids = iArr;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.ids.length;
    }

    @Override
    public final Object getItem(int i) {
        // Items are not exposed through getItem or getItemId; the resource id travels on the
        // ImageView's id instead.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new layout is inflated on every call and the recycled view argument is not reused.
        View inflate = LayoutInflater.from(this.context).inflate(2131492941, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(2131296639);
        // Puts the drawable id on the view itself, where a listener holding the view can read it
        // back.
        imageView.setId(this.ids[i]);
        String uri = "drawable://" + this.ids[i];
        DisplayImageOptions displayImageOptions = this.options;
        ImageLoader loader = this.loader;
        loader.displayImage(uri, new ImageViewAware(imageView), displayImageOptions, null);
        imageView.setOnClickListener(new ThumbnailClickListener2(this, imageView));
        return inflate;
    }
}
