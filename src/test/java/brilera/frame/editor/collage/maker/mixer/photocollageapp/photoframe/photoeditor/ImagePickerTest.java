/*
 * Builds a gallery of three photos in two albums, opens the album picker, opens one album and
 * picks an image. It checks the list sizes at each step and the absolute path returned in the
 * "path" extra. Gallery rows are listed newest first, and that order decides which image sits at
 * grid position 0.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The in-app album picker: albums, then the chosen album's images; a pick returns "path". */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {

    @Test
    public void albumsThenImagesThenThePickedPathGoesBack() throws Exception {
        // The photos go under the app's external files folder, so the PNG files really exist when
        // the picker reads their paths.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Gallery.open();
        File beach = Gallery.png(new File(dir, "Camera/beach.png"), 8, 8, Color.YELLOW);
        File party = Gallery.png(new File(dir, "Camera/party.png"), 8, 8, Color.CYAN);
        // The Download picture is written but its File is not kept; the add call below rebuilds
        // the same path.
        Gallery.png(new File(dir, "Download/card.png"), 8, 8, Color.GRAY);
        // The rows get ids 1, 2 and 3 in this order. Beach and party share bucket "1" (Camera) and
        // card is alone in bucket "2", so two albums are expected.
        Gallery.add(beach, "1", "Camera");
        Gallery.add(new File(dir, "Download/card.png"), "2", "Download");
        Gallery.add(party, "1", "Camera");

        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)).setup().get();
        ListView albums = (ListView) picker.findViewById(R.id.listview_gallery);
        assertEquals(2, albums.getAdapter().getCount());

        // Checks that position 0 is the Camera album before clicking it.
        View camera = albums.getAdapter().getView(0, null, albums);
        assertTrue(EditorSteps.find(camera, TextView.class, "Camera") != null);
        albums.performItemClick(camera, 0, 0);
        // Runs the work posted by the album click before the grid is checked.
        ShadowLooper.idleMainLooper();
        GridView images = (GridView) picker.findViewById(R.id.gv_gallery);
        assertEquals(View.VISIBLE, images.getVisibility());
        // Only the two bucket "1" rows match the album query; the bucket selection filters card
        // out.
        assertEquals(2, images.getAdapter().getCount());

        // Gallery.query walks the rows from the last one added, so grid position 0 holds party (id
        // 3), not beach, and party's path is the one expected back.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(party.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }
}
