/*
 * Drives EffectActivity under Robolectric with native graphics. It writes a 20x20 red PNG to the
 * cache and passes its path as "inputpath". It then taps a thumbnail in the effect strip and the
 * done button, and decodes the file named by the returned "savepath".
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The effect editor: "inputpath" in, the chosen effect applied, "savepath" of the saved result out. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {

    @Test
    public void chosenEffectIsSavedAndItsPathReturned() throws Exception {
        File photo = Gallery.png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"),
                20, 20, Color.rgb(200, 40, 40));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EffectActivity.class)
                .putExtra("inputpath", photo.getAbsolutePath());
        EffectActivity effects = Robolectric.buildActivity(EffectActivity.class, intent).setup().get();

        ViewGroup strip = (ViewGroup) effects.findViewById(R.id.linear_effect);
        // Index 1 is the strip's second thumbnail, the one the assertion message calls effect 1.
        strip.getChildAt(1).performClick();
        effects.findViewById(R.id.imagEffectDone).performClick();

        assertTrue(effects.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(effects).getResultCode());
        // The result intent is only read after the RESULT_OK check above, so a missing result
        // fails there first.
        String saved = shadowOf(effects).getResultIntent().getStringExtra("savepath");
        Bitmap result = BitmapFactory.decodeFile(saved);
        int pixel = result.getPixel(10, 10);
        // The ints widen to the double overload with delta 2, so red 128 against green 127 passes.
        // The untouched photo, with red 200 and green 40, fails.
        assertEquals("effect 1 turns the red photo grey", Color.red(pixel), Color.green(pixel), 2);
        assertEquals(Color.green(pixel), Color.blue(pixel), 2);
    }
}
