/*
 * Walks the launch path from the launcher intent to the main menu. The launcher intent opens the
 * splash, and Start requests the photo permission. A second Start after the grant shows the ad
 * dialog, and once that dialog closes the main menu is started and must not ask for the permission
 * again. Native graphics mode makes drawing real, so screenshot writes a rendered image of the
 * menu. Time is moved forward through the paused main looper instead of being waited for.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start: launcher, permission grant, Start again, interstitial stand-in, main menu. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherReachesMainMenuThroughPermissionAndAd() throws Exception {
        // The explicit launcher intent a home screen sends, aimed at the splash in this app's
        // package.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor",
                        SplashActivity.class.getName());
        EditorSteps.online(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Runs three seconds of posted delays so the splash content becomes visible.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.contentView.getVisibility());

        splash.findViewById(R.id.tv_start_app).performClick();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        // The shadow grant must come before the result callback, so permission checks made inside
        // the callback succeed.
        shadowOf(splash.getApplication()).grantPermissions(asked);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode,
                asked, new int[]{PackageManager.PERMISSION_GRANTED});
        // The first Start only asks for the permission; no dialog appears until Start is pressed
        // again.
        assertNull("the grant alone does not go on", ShadowDialog.getLatestDialog());
        splash.findViewById(R.id.tv_start_app).performClick();
        Dialog adDialog = ShadowDialog.getLatestDialog();
        assertTrue("the interstitial is asked for", adDialog.isShowing());
        // Advances fifteen seconds so the ad dialog's timed work runs, closes the dialog and
        // starts the menu.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertFalse(adDialog.isShowing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the main menu is opened", next);
        assertEquals(MainMenuActivity.class.getName(), next.getComponent().getClassName());

        Activity menu = Robolectric.buildActivity(MainMenuActivity.class, next).setup().get();
        // The permission is now held, so the menu has nothing to request.
        assertNull("the menu does not ask again", shadowOf(menu).getLastRequestedPermission());
        System.out.println("Screen reached: " + menu.getClass().getSimpleName());
        System.out.println("Screenshot: " + screenshot(menu, "main_menu").getPath());
    }

    /**
     * Lays the decor view out at a fixed 1080 by 1920 and draws it into a bitmap of the same size,
     * so every screenshot has that size whatever the emulated screen is. The PNG is written as
     * name plus ".png" under target/screenshots, relative to the working directory, and replaces
     * any earlier file of that name.
     */
    static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the root to this size whatever its layout params say.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // Creates target/screenshots if it is absent, because FileOutputStream cannot create
        // missing folders.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
