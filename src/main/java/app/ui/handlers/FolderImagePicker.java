/*
 * Lists the images of one media bucket by querying MediaStore's external images for rows whose
 * bucket_id equals the given id, newest first by datetaken. loadImages keeps the paths of
 * non-empty files in imagePaths and attaches an ImageGridAdapter to the grid, or shows the empty
 * view when none remain. countImages runs the same query only to count the rows. selectItem marks
 * one entry of items as selected, refreshes the folder adapter and posts a scroll. container must
 * be set before either query method runs, since its context supplies the content resolver.
 */
package app.ui.handlers;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class FolderImagePicker {

    /**
     * Replaced by a new list on each loadImages call; it holds file paths as strings.
     */
    public ArrayList imagePaths;

    public GalleryListener galleryListener;

    /** The hosting ImagePickerActivity, which a picked image is returned to. */
    public CallbackMarkerThree gridAdapter;

    public FolderAdapter adapter;

    /**
     * Obtained once from the ImageLoader singleton when the picker is created.
     */
    public ImageLoader loader = ImageLoader.getInstance();

    public DisplayImageOptions loaderConfig;
    public TextView emptyView;
    public GridView gridView;
    public LinearLayout container;
    public ListView listView;
    public ArrayList items;
    public boolean enabled;
    public boolean initialized;

    public final void loadImages(String str) {
        LinearLayout linearLayout = this.container;
        Context context = linearLayout.getContext();
        String[] strArr = {"_data", "_id"};
        String[] strArr2 = {str};
        // The bucket id is passed as a selection argument bound to the "?" placeholder rather than
        // written into the where clause.
        Cursor cursorQuery = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, "bucket_id=?", strArr2, "datetaken DESC");
        this.imagePaths = new ArrayList();
        for (int i = 0; i < cursorQuery.getCount(); i++) {
            cursorQuery.moveToPosition(i);
            int columnIndex = cursorQuery.getColumnIndex("_data");
            // Skip empty files
            if (new File(cursorQuery.getString(columnIndex)).length() != 0.0d) {
                // File.length also returns 0 for a path that does not exist, so rows pointing at
                // missing files are skipped too.
                this.imagePaths.add(cursorQuery.getString(columnIndex));
            }
        }
        cursorQuery.close();
        TextView textView = this.emptyView;
        // The grid is first shown with 0 (VISIBLE) and the empty view hidden with 8 (GONE). The
        // check below swaps them back when no path was kept.
        textView.setVisibility(8);
        GridView gridView = this.gridView;
        gridView.setVisibility(0);
        gridView.setAdapter(new ImageGridAdapter(this, linearLayout.getContext()));
        ArrayList arrayList = this.imagePaths;
        if (arrayList == null || arrayList.size() <= 0) {
            textView.setVisibility(View.VISIBLE);
            // 4 is INVISIBLE, so the hidden grid keeps its layout space while the empty view
            // shows.
            gridView.setVisibility(4);
        }
    }

    public final int countImages(String str) {
        LinearLayout linearLayout = this.container;
        Context context = linearLayout.getContext();
        String[] strArr2 = {"_data", "_id"};
        String[] strArr3 = {str};
        Cursor cursorQuery = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr2, "bucket_id=?", strArr3, "datetaken DESC");
        if (cursorQuery != null) {
            int count = cursorQuery.getCount();
            cursorQuery.close();
            return count;
        }
        // -1 means the query returned no cursor, unlike an empty bucket, which returns 0.
        return -1;
    }

    public final void selectItem(int i) {
        ArrayList arrayList = this.items;
        // With a null or empty items list nothing happens; otherwise i must be a valid index or
        // get throws.
        if (arrayList != null && arrayList.size() > 0) {
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                ((ImageInfo) this.items.get(i2)).selected = false;
            }
            ((ImageInfo) this.items.get(i)).selected = true;
            FolderAdapter folderAdapter = this.adapter;
            if (folderAdapter != null) {
                ListView listView = this.listView;
                if (listView != null) {
                    folderAdapter.notifyDataSetChanged();
                    // The ScrollToPositionRunnable, built with this picker, i and 0, is posted so
                    // it runs later on the list's thread, after notifyDataSetChanged has returned.
                    listView.post(new ScrollToPositionRunnable(this, i, 0));
                }
            }
        }
    }
}
