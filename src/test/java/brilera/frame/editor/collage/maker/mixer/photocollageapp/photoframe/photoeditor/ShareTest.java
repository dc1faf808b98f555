/*
 * Builds the share screen over a real PNG in the app's picture folder and clicks each share
 * button. For Share All it unwraps the chooser to reach the send intent. It then reads the sent
 * stream back through the content resolver, which shows that the FileProvider serves the same 6 by
 * 4 image. A second test makes activity starts fail for apps that are not installed and checks
 * that the screen only logs the failure.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ResourceIds;

/** The share screen: each button sends the picture through the FileProvider. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /**
     * All three static values must be set before setup() runs the screen's lifecycle.
     */
    private HomeActivity3 shareScreenFor(File file) {
        // On a device the app's Pictures folder lies under the external storage root that the
        // FileProvider serves; Robolectric keeps the two apart, so the root is set to hold it.
        ShadowEnvironment.setExternalStorageDirectory(CollageApp.pictureDir.getParentFile().toPath());
        EditorActivity.imagePath = file.getAbsolutePath();
        ResourceIds.mode = 1;
        return Robolectric.buildActivity(HomeActivity3.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity3.class)).setup().get();
    }

    @Test
    public void eachShareButtonSendsTheImageWithTheAppText() throws Exception {
        File saved = Gallery.png(new File(CollageApp.pictureDir, "shared.png"), 6, 4, Color.MAGENTA);
        HomeActivity3 screen = shareScreenFor(saved);
        // The buttons and packages arrays run in parallel. A null package marks the Share All
        // button, whose send intent is wrapped in a chooser.
        int[] buttons = {R.id.imageViewWhatsapp, R.id.imageViewFacebook, R.id.imageViewInstagram, R.id.imageViewShareAll};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(screen).getNextStartedActivity();
            assertNotNull("button " + i + " sends", sent);
            if (packages[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            // The direct buttons address their app by package; the chooser's inner intent names no
            // package.
            assertEquals(packages[i], sent.getPackage());
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(screen.getString(R.string.app_name)));
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The stream Uri must use the FileProvider authority read from the string resources.
            assertEquals(screen.getString(R.string.file_provider_authority), stream.getAuthority());
            // Opening the Uri goes through the FileProvider. Decoding it and matching the 6 by 4
            // size shows that it serves this file.
            try (InputStream in = screen.getContentResolver().openInputStream(stream)) {
                Bitmap got = BitmapFactory.decodeStream(in);
                assertEquals(6, got.getWidth());
                assertEquals(4, got.getHeight());
            }
        }
    }

    @Test
    public void anAbsentAppIsLoggedAndNothingOpens() throws Exception {
        File saved = Gallery.png(new File(CollageApp.pictureDir, "shared.png"), 6, 4, Color.MAGENTA);
        HomeActivity3 screen = shareScreenFor(saved);
        // With activity checking on, Robolectric throws ActivityNotFoundException for any intent
        // that no installed activity resolves. WhatsApp and Instagram are not installed here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen.findViewById(R.id.imageViewWhatsapp).performClick();
        screen.findViewById(R.id.imageViewInstagram).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Each failed click leaves one "Exception" log entry, two in all, and the screen stays
        // open.
        assertEquals(2, ShadowLog.getLogsForTag("Exception").size());
        assertFalse(screen.isFinishing());
    }
}
