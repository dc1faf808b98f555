/*
 * Handles full-screen show, dismiss and show-failure events for both interstitials and the
 * app-open ad. kind picks the behavior and owner carries the object that branch needs. Kinds 0 to
 * 2 are the interstitial paths created by InterstitialLoadCallback. They keep AdState.showing in
 * step with the ad on screen, drop InterstitialAdManager's ad, dismiss its loading dialog and fire
 * the closed listener once. Any other kind (3 from AppOpenManager) treats owner as that manager,
 * tracks its isShowingAd flag and loads a new app-open ad after dismissal.
 */
package app.ads;

import ActivityAds.AppOpenManager;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AdState;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Values 0, 1 and 2 come from InterstitialLoadCallback kinds 0, 2 and 1 respectively; 3 comes
     * from AppOpenManager.
     */
    public final int kind;
    /**
     * An InterstitialLoadCallback for kinds 0 to 2 and an AppOpenManager for any other kind; the
     * casts below rely on this pairing.
     */
    public final Object owner;

    public FullScreenAdCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int kind = this.kind;
        // The three interstitial branches behave the same on dismissal; only the app-open branch
        // differs.
        switch (kind) {
            case 0:
                InterstitialAdManager.interstitialAd = null;
                // Clearing this shared flag lets AppOpenManager.onStart show or load app-open ads
                // again.
                AdState.showing = false;
                Dialog dialog = InterstitialAdManager.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }
                AdClosedListener adClosedListener = InterstitialAdManager.closedListener;
                if (adClosedListener != null) {
                    adClosedListener.onAdClosed();
                    // The listener is nulled after the call so it fires only once per show.
                    InterstitialAdManager.closedListener = null;
                    return;
                }
                return;
            case 1:
                InterstitialAdManager.interstitialAd = null;
                AdState.showing = false;
                Dialog dialog2 = InterstitialAdManager.loadingDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }
                AdClosedListener adClosedListener2 = InterstitialAdManager.closedListener;
                if (adClosedListener2 != null) {
                    adClosedListener2.onAdClosed();
                    InterstitialAdManager.closedListener = null;
                    return;
                }
                return;
            case 2:
                InterstitialAdManager.interstitialAd = null;
                AdState.showing = false;
                Dialog dialog3 = InterstitialAdManager.loadingDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }
                AdClosedListener adClosedListener3 = InterstitialAdManager.closedListener;
                if (adClosedListener3 != null) {
                    adClosedListener3.onAdClosed();
                    InterstitialAdManager.closedListener = null;
                    return;
                }
                return;
            default:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                // Reloads right after dismissal so an ad is ready for the next foreground start,
                // using the manager's current activity as context.
                AppOpenAd.load(appOpenManager.currentActivity, appOpenManager.currentActivity.getString(R.string.admob_app_open_id), new AdRequest.Builder().build(), new AppOpenLoadCallback(appOpenManager));
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        Object obj = this.owner;
        // Kinds 0 and 1 only drop the ad and start a new load for the activity reached through the
        // owning load callback. Kind 2 ends the flow instead: it dismisses the dialog, cancels the
        // timeout and hands control back through the closed listener.
        switch (i) {
            case 0:
                InterstitialAdManager.interstitialAd = null;
                // For kind 0 the load callback's owner is the Activity itself; for kind 1 it is an
                // AdInitListener that holds the activity.
                InterstitialAdManager.loadAd((Activity) ((InterstitialLoadCallback) obj).owner);
                return;
            case 1:
                InterstitialAdManager.interstitialAd = null;
                InterstitialAdManager.loadAd(((AdInitListener) ((InterstitialLoadCallback) obj).owner).activity);
                return;
            case 2:
                InterstitialAdManager.interstitialAd = null;
                Dialog dialog = InterstitialAdManager.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }
                // Cancels the ten-second timeout, which has nothing left to guard once the flow
                // has ended.
                InterstitialAdManager.handler.removeCallbacks(InterstitialAdManager.timeoutTask);
                AdClosedListener adClosedListener = InterstitialAdManager.closedListener;
                if (adClosedListener != null) {
                    adClosedListener.onAdClosed();
                    InterstitialAdManager.closedListener = null;
                    return;
                }
                return;
            // The app-open path ignores show failures and leaves isShowingAd and the held ad
            // unchanged.
            default:
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        // Showing sets the matching flag: AdState.showing for interstitials, which makes
        // AppOpenManager.onStart skip, and isShowingAd for the app-open ad.
        switch (i) {
            case 0:
                AdState.showing = true;
                return;
            case 1:
                AdState.showing = true;
                return;
            case 2:
                AdState.showing = true;
                return;
            default:
                AppOpenManager.isShowingAd = true;
                return;
        }
    }
}
