/*
 * Checks the collage hub and its category screens with Robolectric. The first test presses each of
 * the nine hub buttons in turn, checks which category screen opens and whether the hub finishes,
 * then makes sure the category lists frames and that back returns to the hub or simply closes. The
 * second test taps the last frame in each category grid and follows the intent into that
 * category's editor, checking that the editor's canvas shows the same drawable frame. BUTTONS and
 * SCREENS are parallel arrays matched by index.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The collage hub (HomeActivity), its nine category screens and their frame grids. */
@RunWith(RobolectricTestRunner.class)
public class CollageHubTest {
    static final String[] BUTTONS = {"Frame", "Collage 2", "Collage 3", "Collage 4", "Collage 5", "Collage 6", "Collage 7", "Collage 8", "Collage 9"};
    /**
     * SCREENS[i] is the activity BUTTONS[i] must open. The raw array creation is needed because
     * Java has no generic array literals.
     */
    static final Class<? extends Activity>[] SCREENS = new Class[]{HomeActivity4.class, CollagePage2Activity.class, EditorMenuActivity.class, EditorMenuActivity2.class,
            HomeActivity6.class, BackgroundEditorActivity.class, AppRatingActivity.class, CollagePage8Activity.class, CollagePage9Activity.class};

    @Test
    public void hubButtonsOpenCategoriesAndBackReturnsToHub() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // A new hub is built for each button, because the first six buttons finish the hub
            // they were pressed on.
            HomeActivity hub = Robolectric.buildActivity(HomeActivity.class).setup().get();
            EditorSteps.find(hub.getWindow().getDecorView(), Button.class, BUTTONS[i]).performClick();
            Intent opened = shadowOf(hub).getNextStartedActivity();
            assertEquals(BUTTONS[i], SCREENS[i].getName(), opened.getComponent().getClassName());
            // The first six replace the hub; 7 to 9 open above it.
            assertEquals(BUTTONS[i], i < 6, hub.isFinishing());

            Activity category = Robolectric.buildActivity(SCREENS[i], opened).setup().get();
            GridView grid = EditorSteps.find(category.getWindow().getDecorView(), GridView.class);
            assertTrue(BUTTONS[i] + " lists frames", grid.getAdapter().getCount() > 0);
            // Runs two seconds of main-looper time, so delayed tasks posted while the category was
            // set up run before back is pressed.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            category.onBackPressed();
            assertTrue(BUTTONS[i], category.isFinishing());
            Intent back = shadowOf(category).getNextStartedActivity();
            // The first six categories start a fresh hub when going back; the last three start
            // nothing and only finish, uncovering the hub still below them.
            if (i < 6) {
                assertEquals(BUTTONS[i], HomeActivity.class.getName(), back.getComponent().getClassName());
            } else {
                assertNull(BUTTONS[i], back);
            }
        }
    }

    @Test
    public void frameTapOpensCategoryEditorWithThatFrame() {
        // Index i of grids pairs with index i of editors. This order is not the order of SCREENS,
        // and it includes HomeActivity5 instead of AppRatingActivity.
        Class<? extends Activity>[] grids = new Class[]{HomeActivity4.class, HomeActivity5.class, EditorMenuActivity.class, EditorMenuActivity2.class,
                HomeActivity6.class, CollagePage2Activity.class, BackgroundEditorActivity.class, CollagePage8Activity.class, CollagePage9Activity.class};
        Class<? extends Activity>[] editors = new Class[]{CollageEditorActivity.class, PhotoEditorActivity.class, CollageEditorActivity2.class,
                PhotoEditorActivity2.class, FrameEditorActivity2.class, FrameEditorActivity.class, PhotoEditActivity.class,
                CollageEditorActivity4.class, PhotoCollageActivity.class};
        for (int i = 0; i < grids.length; i++) {
            Activity category = Robolectric.buildActivity(grids[i]).setup().get();
            GridView grid = EditorSteps.find(category.getWindow().getDecorView(), GridView.class);
            // Taps the last frame, so the whole list has to be wired and not only its first item.
            int position = grid.getAdapter().getCount() - 1;
            grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            Intent opened = shadowOf(category).getNextStartedActivity();
            assertEquals(editors[i].getName(), opened.getComponent().getClassName());
            int frame = opened.getIntExtra("frame", 0);
            // getResourceTypeName throws for an id that is not a resource, so a missing "frame"
            // extra (default 0) fails here rather than passing.
            assertEquals(category.getResources().getResourceTypeName(frame), "drawable");

            Activity editor = Robolectric.buildActivity(editors[i], opened).setup().get();
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            FrameCanvasView canvas = EditorSteps.canvas(editor);
            assertNotNull(editors[i].getSimpleName() + " shows the frame", canvas.overlay());
            // frameOf reads the canvas field the editor set (frameResId or frameId), which must
            // equal the id carried in the intent.
            assertEquals(editors[i].getSimpleName(), frame, EditorSteps.frameOf(canvas));
        }
    }
}
