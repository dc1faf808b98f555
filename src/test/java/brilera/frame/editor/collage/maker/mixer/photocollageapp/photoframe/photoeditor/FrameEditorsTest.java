package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.ui.handlers.CollageApp;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ColorTable;
import app.ui.handlers.SizeApplication;
import app.ui.handlers.StrokeGlyphsD;
import app.ui.handlers.StrokeGlyphsE;
import app.ui.handlers.StrokeGlyphsF;

/** The first five frame editors: a photo in each slot from the gallery, then save and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorsTest {
    static final int PHOTO = 0xFF1E90FF;

    @Before
    public void runTasksInPlace() {
        // The editors' AsyncTasks run their background step at once; results still come on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void collageEditorTakesPhotoAndSaves() throws Exception {
        CollageEditorActivity editor = open(CollageEditorActivity.class, 1, SizeApplication.resourceIds[0]);
        fillSlots(editor, editor.canvasView);
        editor.findViewById(R.id.buttonSaveEffect).performClick();
        assertSavedAndShared(editor);
    }

    @Test
    public void photoEditorTakesPhotoAndSaves() throws Exception {
        PhotoEditorActivity editor = open(PhotoEditorActivity.class, 2, ColorTable.frameThumbs[0]);
        fillSlots(editor, editor.canvasView);
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertSavedAndShared(editor);
    }

    @Test
    public void collageEditor2TakesPhotoAndSaves() throws Exception {
        CollageEditorActivity2 editor = open(CollageEditorActivity2.class, 4, StrokeGlyphsD.glyphIds[0]);
        fillSlots(editor, editor.collageView);
        editor.findViewById(R.id.save).performClick();
        assertSavedAndShared(editor);
    }

    @Test
    public void photoEditor2TakesPhotoAndSaves() throws Exception {
        PhotoEditorActivity2 editor = open(PhotoEditorActivity2.class, 5, StrokeGlyphsE.glyphIds[0]);
        fillSlots(editor, editor.editorView);
        editor.findViewById(R.id.imgsaveclick).performClick();
        assertSavedAndShared(editor);
    }

    @Test
    public void frameEditor2TakesPhotoAndSaves() throws Exception {
        FrameEditorActivity2 editor = open(FrameEditorActivity2.class, 6, StrokeGlyphsF.glyphIds[0]);
        fillSlots(editor, editor.collageView);
        editor.findViewById(R.id.btn_save).performClick();
        assertSavedAndShared(editor);
    }

    static <T extends Activity> T open(Class<T> type, int mode, int frame) {
        Intent intent = new Intent().putExtra("type", mode).putExtra("frame", frame);
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return editor;
    }

    static Bitmap render(FrameCanvasView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void tap(FrameCanvasView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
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
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            assertNotNull("slot " + (i + 1) + " asks the gallery", pick);
            assertEquals(100, pick.requestCode);
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Gallery.pick(editor, PHOTO));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals("the photo shows in slot " + (i + 1), PHOTO, render(view).getPixel(x, y));
        }
    }

    static void assertSavedAndShared(Activity editor) {
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        File saved = new File(CollageApp.pictureDir, CollageApp.shareText + ".png");
        assertTrue("a PNG is saved under Pictures: " + saved, saved.isFile());
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertNotNull("the share screen opens", share);
        assertEquals(HomeActivity3.class.getName(), share.getComponent().getClassName());
        HomeActivity3 screen = Robolectric.buildActivity(HomeActivity3.class, share).setup().get();
        assertEquals(saved, screen.imageFile());
    }
}
