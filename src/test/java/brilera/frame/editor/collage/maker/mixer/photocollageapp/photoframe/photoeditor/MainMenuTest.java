/*
 * Opens the main menu as a fresh activity in each test and drives its buttons. It checks the
 * intents the menu starts, the dialogs it shows and whether it finishes. setUp empties the fake
 * gallery and grants the photo permission, so each test starts from a menu that does not ask for
 * it. A test that needs other conditions changes the permission or the network before calling
 * openMenu. Each photo button is followed through the gallery pick result into the editor it
 * starts, and that editor's image view must show the picked colour.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageMakerActivity;
import com.bramerel.collage.maker.phototool.EditorPageTwo;
import com.bramerel.collage.maker.phototool.PhotoEditActivity;
import com.bramerel.collage.maker.phototool.PhotoEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditActivity;

import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.handlers.CollageApp;

/** The main menu: permission refusal, photo buttons, hub, creations, exit, store and privacy tiles. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * The application context, used to build intents and to compare Uris that contain the package
     * name.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears rows left by earlier tests and registers the fake provider under the MediaStore
        // authority, so picks resolve only to photos added in the current test.
        Gallery.open();
        // As the splash leaves it: the photo permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The menu as the splash opens it. */
    private MainMenuActivity openMenu() {
        // setup() runs create, start and resume, so anything the menu does when it opens, such as
        // a permission request, has already happened when this returns.
        return Robolectric.buildActivity(MainMenuActivity.class, new Intent(app, MainMenuActivity.class)).setup().get();
    }

    @Test
    public void revokedPermissionIsAskedAndItsRefusalOpensAppDetailsSettings() {
        // Undoes the grant from setUp before the menu opens, so the menu finds the permission
        // missing when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainMenuActivity menu = openMenu();
        ShadowActivity.PermissionsRequest asked = shadowOf(menu).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked.requestedPermissions);
        // Delivers a refusal for the same request code and permission the menu asked for, as the
        // system dialog would.
        menu.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The settings button in the refusal dialog must start the app-details screen and also
        // dismiss the dialog.
        dialog.findViewById(R.id.dialog_setting_button).performClick();
        Intent settings = shadowOf(menu).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The Uri names this app's own package, so the settings screen opens on this app.
        assertEquals("package:" + app.getPackageName(), settings.getData().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void photoButtonsOpenTheirEditorShowingThePickedPhoto() throws Exception {
        // Each row holds the menu label, the expected pick request code, the editor class and a
        // function that returns the editor's view showing the photo. The casts give each lambda a
        // target type so it can sit in an Object array.
        Object[][] buttons = {
                {"Cascade", 1111, PhotoEditActivity.class, (Function<PhotoEditActivity, ImageView>) e -> e.framePicture},
                {"Insta Square", 2222, EditorPageTwo.class, (Function<EditorPageTwo, ImageView>) e -> e.canvasView},
                {"PIP", 3333, PhotoEditorActivity.class, (Function<PhotoEditorActivity, ImageView>) e -> e.photoImageView},
                {"Text Collage", 4444, CollageMakerActivity.class, (Function<CollageMakerActivity, ImageView>) e -> e.backgroundView},
                {"Sticker", 5555, StickerEditActivity.class, (Function<StickerEditActivity, ImageView>) e -> e.canvasView},
                {"Free Collage", 6666, CollageEditActivity.class, (Function<CollageEditActivity, ImageView>) e -> e.backgroundImage},
        };
        // Each row gets its own colour, so a photo left over from an earlier row would fail the
        // colour check.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA};
        for (int i = 0; i < buttons.length; i++) {
            Object[] button = buttons[i];
            // A new menu is opened for each row, because most photo buttons finish the menu once
            // the pick comes back.
            MainMenuActivity menu = openMenu();
            EditorSteps.withText(menu, (String) button[0]).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(menu).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals("image/*", pick.intent.getType());
            // assertEquals compares the boxed request code with pick.requestCode, so Cascade, for
            // example, must use 1111.
            assertEquals(button[1], pick.requestCode);

            // Gallery.pick adds a 200 by 200 photo in colors[i] and returns an intent carrying its
            // content Uri, as a gallery app answers a pick.
            shadowOf(menu).receiveResult(pick.intent, Activity.RESULT_OK, Gallery.pick(colors[i]));
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) button[2]).getName(), next.getComponent().getClassName());
            // The expected value is true for every label except "Text Collage", so five buttons
            // must finish the menu and one must keep it.
            assertEquals("only Text Collage keeps the menu", !"Text Collage".equals(button[0]), menu.isFinishing());
            // The editor is built from the intent the menu started, so it gets the same extras and
            // data.
            Activity editor = Robolectric.buildActivity((Class<? extends Activity>) button[2], next).setup().get();
            ImageView photo = ((Function<Activity, ImageView>) button[3]).apply(editor);
            assertEquals(button[0] + " shows the picked photo", colors[i], EditorSteps.shownColor(photo));
        }
    }

    @Test
    public void cancelledPickAfterBackFromAnEditorStaysOnMenu() throws Exception {
        // EditorSteps.open gives a Cascade editor that already shows a picked photo.
        PhotoEditActivity editor = EditorSteps.open("Cascade", PhotoEditActivity.class);
        editor.onBackPressed();
        // Rebuilds the menu from the intent the editor started when back was pressed.
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        EditorSteps.withText(menu, "Cascade").performClick();
        // A cancelled pick carries no data; the menu must neither start an editor nor finish.
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void pickTheResolverCannotResolveStaysOnMenu() throws Exception {
        MainMenuActivity menu = openMenu();
        EditorSteps.withText(menu, "PIP").performClick();
        // A file Uri has no MediaStore row: getFilePathFromUri throws and the menu swallows it.
        Gallery.pick(Color.RED);
        // The photo just listed exists on disk, and only the form of the Uri differs from a normal
        // pick. Any failure therefore comes from resolving the Uri, not from a missing file.
        Intent fileResult = new Intent().setData(Uri.fromFile(Gallery.last()));
        // The result answers the pick request that PIP started.
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivity(), Activity.RESULT_OK, fileResult);
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void collageOpensTheCollageHub() {
        MainMenuActivity menu = openMenu();
        EditorSteps.withText(menu, "Collage").performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(menu.isFinishing());
        // The hub built from the menu's intent must stay open after setup and not finish on its
        // own.
        assertFalse(Robolectric.buildActivity(HomeActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void backAsksToExitYesClosesNoStays() {
        MainMenuActivity menu = openMenu();
        // Back shows an exit confirmation instead of finishing at once.
        menu.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Are you sure want to Exit ?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog button clicks post their dismissal, so the looper is idled before isShowing and
        // isFinishing are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(ask.isShowing());
        assertFalse(menu.isFinishing());

        // A second back press shows a new dialog, which is fetched again as the latest one.
        menu.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateShareMoreAppsAndPromoTileSendTheirIntents() {
        MainMenuActivity menu = openMenu();
        // Each tile starts one activity, and getNextStartedActivity consumes it, so each check
        // must follow its own click in this order.
        menu.findViewById(R.id.rate_this_app_layout).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(menu).getNextStartedActivity().getDataString());

        menu.findViewById(R.id.share_app_layout).performClick();
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The check uses contains rather than equals, because the share text holds more than the
        // store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));

        menu.findViewById(R.id.more_apps_layout).performClick();
        assertEquals(CollageApp.marketSearchUrl, shadowOf(menu).getNextStartedActivity().getDataString());

        // The promo tile opens an in-app dialog about another app, not an activity.
        menu.findViewById(R.id.cascade_settings_layout).performClick();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertTrue(detail.isShowing());
        assertEquals(CollageApp.textAppName, ((TextView) detail.findViewById(R.id.app_name)).getText().toString());
        // The dialog's rate button opens the store page of the promoted package and closes the
        // dialog.
        detail.findViewById(R.id.rateus_button).performClick();
        assertEquals("market://details?id=" + CollageApp.textAppPackage, shadowOf(menu).getNextStartedActivity().getDataString());
        assertFalse(detail.isShowing());
    }

    @Test
    public void privacyPolicyOnlineOpensTheWebPageAndLoadsItsUrl() {
        // EditorSteps.online gives the app an active network, so the menu's connectivity check
        // passes.
        EditorSteps.online(app);
        MainMenuActivity menu = openMenu();
        menu.findViewById(R.id.privacy_layout).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), next.getComponent().getClassName());

        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, next).setup().get();
        // The loaded page is CollageApp.exitUrl followed by this app's package name and ".html".
        assertEquals(CollageApp.exitUrl + app.getPackageName() + ".html", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void privacyPolicyOfflineAsksToCheckTheConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the menu's connectivity check fails.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainMenuActivity menu = openMenu();
        menu.findViewById(R.id.privacy_layout).performClick();
        // Nothing is started; only a toast is shown.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("Please check your internet connection !!!", ShadowToast.getTextOfLatestToast());
    }
}
