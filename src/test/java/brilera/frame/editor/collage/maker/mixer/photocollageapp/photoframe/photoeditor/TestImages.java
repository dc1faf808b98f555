package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Small shared test helpers: a real PNG on disk, a view found by its text, and a gallery index. */
public final class TestImages {

    public static File png(File file, int width, int height, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers an empty gallery index (the "media" provider a device has) for this test. */
    public static void emptyGallery() {
        FakeMediaStore.rows.clear();
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    /** Adds a picture file to the gallery index and returns its content Uri, as the gallery app hands it back. */
    public static Uri addToGallery(File file, String bucketId, String bucketName) {
        long id = FakeMediaStore.rows.size() + 1;
        FakeMediaStore.rows.add(new Object[]{id, file.getAbsolutePath(), bucketId, bucketName, id});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** The images table of the gallery index: _id, _data, bucket_id, bucket_display_name, datetaken; newest last. */
    public static class FakeMediaStore extends ContentProvider {
        static final String[] COLUMNS = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int r = rows.size() - 1; r >= 0; r--) {
                Object[] row = rows.get(r);
                boolean single = uri.getLastPathSegment().matches("\\d+");
                if ((single && !row[0].toString().equals(uri.getLastPathSegment()))
                        || (selection != null && !row[2].equals(args[0]))) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    values[c] = row[java.util.Arrays.asList(COLUMNS).indexOf(projection[c])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
