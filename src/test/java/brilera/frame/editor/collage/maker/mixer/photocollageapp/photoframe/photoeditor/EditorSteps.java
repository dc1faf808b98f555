package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.ui.handlers.CollagePoint;

/** Steps the tests share: open a screen as the app does, find, draw and tap its views, answer the gallery. */
public final class EditorSteps {
    static final int PHOTO = 0xFF1E90FF;
    /** The colour of the left quarter of every photo fillSlots picks, so a flip can be seen. */
    static final int MARK = 0xFFFFA500;
    /** The main menu the last single-photo editor was opened from. */
    public static MainMenuActivity menu;

    private EditorSteps() {
    }

    /** Opens a frame editor the way GridItemClickListener does. */
    static <T extends Activity> T open(Class<T> type, int mode, int frame) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("type", mode).putExtra("frame", frame);
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return editor;
    }

    /** Main menu, the button with this text, a photo picked; the editor built from the intent the menu starts. */
    public static <T extends Activity> T open(String button, Class<T> editor) throws Exception {
        menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        withText(menu, button).performClick();
        pickPhoto(menu);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(editor.getName(), started.getComponent().getClassName());
        shadowOf(menu).clearNextStartedActivities();
        return Robolectric.buildActivity(editor, started).setup().get();
    }

    /** Hands a gallery photo, red left half and blue right half, back for the activity's last pick. */
    public static void pickPhoto(Activity activity) throws Exception {
        pickPhoto(activity, 0xFFFF0000, 0xFF0000FF);
    }

    public static void pickPhoto(Activity activity, int left, int right) throws Exception {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Gallery.photo(100, 50, left, right)));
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
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Gallery.photo(120, 30, MARK, PHOTO)));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals("the photo shows in slot " + (i + 1), PHOTO, render(view).getPixel(x, y));
        }
    }

    static FrameCanvasView canvas(Activity editor) {
        return find(editor.getWindow().getDecorView(), FrameCanvasView.class);
    }

    static CollagePoint slot(FrameCanvasView view, int index) {
        render(view);
        return (CollagePoint) view.handles.get(index);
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

    public static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bitmap an image view shows. */
    public static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The centre pixel of the bitmap an image view shows. */
    static int shownColor(ImageView view) {
        Bitmap shown = shown(view);
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    public static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The first view of this type, and (unless null) this text, in the tree. */
    public static <V> V find(View view, Class<V> type, String text) {
        if (type.isInstance(view) && (text == null || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <V> V find(View view, Class<V> type) {
        return find(view, type, null);
    }

    /** The view of a screen that shows this text (buttons wired by android:onClick have no id). */
    public static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), TextView.class, text);
    }

    /** A validated network, so the interstitial stand-in is asked for an ad. */
    public static void online(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Waits up to 5 s for the media scanner, which works on its own thread, to be asked for the file. */
    public static boolean scanned(File file) throws InterruptedException {
        for (int i = 0; i < 50 && !Gallery.scanned.contains(file.getAbsolutePath()); i++) {
            Thread.sleep(100);
        }
        return Gallery.scanned.contains(file.getAbsolutePath());
    }
}
