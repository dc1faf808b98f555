package app.ui.handlers;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import app.bitmap.BitmapFilters;
import app.imageaware.ImageViewAware;
import app.imageloader.DisplayImageOptions;
import app.imageloader.FolderLoadCallback;

/**
 * Grid of drawable thumbnails. Each cell's ImageView takes the drawable's resource id as its view
 * id.
 */
public final class ColorGridAdapter extends BaseAdapter {
    public final Context context;
    public final PhotoEditCallback callback;
    public final FolderLoadCallback loader;
    public final DisplayImageOptions options;
    /**
     * Must not be null, because getCount reads its length.
     */
    public int[] ids;

    public ColorGridAdapter(Context context, int[] iArr, PhotoEditCallback cb) {
        this.context = context;
        this.callback = cb;
        this.ids = iArr;
        this.loader = FolderLoadCallback.getInstance();
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFilters bitmapFilters = new BitmapFilters(25);
        // This one options object is shared by every cell, so changing a field affects all
        // thumbnails.
        DisplayImageOptions displayImageOptions = new DisplayImageOptions();
        displayImageOptions.loadingImageRes = 2131165692;
        displayImageOptions.emptyUriImageRes = android.R.drawable.ic_menu_gallery;
        displayImageOptions.failImageRes = android.R.drawable.ic_menu_gallery;
        displayImageOptions.loadingDrawable = null;
        displayImageOptions.emptyUriDrawable = null;
        displayImageOptions.failDrawable = null;
        displayImageOptions.resetViewBeforeLoading = false;
        displayImageOptions.cacheInMemory = false;
        displayImageOptions.cacheOnDisk = false;
        displayImageOptions.scaleType = 3;
        displayImageOptions.decodingOptions = options;
        displayImageOptions.delayBeforeLoading = 0;
        displayImageOptions.considerExifParams = false;
        displayImageOptions.extraForDownloader = null;
        displayImageOptions.displayer = bitmapFilters;
        displayImageOptions.handler = null;
        displayImageOptions.syncLoading = false;
        this.options = displayImageOptions;
    }

    /**
     * Replaces the whole id array and asks the grid to rebind every cell.
     */
    public final void updateIds(int[] iArr) {
        this.ids = iArr;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.ids.length;
    }

    /**
     * Items carry no data here. getItem is always null and getItemId is always 0.
     */
    @Override
    public final Object getItem(int i) {
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(this.context).inflate(2131492941, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(2131296639);
        imageView.setId(this.ids[i]);
        String uri = "drawable://" + this.ids[i];
        DisplayImageOptions displayImageOptions = this.options;
        FolderLoadCallback loader = this.loader;
        loader.displayImage(uri, new ImageViewAware(imageView), displayImageOptions, null);
        imageView.setOnClickListener(new ThumbnailClickListener2(this, imageView));
        return inflate;
    }
}
