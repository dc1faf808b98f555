package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.ui.handlers.CollagePoint;

/** Steps the frame-editor tests share: open an editor, look at and tap its canvas, answer the gallery. */
final class EditorSteps {
    static final int PHOTO = 0xFF1E90FF;
    /** The colour of the left quarter of every picked photo, so a flip can be seen. */
    static final int MARK = 0xFFFFA500;

    private EditorSteps() {
    }

    /** Opens an editor the way GridItemClickListener does. */
    static <T extends Activity> T open(Class<T> type, int mode, int frame) {
        Intent intent = new Intent().putExtra("type", mode).putExtra("frame", frame);
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return editor;
    }

    static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static CollagePoint slot(FrameCanvasView view, int index) {
        render(view);
        return (CollagePoint) view.handles.get(index);
    }

    /** Taps each numbered slot, answers the gallery pick, and checks the photo is drawn there. */
    static void fillSlots(Activity editor, FrameCanvasView view) throws Exception {
        assertTrue("the editor's canvas is laid out", view.getWidth() > 0 && view.getHeight() > 0);
        render(view);
        assertTrue("the frame has slots", view.handles.size() > 0);
        for (int i = 0; i < view.handles.size(); i++) {
            CollagePoint slot = (CollagePoint) view.handles.get(i);
            int x = (int) slot.x, y = (int) slot.y;
            assertNotEquals(PHOTO, render(view).getPixel(x, y));
            tap(view, x, y);
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            assertNotNull("slot " + (i + 1) + " asks the gallery", pick);
            assertEquals(100, pick.requestCode);
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, pick(editor, PHOTO));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals("the photo shows in slot " + (i + 1), PHOTO, render(view).getPixel(x, y));
        }
    }

    /**
     * The gallery's answer to an image pick: a real PNG file, handed back as a MediaStore Uri whose
     * "_data" column gives the file's path, as the media provider does on a device.
     */
    static Intent pick(Context context, int color) throws Exception {
        Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        Canvas band = new Canvas(photo);
        band.clipRect(0, 0, 30, 120);
        band.drawColor(MARK);
        File file = new File(context.getExternalCacheDir(), "photo_" + Integer.toHexString(color) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Media.class, "media");
        Media.path = file.getAbsolutePath();
        return new Intent().setData(Uri.parse("content://media/external/images/media/" + color));
    }

    /** The media provider: answers the "_data" column with the picked file's path. */
    public static final class Media extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The frame id the editor gave its canvas. */
    static int frameOf(FrameCanvasView view) {
        try {
            return view.getClass().getField(view instanceof EditorViewA || view instanceof EditorViewI || view instanceof BrushCanvasView2
                    ? "frameResId" : "frameId").getInt(view);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
