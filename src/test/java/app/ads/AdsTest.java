/*
 * Checks the app's ad flows under Robolectric: the interstitial manager's offline, unfilled,
 * filled, timed-out and consent cases, the app-open manager's rules for showing on return, the
 * editor banner, and the native ad views. Each test drives an activity through its lifecycle, uses
 * MobileAds.fillNextLoad to decide whether the next ad load is filled, and advances the main
 * looper so that loads, dialogs and timeouts can run. The @Before and @After methods reset the
 * static flags, listener and cached native ads that the ad classes share, because that state
 * outlives a single test. Results are read from those statics, the latest dialog and the log.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import consent.ConsentInformation;

import ActivityAds.AppOpenManager;
import ActivityAds.BigNativeAdsView;
import ActivityAds.SmallNativeAdsView;
import app.ui.handlers.CollageApp;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.StrokeGlyphsF;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AdState;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorSteps;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SplashActivity;

/** The ad flows on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * How many times the interstitial's closed listener has run; JUnit builds a new instance for
     * each test, so it starts at zero every time.
     */
    private int closed;

    /**
     * The ad classes keep their state in statics, so each test resets it: a validated network, no
     * interstitial or app-open ad on screen, a closed listener that counts into this instance, and
     * both native holders marked for refresh.
     */
    @Before
    public void onlineAndNothingShowing() {
        EditorSteps.online(RuntimeEnvironment.getApplication());
        AdState.showing = false;
        AppOpenManager.isShowingAd = false;
        InterstitialAdManager.closedListener = () -> closed++;
        BigNativeAdHolder.needsRefresh = true;
        SmallNativeAdHolder.needsRefresh = true;
    }

    /**
     * Drops any native ad a test cached, so nativeViewsAreEmptyWithoutAnAd and the first build in
     * the native-ad test see empty holders.
     */
    @After
    public void noCachedNativeAds() {
        BigNativeAdHolder.nativeAd = null;
        SmallNativeAdHolder.nativeAd = null;
    }

    /**
     * setup() runs create, start, resume and visible, so any ad loads the screen makes on the way
     * are already queued.
     */
    private static ActivityController<HomeActivity2> screen() {
        return Robolectric.buildActivity(HomeActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class)).setup();
    }

    /** A screen whose start is a process start with the next ad load filled (after its own onCreate loads). */
    private static ActivityController<HomeActivity2> screenStartedWithFill() {
        ActivityController<HomeActivity2> controller = Robolectric.buildActivity(HomeActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity2.class)).create();
        // Placed after create and before start, so the load made in onCreate goes unfilled and
        // only the load made on the way to resume gets the fill; the app-open tests need that
        // later request to be the one that caches an ad.
        MobileAds.fillNextLoad();
        return controller.start().resume().visible();
    }

    /**
     * Returns false when no dialog has been shown at all, because a null latest dialog fails the
     * instanceof check.
     */
    private static boolean loadingDialogShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof ProgressDialog && dialog.isShowing();
    }

    /** Runs the main looper until the closed listener runs; whether an ad was on screen meanwhile. */
    private boolean adShownUntilClosed() {
        boolean shown = false;
        // Runs at most 50 tasks, one at a time, and stops as soon as the listener has counted. If
        // nothing closes within those 50 tasks, the result only says whether an ad appeared.
        for (int i = 0; i < 50 && closed == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            // OR-ed after every task, so an ad that is on screen between two tasks and gone by the
            // end still counts as shown.
            shown |= AdState.showing;
        }
        return shown;
    }

    // Interstitial

    @Test
    public void offlineTheClosedListenerRunsAtOnce() {
        Activity activity = screen().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities replace the validated network set in @Before, so the manager treats
        // the device as offline.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        InterstitialAdManager.showAd(activity);
        // Offline, the listener runs inside showAd itself, with no looper step and no loading
        // dialog.
        assertEquals(1, closed);
        assertFalse(loadingDialogShowing());
    }

    @Test
    public void onlineWithoutFillTheDialogShowsThenTheListenerRunsOnce() {
        Activity activity = screen().get();
        // Drains the tasks the screen queued during setup, so they cannot answer the interstitial
        // request made next.
        ShadowLooper.idleMainLooper();
        InterstitialAdManager.showAd(activity);
        assertTrue(loadingDialogShowing());
        assertEquals("Showing Ads...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertEquals(0, closed);
        // Fifteen seconds is longer than the ten-second timeout, so by this point either the
        // failed load or the timeout has ended the dialog; the listener still runs only once.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertFalse(loadingDialogShowing());
        assertEquals(1, closed);
    }

    @Test
    public void aFilledAdShowsIsDismissedAndTheListenerRunsOnce() {
        Activity activity = screen().get();
        ShadowLooper.idleMainLooper();
        MobileAds.fillNextLoad();
        InterstitialAdManager.showAd(activity);
        assertTrue("the ad was on screen", adShownUntilClosed());
        assertFalse(AdState.showing);
        // Lets the timeout's time pass after the ad was dismissed, to show the timeout does not
        // call the listener a second time.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals(1, closed);
        assertFalse(loadingDialogShowing());
    }

    @Test
    public void theTimeoutEndsALoadThatNeverAnswered() {
        Activity activity = screen().get();
        ShadowLooper.idleMainLooper();
        InterstitialAdManager.showAd(activity);
        // The ten seconds pass before the ad service has answered at all.
        InterstitialAdManager.timeoutTask.run();
        assertFalse(loadingDialogShowing());
        assertEquals(1, closed);
        // Now the late answer arrives; the count staying at 1 shows that whichever ends the wait
        // first wins and the other does nothing.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        assertEquals("the late answer does not run it again", 1, closed);
    }

    @Test
    public void refusedConsentInitialisesNoAdsSoNoAnswerEndsTheDialog() {
        Activity activity = screen().get();
        ShadowLooper.idleMainLooper();
        // With refused consent no ad request is made, so nothing but the ten-second timeout can
        // close the dialog, and this test does not wait that long.
        ConsentInformation.refuseNext();
        InterstitialAdManager.showAd(activity);
        ShadowLooper.idleMainLooper();
        assertTrue("no ad was asked for, so only the timeout will end it", loadingDialogShowing());
        assertEquals(0, closed);
    }

    @Test
    public void aConsentErrorIsLoggedAndTheAdStillShowsThoughRefused() {
        Activity activity = screen().get();
        ShadowLooper.idleMainLooper();
        // The failure is queued before the refusal. The log assertion below expects the code and
        // message joined as "3: no form" under the GoogleConsentManager tag, and the ad still
        // shows even though consent was refused.
        ConsentInformation.failNext(3, "no form");
        ConsentInformation.refuseNext();
        MobileAds.fillNextLoad();
        InterstitialAdManager.showAd(activity);
        assertTrue(adShownUntilClosed());
        assertEquals("3: no form", ShadowLog.getLogsForTag("GoogleConsentManager").get(0).msg);
    }

    // App-open

    private static boolean logged(String message) {
        // Matches the whole message exactly, and only among entries logged under the
        // AppOpenManager tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenManager")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aProcessStartLoadsAndTheFreshAdShowsOnTheNextStart() {
        ActivityController<HomeActivity2> controller = screenStartedWithFill();
        ShadowLooper.idleMainLooper();
        AppOpenManager manager = ((CollageApp) RuntimeEnvironment.getApplication()).appOpenManager;
        // The first start only loads and caches the ad; the assertion below shows it is not shown
        // on that start.
        assertNotNull("the start asked for an ad and it was cached", manager.appOpenAd);
        assertFalse(logged("Will show ad."));

        // Stopping and starting again stands for coming back to the foreground, which is when a
        // cached, fresh ad is shown.
        controller.pause().stop();
        controller.start();
        assertTrue(logged("Will show ad."));
        ShadowLooper.idleMainLooper();
        // After the looper runs, the ad has been shown and dismissed, and dismissing clears the
        // cached ad.
        assertNull("shown and dismissed", manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShown() {
        ActivityController<HomeActivity2> controller = screenStartedWithFill();
        ShadowLooper.idleMainLooper();
        AppOpenManager manager = ((CollageApp) RuntimeEnvironment.getApplication()).appOpenManager;
        // Moves the load time back by 4 h plus 1 ms (4 × 60 × 60 × 1000 + 1 = 14,400,001 ms), just
        // past the age limit, so the return to the foreground skips it.
        manager.loadTime -= 4L * 60 * 60 * 1000 + 1;
        controller.pause().stop();
        controller.start();
        assertFalse(logged("Will show ad."));
    }

    @Test
    public void theSplashOnlyLoadsAndNeverShows() {
        // The fill is set before the splash is built, so the splash's own request caches the ad.
        MobileAds.fillNextLoad();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup();
        ShadowLooper.idleMainLooper();
        AppOpenManager manager = ((CollageApp) RuntimeEnvironment.getApplication()).appOpenManager;
        assertNotNull(manager.appOpenAd);
        splash.pause().stop();
        splash.start();
        ShadowLooper.idleMainLooper();
        assertFalse(logged("Will show ad."));
        // Not shown on the splash's restart, and still cached for a later screen.
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void noAppOpenAdWhileAnInterstitialShows() {
        ActivityController<HomeActivity2> controller = screenStartedWithFill();
        ShadowLooper.idleMainLooper();
        MobileAds.fillNextLoad();
        InterstitialAdManager.showAd(controller.get());
        // Runs tasks until the interstitial is on screen, with the same 50-task limit as
        // adShownUntilClosed.
        for (int i = 0; i < 50 && !AdState.showing; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(AdState.showing);
        // Clears the log so an earlier "Will show ad." entry cannot be mistaken for one written by
        // the restart below.
        ShadowLog.clear();
        controller.pause().stop();
        controller.start();
        assertFalse(logged("Will show ad."));
        // The app-open ad stays cached, so it is held back while the interstitial shows, not
        // thrown away.
        assertNotNull(((CollageApp) RuntimeEnvironment.getApplication()).appOpenManager.appOpenAd);
    }

    // Banner and consent

    private static ActivityController<FrameEditorActivity2> frameEditor() {
        // Type 6 with the first stroke glyph id opens the frame editor on a real drawable. The
        // controller is returned unbuilt so each test picks its own lifecycle steps.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FrameEditorActivity2.class)
                .putExtra("type", 6).putExtra("frame", StrokeGlyphsF.glyphIds[0]);
        return Robolectric.buildActivity(FrameEditorActivity2.class, open);
    }

    @Test
    public void anEditorGetsABannerInItsAdPlace() {
        FrameEditorActivity2 editor = frameEditor().setup().get();
        ShadowLooper.idleMainLooper();
        // The editor's ad place holds exactly one child, the banner, and editor.adView refers to
        // that same view.
        assertEquals(1, editor.rootLayout.getChildCount());
        assertTrue(editor.rootLayout.getChildAt(0) instanceof AdView);
        assertTrue(editor.adView == editor.rootLayout.getChildAt(0));
        int width = editor.getResources().getDisplayMetrics().widthPixels;
        // A 3 px tolerance allows for rounding when the width is converted to the banner's ad
        // size.
        assertEquals("the banner is sized to the screen's width", width, editor.adView.getMinimumWidth(), 3);
    }

    @Test
    public void aFilledBannerShowsInTheEditor() {
        // The editor's start has asked for an app-open ad before its banner loads.
        ActivityController<FrameEditorActivity2> controller = frameEditor().create().start();
        // Set after start, where an app-open request has already been made, so this fill goes to
        // the banner's load during resume.
        MobileAds.fillNextLoad();
        FrameEditorActivity2 editor = controller.resume().visible().get();
        ShadowLooper.idleMainLooper();
        // A filled banner is laid out 50 dp tall, which at density 2 is 100 px.
        assertEquals(Math.round(50 * editor.getResources().getDisplayMetrics().density), editor.adView.getHeight());
    }

    // Native ad views

    @Test
    public void aFilledNativeAdShowsOnTheMainMenuAndTheShareScreen() {
        // The code sets ResourceIds.mode to 2 before building these screens.
        ResourceIds.mode = 2;
        Class<?>[] screens = {MainMenuActivity.class, HomeActivity3.class};
        // Each box id is the native container of the screen with the same index in screens.
        int[] boxes = {R.id.rjd_linear_llnative_full, R.id.rjd_lineare_llnative};
        for (int i = 0; i < 2; i++) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), screens[i]);
            MobileAds.fillNextLoad();
            // The first build finds no held ad, so its box stays hidden and the build only starts
            // a load that is filled.
            LinearLayout box = Robolectric.buildActivity((Class<Activity>) screens[i], open).setup().get().findViewById(boxes[i]);
            assertEquals("the first screen only asks", View.GONE, box.getVisibility());
            ShadowLooper.idleMainLooper();
            // After the looper runs, the load has finished and its ad is held, so a second build
            // of the same screen shows it as a NativeAdView in the box.
            box = Robolectric.buildActivity((Class<Activity>) screens[i], open).setup().get().findViewById(boxes[i]);
            assertEquals(View.VISIBLE, box.getVisibility());
            assertTrue(box.getChildAt(0) instanceof NativeAdView);
        }
    }

    @Test
    public void nativeViewsAreEmptyWithoutAnAd() {
        // The @After method cleared both holders, so these views are built with no ad to show.
        Activity activity = screen().get();
        BigNativeAdsView big = new BigNativeAdsView(activity, Robolectric.buildAttributeSet().build());
        SmallNativeAdsView small = new SmallNativeAdsView(activity, Robolectric.buildAttributeSet().build());
        LinearLayout bigBox = big.findViewById(R.id.rjd_linear_llnative_full);
        LinearLayout smallBox = small.findViewById(R.id.rjd_lineare_llnative);
        assertEquals(View.GONE, bigBox.getVisibility());
        assertEquals(0, bigBox.getChildCount());
        assertEquals(View.GONE, smallBox.getVisibility());
        assertEquals(0, smallBox.getChildCount());
    }

    @Test
    public void nativeViewsShowTheHeldAd() {
        Activity activity = screen().get();
        ColorDrawable icon = new ColorDrawable(0xff00ff00);
        // Each NativeAd is built from headline, body, call to action and icon.
        BigNativeAdHolder.nativeAd = new NativeAd("Big headline", "Big body", "Install", icon);
        SmallNativeAdHolder.nativeAd = new NativeAd("Small headline", "Small body", "Open", icon);
        View[] views = {new BigNativeAdsView(activity, Robolectric.buildAttributeSet().build()),
                new SmallNativeAdsView(activity, Robolectric.buildAttributeSet().build())};
        String[] kinds = {"Big", "Small"};
        String[] actions = {"Install", "Open"};
        for (int i = 0; i < 2; i++) {
            assertEquals(kinds[i] + " headline", ((TextView) views[i].findViewById(R.id.primary)).getText().toString());
            assertEquals(kinds[i] + " body", ((TextView) views[i].findViewById(R.id.body)).getText().toString());
            assertEquals(actions[i], ((TextView) views[i].findViewById(R.id.cta)).getText().toString());
            // Compared by identity, so the view shows the exact drawable instance the ad was
            // given.
            assertTrue(((ImageView) views[i].findViewById(R.id.icon)).getDrawable() == icon);
        }
    }
}
