/*
 * Drives each of the six editors, opened through EditorSteps.open with a picked gallery photo.
 * Most checks read the bitmaps the views show (shown, render) rather than internal state. The
 * helpers at the bottom turn taps, drags, swatch clicks and grid clicks into events on the real
 * views, and blurred, grey, changed and assertPhoto judge the resulting pixels. Tests that save or
 * build collages run AsyncTask work inline through ShadowPausedAsyncTask.overrideExecutor, and
 * panels are settled by advancing the main looper one second. EDITORS is the shared table behind
 * the loops that cover all six editors.
 */
package com.bramerel.collage.maker.phototool;

import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.shown;
import static brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.collage.task.TextCollageState;
import app.ui.handlers.CollageApp;
import app.ui.handlers.ResourceIds;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps;
import com.google.android.gms.ads.MobileAds;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.Gallery;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProgressDialog;

/** The six single-photo editors, each opened from the main menu with a picked photo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorsTest {

    /**
     * Holds the menu label and editor class of each editor. Several tests index parallel arrays
     * such as panels and buttons by position in this table, so its order must be kept.
     */
    static final Object[][] EDITORS = {
            {"Cascade", PhotoEditActivity.class}, {"Insta Square", EditorPageTwo.class},
            {"PIP", PhotoEditorActivity.class}, {"Text Collage", CollageMakerActivity.class},
            {"Sticker", StickerEditActivity.class}, {"Free Collage", CollageEditActivity.class}};

    @Test
    public void cascadeShowsPhotoOverFiveBlurredCopies() throws Exception {
        // The picked photo is expected, by assertPhoto, to be red on its left and blue on its
        // right.
        PhotoEditActivity editor = EditorSteps.open("Cascade", PhotoEditActivity.class);
        assertPhoto(shown(editor.framePicture));
        // Only the first and fifth copies, the two ends of the stack, are checked.
        for (ImageView copy : new ImageView[]{editor.photoFrameFirst, editor.photoFrameFifth}) {
            // A blurred copy of the red and blue photo mixes both colours at its middle, which is
            // what blurred tests.
            assertTrue(blurred(shown(copy)));
        }
    }

    @Test
    public void instaSquareShowsPhotoOverBlurredCopy() throws Exception {
        EditorPageTwo editor = EditorSteps.open("Insta Square", EditorPageTwo.class);
        assertPhoto(shown(editor.canvasView));
        assertTrue(blurred(shown(editor.blurPreview)));
        // The sticker area must be square after layout.
        assertEquals(editor.stickerView.getWidth(), editor.stickerView.getHeight());
    }

    @Test
    public void pipShowsPhotoOverBlurredCopy() throws Exception {
        PhotoEditorActivity editor = EditorSteps.open("PIP", PhotoEditorActivity.class);
        assertPhoto(shown(editor.photoImageView));
        assertTrue(blurred(shown(editor.blurredImageView)));
        // The border view also shows a blurred copy of the photo.
        assertTrue(blurred(shown(editor.borderImageView)));
    }

    @Test
    public void textCollageShowsBlurredPhoto() throws Exception {
        CollageMakerActivity editor = EditorSteps.open("Text Collage", CollageMakerActivity.class);
        assertTrue(blurred(shown(editor.backgroundView)));
    }

    @Test
    public void freeCollageShowsBlurredPhoto() throws Exception {
        CollageEditActivity editor = EditorSteps.open("Free Collage", CollageEditActivity.class);
        assertTrue(blurred(shown(editor.backgroundImage)));
    }

    @Test
    public void saveWritesPngRunsAdAndOpensShareScreen() throws Exception {
        // AsyncTask work then runs at once on the calling thread, so the save has finished by the
        // time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (Object[] entry : EDITORS) {
            Activity editor = EditorSteps.open((String) entry[0], (Class<? extends Activity>) entry[1]);
            // Counts the files in the picture folder before Save, so the check can require exactly
            // one more afterwards.
            int before = saved();
            EditorSteps.online(editor);
            // With the device online and an ad load filled, Save is expected to take the ad path,
            // which shows the "Showing Ads..." progress dialog.
            MobileAds.fillNextLoad();
            click(editor, "Save");
            ShadowLooper.idleMainLooper();
            assertEquals(entry[0] + " saves one PNG", before + 1, saved());
            // Each save is read back from the same file name, CollageApp.shareText plus ".png".
            // decodeFile returns null if the file is not a readable image.
            File png = new File(CollageApp.pictureDir, CollageApp.shareText + ".png");
            assertNotNull(BitmapFactory.decodeFile(png.getPath()));
            assertEquals("Showing Ads...", shadowOf((ProgressDialog) ShadowProgressDialog.getLatestDialog()).getMessage());
            // Fifteen seconds of posted delays let the ad step finish and the share screen start.
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            Intent next = shadowOf(editor).getNextStartedActivity();
            assertEquals(entry[0] + " opens the share screen", HomeActivity3.class.getName(), next.getComponent().getClassName());
            assertTrue(entry[0] + " has the gallery scan it", EditorSteps.scanned(png));
        }
    }

    @Test
    public void backClosesThePanelThenReturnsToMainMenu() throws Exception {
        // One panel label for each EDITORS row, in the same order; the Sticker editor's panel is
        // "Tabs".
        String[] panels = {"Adjust", "Background", "Frames", "Colours", "Tabs", "Background"};
        for (int i = 0; i < EDITORS.length; i++) {
            Object[] entry = EDITORS[i];
            Activity editor = EditorSteps.open((String) entry[0], (Class<? extends Activity>) entry[1]);
            click(editor, panels[i]);
            // The first back press only closes the open panel: nothing finishes and nothing
            // starts.
            editor.onBackPressed();
            assertFalse((String) entry[0], editor.isFinishing());
            assertNull(shadowOf(editor).getNextStartedActivity());
            // The Back button then leaves the editor.
            click(editor, "Back");
            assertTrue(editor.isFinishing());
            Intent next = shadowOf(editor).getNextStartedActivity();
            if (editor instanceof CollageMakerActivity) {
                // Text Collage leaves the menu open under it.
                assertNull(next);
                // EditorSteps.menu is the menu the editor was opened from.
                assertFalse(EditorSteps.menu.isFinishing());
            } else {
                assertEquals((String) entry[0], MainMenuActivity.class.getName(), next.getComponent().getClassName());
            }
        }
    }

    @Test
    public void shapePanelsCutThePhotoAndOutlineIt() throws Exception {
        PhotoEditActivity cascade = EditorSteps.open("Cascade", PhotoEditActivity.class);
        click(cascade, "Style");
        assertEquals(View.VISIBLE, cascade.framePanel.getVisibility());
        // Clicks swatch 1 of the frame strip. The shown frame must have the width of the matching
        // style drawable decoded from resources.
        clickSwatch(cascade, R.id.linear_frame, 1);
        Bitmap frame = BitmapFactory.decodeResource(cascade.getResources(), TextCollageState.primaryStyleIds[1]);
        assertEquals(frame.getWidth(), shown(cascade.frameView).getWidth());
        clickSwatch(cascade, R.id.linear_frame123, 2);
        // Swatch 2 of the outline strip must set the outline colour to "#F44336", the same value
        // that swatch 2 gives in the other colour strips below.
        assertEquals(Color.parseColor("#F44336"), cascade.outlineColor);

        EditorPageTwo square = EditorSteps.open("Insta Square", EditorPageTwo.class);
        click(square, "Background");
        assertEquals(View.VISIBLE, square.topMenuPanel.getVisibility());
        clickSwatch(square, R.id.style_container, 1);
        // Insta Square's shape strip uses the same style drawables, so the same width is expected.
        assertEquals(frame.getWidth(), shown(square.shapeIcon).getWidth());
        click(square, "Colours");
        clickSwatch(square, R.id.color_container, 2);
        assertEquals(Color.parseColor("#F44336"), square.strokeColor);

        PhotoEditorActivity pip = EditorSteps.open("PIP", PhotoEditorActivity.class);
        click(pip, "Frames");
        assertEquals(View.VISIBLE, pip.panelStickers.getVisibility());
        clickSwatch(pip, R.id.linearout_border, 1);
        // PIP stores the chosen frame as a resource id, which is checked directly, and its border
        // view must show a bitmap.
        assertEquals(TextCollageState.iconIdsGroupThree[1], pip.selectedFrameResId);
        assertNotNull(shown(pip.borderImageView));
    }

    @Test
    public void backgroundFromSwatchColourAndGallery() throws Exception {
        CollageMakerActivity text = EditorSteps.open("Text Collage", CollageMakerActivity.class);
        click(text, "Colours");
        assertEquals(View.VISIBLE, text.textPanel.getVisibility());
        clickSwatch(text, R.id.colour_container, 2);
        // A colour background fills the whole view, so any inner pixel, here (5,5), carries the
        // colour.
        assertEquals(Color.parseColor("#F44336"), shown(text.backgroundView).getPixel(5, 5));
        click(text, "Background");
        clickSwatch(text, R.id.background_container, 1);
        Bitmap swatch = BitmapFactory.decodeResource(text.getResources(), ResourceIds.stickerIds[1]);
        // A texture background is compared at its top-left pixel with the swatch drawable
        // ResourceIds.stickerIds[1].
        assertEquals(swatch.getPixel(0, 0), shown(text.backgroundView).getPixel(0, 0));

        CollageEditActivity free = EditorSteps.open("Free Collage", CollageEditActivity.class);
        click(free, "Colours");
        clickSwatch(free, R.id.colorHorizontalLayout, 2);
        assertEquals(Color.parseColor("#F44336"), shown(free.backgroundImage).getPixel(5, 5));
        // The "Gallery" button picks a new background photo; the photo must show blurred and the
        // editor must stay open.
        click(free, "Gallery");
        EditorSteps.pickPhoto(free);
        assertTrue(blurred(shown(free.backgroundImage)));
        assertFalse(free.isFinishing());
    }

    /** The shape is applied when Insta Square opens: an outline colour picked first outlines this photo's shape, not the last session's. */
    @Test
    public void instaSquareOutlinesThisPhotosShapeFromTheStart() throws Exception {
        EditorPageTwo first = EditorSteps.open("Insta Square", EditorPageTwo.class);
        click(first, "Photo");
        // The first session's photo is all green, so its shape is what a stale outline would show.
        EditorSteps.pickPhoto(first, Color.GREEN, Color.GREEN);
        // The second open brings the usual red and blue photo. If the outline still used the green
        // shape, its middle would have no red and blurred would return false.
        EditorPageTwo square = EditorSteps.open("Insta Square", EditorPageTwo.class);
        click(square, "Colours");
        clickSwatch(square, R.id.color_container, 2);
        assertTrue(blurred(shown(square.shapeIcon)));
    }

    /** The Sticker editor's Tabs panel holds textures and its Mask panel colours; each sets the background, and Save keeps it. */
    @Test
    public void stickerBackgroundFromTextureAndColourSwatches() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        StickerEditActivity sticker = EditorSteps.open("Sticker", StickerEditActivity.class);
        click(sticker, "Tabs");
        // Clicks texture swatch 1 in the Tabs panel.
        clickSwatch(sticker, R.id.imageHorizontalLayout, 1);
        Bitmap swatch = BitmapFactory.decodeResource(sticker.getResources(), ResourceIds.stickerIds[1]);
        assertEquals(swatch.getPixel(0, 0), shown(sticker.canvasView).getPixel(0, 0));
        click(sticker, "Mask");
        // Colour swatch 2 in the Mask panel replaces the texture.
        clickSwatch(sticker, R.id.colorHorizontalLayout, 2);
        assertEquals(Color.parseColor("#F44336"), shown(sticker.canvasView).getPixel(5, 5));
        click(sticker, "Save");
        ShadowLooper.idleMainLooper();
        Bitmap png = BitmapFactory.decodeFile(new File(CollageApp.pictureDir, CollageApp.shareText + ".png").getPath());
        // The centre of the saved PNG must still carry the mask colour.
        assertEquals(Color.parseColor("#F44336"), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void galleryStickerIsMovedScaledFlippedAndDeleted() throws Exception {
        CollageEditActivity free = EditorSteps.open("Free Collage", CollageEditActivity.class);
        click(free, "Colours");
        // Where no sticker covers the view, the background chosen here must read as black in the
        // later checks.
        clickSwatch(free, R.id.colorHorizontalLayout, 1);
        click(free, "Photo");
        // Adds the red and blue gallery photo as a sticker, which the checks below expect centred
        // in the view.
        EditorSteps.pickPhoto(free);
        StickerView view = free.stickerView;
        // The coordinates treat the sticker as a square of width side (half the view's smaller
        // dimension) centred at (cx, cy). Its left half is red and its right half blue, and both
        // are sampled a quarter side either way of the centre.
        float side = Math.min(view.getWidth(), view.getHeight()) / 2f;
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        assertEquals(Color.RED, EditorSteps.render(view).getPixel((int) (cx - side / 4), (int) cy));
        assertEquals(Color.BLUE, EditorSteps.render(view).getPixel((int) (cx + side / 4), (int) cy));

        // Dragging from the centre by half a side to the left moves the sticker's centre to cx -
        // side/2, so its blue half now covers cx - side/4.
        touch(view, MotionEvent.ACTION_DOWN, cx, cy);
        touch(view, MotionEvent.ACTION_MOVE, cx - side / 2, cy);
        touch(view, MotionEvent.ACTION_UP, cx - side / 2, cy);
        assertEquals(Color.BLUE, EditorSteps.render(view).getPixel((int) (cx - side / 4), (int) cy));

        // The moved sticker's right edge is at cx, so cx + side/4 shows the background.
        int right = (int) (cx + side / 4); // outside the moved sticker
        assertEquals(Color.BLACK, EditorSteps.render(view).getPixel(right, (int) cy));
        touch(view, MotionEvent.ACTION_DOWN, cx, cy + side / 2); // the bottom-right handle scales it
        // The drag takes the corner from (side/2, side/2) off the sticker's centre to (side,
        // side), doubling the sticker to 2·side across. It then spans cx - 3side/2 to cx + side/2,
        // so blue covers right again.
        touch(view, MotionEvent.ACTION_MOVE, cx + side / 2, cy + side);
        touch(view, MotionEvent.ACTION_UP, cx + side / 2, cy + side);
        assertEquals(Color.BLUE, EditorSteps.render(view).getPixel(right, (int) cy));

        tap(view, cx + side / 2, cy - side); // the top-right handle mirrors it
        // After the scaling, the top-right corner sits at (cx + side/2, cy - side). Mirroring
        // swaps the two halves, so the point at right turns red.
        assertEquals(Color.RED, EditorSteps.render(view).getPixel(right, (int) cy));

        // The handles turn with the mirrored sticker: delete is now at the top right.
        tap(view, cx + side / 2, cy - side);
        // Once the sticker is deleted, only the background is left at that point.
        assertEquals(Color.BLACK, EditorSteps.render(view).getPixel(right, (int) cy));
    }

    /** The text tools of one editor's dialog: font, colour and background grids, alignment, opacity, add. */
    static final class TextTools {
        /**
         * The editor's text input, whose typeface, colour, background and gravity the checks read.
         */
        final TextView input;
        final View fontButton, colourButton, backgroundButton, alignButton, addButton;
        final GridView fontGrid, colourGrid, backgroundGrid;
        final SeekBar opacity;
        /**
         * The text dialog must be showing after Text is clicked and gone after the add button is
         * clicked.
         */
        final Dialog dialog;

        /**
         * The calls in textIsStyledAndAddedAsSticker pass their arguments in this constructor's
         * order.
         */
        TextTools(Dialog dialog, TextView input, SeekBar opacity, View addButton, View fontButton, GridView fontGrid,
                  View colourButton, GridView colourGrid, View backgroundButton, GridView backgroundGrid, View alignButton) {
            this.dialog = dialog; this.input = input; this.opacity = opacity; this.addButton = addButton;
            this.fontButton = fontButton; this.fontGrid = fontGrid;
            this.colourButton = colourButton; this.colourGrid = colourGrid;
            this.backgroundButton = backgroundButton; this.backgroundGrid = backgroundGrid;
            this.alignButton = alignButton;
        }
    }

    /** Types, picks the second font, red text on black at half opacity, left alignment, then adds it. */
    static void styleAndAddText(Activity editor, Supplier<TextTools> tools) {
        // The sticker view is found before the text is added, so the renders before and after
        // compare the same view.
        StickerView stickers = EditorSteps.find(editor.getWindow().getDecorView(), StickerView.class);
        click(editor, "Text");
        // The supplier is called only after Text is clicked, so fields that the click fills in,
        // such as the dialog, are read at this point and not when the lambda was written.
        TextTools t = tools.get();
        String name = editor.getClass().getSimpleName();
        assertTrue(name, t.dialog.isShowing());
        t.input.setText("Hello");
        t.fontButton.performClick();
        // Picks font cell 1; only the presence of a typeface is checked.
        pick(t.fontGrid, 1);
        assertNotNull(name, t.input.getTypeface());
        t.colourButton.performClick();
        pick(t.colourGrid, 1); // the picker cell: its dialog's OK gives the shown red
        pickerOk();
        assertEquals(name, Color.RED, t.input.getCurrentTextColor());
        // Colour cell 4 is a fixed swatch and replaces the picker's colour.
        pick(t.colourGrid, 4);
        assertEquals(name, Color.parseColor("#F44336"), t.input.getCurrentTextColor());
        t.backgroundButton.performClick();
        // Background cell 0 is the picker, so its OK sets a red background.
        pick(t.backgroundGrid, 0);
        pickerOk();
        assertEquals(name, Color.RED, ((ColorDrawable) t.input.getBackground()).getColor());
        // Cell 3 followed by opacity 128 of 255 must give Color.argb(128, 0, 0, 0), so the slider
        // sets the alpha of the background.
        pick(t.backgroundGrid, 3);
        t.opacity.setProgress(128);
        assertEquals(name, Color.argb(128, 0, 0, 0), ((ColorDrawable) t.input.getBackground()).getColor());
        t.alignButton.performClick();
        // The mask keeps only the horizontal part of the gravity, so vertical centring does not
        // affect the check.
        assertEquals(name, Gravity.LEFT, t.input.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        Bitmap before = EditorSteps.render(stickers);
        t.addButton.performClick();
        assertFalse(name, t.dialog.isShowing());
        // Adding the text must close the dialog and change the rendered sticker layer.
        assertTrue(name, changed(before, EditorSteps.render(stickers)));
    }

    @Test
    public void textIsStyledAndAddedAsSticker() throws Exception {
        // Each editor's text tools, in TextTools' order: dialog, input, opacity, add button;
        // font, colour and background buttons, each with its grid; align button.
        PhotoEditActivity cascade = EditorSteps.open("Cascade", PhotoEditActivity.class);
        styleAndAddText(cascade, () -> new TextTools(cascade.textDialog, cascade.textInput, cascade.opacityBar, cascade.doneButton,
                cascade.italicButton, cascade.grid1, cascade.underlineButton, cascade.grid2,
                cascade.keyboardButton, cascade.grid3, cascade.textEffectButton));
        EditorPageTwo square = EditorSteps.open("Insta Square", EditorPageTwo.class);
        styleAndAddText(square, () -> new TextTools(square.textDialog, square.textInput, square.alphaSeekBar, square.flipIcon,
                square.showStickerPanelIcon, square.styleGrid, square.toolbarModeIcon, square.colorGrid,
                square.mirrorIcon, square.swatchGrid, square.deleteIcon));
        PhotoEditorActivity pip = EditorSteps.open("PIP", PhotoEditorActivity.class);
        styleAndAddText(pip, () -> new TextTools(pip.colorPickerDialog, pip.stickerTextEditor, pip.opacitySeekBar, pip.closeTextButton,
                pip.alignCenterButton, pip.fontGrid, pip.alignRightButton, pip.colorGrid,
                pip.fontButton, pip.patternGrid, pip.colorButton));
        CollageMakerActivity text = EditorSteps.open("Text Collage", CollageMakerActivity.class);
        styleAndAddText(text, () -> new TextTools(text.editDialog, text.textInput, text.opacitySeekBar, text.keyboardButton,
                text.colorButton, text.fontGrid, text.alignButton, text.colorGrid,
                text.textColorButton, text.styleGrid, text.styleButton));
        StickerEditActivity sticker = EditorSteps.open("Sticker", StickerEditActivity.class);
        styleAndAddText(sticker, () -> new TextTools(sticker.textEditDialog, sticker.textEditor, sticker.alphaSeekBar, sticker.doneButton,
                sticker.textButton, sticker.fontGrid, sticker.styleButton, sticker.colorGrid,
                sticker.shadowButton, sticker.stickerGrid, sticker.spacingButton));
        CollageEditActivity free = EditorSteps.open("Free Collage", CollageEditActivity.class);
        styleAndAddText(free, () -> new TextTools(free.mDialog2, free.textInput, free.opacityBar, free.textBack,
                free.textColorChooser, free.fontSelectView, free.textAlignment, free.colorSelectView,
                free.textFontPicker, free.imageSelectView, free.textStyle));
    }

    @Test
    public void effectResultReplacesThePhoto() throws Exception {
        // Four editors are covered, and each must take the grey result into its photo view.
        PhotoEditActivity cascade = EditorSteps.open("Cascade", PhotoEditActivity.class);
        applyGreyEffect(cascade, cascade.framePicture);
        EditorPageTwo square = EditorSteps.open("Insta Square", EditorPageTwo.class);
        applyGreyEffect(square, square.canvasView);
        PhotoEditorActivity pip = EditorSteps.open("PIP", PhotoEditorActivity.class);
        applyGreyEffect(pip, pip.photoImageView);
        StickerEditActivity sticker = EditorSteps.open("Sticker", StickerEditActivity.class);
        applyGreyEffect(sticker, sticker.canvasView);
        // The Sticker editor must stay open after taking the result.
        assertFalse(sticker.isFinishing());
    }

    @Test
    public void textCollageIsAddedAsSticker() throws Exception {
        // Runs AsyncTask work inline so the builder's save completes within this test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        CollageMakerActivity text = EditorSteps.open("Text Collage", CollageMakerActivity.class);
        Bitmap before = EditorSteps.render(text.frameStickerImage);
        click(text, "Collage");
        ShadowActivity.IntentForResult request = shadowOf(text).getNextStartedActivityForResult();
        // Request code 500 starts the collage builder, and all six editors use that code.
        assertEquals(500, request.requestCode);
        PhotoCollageActivity builder = Robolectric.buildActivity(PhotoCollageActivity.class, request.intent).setup().get();
        // The builder asks for the text when it opens, before any photo is chosen.
        assertTrue("the builder asks for the text", builder.inputDialog.isShowing());
        ((EditText) builder.inputDialog.findViewById(R.id.edittext)).setText("A");
        builder.inputDialog.findViewById(R.id.ok).performClick();
        // Runs the work posted by the OK click before the next button is clicked.
        ShadowLooper.idleMainLooper();
        builder.findViewById(R.id.ll_change).performClick();
        EditorSteps.pickPhoto(builder);
        // Save finishes the builder with its result, and the result is then handed back to the
        // Text Collage editor as the system would.
        builder.findViewById(R.id.ll_save).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(builder.isFinishing());
        shadowOf(text).receiveResult(request.intent, shadowOf(builder).getResultCode(), shadowOf(builder).getResultIntent());
        // The frame sticker layer must differ from its render taken before the collage was added.
        assertTrue(changed(before, EditorSteps.render(text.frameStickerImage)));

        // The other editors take the same builder result under request 500.
        for (Object[] entry : EDITORS) {
            Activity editor = EditorSteps.open((String) entry[0], (Class<? extends Activity>) entry[1]);
            StickerView stickers = EditorSteps.find(editor.getWindow().getDecorView(), StickerView.class);
            before = EditorSteps.render(stickers);
            click(editor, "Collage");
            request = shadowOf(editor).getNextStartedActivityForResult();
            assertEquals((String) entry[0], 500, request.requestCode);
            assertEquals(PhotoCollageActivity.class.getName(), request.intent.getComponent().getClassName());
            // An empty RESULT_OK intent is enough for these editors to add a sticker.
            shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
            assertTrue((String) entry[0], changed(before, EditorSteps.render(stickers)));
        }
    }

    @Test
    public void stickerPickedFromTheGridIsAdded() throws Exception {
        // The menu label and sticker button of each editor, in EDITORS order; PIP's button is
        // "Shapes" and the Sticker editor's is "Background".
        String[][] buttons = {{"Cascade", "Sticker"}, {"Insta Square", "Sticker"}, {"PIP", "Shapes"},
                {"Text Collage", "Sticker"}, {"Sticker", "Background"}, {"Free Collage", "Sticker"}};
        for (int i = 0; i < EDITORS.length; i++) {
            Activity editor = EditorSteps.open(buttons[i][0], (Class<? extends Activity>) EDITORS[i][1]);
            StickerView stickers = EditorSteps.find(editor.getWindow().getDecorView(), StickerView.class);
            Bitmap before = EditorSteps.render(stickers);
            click(editor, buttons[i][1]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(buttons[i][0], dialog.isShowing());
            // Picks the first grid cell of the dialog that opened; this must close the dialog and
            // add a sticker.
            pick(EditorSteps.find(dialog.getWindow().getDecorView(), GridView.class), 0);
            assertFalse(buttons[i][0], dialog.isShowing());
            assertTrue(buttons[i][0], changed(before, EditorSteps.render(stickers)));
        }
    }

    @Test
    public void photoButtonTakesAnotherGalleryPhoto() throws Exception {
        PhotoEditActivity cascade = EditorSteps.open("Cascade", PhotoEditActivity.class);
        takeAnotherPhoto(cascade, cascade.framePicture);
        EditorPageTwo square = EditorSteps.open("Insta Square", EditorPageTwo.class);
        takeAnotherPhoto(square, square.canvasView);

        PhotoEditorActivity pip = EditorSteps.open("PIP", PhotoEditorActivity.class);
        takeAnotherPhoto(pip, pip.photoImageView);
        // Keeps the current border to compare with after the background pick.
        Bitmap border = shown(pip.borderImageView);
        click(pip, "Background");
        // Colour swatch 0 starts a gallery pick here. The pick is answered with an all-cyan photo,
        // which must change the border.
        clickSwatch(pip, R.id.linearout_color, 0);
        EditorSteps.pickPhoto(pip, Color.CYAN, Color.CYAN);
        assertTrue(changed(border, shown(pip.borderImageView)));

        StickerEditActivity sticker = EditorSteps.open("Sticker", StickerEditActivity.class);
        takeAnotherPhoto(sticker, sticker.canvasView);

        CollageMakerActivity text = EditorSteps.open("Text Collage", CollageMakerActivity.class);
        click(text, "Photo");
        EditorSteps.pickPhoto(text, Color.GREEN, Color.GREEN);
        // Text Collage shows the green photo directly in its background, checked at (50,50).
        assertEquals(Color.GREEN, shown(text.backgroundView).getPixel(50, 50));
    }

    @Test
    public void cascadeAdjustPanelSetsLayersAndBlur() throws Exception {
        PhotoEditActivity cascade = EditorSteps.open("Cascade", PhotoEditActivity.class);
        click(cascade, "Adjust");
        // Lets the panel's one second of posted work finish before its visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, cascade.toolsPanel.getVisibility());
        // At its left end the size bar hides the second and fifth copies; at its right end the
        // fifth copy shows again.
        slideTo(cascade.sizeSeekBar, 0f);
        assertEquals(View.GONE, cascade.photoFrameSecond.getVisibility());
        assertEquals(View.GONE, cascade.photoFrameFifth.getVisibility());
        slideTo(cascade.sizeSeekBar, 1f);
        assertEquals(View.VISIBLE, cascade.photoFrameFifth.getVisibility());
        // With no blur, the first copy is the sharp photo.
        slideTo(cascade.blurSeekBar, 0f);
        assertPhoto(shown(cascade.photoFrameFirst));
    }

    @Test
    public void blurBarsSetTheBackgroundBlur() throws Exception {
        CollageMakerActivity text = EditorSteps.open("Text Collage", CollageMakerActivity.class);
        click(text, "Background");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertBlurBar(text.blurSeekBar, text.backgroundView);

        CollageEditActivity free = EditorSteps.open("Free Collage", CollageEditActivity.class);
        click(free, "Background");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertBlurBar(free.imageBlurSeek, free.backgroundImage);

        EditorPageTwo square = EditorSteps.open("Insta Square", EditorPageTwo.class);
        click(square, "Background");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Insta Square's check differs: its size bar at the left end must change the shape's
        // image.
        clickSwatch(square, R.id.style_container, 1);
        Bitmap shape = shown(square.shapeIcon);
        slideTo(square.sizeSeekBar, 0f);
        assertTrue(changed(shape, shown(square.shapeIcon)));

        PhotoEditorActivity pip = EditorSteps.open("PIP", PhotoEditorActivity.class);
        click(pip, "Background");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Bitmap border = shown(pip.borderImageView);
        // PIP's blur bar acts on the border view.
        slideTo(pip.blurSeekBar, 0f);
        assertTrue(changed(border, shown(pip.borderImageView)));
    }

    @Test
    public void cancelledGalleryPickKeepsTheEditorOpen() throws Exception {
        // The button that opens the gallery in each editor, in EDITORS order; Free Collage uses
        // "Gallery".
        String[] buttons = {"Photo", "Photo", "Photo", "Photo", "Photo", "Gallery"};
        for (int i = 0; i < EDITORS.length; i++) {
            Activity editor = EditorSteps.open((String) EDITORS[i][0], (Class<? extends Activity>) EDITORS[i][1]);
            click(editor, buttons[i]);
            ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
            // A cancelled pick returns no data, and each editor must stay open.
            shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
            assertFalse((String) EDITORS[i][0], editor.isFinishing());
        }
    }

    // Helpers: what the user sees, and taps and drags on the real views.

    static boolean blurred(Bitmap bitmap) {
        // The middle of a blurred red and blue photo mixes both, so red and blue each exceed 64. A
        // sharp red photo has blue 0 and a green one has red 0, so both fail.
        int middle = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Color.red(middle) > 64 && Color.blue(middle) > 64;
    }

    static void assertPhoto(Bitmap photo) {
        // Reads fixed points (10,50) and (90,50), so the bitmap must be at least 91 pixels wide
        // and 51 high.
        assertEquals(Color.RED, photo.getPixel(10, 50));
        assertEquals(Color.BLUE, photo.getPixel(90, 50));
    }

    static int saved() {
        File[] files = CollageApp.pictureDir.listFiles();
        // listFiles returns null when the folder does not exist yet, and that counts as zero
        // files.
        return files == null ? 0 : files.length;
    }

    static void click(Activity activity, String text) {
        // Looks the button up by its text under the activity's decor view and clicks it directly,
        // without drawing or touch.
        EditorSteps.find(activity.getWindow().getDecorView(), Button.class, text).performClick();
    }

    /**
     * Clicks the child at index in the strip, so each child of the strip is expected to carry its
     * own click listener.
     */
    static void clickSwatch(Activity activity, int stripId, int index) {
        ((ViewGroup) activity.findViewById(stripId)).getChildAt(index).performClick();
    }


    static void touch(View view, int action, float x, float y) {
        // Uses downTime 0, the current uptime as the event time and meta state 0. Each call sends
        // one event, so a gesture needs down, move and up in that order.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool after dispatch; it must not be used afterwards.
        event.recycle();
    }

    /** Clicks the tappable view of the grid's cell at index, as the grid shows it. */
    static void pick(GridView grid, int index) {
        // A null convertView makes the adapter build a fresh cell with the listeners it sets. The
        // cell is not attached to the grid.
        View cell = grid.getAdapter().getView(index, null, grid);
        if (!cell.hasOnClickListeners()) {
            // Some adapters set the listener on the cell's first child instead, so that child is
            // clicked.
            cell = ((ViewGroup) cell).getChildAt(0);
        }
        cell.performClick();
    }

    /**
     * The editor's Effects button opens EffectActivity on the picked photo's file, and it shows the photo;
     * its first effect (grey) comes back as "savepath" and the editor's photo view shows it.
     */
    static void applyGreyEffect(Activity editor, ImageView photo) {
        String name = editor.getClass().getSimpleName();
        click(editor, "Effects");
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        // Effects uses request code 101 and passes the photo's file as "inputpath". That file must
        // be the one added to the gallery last.
        assertEquals(name, 101, request.requestCode);
        assertEquals(name, Gallery.last().getAbsolutePath(), request.intent.getStringExtra("inputpath"));
        EffectActivity effect = Robolectric.buildActivity(EffectActivity.class, request.intent).setup().get();
        assertFalse(name, effect.isFinishing());
        assertPhoto(shown(effect.effectView));
        ((ViewGroup) effect.findViewById(R.id.linear_effect)).getChildAt(1).performClick();
        // Child 1 of the effect strip is the grey effect, and the done button finishes with the
        // result.
        effect.findViewById(R.id.imagEffectDone).performClick();
        // The effect's result code and intent are handed back to the editor as the system would.
        shadowOf(editor).receiveResult(request.intent, shadowOf(effect).getResultCode(), shadowOf(effect).getResultIntent());
        assertTrue(name, grey(shown(photo)));
    }

    /** The editor's Photo button, then a green and yellow gallery photo: its green left side shows in the photo view. */
    static void takeAnotherPhoto(Activity editor, ImageView photo) throws Exception {
        click(editor, "Photo");
        EditorSteps.pickPhoto(editor, Color.GREEN, Color.YELLOW);
        // The photo view must now show the new photo's left colour at (10,50).
        assertEquals(editor.getClass().getSimpleName(), Color.GREEN, shown(photo).getPixel(10, 50));
    }

    /** The blur bar at its left end shows the sharp photo in the background, half way a blurred one. */
    static void assertBlurBar(SeekBar bar, ImageView background) {
        slideTo(bar, 0f);
        // At the left end the red and blue checked by assertPhoto must be exact; half way, the
        // middle must be blurred.
        assertPhoto(shown(background));
        slideTo(bar, 0.5f);
        assertTrue(blurred(shown(background)));
    }

    static boolean grey(Bitmap bitmap) {
        // Grey means equal red, green and blue at (10,50), so a coloured photo passes only once it
        // has been turned to a single grey level there.
        int pixel = bitmap.getPixel(10, 50);
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    static boolean changed(Bitmap before, Bitmap after) {
        // sameAs also compares size and config, so a bitmap of a different size counts as changed.
        return !before.sameAs(after);
    }

    static void pickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the dialog's posted click handling so its colour is applied before the caller
        // checks it.
        ShadowLooper.idleMainLooper();
    }

    /** A tap on the bar at that fraction of its width, as a user sets it. */
    static void slideTo(SeekBar bar, float fraction) {
        // Taps at x equal to the fraction times the bar's width, at the bar's vertical middle; 0
        // hits the left end and 0.5 the centre.
        tap(bar, fraction * bar.getWidth(), bar.getHeight() / 2f);
    }
}
