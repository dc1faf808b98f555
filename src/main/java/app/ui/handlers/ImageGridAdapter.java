package app.ui.handlers;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * Grid adapter over owner.imagePaths, loading each image through owner.loader with owner.loaderConfig
 * options.
 */
public final class ImageGridAdapter extends BaseAdapter
{

	/** The Constant inflater. */
	public final LayoutInflater inflater;

	/** The Constant owner. */
	public final FolderImagePicker owner;

	/**
	 * Instantiates a new image grid adapter.
	 * owner FolderImagePicker instance
	 * ctx application context
	 */
	public ImageGridAdapter(FolderImagePicker folderImagePicker, Context context)
	{

		super();
		owner = folderImagePicker;
		inflater = LayoutInflater.from(context);
		new SparseBooleanArray();
		new ArrayList();
	}

	public final int getCount()
	{

		// The count is read from owner.imagePaths on every call, so the grid size follows that
		// list.
		return owner.imagePaths.size();
	}

	public final Object getItem(int number)
	{

		return null;
	}

	public final long getItemId(int number)
	{

		// Item ids are the positions themselves, so they stay stable only while the list order is
		// unchanged.
		return number;
	}

	public final View getView(int number, View view, ViewGroup vgroup)
	{

		View view1;
		// A recycled view is reused as is; only a null convertView causes a new inflation, and
		// that inflation uses no parent.
		if(view == null)
			view1 = inflater.inflate(2131492940, null);
		else
			view1 = view;
		String s = (new StringBuilder()).append("file://").append((String) owner.imagePaths.get(number)).toString();
		ImageView imageview = (ImageView) view1.findViewById(R.id.drop_down_list);
		DisplayImageOptions displayimageoptions = owner.loaderConfig;
		ReloadTask reloadtask = new ReloadTask(1);
		ImageLoader imageLoader = owner.loader;
		// The ImageViewAware wrapper ties the request to this ImageView, and a new ReloadTask with
		// argument 1 serves as the loading listener for this one request.
		imageLoader.displayImage(s, new ImageViewAware(imageview), displayimageoptions, reloadtask);
		return view1;
	}
}
