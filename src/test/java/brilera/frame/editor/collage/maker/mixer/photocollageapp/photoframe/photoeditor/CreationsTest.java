/*
 * Checks the My Creations flow with Robolectric: the main menu tile opens the creations grid when
 * the picture folder holds files and an empty-state screen when it does not. Files are written
 * straight into CollageApp.pictureDir, which every test empties first, and the screens read that
 * folder again when they resume. It also covers viewing one creation in EditorActivity, which can
 * delete the file after asking (then tells the media scanner and shows a toast) or open the share
 * screen for it.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ResourceIds;

/** My Creations, the empty screen and one viewed creation. */
@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Before
    public void emptyFolder() {
        // listFiles returns null when the folder does not exist yet, so the null check covers a
        // first run.
        File[] old = CollageApp.pictureDir.listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
    }

    /**
     * The tile starts a different screen depending on whether the folder holds creations, so the
     * intent it started is returned for the caller to check.
     */
    private Intent creationTileOfMainMenu() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainMenuActivity.class)).setup().get();
        EditorSteps.withText(menu, "My Creations").performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void myCreationsListsNewestFirstWithDatesAndOpensTheTappedOne() throws Exception {
        File older = Gallery.png(new File(CollageApp.pictureDir, "older.png"), 8, 8, Color.RED);
        File newer = Gallery.png(new File(CollageApp.pictureDir, "newer.png"), 8, 8, Color.BLUE);
        // Fixed modification times (milliseconds since the epoch) make the order certain: newer
        // has the larger time, so it must be item 0.
        older.setLastModified(1_600_000_000_000L);
        newer.setLastModified(1_700_000_000_000L);

        Intent next = creationTileOfMainMenu();
        assertEquals(SavedPhotosActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SavedPhotosActivity> screen = Robolectric.buildActivity(SavedPhotosActivity.class, next).setup();
        SavedPhotosActivity creations = screen.get();
        GridView grid = (GridView) creations.findViewById(R.id.collagegrid);
        // The grid's items are loaded after setup, so the looper runs before the count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, grid.getAdapter().getCount());
        View first = grid.getAdapter().getView(0, null, grid);
        // The date shown on the first item is the newer file's time formatted with the screen's
        // own dateFormat, which proves newest-first order.
        assertEquals(SavedPhotosActivity.dateFormat.format(newer.lastModified()),
                ((TextView) first.findViewById(R.id.textViewItem9)).getText().toString());

        grid.performItemClick(first, 0, 0);
        Intent opened = shadowOf(creations).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), opened.getComponent().getClassName());
        // The tapped creation is handed over by absolute path in the "imgPath" extra.
        assertEquals(newer.getAbsolutePath(), opened.getStringExtra("imgPath"));

        // Emptied, then given a new creation: the grid shows again when the screen comes back.
        older.delete();
        newer.delete();
        // Pausing and resuming makes the screen read the folder again; with no files left the grid
        // is hidden, not left showing stale items.
        screen.pause().resume();
        assertEquals(View.GONE, grid.getVisibility());
        Gallery.png(new File(CollageApp.pictureDir, "again.png"), 8, 8, Color.RED);
        screen.pause().resume();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The grid reappears with exactly the one new file.
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void emptyCreationsScreenHomeGoesBackToMainMenu() {
        Intent next = creationTileOfMainMenu();
        // With the folder empty, the tile opens HomeActivity2 instead of the grid.
        assertEquals(HomeActivity2.class.getName(), next.getComponent().getClassName());
        HomeActivity2 empty = Robolectric.buildActivity(HomeActivity2.class, next).setup().get();
        // Each label opens what its tile opens.
        empty.findViewById(R.id.textRate).performClick();
        // The rate label opens the store's details page for this app's own package name.
        assertEquals("market://details?id=" + empty.getPackageName(), shadowOf(empty).getNextStartedActivity().getDataString());
        empty.findViewById(R.id.txtMoreApps).performClick();
        assertEquals(CollageApp.marketSearchUrl, shadowOf(empty).getNextStartedActivity().getDataString());
        empty.findViewById(R.id.btnHome).performClick();
        assertEquals(MainMenuActivity.class.getName(),
                shadowOf(empty).getNextStartedActivity().getComponent().getClassName());
        // Going home starts the main menu and finishes this screen, so it is not left in the back
        // stack.
        assertTrue(empty.isFinishing());
    }

    private EditorActivity viewCreation(File file) {
        // Builds the creation viewer the same way the grid's tap does, with the file's absolute
        // path in "imgPath".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("imgPath", file.getAbsolutePath());
        return Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndTellsTheGallery() throws Exception {
        File saved = Gallery.png(new File(CollageApp.pictureDir, "mine.png"), 8, 8, Color.GREEN);
        EditorActivity editor = viewCreation(saved);

        editor.findViewById(R.id.ivLeftButton).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Pressing the left button only opens the confirmation dialog; the file is still there
        // until deleteButton is pressed.
        assertTrue(saved.exists());
        ask.findViewById(R.id.deleteButton).performClick();

        assertFalse(saved.exists());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is a scan request for the deleted file's URI, so the gallery can
        // drop its entry.
        Intent scan = broadcasts.get(broadcasts.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void shareOpensTheShareScreenForThatFile() throws Exception {
        File saved = Gallery.png(new File(CollageApp.pictureDir, "mine.png"), 8, 8, Color.GREEN);
        // The mode is set to 0 first, so the value of 1 checked after the click can only have been
        // set by the share button.
        ResourceIds.mode = 0;
        EditorActivity editor = viewCreation(saved);
        editor.findViewById(R.id.ivRightButton).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertNotNull(share);
        assertEquals(HomeActivity3.class.getName(), share.getComponent().getClassName());
        assertEquals(1, ResourceIds.mode);
        HomeActivity3 screen = Robolectric.buildActivity(HomeActivity3.class, share).setup().get();
        assertEquals(saved, screen.imageFile());
        // The share screen loads the same file: its image's centre pixel is the green the file was
        // written with.
        assertEquals(Color.GREEN, EditorSteps.shownColor((ImageView) screen.findViewById(R.id.imgShare)));
    }
}
