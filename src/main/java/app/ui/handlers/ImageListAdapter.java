/*
 * ArrayAdapter that shows ImageItem entries as square thumbnails with a date label, loading each
 * one from its file path through Universal Image Loader. The count and the rows come from the
 * items field, not from the list given to the constructor. items, imageLoader, displayOptions and
 * context must therefore all be assigned before the adapter is used.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import app.ui.handlers.ImageItem;

public final class ImageListAdapter extends ArrayAdapter {
	public ArrayList items;
	public ImageLoader imageLoader;
	public DisplayImageOptions displayOptions;
	public Context context;

	public ImageListAdapter(Context context, int resource,
			List objects) {
		super(context, resource, objects);
	}

	@Override
	public final int getCount() {
		// Counts items, not the list passed to super.
		return this.items.size();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call; convertView is not reused.
		View itemView = LayoutInflater.from(this.context).inflate(
				2131492939, parent, false);
		ImageView imageView = (ImageView) itemView
				.findViewById(2131296581);
		TextView titleView = (TextView) itemView
				.findViewById(2131297040);
		// The side is screen width divided by 2.5, so a 1080-pixel-wide screen gives a 432 by 432
		// thumbnail.
		imageView.getLayoutParams().width = ((int) (HomeActivity.screenWidth / 2.5D));
		imageView.getLayoutParams().height = ((int) (HomeActivity.screenWidth / 2.5D));
		ImageItem item = (ImageItem) this.items.get(position);
		titleView.setText(item.date);
		String uri = "file://" + item.path;
		DisplayImageOptions options = this.displayOptions;
		ImageLoader loader = this.imageLoader;
		loader.displayImage(uri, new ImageViewAware(imageView),
				options, null);
		return itemView;
	}
}
