package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.canvas;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.find;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.frameOf;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.open;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.render;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.collage.task.TextCollageState;
import app.ui.handlers.CanvasItem;
import app.ui.handlers.CollageApp;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorPickerDialog;
import app.ui.handlers.ColorTable;
import app.ui.handlers.FrameAdapter;
import app.ui.handlers.FrameGeometry;
import app.ui.handlers.StrokeGlyphsC;
import app.ui.handlers.StrokeGlyphsG;
import app.ui.handlers.StrokeGlyphsJ;

import com.bramerel.collage.view.ZoomImageView;

/**
 * The last five frame editors (FrameEditorActivity, PhotoEditActivity, CollageEditorActivity3,
 * CollageEditorActivity4, PhotoCollageActivity), each opened with the intent its category grid sends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorsBTest {

    /**
     * Each editor takes a gallery photo in its slot and saves it. (CollageEditorActivity3's own frame table,
     * StrokeGlyphsH.glyphIds, is empty, so it opens with a frame of CollageEditorActivity4's table.)
     */
    @Test
    public void everyEditorTakesAGalleryPhotoInItsSlotAndSavesIt() throws Exception {
        for (Activity editor : allFive()) {
            pickIntoSlot(editor, canvas(editor));
            saveAndShare(editor, editor instanceof CollageEditorActivity3 ? R.id.ll_save_button : R.id.imgsaveclick);
        }
    }

    /** The second frame of each editor's own strip replaces the first (CollageEditorActivity3's strip is empty). */
    @Test
    public void frameStripChangesTheFrame() throws Exception {
        Activity[] editors = allFive();
        // The frame table each editor opens with, in allFive()'s order.
        int[][] frames = {StrokeGlyphsC.strokeIds, StrokeGlyphsG.defaultIds, FrameGeometry.frameResIds, FrameGeometry.frameResIds, StrokeGlyphsJ.frameResIds};
        for (int e : new int[]{0, 1, 3, 4}) {
            FrameCanvasView canvas = canvas(editors[e]);
            changeFrame(editors[e], canvas);
            assertEquals(editors[e].getClass().getSimpleName(), frames[e][1], frameOf(canvas));
        }
    }

    /**
     * A tap on the photo opens its menu. Flip mirrors it (its left half, red, was in view; now the
     * blue right half is), Edit sends it to EffectActivity and shows the "savepath" handed back,
     * Replace puts another gallery photo in its place (request 105), Remove takes it out of the
     * slot. (CollageEditorActivity4's menu has no Remove.)
     */
    @Test
    public void photoMenuFlipsEditsReplacesAndRemovesThePhoto() throws Exception {
        for (Activity editor : allFive()) {
            photoMenu(editor, canvas(editor), !(editor instanceof CollageEditorActivity4));
        }
    }

    /**
     * A sticker picked in the editor's sticker dialog appears on the canvas, follows one finger, grows
     * under two spreading fingers and goes with Remove in its menu. CollageEditorActivity4 has none, so
     * its tap shows no menu.
     */
    @Test
    public void stickerFromTheDialogIsAddedMovedScaledAndRemoved() throws Exception {
        for (Activity editor : allFive()) {
            View canvas = canvas(editor);
            Dialog stickers = openStickers(editor);
            int[] empty = pixels(canvas);
            chooseSticker(stickers);
            RectF frame = ((FrameCanvasView) canvas).imageRect;
            float x = frame.centerX(), y = frame.centerY();
            int[] placed = pixels(canvas);
            assertTrue("the sticker shows", changed(empty, placed));
            long t = SystemClock.uptimeMillis();
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + 15, y + 10, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + 30, y + 20, 0));
            int[] moved = pixels(canvas);
            assertTrue(editor.getClass().getSimpleName() + " moved", changed(placed, moved));
            pinch(canvas, x + 30, y + 20);
            assertTrue("scaled", changed(moved, pixels(canvas)));
            if (!(editor instanceof CollageEditorActivity4)) {
                tap(canvas, x + 30, y + 20);
                find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "Remove").performClick();
                ShadowLooper.idleMainLooper();
                assertTrue("removed", Arrays.equals(empty, pixels(canvas)));
            } else {
                tap(canvas, x + 30, y + 20);
                assertFalse("no empty menu", ShadowDialog.getLatestDialog().isShowing());
                assertTrue("still selected", ((CanvasItem) ((FrameCanvasView) canvas).getPhoto().get(0)).selected);
            }
        }
    }

    /** Text typed in the editor's text dialog is added to the canvas when confirmed. */
    @Test
    public void textFromTheTextDialogAppearsOnTheCanvas() throws Exception {
        for (Activity editor : allFive()) {
            View canvas = canvas(editor);
            int[] before = pixels(canvas);
            boolean three = editor instanceof CollageEditorActivity3;
            editor.findViewById(three ? R.id.iv_frame_tab : R.id.imgtextclick).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            find(dialog.getWindow().getDecorView(), TextInputView.class).setText("Hello");
            dialog.findViewById(three ? R.id.ivOpenGravityPanel : R.id.imgtextdones).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(editor.getClass().getSimpleName(), dialog.isShowing());
            assertTrue("the text shows", changed(before, pixels(canvas)));
        }
    }

    /** In drawing mode a finger stroke is drawn; undo takes it away and redo brings it back. */
    @Test
    public void handDrawingWithUndoAndRedo() throws Exception {
        for (Activity editor : allFive()) {
            boolean three = editor instanceof CollageEditorActivity3;
            View canvas = canvas(editor);
            editor.findViewById(three ? R.id.iv_texture_btn : R.id.imgdrawclick).performClick();
            int[] blank = pixels(canvas);
            stroke(canvas);
            int[] drawn = pixels(canvas);
            assertTrue(editor.getClass().getSimpleName() + ": the stroke shows", changed(blank, drawn));
            editor.findViewById(three ? R.id.ll_undo : R.id.dummy8).performClick();
            assertTrue("undo", Arrays.equals(blank, pixels(canvas)));
            editor.findViewById(three ? R.id.ll_redo : R.id.dummy10).performClick();
            assertTrue("redo", Arrays.equals(drawn, pixels(canvas)));
        }
    }

    /** The text collage screen opens for request 500; the collage it leaves is added to the canvas. */
    @Test
    public void textCollageIsAddedToTheCanvas() throws Exception {
        for (Activity editor : allFive()) {
            View canvas = canvas(editor);
            int[] before = pixels(canvas);
            editor.findViewById(editor instanceof CollageEditorActivity3 ? R.id.ll_camera_button : R.id.imgphototext).performClick();
            ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals(500, started.requestCode);
            assertEquals(com.bramerel.collage.maker.phototool.PhotoCollageActivity.class.getName(), started.intent.getComponent().getClassName());
            TextCollageState.previewBitmap = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
            TextCollageState.previewBitmap.eraseColor(Color.MAGENTA);
            shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
            ShadowLooper.idleMainLooper();
            assertTrue(editor.getClass().getSimpleName() + ": the text collage shows", changed(before, pixels(canvas)));
        }
    }

    /**
     * Each background thumbnail from the third on (the first two are the colour picker and the
     * gallery) gives the frame's border its texture. (FrameEditorActivity, PhotoEditActivity and, but for
     * PhotoEditorActivity, the first five editors list CollageApp.placeholderIds: 26 times one drawable, so no change shows there.)
     */
    @Test
    public void backgroundThumbnailTexturesTheFrame() throws Exception {
        for (Activity editor : withFrameIds()) {
            String name = editor.getClass().getSimpleName();
            ViewGroup thumbnails = backgrounds(editor);
            assertEquals(name, CollageApp.frameIds.length, thumbnails.getChildCount());
            View canvas = canvas(editor);
            thumbnails.getChildAt(2).performClick();
            int[] first = pixels(canvas);
            thumbnails.getChildAt(3).performClick();
            int[] second = pixels(canvas);
            assertTrue(name, changed(first, second));
            RectF frame = ((FrameCanvasView) canvas).imageRect;
            int border = (int) frame.centerY() * canvas.getWidth() + (int) frame.left + 3;
            assertNotEquals(name + " the border shows the chosen texture", first[border], second[border]);
        }
    }

    /** The background strip's first entry opens the colour picker; the colour chosen there fills the background. */
    @Test
    public void backgroundColourFromThePicker() throws Exception {
        for (Activity editor : withFrameIds()) {
            View canvas = canvas(editor);
            backgrounds(editor).getChildAt(0).performClick();
            ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
            assertTrue(picker.isShowing());
            picker.swatches.getChildAt(5).performClick();
            int chosen = picker.color;
            assertEquals(0, count(pixels(canvas), chosen));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(editor.getClass().getSimpleName(), count(pixels(canvas), chosen) > 1000);
        }
    }

    /**
     * The strip's second entry asks the gallery (request 300); the photo (green left, blue right)
     * shows in a square preview dialog, its rotate button turns it a quarter clockwise, and Apply
     * makes it the background.
     */
    @Test
    public void backgroundPhotoFromTheGalleryThroughTheSquarePreview() throws Exception {
        for (Activity editor : withFrameIds()) {
            String name = editor.getClass().getSimpleName();
            View canvas = canvas(editor);
            backgrounds(editor).getChildAt(1).performClick();
            assertEquals(name, 300, shadowOf(editor).peekNextStartedActivityForResult().requestCode);
            assertEquals(0, count(pixels(canvas), Color.GREEN));
            EditorSteps.pickPhoto(editor, Color.GREEN, Color.BLUE);
            ShadowLooper.idleMainLooper();
            Dialog preview = ShadowDialog.getLatestDialog();
            assertTrue(name + " the preview shows", preview.isShowing());
            ZoomImageView photo = find(preview.getWindow().getDecorView(), ZoomImageView.class);
            View square = (View) photo.getParent();
            assertTrue(name + " square", square.getWidth() > 0 && square.getWidth() == square.getHeight());
            Bitmap shown = EditorSteps.shown(photo);
            assertEquals(name, Color.BLUE, shown.getPixel(shown.getWidth() - 1, 0));
            preview.findViewById(editor instanceof CollageEditorActivity3 ? R.id.resetIv : R.id.cuttorottate).performClick();
            shown = EditorSteps.shown(photo);
            assertEquals(name + " turned", Color.GREEN, shown.getPixel(shown.getWidth() - 1, 0));
            find(preview.getWindow().getDecorView(), Button.class, "Apply").performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(name + " the preview closes", preview.isShowing());
            assertTrue(name + " the photo is the background", count(pixels(canvas), Color.GREEN) > 1000);
        }
    }

    /** The brush colour chosen in the colour picker is the colour the next stroke is drawn in. */
    @Test
    public void brushColourFromThePicker() throws Exception {
        for (Activity editor : allFive()) {
            boolean three = editor instanceof CollageEditorActivity3;
            View canvas = canvas(editor);
            editor.findViewById(three ? R.id.iv_texture_btn : R.id.imgdrawclick).performClick();
            editor.findViewById(three ? R.id.ll_brush_btn : R.id.dummy6).performClick();
            ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
            picker.swatches.getChildAt(9).performClick();
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            int chosen = picker.color;
            assertEquals(0, count(pixels(canvas), chosen));
            stroke(canvas);
            assertTrue(editor.getClass().getSimpleName(), count(pixels(canvas), chosen) > 50);
        }
    }

    /**
     * In the text dialog (of the five, and of PhotoEditorActivity) each style tab's grid gets a tap
     * (colour, font, text background), the alignment button is pressed and the opacity bar moved
     * past 100: the text being typed shows them.
     */
    @Test
    public void textDialogStylesTheText() throws Exception {
        Activity[] editors = Arrays.copyOf(allFive(), 6);
        editors[5] = open(PhotoEditorActivity.class, 2, ColorTable.frameThumbs[0]);
        for (Activity editor : editors) {
            boolean three = editor instanceof CollageEditorActivity3;
            editor.findViewById(three ? R.id.iv_frame_tab : R.id.imgtextclick).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextInputView text = find(dialog.getWindow().getDecorView(), TextInputView.class);
            text.setText("Hello");
            int gravity = text.getGravity();
            Typeface font = text.getTypeface();
            int[] tabs = three ? new int[]{R.id.ivConfirmText, R.id.ivOpenStylePanel, R.id.ivOpenShapePanel}
                    : new int[]{R.id.imgfont, R.id.imgcolor, R.id.imgtexture};
            for (int tab : tabs) {
                dialog.findViewById(tab).performClick();
                choose(dialog.getWindow().getDecorView());
            }
            dialog.findViewById(three ? R.id.textBackroundColor : R.id.imgalighment).performClick();
            find(dialog.getWindow().getDecorView(), SeekBar.class).setProgress(200);
            String name = editor.getClass().getSimpleName();
            assertEquals(name + " colour", ColorPalette.colors[4], text.getCurrentTextColor());
            assertFalse(name + " font", font == text.getTypeface());
            int background = ((ColorDrawable) text.getBackground()).getColor();
            assertEquals(name + " background", ColorPalette.colors[4] & 0xffffff, background & 0xffffff);
            assertEquals(name + " opacity", 200, Color.alpha(background));
            assertFalse(name + " alignment", gravity == text.getGravity());
        }
    }

    /** Back first closes the open drawing panel, then leaves the editor. */
    @Test
    public void backClosesTheOpenPanelThenLeaves() throws Exception {
        for (Activity editor : allFive()) {
            View root = editor.getWindow().getDecorView();
            ArrayList<View> before = shown(root, new ArrayList<>());
            editor.findViewById(editor instanceof CollageEditorActivity3 ? R.id.iv_texture_btn : R.id.imgdrawclick).performClick();
            ArrayList<View> panel = shown(root, new ArrayList<>());
            panel.removeAll(before);
            assertFalse("a panel opens", panel.isEmpty());
            editor.onBackPressed();
            for (View v : panel) {
                assertFalse(editor.getClass().getSimpleName() + ": the panel closes", v.isShown());
            }
            assertFalse(editor.isFinishing());
            editor.onBackPressed();
            assertTrue(editor.isFinishing());
        }
    }

    // ---- helpers ----

    static ArrayList<View> shown(View view, ArrayList<View> out) {
        if (view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Opens the sticker dialog (the editor closes its panels, so the canvas settles to a new size). */
    static Dialog openStickers(Activity editor) {
        editor.findViewById(editor instanceof CollageEditorActivity3 ? R.id.ll_frame_tab : R.id.imgstickerclick).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Takes the dialog's first sticker. */
    static void chooseSticker(Dialog dialog) {
        GridView grid = find(dialog.getWindow().getDecorView(), GridView.class);
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(((ColorGridAdapter) grid.getAdapter()).ids[0]).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    /** Two fingers around (x, y) spread apart. */
    static void pinch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        float[][] steps = {{5, 5}, {5, 5}, {25, 25}, {45, 45}, {45, 45}};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = x - steps[i][0];
            a.y = y - steps[i][1];
            b.x = x + steps[i][0];
            b.y = y + steps[i][1];
            a.pressure = b.pressure = 1;
            int count = i == 0 ? 1 : 2;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, actions[i], count, ids, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 45, y - 45, 0));
    }

    /** Takes the fifth entry (a plain colour, or a font) of every shown grid of style choices. */
    static void choose(View view) {
        if (view instanceof GridView && view.getVisibility() == View.VISIBLE && ((GridView) view).getAdapter() instanceof FrameAdapter) {
            GridView grid = (GridView) view;
            grid.getAdapter().getView(4, null, grid).performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                choose(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** One finger stroke across the frame. */
    static void stroke(View canvas) {
        long t = SystemClock.uptimeMillis();
        RectF frame = ((FrameCanvasView) canvas).imageRect;
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, frame.left + 10, frame.top + 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, frame.centerX(), frame.centerY(), 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, frame.right - 10, frame.bottom - 10, 0));
    }

    /** True when the canvas, drawn at the same size, shows other pixels. */
    static boolean changed(int[] before, int[] after) {
        assertEquals("the canvas keeps its size", before.length, after.length);
        return !Arrays.equals(before, after);
    }

    static int count(int[] pixels, int colour) {
        int n = 0;
        for (int p : pixels) {
            n += p == colour ? 1 : 0;
        }
        return n;
    }

    /** The editors whose background strip lists CollageApp.frameIds. */
    static Activity[] withFrameIds() {
        return new Activity[]{open(PhotoEditorActivity.class, 2, ColorTable.frameThumbs[0]),
                open(CollageEditorActivity3.class, 8, FrameGeometry.frameResIds[0]),
                open(CollageEditorActivity4.class, 9, FrameGeometry.frameResIds[0]),
                open(PhotoCollageActivity.class, 10, StrokeGlyphsJ.frameResIds[0])};
    }

    static ViewGroup backgrounds(Activity editor) {
        return (ViewGroup) editor.findViewById(editor instanceof CollageEditorActivity3 ? R.id.llProductContainer : R.id.lintextures);
    }

    static Activity[] allFive() {
        return new Activity[]{open(FrameEditorActivity.class, 3, StrokeGlyphsC.strokeIds[0]),
                open(PhotoEditActivity.class, 7, StrokeGlyphsG.defaultIds[0]),
                open(CollageEditorActivity3.class, 8, FrameGeometry.frameResIds[0]),
                open(CollageEditorActivity4.class, 9, FrameGeometry.frameResIds[0]),
                open(PhotoCollageActivity.class, 10, StrokeGlyphsJ.frameResIds[0])};
    }

    static void photoMenu(Activity editor, View canvas, boolean remove) throws Exception {
        Uri photo = Gallery.photo(200, 100, Color.RED, Color.BLUE);
        tapFrame(canvas);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil(() -> centre(canvas) == Color.RED);

        menu(canvas, "Flip");
        waitUntil(() -> centre(canvas) == Color.BLUE);

        menu(canvas, "Edit");
        Intent effect = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(EffectActivity.class.getName(), effect.getComponent().getClassName());
        assertTrue(new File(effect.getStringExtra("inputpath")).exists());
        String edited = Gallery.png(new File(editor.getCacheDir(), "edited.png"), 200, 200, Color.GREEN).getPath();
        shadowOf(editor).receiveResult(effect, Activity.RESULT_OK, new Intent().putExtra("savepath", edited));
        waitUntil(() -> centre(canvas) == Color.GREEN);

        menu(canvas, "Replace");
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Gallery.pick(Color.YELLOW));
        waitUntil(() -> centre(canvas) == Color.YELLOW);
        if (remove) {
            menu(canvas, "Remove");
            waitUntil(() -> centre(canvas) != Color.GREEN && centre(canvas) != Color.YELLOW);
        }
    }

    /** Taps the photo in the middle of the frame and presses one button of its menu. */
    static void menu(View canvas, String action) {
        tapFrame(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        find(dialog.getWindow().getDecorView(), TextView.class, action).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The colour drawn left of the middle of the frame (in the picked photo's left half). */
    static int centre(View canvas) {
        RectF frame = ((FrameCanvasView) canvas).imageRect;
        return pixels(canvas)[(int) frame.centerY() * canvas.getWidth() + (int) (frame.centerX() - frame.width() / 4)];
    }

    /**
     * Fills the slot, then taps the strip's second frame: the canvas takes the new frame image
     * and the photo moves into the new frame's slot.
     */
    static void changeFrame(Activity editor, View canvas) throws Exception {
        pickIntoSlot(editor, canvas);
        FrameCanvasView view = (FrameCanvasView) canvas;
        Bitmap frame = view.getImage().copy(Bitmap.Config.ARGB_8888, false);
        ((ViewGroup) editor.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse("the new frame image", frame.sameAs(view.getImage().copy(Bitmap.Config.ARGB_8888, false)));
        assertEquals("the photo is in the new frame", Color.RED, centre(canvas));
    }

    /** Taps the canvas, answers the gallery request 100 with a red photo, and checks it is drawn. */
    static void pickIntoSlot(Activity editor, View canvas) throws Exception {
        int[] before = pixels(canvas);
        tapFrame(canvas);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Gallery.pick(Color.RED));
        waitUntil(() -> changed(before, pixels(canvas)));
        assertEquals("the photo shows in the slot", Color.RED, centre(canvas));
    }

    /** Presses the editor's save button: a PNG in the app's folder, then the share screen for it. */
    static void saveAndShare(Activity editor, int saveButton) throws Exception {
        String before = CollageApp.shareText;
        editor.findViewById(saveButton).performClick();
        waitUntil(() -> CollageApp.shareText != null && !CollageApp.shareText.equals(before));
        File saved = new File(CollageApp.pictureDir, CollageApp.shareText + ".png");
        waitUntil(saved::exists);
        Intent[] share = new Intent[1];
        waitUntil(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(HomeActivity3.class.getName())) {
                    share[0] = i;
                }
            }
            return share[0] != null;
        });
        HomeActivity3 shareScreen = Robolectric.buildActivity(HomeActivity3.class, share[0]).setup().get();
        assertEquals(saved.getCanonicalFile(), shareScreen.imageFile().getCanonicalFile());
        assertNotNull("the share screen shows the picture", ((ImageView) shareScreen.findViewById(R.id.imgShare)).getDrawable());
        Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
        int[] all = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(all, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        assertTrue("the saved collage holds the photo", count(all, Color.RED) > 100);
    }

    /** Taps the middle of the frame as drawn. */
    static void tapFrame(View canvas) {
        pixels(canvas);
        RectF frame = ((FrameCanvasView) canvas).imageRect;
        tap(canvas, frame.centerX(), frame.centerY());
    }

    static int[] pixels(View view) {
        Bitmap bitmap = render(view);
        int[] out = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(out, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        return out;
    }

    /** Lets background tasks and the main looper (its clock too) run until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition reached", condition.getAsBoolean());
    }
}
