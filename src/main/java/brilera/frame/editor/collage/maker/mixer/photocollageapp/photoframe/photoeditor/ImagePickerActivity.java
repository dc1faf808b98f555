/*
 * Lists the device's photo albums from the MediaStore and hands them to a FolderImagePicker. The
 * picker holds the views, adapter and album list, and FolderItemClickListener drives the album
 * list and picture grid. The activity itself is set as the picker's grid callback. Albums are
 * queried once, on the main thread, inside onCreate.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashSet;

import app.ui.handlers.CallbackMarkerThree;
import app.ui.handlers.FolderAdapter;
import app.ui.handlers.FolderImagePicker;
import app.ui.handlers.FolderItem;
import app.ui.handlers.FolderItemClickListener;

/**
 * In-app picker: the photo albums on top, the pictures of the chosen album below. A picked picture
 * goes back as the "path" extra with RESULT_OK (FolderItemClickListener).
 */
public class ImagePickerActivity extends Activity implements CallbackMarkerThree {
    public FolderImagePicker picker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        FolderImagePicker picker = new FolderImagePicker();
        this.picker = picker;
        picker.gridAdapter = this;
        picker.container = (LinearLayout) findViewById(R.id.linearcontainer);
        picker.listView = (ListView) findViewById(R.id.listview_gallery);
        picker.gridView = (GridView) findViewById(R.id.gv_gallery);
        picker.emptyView = (TextView) findViewById(R.id.textview_dialog);
        picker.loaderConfig = DisplayImageOptions.createSimple();
        picker.items = loadAlbums();
        picker.adapter = new FolderAdapter(picker);
        picker.listView.setAdapter(picker.adapter);
        // The same listener class serves both views; the second argument, 0 for the album list and
        // 1 for the grid, tells them apart.
        picker.listView.setOnItemClickListener(new FolderItemClickListener(picker, 0));
        picker.gridView.setOnItemClickListener(new FolderItemClickListener(picker, 1));
        picker.initialized = true;
    }

    /** One FolderItem per media bucket, newest first, with its newest picture as the cover. */
    public final ArrayList loadAlbums() {
        ArrayList albums = new ArrayList();
        // The column order is the index order read below: 0 bucket id, 1 album name, 2 file path.
        String[] projection = {"bucket_id", "bucket_display_name", "_data"};
        // Sorting by datetaken descending makes the first row seen for each bucket its newest
        // picture, which becomes the album's path. Albums come out in the order of their newest
        // pictures.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "datetaken DESC");
        // query returns null when the provider is unavailable; the picker then gets an empty album
        // list.
        if (cursor == null) {
            return albums;
        }
        HashSet<String> seen = new HashSet<String>();
        while (cursor.moveToNext()) {
            String bucketId = cursor.getString(0);
            // seen.add returns false for a bucket already met, keeping one album per bucket, and
            // rows with no bucket id are skipped. For example, rows A, B, A give albums A then B.
            if (bucketId != null && seen.add(bucketId)) {
                FolderItem album = new FolderItem();
                // name holds the bucket id, not the display name; the display name goes to title.
                album.name = bucketId;
                album.title = cursor.getString(1);
                album.path = cursor.getString(2);
                albums.add(album);
            }
        }
        cursor.close();
        return albums;
    }
}
