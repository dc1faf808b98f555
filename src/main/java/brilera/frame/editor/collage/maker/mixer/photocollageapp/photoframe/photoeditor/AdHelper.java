/*
 * Keeps at most one loaded interstitial in interstitialAd. loadAd fills it asynchronously. showAd
 * takes the ad out before showing it, so it is shown once, and its callbacks request the next ad.
 * backPending connects refresh to those callbacks, so the back navigation waits until the ad
 * closes or fails, or happens at once when nothing is loaded.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.view.View;
import android.widget.Scroller;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.handlers.ItemState;

/**
 * Per-screen interstitial: loadAd keeps one ad ready, showAd shows it before a tile or store action,
 * and refresh (the screen's back button) shows it and goes back once it closes, or at once when
 * none is ready. The side-panel fields serve ScrollButtonListener and ScrollTouchListener.
 */
public class AdHelper {
    public final Activity activity;
    public InterstitialAd interstitialAd;
    /**
     * Only refresh sets this and only goBackIfPending clears it. A showAd from a tile or store
     * action leaves it false, so closing that ad does not navigate back.
     */
    public boolean backPending;
    public ItemState leftState;
    public ItemState rightState;
    public View scrollView;
    public View leftPanel;
    public View rightPanel;
    public Scroller scroller;
    public int leftLimit;
    public int rightLimit;
    public int leftDuration;
    public int rightDuration;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        // The ad unit id comes from the interAd string resource. The result arrives later on a
        // callback, so interstitialAd stays null until then.
        InterstitialAd.load(activity, activity.getString(R.string.interAd), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    public void showAd() {
        // The ad is copied to a local and the field cleared, so a second call during the show
        // finds null and falls through to goBackIfPending.
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            goBackIfPending();
            return;
        }
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AdState.showing = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdState.showing = false;
                loadAd();
                goBackIfPending();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // AdState.showing is not touched here, but a new ad is still requested and a
                // pending back still runs.
                loadAd();
                goBackIfPending();
            }
        });
        ad.show(activity);
    }

    public void refresh() {
        backPending = true;
        showAd();
    }

    public void goBackIfPending() {
        if (backPending) {
            // The flag is cleared before onBackPressed, so one refresh leads to at most one back
            // even if this method is reached again.
            backPending = false;
            activity.onBackPressed();
        }
    }

    public void invalidate() {
        // scrollView starts null and must be set by the caller first.
        scrollView.invalidate();
    }
}
