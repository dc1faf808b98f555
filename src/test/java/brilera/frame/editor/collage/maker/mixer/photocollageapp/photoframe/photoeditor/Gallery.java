package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The system gallery (media provider) as the app meets it: rows of _id, _data, bucket_id,
 * bucket_display_name, datetaken (newest first), and the media scanner's "scan_file" calls.
 */
public final class Gallery extends ContentProvider {
    static final List<String> COLUMNS = Arrays.asList("_id", "_data", "bucket_id", "bucket_display_name", "datetaken");
    static final List<Object[]> rows = new ArrayList<>();
    /** Files the media scanner was asked to add. */
    public static final List<String> scanned = Collections.synchronizedList(new ArrayList<>());

    /** An empty gallery. */
    public static void open() {
        rows.clear();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** Lists a picture file in the gallery; its content Uri, as the gallery app hands it back. */
    public static Uri add(File file, String bucketId, String bucketName) {
        long id = rows.size() + 1;
        rows.add(new Object[]{id, file.getAbsolutePath(), bucketId, bucketName, id});
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** A real PNG file of one colour. */
    public static File png(File file, int width, int height, int color) throws IOException {
        return png(file, width, height, width, color, color);
    }

    /** A real PNG file: its first `split` columns one colour, the rest another. */
    public static File png(File file, int width, int height, int split, int left, int right) throws IOException {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % width < split ? left : right;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A size x size photo (split as in png) in the gallery's Camera album; its content Uri. */
    public static Uri photo(int size, int split, int left, int right) throws IOException {
        File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getExternalCacheDir());
        return add(png(file, size, size, split, left, right), "1", "Camera");
    }

    /** The gallery's answer to a pick of a one-colour photo. */
    public static Intent pick(int color) throws IOException {
        return new Intent().setData(photo(200, 0, color, color));
    }

    /** The file of the photo added last. */
    public static File last() {
        return new File((String) rows.get(rows.size() - 1)[1]);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        boolean single = uri.getLastPathSegment().matches("\\d+");
        for (int r = rows.size() - 1; r >= 0; r--) {
            Object[] row = rows.get(r);
            if ((single && !row[0].toString().equals(uri.getLastPathSegment())) || (selection != null && !row[2].equals(args[0]))) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                values[c] = row[COLUMNS.indexOf(projection[c])];
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        scanned.add(arg);
        return null;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return "image/png"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
