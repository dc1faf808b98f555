package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

/** Opens a single-photo editor as the user does: main menu button, gallery pick of a real PNG, editor. */
final class EditorLaunch {
    /** The main menu the last editor was opened from. */
    static MainMenuActivity menu;

    /** The system gallery's side of a pick: MediaStore rows whose "_data" column is the file. */
    public static class Gallery extends ContentProvider {
        static final List<String> paths = new ArrayList<>();
        /** Files the media scanner was asked to add (MediaStore "scan_file" calls). */
        static final List<String> scanned = Collections.synchronizedList(new ArrayList<>());

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            scanned.add(arg);
            return null;
        }

        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A 100x100 PNG, one colour on the left half and another on the right, listed in the gallery; its content Uri. */
    static Uri galleryPhoto(Activity activity, String name, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        for (int x = 50; x < 100; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, right);
            }
        }
        File file = new File(activity.getExternalCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        if (Gallery.paths.isEmpty()) {
            Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        }
        Gallery.paths.add(file.getPath());
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(Gallery.paths.size() - 1));
    }

    /** Hands a red and blue gallery photo back for the activity's last pick (startActivityForResult with ACTION_PICK). */
    static void pickPhoto(Activity activity) throws Exception {
        pickPhoto(activity, Color.RED, Color.BLUE);
    }

    static void pickPhoto(Activity activity, int left, int right) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri photo = galleryPhoto(activity, "pick" + Gallery.paths.size(), left, right);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Main menu, the button with this text, a photo picked; returns the editor built from the intent the menu starts. */
    static <T extends Activity> T open(String button, Class<T> editor) throws Exception {
        Gallery.paths.clear();
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        withText(menu.getWindow().getDecorView(), button).performClick();
        pickPhoto(menu);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        shadowOf(menu).clearNextStartedActivities();
        return Robolectric.buildActivity(editor, started).setup().get();
    }

    static View withClass(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withClass(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        if (root instanceof Button && text.contentEquals(((Button) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A validated network, so the interstitial stand-in is asked for an ad. */
    static void online(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Waits up to 5 s for the media scanner, which works on its own thread, to be asked for the file. */
    static boolean scanned(File file) throws InterruptedException {
        for (int i = 0; i < 50 && !Gallery.scanned.contains(file.getAbsolutePath()); i++) {
            Thread.sleep(100);
        }
        return Gallery.scanned.contains(file.getAbsolutePath());
    }
}
