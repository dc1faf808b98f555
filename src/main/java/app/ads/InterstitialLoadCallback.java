/*
 * Receives the outcome of an interstitial load, and for every kind shows the ad as soon as it
 * arrives. kind and owner tell where the request came from. Kind 0 is the consent-error load with
 * an Activity owner, kind 1 is InterstitialAdManager.loadAd with an Activity owner, and any other
 * kind is the post-initialization load with an AdInitListener owner. On success each branch stores
 * the ad, closes the loading dialog, cancels the timeout and shows the ad with a matching
 * FullScreenAdCallback. On failure kinds 0 and 2 retry through loadAd, while kind 1 ends the flow.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The casts in each branch assume kinds 0 and 1 carry an Activity and other kinds an
     * AdInitListener.
     */
    public final int kind;
    public final Object owner;

    public InterstitialLoadCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Shared by every onAdLoaded branch; the branches differ only in where the activity comes from
     * and which FullScreenAdCallback kind is attached.
     */
    public final void handleLoadedAd(InterstitialAd interstitialAd) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                InterstitialAdManager.interstitialAd = interstitialAd;
                if (interstitialAd != null) {
                    Dialog dialog = InterstitialAdManager.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        InterstitialAdManager.loadingDialog.dismiss();
                    }
                    // Removing the timeout keeps it from ending a flow that is about to show an
                    // ad.
                    InterstitialAdManager.handler.removeCallbacks(InterstitialAdManager.timeoutTask);
                    InterstitialAdManager.interstitialAd.show(activity);
                }
                // FullScreenAdCallback kind 0 receives this callback as its owner, so its failure
                // handler can reach the activity for a retry.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 0));
                return;
            case 1:
                Activity activity2 = (Activity) obj;
                InterstitialAdManager.interstitialAd = interstitialAd;
                if (interstitialAd != null) {
                    Dialog dialog2 = InterstitialAdManager.loadingDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        InterstitialAdManager.loadingDialog.dismiss();
                    }
                    InterstitialAdManager.handler.removeCallbacks(InterstitialAdManager.timeoutTask);
                    InterstitialAdManager.interstitialAd.show(activity2);
                }
                // Kind 1 maps to FullScreenAdCallback kind 2, whose show failure ends the flow
                // instead of retrying.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 2));
                return;
            default:
                Activity activity3 = ((AdInitListener) obj).activity;
                InterstitialAdManager.interstitialAd = interstitialAd;
                if (interstitialAd != null) {
                    Dialog dialog3 = InterstitialAdManager.loadingDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        InterstitialAdManager.loadingDialog.dismiss();
                    }
                    InterstitialAdManager.handler.removeCallbacks(InterstitialAdManager.timeoutTask);
                    InterstitialAdManager.interstitialAd.show(activity3);
                }
                // Maps to FullScreenAdCallback kind 1, whose show failure retries on the
                // AdInitListener's activity.
                interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 1));
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                InterstitialAdManager.interstitialAd = null;
                // loadAd issues the retry as kind 1, so a second failure ends the flow instead of
                // looping: kind 0 fails, then kind 1 fails, then the closed listener runs.
                InterstitialAdManager.loadAd((Activity) obj);
                return;
            case 1:
                InterstitialAdManager.interstitialAd = null;
                // The loadAd path gives up: it closes the dialog, cancels the timeout and notifies
                // the closed listener once.
                Dialog dialog = InterstitialAdManager.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                }
                InterstitialAdManager.handler.removeCallbacks(InterstitialAdManager.timeoutTask);
                AdClosedListener adClosedListener = InterstitialAdManager.closedListener;
                if (adClosedListener != null) {
                    adClosedListener.onAdClosed();
                    InterstitialAdManager.closedListener = null;
                    return;
                }
                return;
            default:
                InterstitialAdManager.interstitialAd = null;
                // Same single retry as kind 0, using the activity held by the AdInitListener.
                InterstitialAdManager.loadAd(((AdInitListener) obj).activity);
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // All kinds delegate to handleLoadedAd, which switches on kind again.
        int i = this.kind;
        switch (i) {
            case 0:
                handleLoadedAd(interstitialAd);
                return;
            case 1:
                handleLoadedAd(interstitialAd);
                return;
            default:
                handleLoadedAd(interstitialAd);
                return;
        }
    }
}
