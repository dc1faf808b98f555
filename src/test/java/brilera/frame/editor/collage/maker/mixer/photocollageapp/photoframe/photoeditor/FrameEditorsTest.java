package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.PHOTO;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.fillSlots;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.frameOf;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.open;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.render;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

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

/**
 * The first five frame editors (CollageEditorActivity, PhotoEditorActivity, CollageEditorActivity2,
 * PhotoEditorActivity2, FrameEditorActivity2): photos into slots, frame change, save and share.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorsTest {
    /** Per editor: class, grid mode, frame table, frame-strip id, save-button id. */
    static final Class<? extends Activity>[] EDITORS = new Class[]{CollageEditorActivity.class, PhotoEditorActivity.class,
            CollageEditorActivity2.class, PhotoEditorActivity2.class, FrameEditorActivity2.class};
    static final int[] MODES = {1, 2, 4, 5, 6};
    static final int[][] FRAMES = {SizeApplication.resourceIds, ColorTable.frameThumbs, StrokeGlyphsD.glyphIds,
            StrokeGlyphsE.glyphIds, StrokeGlyphsF.glyphIds};
    static final int[] STRIPS = {R.id.sticker1, R.id.linear_frame, R.id.color_table, R.id.linear_frame, R.id.frame_bar};
    static final int[] SAVES = {R.id.buttonSaveEffect, R.id.imgsaveclick, R.id.save, R.id.imgsaveclick, R.id.btn_save};

    @Before
    public void runTasksInPlace() {
        // The editors' AsyncTasks run their background step at once; results still come on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void collageEditorTakesPhotoAndSaves() throws Exception {
        photoInSlotThenSave(0);
    }

    @Test
    public void photoEditorTakesPhotoAndSaves() throws Exception {
        photoInSlotThenSave(1);
    }

    @Test
    public void collageEditor2TakesPhotoAndSaves() throws Exception {
        photoInSlotThenSave(2);
    }

    @Test
    public void photoEditor2TakesPhotoAndSaves() throws Exception {
        photoInSlotThenSave(3);
    }

    @Test
    public void frameEditor2TakesPhotoAndSaves() throws Exception {
        photoInSlotThenSave(4);
    }

    /** A tap in the editor's own frame strip shows that frame and puts the photo in its slot. */
    @Test
    public void frameStripChangesFrame() throws Exception {
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            fillSlots(editor, canvas);
            Bitmap oldFrame = canvas.overlay();

            ViewGroup strip = (ViewGroup) editor.findViewById(STRIPS[e]);
            assertEquals(name, FRAMES[e].length, strip.getChildCount());
            strip.getChildAt(5).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

            assertEquals(name, FRAMES[e][5], frameOf(canvas));
            assertNotSame(name + " shows the new frame", oldFrame, canvas.overlay());
            CollagePoint slot = slot(canvas, 0);
            assertTrue(name + " slot filled", slot.isFilled());
            assertEquals(name + " photo in the new frame's slot", PHOTO, render(canvas).getPixel((int) slot.x, (int) slot.y));
        }
    }

    static FrameCanvasView canvas(Activity editor) {
        return EditorSteps.find(editor.getWindow().getDecorView(), FrameCanvasView.class);
    }

    static void photoInSlotThenSave(int e) throws Exception {
        Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
        fillSlots(editor, canvas(editor));
        editor.findViewById(SAVES[e]).performClick();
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
