/*
 * Robolectric tests that drive the frame editor activities through their own views and check the
 * result in rendered canvas pixels, saved files and started intents. Most tests loop over parallel
 * arrays indexed by editor position: each editor is opened with its grid mode and first frame, its
 * slots are filled, a button is clicked, the main looper is idled, and the canvas is rendered and
 * compared. Results from dialogs, tasks and other screens arrive through the main looper, so each
 * click that starts work is followed by an idle before anything is asserted. Static state is reset
 * or snapshotted per editor, because each loop shares it across editors:
 * InterstitialAdManager.loadingDialog, ShadowToast, CollageApp.shareText and
 * TextCollageState.previewBitmap.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.PHOTO;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.canvas;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.fillSlots;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.frameOf;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.open;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.render;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.slot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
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
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.ads.InterstitialAdManager;
import app.collage.task.TextCollageState;
import app.ui.handlers.CanvasItem;
import app.ui.handlers.CollageApp;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorPickerDialog;
import app.ui.handlers.ColorTable;
import app.ui.handlers.FrameGeometry;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.SizeApplication;
import app.ui.handlers.StrokeGlyphsC;
import app.ui.handlers.StrokeGlyphsD;
import app.ui.handlers.StrokeGlyphsE;
import app.ui.handlers.StrokeGlyphsF;
import app.ui.handlers.StrokeGlyphsG;
import app.ui.handlers.StrokeGlyphsJ;

import com.google.android.gms.ads.MobileAds;

/**
 * The first five frame editors (CollageEditorActivity, PhotoEditorActivity, CollageEditorActivity2,
 * PhotoEditorActivity2, FrameEditorActivity2): photos into slots and save, frame strip, photo menu,
 * background, sticker, text, brush, text collage.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorsTest {
    /** Per editor: class, grid mode, frame table, frame-strip id, save-button id, brush-button id. */
    static final Class<? extends Activity>[] EDITORS = new Class[]{CollageEditorActivity.class, PhotoEditorActivity.class,
            CollageEditorActivity2.class, PhotoEditorActivity2.class, FrameEditorActivity2.class};
    /**
     * Grid mode passed as the second argument to open for the editor at the same index; for
     * example, index 2 opens CollageEditorActivity2 with mode 4.
     */
    static final int[] MODES = {1, 2, 4, 5, 6};
    /**
     * Frame tables, one per editor. Tests open with entry 0 and pick entry 5 from the strip, so
     * each table needs at least six entries, and the strip must hold one child per entry.
     */
    static final int[][] FRAMES = {SizeApplication.resourceIds, ColorTable.frameThumbs, StrokeGlyphsD.glyphIds,
            StrokeGlyphsE.glyphIds, StrokeGlyphsF.glyphIds};
    /**
     * Strip view ids, looked up in each editor's own activity, so the repeated linear_frame id at
     * indexes 1 and 3 refers to a different view in each.
     */
    static final int[] STRIPS = {R.id.sticker1, R.id.linear_frame, R.id.color_table, R.id.linear_frame, R.id.frame_bar};
    /**
     * Save button ids; a click here leads either to the saving toast or, with a slot empty, to the
     * add-photos toast.
     */
    static final int[] SAVES = {R.id.buttonSaveEffect, R.id.imgsaveclick, R.id.save, R.id.imgsaveclick, R.id.btn_save};
    /**
     * Buttons that open the brush panel; backClosesPanelThenLeaves also uses them as the way to
     * open a panel.
     */
    static final int[] BRUSHES = {R.id.stickerPanelBtn, R.id.imgdrawclick, R.id.framesmenu, R.id.imgdrawclick, R.id.btn_fab};

    /**
     * Runs before every test, so the override holds for every editor opened inside the loops
     * below.
     */
    @Before
    public void runTasksInPlace() {
        // The editors' AsyncTasks run their background step at once; results still come on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Each editor takes a photo in every slot; Save runs the interstitial, writes the PNG and opens the share screen on it. */
    @Test
    public void everyEditorTakesPhotosAndSaves() throws Exception {
        // EDITORS, MODES, FRAMES, STRIPS and SAVES are read at the same index, so they must keep
        // the same length and order, or an editor gets another editor's ids.
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            // Opens the editor on its first frame; the centre and edge pixels checked below depend
            // on that frame's slot and border.
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            // Every slot must be filled before Save, or the editor takes the add-photos path
            // instead.
            fillSlots(editor, canvas(editor));
            // Network and ad loading are set up before the click, so that the save goes through
            // the interstitial path whose dialog is checked below.
            EditorSteps.online(editor);
            MobileAds.fillNextLoad();
            InterstitialAdManager.loadingDialog = null; // so the checks below see this editor's save alone
            // Clears earlier toasts, so showedToast sees only what this editor's save produced.
            ShadowToast.reset();

            editor.findViewById(SAVES[e]).performClick();
            // Runs the work already due on the main looper without advancing the clock. A dialog
            // found dismissed at the next check was therefore dismissed at once, not by a delayed
            // timeout.
            ShadowLooper.idleMainLooper();
            assertTrue(name, ShadowToast.showedToast("Saving photo in your Creations"));
            assertNotNull(name + " the interstitial ran", InterstitialAdManager.loadingDialog);
            assertFalse(name + " the interstitial was shown and dismissed before its timeout", InterstitialAdManager.loadingDialog.isShowing());
            // The file name comes from CollageApp.shareText as the save leaves it, so this path is
            // only correct after the save has run.
            File saved = new File(CollageApp.pictureDir, CollageApp.shareText + ".png");
            assertTrue(name + " a PNG is saved under Pictures: " + saved, saved.isFile());
            Bitmap picture = BitmapFactory.decodeFile(saved.getPath());
            // The centre of the saved picture lies inside the slot, so it must be the plain photo
            // colour PHOTO.
            assertEquals(name + " the saved picture shows the photo", PHOTO, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
            // Two pixels in from the left at mid height, the photo's marked edge would be MARK if
            // nothing covered it. Any other colour means the frame was drawn over it.
            assertNotEquals(name + " the frame is over the photo's edge", EditorSteps.MARK, picture.getPixel(2, picture.getHeight() / 2));
            // The share screen is started without a result request, so it is read from the plain
            // started-activity queue.
            Intent share = shadowOf(editor).getNextStartedActivity();
            assertNotNull(name + " the share screen opens", share);
            assertEquals(name, HomeActivity3.class.getName(), share.getComponent().getClassName());
            // Building HomeActivity3 from the same intent checks that the file it resolves is
            // exactly the one just written.
            HomeActivity3 screen = Robolectric.buildActivity(HomeActivity3.class, share).setup().get();
            assertEquals(name, saved, screen.imageFile());
        }
    }

    /** Save with a slot still empty only asks for the photos: nothing is saved, no share screen. */
    @Test
    public void saveWithEmptySlotAsksForPhotos() {
        // Same parallel-array walk as above, but the slots are never filled.
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            // Renders so the canvas is laid out, while every slot stays empty.
            render(canvas(editor));
            // Snapshot of the share name; a real save would change it, since the saved file is
            // named from it.
            String shared = CollageApp.shareText;
            editor.findViewById(SAVES[e]).performClick();
            // Advances the clock fifteen seconds, so any delayed save or ad step would have run
            // before the checks.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            // The toast text is compared character for character, so it must match the editor's
            // string exactly, spelling included.
            assertEquals(name, "Please Add All photo and than Save Collage !!!", ShadowToast.getTextOfLatestToast());
            assertNull(name, shadowOf(editor).getNextStartedActivity());
            assertEquals(name + " nothing saved", shared, CollageApp.shareText);
        }
    }

    /** A tap in the editor's own frame strip shows that frame and puts the photo in its slot. */
    @Test
    public void frameStripChangesFrame() throws Exception {
        // For each editor, child 5 of its strip must select FRAMES[e][5], so strip order must
        // follow the table order.
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            fillSlots(editor, canvas);
            // Kept only by reference; assertNotSame below checks that a different overlay bitmap
            // object is shown.
            Bitmap oldFrame = canvas.overlay();

            ViewGroup strip = (ViewGroup) editor.findViewById(STRIPS[e]);
            // One strip child per table entry; a mismatch would make child 5 point at another
            // frame.
            assertEquals(name, FRAMES[e].length, strip.getChildCount());
            strip.getChildAt(5).performClick();
            // Two seconds of clock let posted or delayed frame loading finish before the canvas is
            // read.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

            assertEquals(name, FRAMES[e][5], frameOf(canvas));
            assertNotSame(name + " shows the new frame", oldFrame, canvas.overlay());
            // Slot 0's x and y are canvas coordinates, so they index the rendered bitmap directly.
            CollagePoint slot = slot(canvas, 0);
            assertTrue(name + " slot filled", slot.isFilled());
            // The photo must have been moved into the new frame's slot, not left at the old
            // frame's position.
            assertEquals(name + " photo in the new frame's slot", PHOTO, render(canvas).getPixel((int) slot.x, (int) slot.y));
        }
    }

    /**
     * At xxhdpi, in each of the ten editors opened as its category grid opens it, the frame shows
     * over the photo in the slot, and another frame from the strip shows in its place
     * (CollageEditorActivity3 has no strip).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void frameShowsOverThePhotoAndChangesAtXxhdpi() throws Exception {
        // Ten editors. The first five reuse the shared arrays; the other five each bring their own
        // mode, frame table and strip.
        Class<? extends Activity>[] editors = new Class[]{EDITORS[0], EDITORS[1], EDITORS[2], EDITORS[3], EDITORS[4], FrameEditorActivity.class,
                PhotoEditActivity.class, CollageEditorActivity3.class, CollageEditorActivity4.class, PhotoCollageActivity.class};
        int[] modes = {1, 2, 4, 5, 6, 3, 7, 8, 9, 10};
        int[][] frames = {FRAMES[0], FRAMES[1], FRAMES[2], FRAMES[3], FRAMES[4], StrokeGlyphsC.strokeIds, StrokeGlyphsG.defaultIds,
                SizeApplication.resourceIds, FrameGeometry.frameResIds, StrokeGlyphsJ.frameResIds};
        // A strip id of 0 marks an editor without a strip (CollageEditorActivity3), and the strip
        // part of the test is skipped for it.
        int[] strips = {STRIPS[0], STRIPS[1], STRIPS[2], STRIPS[3], STRIPS[4], R.id.linear_frame, R.id.linear_frame, 0, R.id.linear_frame, R.id.linear_frame};
        for (int e = 0; e < editors.length; e++) {
            String name = editors[e].getSimpleName();
            Activity editor = open(editors[e], modes[e], frames[e][0]);
            FrameCanvasView canvas = canvas(editor);
            // Rendered before filling, so any pixel the frame covers is the same in both renders.
            Bitmap empty = render(canvas);
            fillSlots(editor, canvas);
            Bitmap filled = render(canvas);
            // A point one thirtieth of the width in from the canvas's left edge, at mid height;
            // for example, imageRect left 0 and width 900 gives x 30. This point lies on the frame
            // border, so it must not change once the photo is in.
            int x = (int) (canvas.imageRect.left + canvas.imageRect.width() / 30), y = (int) canvas.imageRect.centerY();
            assertEquals(name + " the frame shows over the photo", empty.getPixel(x, y), filled.getPixel(x, y));
            if (strips[e] != 0) {
                ((ViewGroup) editor.findViewById(strips[e])).getChildAt(5).performClick();
                ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
                // sameAs compares the whole bitmap, so any visible change from the new frame
                // passes.
                assertFalse(name + " the new frame shows", filled.sameAs(render(canvas)));
            }
        }
    }

    /** A panel that opens shrinks the canvas: the slot marker moves with the frame and stays on its slot. */
    @Test
    public void markerFollowsTheCanvasWhenAPanelOpens() {
        // One editor with the stickerPanelBtn panel and one with the texture panel, each opened
        // with mode 1 or 8.
        Class<? extends Activity>[] editors = new Class[]{CollageEditorActivity.class, CollageEditorActivity3.class};
        int[] modes = {1, 8}, panels = {R.id.stickerPanelBtn, R.id.iv_texture_btn};
        for (int e = 0; e < editors.length; e++) {
            String name = editors[e].getSimpleName();
            // Both editors open on SizeApplication.resourceIds[2], so the slot geometry compared
            // below is the same frame for each.
            Activity editor = open(editors[e], modes[e], SizeApplication.resourceIds[2]);
            FrameCanvasView canvas = canvas(editor);
            // The canvas has to be rendered once so that imageRect holds laid-out bounds before
            // the panel opens.
            render(canvas);
            // new RectF copies the values, so the old bounds are still held if imageRect is then
            // changed in place.
            RectF before = new RectF(canvas.imageRect);
            editor.findViewById(panels[e]).performClick();
            // The panel opens and the canvas relayouts through posted work, which this idle runs.
            ShadowLooper.idleMainLooper();
            CollagePoint marker = slot(canvas, 0);
            assertNotEquals(name + " the canvas shrinks", before, canvas.imageRect);
            // The slot centre in the frame image's own pixels, before scaling to the canvas.
            float[] centre = canvas.slotCenters()[0];
            // Scale from frame image to canvas. With an image 1000 wide shown 500 wide at left 40,
            // a centre x of 300 should give a marker x of 40 + 300 × 0.5 = 190.
            float scale = canvas.imageRect.width() / canvas.getImage().getWidth();
            // A one-pixel tolerance absorbs float rounding in the marker position.
            assertEquals(name, canvas.imageRect.left + centre[0] * scale, marker.x, 1f);
            assertEquals(name, canvas.imageRect.top + centre[1] * scale, marker.y, 1f);
        }
    }

    /** The photo menu's Edit opens EffectActivity on the photo's file; its result replaces the photo. */
    @Test
    public void photoMenuEditsInEffectScreen() throws Exception {
        // Only editors 0, 1 and 4 are covered here.
        for (int e : new int[]{0, 1, 4}) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            fillSlots(editor, canvas);
            CollagePoint slot = slot(canvas, 0);
            // Opens the slot's photo menu by tapping the slot and clicks Edit; see menuButton.
            menuButton(canvas, slot, "Edit").performClick();

            ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
            // Request code 101 identifies the edit request; the result is fed back under the same
            // intent below.
            assertEquals(name, 101, edit.requestCode);
            assertEquals(name, EffectActivity.class.getName(), edit.intent.getComponent().getClassName());
            // EffectActivity is built from the very intent the editor started, so it reads the
            // photo file that the editor passed.
            EffectActivity effects = Robolectric.buildActivity(EffectActivity.class, edit.intent).setup().get();
            ((ViewGroup) effects.findViewById(R.id.linear_effect)).getChildAt(1).performClick();
            effects.findViewById(R.id.imagEffectDone).performClick();
            // A pixel from the edited bitmap, compared later with the photo the editor shows after
            // the result.
            int edited = effects.effectBitmap.getPixel(60, 60);
            assertNotEquals(PHOTO, edited);

            // Hands EffectActivity's result code and intent back to the editor, as the framework
            // would on return.
            shadowOf(editor).receiveResult(edit.intent, shadowOf(effects).getResultCode(), shadowOf(effects).getResultIntent());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The slot must show the edited pixel colour instead of PHOTO.
            assertEquals(name + " shows the edited photo", edited, render(canvas).getPixel((int) slot.x, (int) slot.y));
        }
    }

    /** The photo menu's Replace asks the gallery again (request 105); the new photo takes the slot. */
    @Test
    public void photoMenuReplacesFromGallery() throws Exception {
        // An opaque colour distinct from PHOTO, so the slot pixel shows whether the replacement
        // happened.
        int other = 0xFF32CD32;
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            fillSlots(editor, canvas);
            CollagePoint slot = slot(canvas, 0);
            menuButton(canvas, slot, "Replace").performClick();

            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            // Request code 105 marks the re-pick; the editor is answered with RESULT_OK and a
            // picked photo of the other colour.
            assertEquals(name, 105, pick.requestCode);
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Gallery.pick(other));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertEquals(name + " shows the new photo", other, render(canvas).getPixel((int) slot.x, (int) slot.y));
        }
    }

    /** The photo menu's Flip mirrors the photo: its marked left edge moves to the right. */
    @Test
    public void photoMenuFlipsPhoto() throws Exception {
        // Only editors 0, 2 and 3 are covered here.
        for (int e : new int[]{0, 2, 3}) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            fillSlots(editor, canvas);
            CollagePoint slot = slot(canvas, 0);
            // Points one sixth of the canvas width in from each side, on the slot's row. With left
            // 0 and width 600 they are x 100 and x 500.
            int left = (int) (canvas.imageRect.left + canvas.imageRect.width() / 6), right = (int) (canvas.imageRect.right - canvas.imageRect.width() / 6), y = (int) slot.y;
            Bitmap before = render(canvas);
            // Before the flip, the marked left part of the photo is MARK and its right part is
            // PHOTO.
            assertEquals(name, EditorSteps.MARK, before.getPixel(left, y));
            assertEquals(name, PHOTO, before.getPixel(right, y));

            menuButton(canvas, slot, "Flip").performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Bitmap after = render(canvas);
            // After the flip, the two colours have swapped sides.
            assertEquals(name + " flipped", PHOTO, after.getPixel(left, y));
            assertEquals(name + " flipped", EditorSteps.MARK, after.getPixel(right, y));
        }
    }

    /** The photo menu's Remove takes the photo out; the slot is empty again. */
    @Test
    public void photoMenuRemovesPhoto() throws Exception {
        // Editors 1 to 4 are covered here; editor 0 is not.
        for (int e : new int[]{1, 2, 3, 4}) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            fillSlots(editor, canvas);
            CollagePoint slot = slot(canvas, 0);
            menuButton(canvas, slot, "Remove").performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The slot's photo was the only canvas item, so the list is empty once it is removed.
            assertTrue(name + " photo removed", canvas.getPhoto().isEmpty());
            // Only says the slot no longer shows PHOTO, whatever empty-slot colour the editor
            // draws.
            assertNotEquals(name + " slot empty", PHOTO, render(canvas).getPixel((int) slot.x, (int) slot.y));
        }
    }

    /** The sticker button opens the sticker grid; a tap on a sticker puts it on the canvas. */
    @Test
    public void stickerGridAddsSticker() throws Exception {
        // Sticker button ids, per editor, in EDITORS order.
        int[] buttons = {R.id.imgframes, R.id.imgstickerclick, R.id.menu_sticker, R.id.imgstickerclick, R.id.btn_cool_sticker};
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            // Slots stay empty, so the sticker is the only canvas item afterwards.
            Bitmap before = render(canvas);
            editor.findViewById(buttons[e]).performClick();
            // The latest dialog is taken to be the sticker dialog that the click just opened.
            Dialog stickers = ShadowDialog.getLatestDialog();
            GridView grid = EditorSteps.find(stickers.getWindow().getDecorView(), GridView.class);
            // cell builds a fresh view from the adapter, not the one on screen, so this click
            // works only through listeners that getView itself sets.
            EditorSteps.find(cell(grid, 0), ImageView.class).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

            assertEquals(name, 1, canvas.getPhoto().size());
            // A null clipPath means the item is not clipped to any slot.
            assertNull(name + " a free item, in no slot", ((PhotoItem) canvas.getPhoto().get(0)).clipPath);
            assertFalse(name + " the sticker dialog closes", stickers.isShowing());
            assertFalse(name + " the sticker shows", before.sameAs(render(canvas)));
        }
    }

    /** The text button opens the text dialog; typed text, confirmed, shows on the canvas. */
    @Test
    public void textDialogAddsText() throws Exception {
        // Text button and confirm button ids, per editor; FrameEditorActivity2 confirms through
        // sq_shadow.
        int[] opens = {R.id.fancyTextBtn, R.id.imgtextclick, R.id.menu_add, R.id.imgtextclick, R.id.btn_cool_filter};
        int[] confirms = {R.id.actionConfirm, R.id.imgtextdones, R.id.imgtextdones, R.id.imgtextdones, R.id.sq_shadow};
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            Bitmap before = render(canvas);
            editor.findViewById(opens[e]).performClick();
            Dialog text = ShadowDialog.getLatestDialog();
            TextInputView input = EditorSteps.find(text.getWindow().getDecorView(), TextInputView.class);
            // The hardware-key check runs only for the first editor.
            if (e == 0) {
                // A key from a hardware keyboard goes past the dialog's back-key listener to the text.
                input.requestFocus();
                // Lets the focus change settle before the key event is sent.
                ShadowLooper.idleMainLooper();
                text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_H));
                assertEquals(name + " typed on a keyboard", "h", input.getText().toString());
            }
            // Replaces any earlier text, including the typed "h", so every editor confirms the
            // same "Hello".
            input.setText("Hello");
            text.findViewById(confirms[e]).performClick();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

            // No slots were filled, so the confirmed text is the only item on the canvas.
            assertEquals(name, 1, canvas.getPhoto().size());
            assertFalse(name + " the text shows", before.sameAs(render(canvas)));
        }
    }

    /**
     * CollageEditorActivity's text dialog: text colour from the colour picker, font, text background
     * and its opacity, alignment; the confirmed text carries them onto the canvas.
     */
    @Test
    public void textDialogStylesText() throws Exception {
        // Opened directly, with mode 1 and the first frame, so the dialog is
        // CollageEditorActivity's own.
        CollageEditorActivity editor = open(CollageEditorActivity.class, 1, SizeApplication.resourceIds[0]);
        editor.findViewById(R.id.fancyTextBtn).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        TextInputView input = (TextInputView) text.findViewById(R.id.textEditor);
        input.setText("Hello");
        // Kept to check, by identity, that a font pick sets another Typeface object.
        Typeface plain = input.getTypeface();

        text.findViewById(R.id.actionPanelTab).performClick();
        // Grid cell 1 opens the colour picker dialog, which then becomes the latest dialog.
        cell((GridView) text.findViewById(R.id.gridColor), 1).performClick();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        picker.swatches.getChildAt(5).performClick();
        // The positive button applies the chosen swatch; idling the looper lets the colour reach
        // the text.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Black is excluded, so a colour left unchanged cannot pass the next check.
        assertNotEquals(Color.BLACK, picker.color);
        assertEquals("text colour from the picker", picker.color, input.getCurrentTextColor());

        text.findViewById(R.id.actionShowLayout).performClick();
        // Cell 4 of this grid sets a font.
        cell((GridView) text.findViewById(R.id.gridView), 4).performClick();
        assertNotSame("font", plain, input.getTypeface());

        text.findViewById(R.id.actionShowList).performClick();
        // Cell 5 of this grid sets the text background to ColorPalette.colors[5].
        cell((GridView) text.findViewById(R.id.fontGrid), 5).performClick();
        assertEquals("text background", ColorPalette.colors[5], ((ColorDrawable) input.getBackground()).getColor());
        ((SeekBar) text.findViewById(R.id.transparencybar)).setProgress(128);
        assertEquals("background opacity", 128, Color.alpha(((ColorDrawable) input.getBackground()).getColor()));

        text.findViewById(R.id.actionAlignToggle).performClick();
        // One toggle from the default sets left alignment; only the horizontal gravity bits are
        // compared.
        assertEquals("alignment", Gravity.LEFT, input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        text.findViewById(R.id.actionConfirm).performClick();
        // Item 0 is the text, since no slots were filled and nothing else was added.
        CanvasItem item = (CanvasItem) editor.canvasView.getPhoto().get(0);
        Bitmap shown = render(editor.canvasView);
        // Half the item's drawn width, less one pixel, so the scan stays inside it; for example,
        // contentWidth 200 at scaleX 1 gives half 99 and a scan from posX−99 to posX+98.
        int half = (int) (item.contentWidth() * item.scaleX / 2) - 1, background = 0;
        // The scan runs across the row through the item's centre and counts pixels from the text
        // background.
        for (int x = (int) item.posX - half; x < item.posX + half; x++) {
            int pixel = shown.getPixel(x, (int) item.posY);
            // A background pixel has alpha exactly 128, with red and blue within 2 of colors[5] to
            // allow for rounding after blending. Green is not checked.
            if (Color.alpha(pixel) == 128 && Math.abs(Color.red(pixel) - Color.red(ColorPalette.colors[5])) <= 2
                    && Math.abs(Color.blue(pixel) - Color.blue(ColorPalette.colors[5])) <= 2) {
                background++;
            }
        }
        // One matching pixel is enough; the text glyphs cover the rest of the row.
        assertTrue("the text shows on its half-transparent background", background > 0);
    }

    /** In the brush panel a finger draws on the canvas; undo takes the stroke away, redo brings it back. */
    @Test
    public void brushDrawsWithUndoRedo() throws Exception {
        // Undo ids per editor; dummy8 and dummy10 are the ids these editors use for undo and redo.
        int[] undos = {R.id.undoBtn, R.id.dummy8, R.id.undo, R.id.dummy8, R.id.btn_undo};
        int[] redos = {R.id.redoBtn, R.id.dummy10, R.id.redo, R.id.dummy10, R.id.btn_redo};
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            // Rendered before the brush panel opens, so undo must bring back exactly this bitmap.
            Bitmap blank = render(canvas);
            editor.findViewById(BRUSHES[e]).performClick();
            // The stroke runs along the canvas's middle row, from x 20 through 100 and 200 to 280,
            // over 60 ms.
            float y = canvas.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            // Every event shares down time t, so the canvas sees one gesture from down to up.
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, y, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, y, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 280, y, 0));
            Bitmap drawn = render(canvas);
            assertFalse(name + " the stroke shows", blank.sameAs(drawn));

            editor.findViewById(undos[e]).performClick();
            // After undo the canvas must equal the pre-stroke render exactly.
            assertTrue(name + " undo", blank.sameAs(render(canvas)));
            editor.findViewById(redos[e]).performClick();
            // Redo must bring back the exact stroke render, not just something different.
            assertTrue(name + " redo", drawn.sameAs(render(canvas)));
        }
    }

    /** Back first closes the open panel (here the brush panel), then leaves the editor. */
    @Test
    public void backClosesPanelThenLeaves() {
        // The view that is shown while each editor's brush panel is open, in EDITORS order.
        int[] panels = {R.id.stickerPanel, R.id.meaningless3, R.id.meaningless3, R.id.meaningless3, R.id.filter_dialog_bg};
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            editor.findViewById(BRUSHES[e]).performClick();
            assertTrue(name, editor.findViewById(panels[e]).isShown());
            // The first back press only closes the panel; the activity must not finish.
            editor.onBackPressed();
            assertFalse(name + " panel closed", editor.findViewById(panels[e]).isShown());
            assertFalse(name + " still open", editor.isFinishing());
            // With no panel left open, the second back press finishes the editor.
            editor.onBackPressed();
            assertTrue(name + " left", editor.isFinishing());
        }
    }

    /**
     * The text-collage button opens the letter-collage builder (request 500); the picture it leaves
     * in TextCollageState.previewBitmap when it finishes with RESULT_OK is added to the canvas.
     */
    @Test
    public void textCollageIsAddedAsItem() throws Exception {
        // Text-collage button ids, per editor, in EDITORS order.
        int[] buttons = {R.id.editOverlayBtn, R.id.imgphototext, R.id.imgphototext, R.id.imgphototext, R.id.btn_cool_photo};
        for (int e = 0; e < EDITORS.length; e++) {
            String name = EDITORS[e].getSimpleName();
            Activity editor = open(EDITORS[e], MODES[e], FRAMES[e][0]);
            FrameCanvasView canvas = canvas(editor);
            Bitmap before = render(canvas);
            editor.findViewById(buttons[e]).performClick();
            ShadowActivity.IntentForResult builder = shadowOf(editor).getNextStartedActivityForResult();
            // Request code 500 marks the builder request, and the result below is fed back under
            // it.
            assertEquals(name, 500, builder.requestCode);
            // The builder is the PhotoCollageActivity in another package, not the same-named
            // editor in this package.
            assertEquals(name, com.bramerel.collage.maker.phototool.PhotoCollageActivity.class.getName(),
                    builder.intent.getComponent().getClassName());

            // A solid 80×40 picture stands in as the builder's output.
            Bitmap letters = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
            letters.eraseColor(0xFFFF1493);
            // Set before the result arrives, because the editor reads the picture from this static
            // field when it handles the result.
            TextCollageState.previewBitmap = letters;
            // An empty intent is enough; the picture reaches the editor only through
            // TextCollageState.
            shadowOf(editor).receiveResult(builder.intent, Activity.RESULT_OK, new Intent());
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

            // The text collage is the only canvas item, since no slots were filled.
            assertEquals(name, 1, canvas.getPhoto().size());
            assertFalse(name + " the text collage shows", before.sameAs(render(canvas)));
        }
    }

    /** Taps the photo in the slot and returns the menu's button with the given text. */
    static Button menuButton(FrameCanvasView canvas, CollagePoint slot, String text) {
        // The tap is at the slot's canvas coordinates, which must lie on the photo for its menu to
        // open.
        EditorSteps.tap(canvas, slot.x, slot.y);
        // The latest dialog must be the menu just opened; an older dialog that is still showing
        // would pass this check too.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue("the photo menu opens", menu != null && menu.isShowing());
        // Finds the menu's button by its text, so the given label must match exactly.
        Button button = EditorSteps.find(menu.getWindow().getDecorView(), Button.class, text);
        assertNotNull(text, button);
        return button;
    }

    /**
     * Builds the grid cell with a null convertView, giving a fresh view from the adapter rather
     * than the cell shown in the grid.
     */
    static View cell(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }
}
