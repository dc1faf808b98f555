/*
 * Places an adaptive banner ad in a container view of the editor screen that the mode selects or,
 * for unlisted modes, switches the splash screen from its loading view to its content. run() casts
 * the held activity to the mode's class and creates a new AdView, storing it in that activity's
 * adView field. It makes the AdView the container's only child, sizes it from the container width
 * in dp and requests an ad. Modes 21–29 share these steps through loadBanner, which returns the
 * AdView for the caller to store. Since it changes views, the runnable has to run on the UI
 * thread.
 */
package app.ui.handlers;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageMakerActivity;
import com.bramerel.collage.maker.phototool.EditorPageTwo;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SplashActivity;

/**
 * Builds and loads an adaptive banner on one of seven screens, chosen by mode 0–6, or on one of
 * the other editors with modes 21–29 (25 and 27 unused). Any other mode reveals the splash
 * content instead. The activity must be the class its mode casts to, or the
 * cast throws ClassCastException.
 */
public final class BannerAdSetupRunnable implements Runnable {
    /**
     * Selects the branch in run(). It is final and set only by the constructor, so one instance
     * repeats the same job each time it runs.
     */
    public final int mode;
    /**
     * Held as the base Activity type and cast inside run() to the class the mode needs. While this
     * runnable is queued, the reference keeps that activity reachable.
     */
    public final Activity activity;

    /**
     * Takes the activity first and the mode second. Nothing is checked here, so a mismatched pair
     * fails only when run() casts.
     */
    public BannerAdSetupRunnable(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    /**
     * Runs one branch and returns from it. Modes 0–6 inline the same steps as loadBanner and
     * differ only in the activity class and in which container field receives the banner. They
     * write the new AdView into the activity's adView before sizing or loading it, so that field
     * changes even if a later step throws.
     */
    public final void run() {
        CollageEditorActivity2 collageEditorActivity2;
        FrameEditorActivity2 frameEditorActivity2;
        Display defaultDisplay;
        FrameEditorActivity frameEditorActivity;
        float f;
        CollageEditorActivity3 collageEditorActivity3;
        CollageEditorActivity4 collageEditorActivity4;
        PhotoEditActivity photoEditActivity;
        PhotoCollageActivity photoCollageActivity;
        AdSize currentOrientationAnchoredAdaptiveBannerAdSize;
        DisplayMetrics displayMetrics;
        int i;
        AdRequest adRequest2;
        switch (mode) {
            case 0:
                // Mode 0: the frame editor, with the banner placed in rootLayout.
                frameEditorActivity = (FrameEditorActivity) activity;
                // A new AdView is made on every run because an AdView takes its ad size only once.
                // The previous banner is replaced in the field and dropped from the container by
                // the lines below.
                frameEditorActivity.adView = new AdView(frameEditorActivity);
                // The unit id comes from a string resource and has to be set before loadAd.
                frameEditorActivity.adView.setAdUnitId(frameEditorActivity.getResources().getString(2131820575));
                // Clearing first leaves this banner as the container's only child, so running the
                // same mode again does not stack banners.
                frameEditorActivity.rootLayout.removeAllViews();
                frameEditorActivity.rootLayout.addView(frameEditorActivity.adView);
                // The display metrics supply the density that turns pixel widths into dp, and they
                // supply the full screen width for the fallback below.
                defaultDisplay = frameEditorActivity.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width = (float) frameEditorActivity.rootLayout.getWidth();
                // A view that has not been laid out yet reports width 0, so the display width in
                // pixels stands in for it.
                if (width == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width;
                }
                // The adaptive size call expects dp: the pixel width is divided by density and
                // truncated. For example, a 1080 px container at density 2.75 gives 392.7, passed
                // as 392. A 0-width container on a 720 px, density 2.0 display gives 360.
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(frameEditorActivity, (int) (((float) i) / f));
                // The size has to be set before loadAd, and only once per AdView.
                frameEditorActivity.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                // A plain request with no extra options. Loading completes asynchronously, so
                // run() returns before any ad appears.
                frameEditorActivity.adView.loadAd(adRequest2);
                return;
            case 1:
                // Mode 1: same steps as mode 0, with the banner placed in adContainer.
                collageEditorActivity2 = (CollageEditorActivity2) activity;
                collageEditorActivity2.adView = new AdView(collageEditorActivity2);
                collageEditorActivity2.adView.setAdUnitId(collageEditorActivity2.getResources().getString(2131820575));
                collageEditorActivity2.adContainer.removeAllViews();
                collageEditorActivity2.adContainer.addView(collageEditorActivity2.adView);
                defaultDisplay = collageEditorActivity2.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width2 = (float) collageEditorActivity2.adContainer.getWidth();
                if (width2 == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width2;
                }
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(collageEditorActivity2, (int) (((float) i) / f));
                collageEditorActivity2.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                collageEditorActivity2.adView.loadAd(adRequest2);
                return;
            case 2:
                // Mode 2: same steps, with the banner placed in this activity's rootLayout.
                frameEditorActivity2 = (FrameEditorActivity2) activity;
                frameEditorActivity2.adView = new AdView(frameEditorActivity2);
                frameEditorActivity2.adView.setAdUnitId(frameEditorActivity2.getResources().getString(2131820575));
                frameEditorActivity2.rootLayout.removeAllViews();
                frameEditorActivity2.rootLayout.addView(frameEditorActivity2.adView);
                defaultDisplay = frameEditorActivity2.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width3 = (float) frameEditorActivity2.rootLayout.getWidth();
                if (width3 == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width3;
                }
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(frameEditorActivity2, (int) (((float) i) / f));
                frameEditorActivity2.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                frameEditorActivity2.adView.loadAd(adRequest2);
                return;
            case 3:
                // Mode 3: this PhotoEditActivity is the imported class, not the same-named one
                // cast in mode 21. The banner goes into its rootLayout.
                photoEditActivity = (PhotoEditActivity) activity;
                photoEditActivity.adView = new AdView(photoEditActivity);
                photoEditActivity.adView.setAdUnitId(photoEditActivity.getResources().getString(2131820575));
                photoEditActivity.rootLayout.removeAllViews();
                photoEditActivity.rootLayout.addView(photoEditActivity.adView);
                defaultDisplay = photoEditActivity.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width4 = (float) photoEditActivity.rootLayout.getWidth();
                if (width4 == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width4;
                }
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(photoEditActivity, (int) (((float) i) / f));
                photoEditActivity.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                photoEditActivity.adView.loadAd(adRequest2);
                return;
            case 4:
                // Mode 4: same steps, with the banner placed in rootLayout.
                collageEditorActivity3 = (CollageEditorActivity3) activity;
                collageEditorActivity3.adView = new AdView(collageEditorActivity3);
                collageEditorActivity3.adView.setAdUnitId(collageEditorActivity3.getResources().getString(2131820575));
                collageEditorActivity3.rootLayout.removeAllViews();
                collageEditorActivity3.rootLayout.addView(collageEditorActivity3.adView);
                defaultDisplay = collageEditorActivity3.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width5 = (float) collageEditorActivity3.rootLayout.getWidth();
                if (width5 == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width5;
                }
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(collageEditorActivity3, (int) (((float) i) / f));
                collageEditorActivity3.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                collageEditorActivity3.adView.loadAd(adRequest2);
                return;
            case 5:
                // Mode 5: same steps, with the banner placed in rootContainer.
                collageEditorActivity4 = (CollageEditorActivity4) activity;
                collageEditorActivity4.adView = new AdView(collageEditorActivity4);
                collageEditorActivity4.adView.setAdUnitId(collageEditorActivity4.getResources().getString(2131820575));
                collageEditorActivity4.rootContainer.removeAllViews();
                collageEditorActivity4.rootContainer.addView(collageEditorActivity4.adView);
                defaultDisplay = collageEditorActivity4.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width6 = (float) collageEditorActivity4.rootContainer.getWidth();
                if (width6 == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width6;
                }
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(collageEditorActivity4, (int) (((float) i) / f));
                collageEditorActivity4.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                collageEditorActivity4.adView.loadAd(adRequest2);
                return;
            case 6:
                // Mode 6: same steps, with the banner placed in rootContainer.
                photoCollageActivity = (PhotoCollageActivity) activity;
                photoCollageActivity.adView = new AdView(photoCollageActivity);
                photoCollageActivity.adView.setAdUnitId(photoCollageActivity.getResources().getString(2131820575));
                photoCollageActivity.rootContainer.removeAllViews();
                photoCollageActivity.rootContainer.addView(photoCollageActivity.adView);
                defaultDisplay = photoCollageActivity.getWindowManager().getDefaultDisplay();
                displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                f = displayMetrics.density;
                float width7 = (float) photoCollageActivity.rootContainer.getWidth();
                if (width7 == 0.0f) {
                    i = displayMetrics.widthPixels;
                } else {
                    i = (int) width7;
                }
                currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(photoCollageActivity, (int) (((float) i) / f));
                photoCollageActivity.adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                adRequest2 = new AdRequest.Builder().build();
                photoCollageActivity.adView.loadAd(adRequest2);
                return;
            // Modes 21–29: the other editors, through loadBanner.
            case 21: {
                // Fully qualified because the imported PhotoEditActivity of mode 3 has the same
                // simple name. This screen's banner goes into mainLayout.
                com.bramerel.collage.maker.phototool.PhotoEditActivity a = (com.bramerel.collage.maker.phototool.PhotoEditActivity) activity;
                // Unlike modes 0–6, adView is assigned only after loadBanner returns, so the field
                // keeps its old value if any step inside throws.
                a.adView = loadBanner(a, a.mainLayout);
                return;
            }
            case 22: {
                // Mode 22 places the banner in adContainer.
                EditorPageTwo a = (EditorPageTwo) activity;
                a.adView = loadBanner(a, a.adContainer);
                return;
            }
            case 23: {
                // Same name clash as mode 21: this class differs from the imported
                // PhotoEditorActivity cast in mode 29.
                com.bramerel.collage.maker.phototool.PhotoEditorActivity a = (com.bramerel.collage.maker.phototool.PhotoEditorActivity) activity;
                a.adView = loadBanner(a, a.adContainer);
                return;
            }
            case 24: {
                // Mode 24 places the banner in adContainer.
                CollageMakerActivity a = (CollageMakerActivity) activity;
                a.adView = loadBanner(a, a.adContainer);
                return;
            }
            case 26: {
                // This screen's container field is named adContainerView rather than adContainer.
                CollageEditActivity a = (CollageEditActivity) activity;
                a.adView = loadBanner(a, a.adContainerView);
                return;
            }
            case 28: {
                // Mode 28 uses the imported CollageEditorActivity and places the banner in its
                // adContainer.
                CollageEditorActivity a = (CollageEditorActivity) activity;
                a.adView = loadBanner(a, a.adContainer);
                return;
            }
            case 29: {
                // Mode 29 places the banner in frameContainer of the imported PhotoEditorActivity.
                PhotoEditorActivity a = (PhotoEditorActivity) activity;
                a.adView = loadBanner(a, a.frameContainer);
                return;
            }
            default:
                // Reached by modes 7–20, 25, 27, any negative value and anything above 29.
                SplashActivity splashActivity = (SplashActivity) activity;
                // 0 is View.VISIBLE and 8 is View.GONE: the content appears and the loading view
                // stops taking layout space.
                splashActivity.contentView.setVisibility(0);
                splashActivity.loadingView.setVisibility(8);
                return;
        }
    }

    /** The steps of modes 0–6 for any container: a fresh adaptive banner, sized and loaded. */
    static AdView loadBanner(Activity activity, ViewGroup container) {
        // A fresh AdView on each call, since an AdView's size can be set only once.
        AdView adView = new AdView(activity);
        // The unit id has to be in place before loadAd below.
        adView.setAdUnitId(activity.getResources().getString(2131820575));
        // Emptying the container leaves this banner as its only child, so repeated calls replace
        // the banner rather than add to it.
        container.removeAllViews();
        container.addView(adView);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Falls back to the display's pixel width while the container is not yet laid out and
        // still reports 0.
        int width = container.getWidth() == 0 ? displayMetrics.widthPixels : container.getWidth();
        // The int width divided by the float density gives a float dp value, and the cast
        // truncates it. For example, 1440 px at density 3.5 gives 411.4, passed as 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / displayMetrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
        // Returned so the caller can store it in its own adView field. The ad itself arrives
        // later.
        return adView;
    }
}
