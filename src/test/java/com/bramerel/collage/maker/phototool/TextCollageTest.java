/*
 * Drives the text collage builder under Robolectric with native graphics, both when it is launched
 * from the frame editor and when it is started on its own. Each test types the text into the
 * builder's input dialog, answers every photo request with a solid colour, and clicks save until
 * the builder finishes. It then checks the preview bitmap that the builder leaves in
 * TextCollageState, cell by cell. The first test also hands the builder's result back to the
 * editor and looks for both colours in the rendered editor view.
 */
package com.bramerel.collage.maker.phototool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;

import java.util.concurrent.TimeUnit;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.collage.task.TextCollageState;
import app.ui.handlers.StrokeGlyphsF;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.Gallery;

/** The text collage builder asked for by an editor (request 500). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextCollageTest {

    /**
     * Writes the text into the dialog's edit field and then presses OK, so every validation branch
     * in the builder sees exactly the given string.
     */
    private static void typeAndConfirm(PhotoCollageActivity builder, String text) {
        ((EditText) builder.inputDialog.findViewById(R.id.edittext)).setText(text);
        builder.inputDialog.findViewById(R.id.ok).performClick();
    }

    /**
     * Each step finishes on the main looper, so the test polls until firstPanel turns clickable.
     * It gives up after 200 tries of 10 ms, about two seconds, without failing, and leaves any
     * stall for the later assertions to catch.
     */
    private static void waitForStep(PhotoCollageActivity builder) throws InterruptedException {
        for (int i = 0; i < 200 && !builder.firstPanel.isClickable(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The extra second of looper time lets delayed posts run after the panel turns clickable.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void typedTextAndPickedPhotoBuildOneImageForTheEditor() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FrameEditorActivity2.class)
                .putExtra("type", 6).putExtra("frame", StrokeGlyphsF.glyphIds[0]);
        FrameEditorActivity2 editor = Robolectric.buildActivity(FrameEditorActivity2.class, open).setup().get();
        editor.findViewById(R.id.btn_cool_photo).performClick();
        // Clicking this button must start the builder for a result; the returned intent is reused
        // to launch it.
        ShadowActivity.IntentForResult ask = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(500, ask.requestCode);
        PhotoCollageActivity builder = Robolectric.buildActivity(PhotoCollageActivity.class, ask.intent).setup().get();

        // An empty text and a text ending in a space are both rejected, each with its own toast,
        // and the dialog stays open; only "Hi" closes it.
        typeAndConfirm(builder, "");
        assertEquals("Please enter text ", ShadowToast.getTextOfLatestToast());
        typeAndConfirm(builder, "Hi ");
        assertEquals("Last space not allow", ShadowToast.getTextOfLatestToast());
        assertTrue(builder.inputDialog.isShowing());
        typeAndConfirm(builder, "Hi");
        assertFalse(builder.inputDialog.isShowing());
        waitForStep(builder);

        // Once the text is accepted, the builder asks for a photo with request 300; the colour
        // given here is what the pixel checks look for later.
        ShadowActivity.IntentForResult pick = shadowOf(builder).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        shadowOf(builder).receiveResult(pick.intent, Activity.RESULT_OK, Gallery.pick(Color.GREEN));
        assertNotNull("the picked photo is shown under the letter", builder.collageView.getDrawable());
        builder.findViewById(R.id.ll_save).performClick();
        waitForStep(builder);
        // After the first save, the change button asks again with request 300, and the second
        // letter gets yellow.
        builder.findViewById(R.id.ll_change).performClick();
        pick = shadowOf(builder).getNextStartedActivityForResult();
        assertEquals(300, pick.requestCode);
        shadowOf(builder).receiveResult(pick.intent, Activity.RESULT_OK, Gallery.pick(Color.YELLOW));

        // Each save click advances the builder by one step. The cap of three stops a stalled
        // builder from looping forever, and the assertion below shows whether it really finished.
        for (int letter = 0; letter < 3 && !builder.isFinishing(); letter++) {
            builder.findViewById(R.id.ll_save).performClick();
            waitForStep(builder);
        }
        assertTrue(builder.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(builder).getResultCode());
        // The base piece, then one square cell a letter, each showing its own photo.
        Bitmap letters = TextCollageState.previewBitmap;
        // The cells are square, so the height is one cell width, and "Hi" gives the base piece
        // plus two letters, three cells in all. With cell 100, the samples fall at (150, 50) and
        // (250, 50).
        int cell = letters.getHeight();
        assertEquals(3 * cell, letters.getWidth());
        assertEquals("H shows the first photo", Color.GREEN, letters.getPixel(cell + cell / 2, cell / 2));
        assertEquals("I shows the second photo", Color.YELLOW, letters.getPixel(2 * cell + cell / 2, cell / 2));

        // Passing the builder's result intent back to the editor must add exactly one photo to its
        // collage view.
        int before = editor.collageView.getPhoto().size();
        shadowOf(editor).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(builder).getResultIntent());
        assertEquals(before + 1, editor.collageView.getPhoto().size());
        Bitmap shown = EditorSteps.render(editor.collageView);
        // All pixels are copied in one call so that both colours can be searched for.
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        assertTrue("the editor shows the picture as a sticker",
                IntStream.of(pixels).anyMatch(p -> p == Color.GREEN) && IntStream.of(pixels).anyMatch(p -> p == Color.YELLOW));
    }

    @Test
    public void aCharacterWithoutLetterArtGetsTheSpacePieceNotTheLetterBefore() throws Exception {
        // Started without an intent, the builder runs with no editor waiting on it.
        PhotoCollageActivity builder = Robolectric.buildActivity(PhotoCollageActivity.class).setup().get();
        // The digit 5 has no letter art, so its cell must take the space piece, not a copy of the
        // H cell.
        typeAndConfirm(builder, "H5");
        waitForStep(builder);
        ShadowActivity.IntentForResult pick = shadowOf(builder).getNextStartedActivityForResult();
        shadowOf(builder).receiveResult(pick.intent, Activity.RESULT_OK, Gallery.pick(Color.GREEN));
        for (int step = 0; step < 3 && !builder.isFinishing(); step++) {
            builder.findViewById(R.id.ll_save).performClick();
            waitForStep(builder);
        }
        assertTrue(builder.isFinishing());
        Bitmap letters = TextCollageState.previewBitmap;
        int cell = letters.getHeight();
        assertEquals(3 * cell, letters.getWidth());
        assertEquals("H shows the photo", Color.GREEN, letters.getPixel(cell + cell / 2, cell / 2));
        // The sample at (32, 32) of the decoded space drawable is the reference colour for the
        // third cell.
        int space = BitmapFactory.decodeResource(builder.getResources(), R.drawable.letter_space).getPixel(32, 32);
        assertEquals("5 shows the space piece", space, letters.getPixel(2 * cell + cell / 2, cell / 2));
    }
}
