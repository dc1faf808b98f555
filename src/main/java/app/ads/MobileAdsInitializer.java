/*
 * Consent callback that decides how to initialize the Mobile Ads SDK once consent information has
 * been updated. Kind 0 is used by InterstitialAdManager.showAd. It loads an interstitial directly
 * when consent reports an error, and initializes the SDK with AdInitListener, which loads another
 * interstitial, when ads may be requested. Any other kind is used by ConsentLauncher and
 * initializes the SDK with a default request configuration, either on error or when ads may be
 * requested.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import consent.ConsentError;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public final class MobileAdsInitializer implements ConsentCallback {
    public final int kind;
    public final Activity activity;

    public MobileAdsInitializer(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(ConsentError error) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                if (error != null) {
                    // The error code and message are logged before falling back to a direct
                    // interstitial load with InterstitialLoadCallback kind 0.
                    Log.d("GoogleConsentManager", String.format("%s: %s", error.code, error.message));
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity, activity.getResources().getString(R.string.interAd), adRequest, new InterstitialLoadCallback(activity, 0));
                }
                // Reads the ConsentManager stored by showAd, so kind 0 depends on showAd having
                // set InterstitialAdManager.consentHelper first.
                if (InterstitialAdManager.consentHelper.canRequestAds()) {
                    MobileAds.initialize(activity, new AdInitListener(activity));
                    return;
                }
                return;
            default:
                if (error != null) {
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
                    MobileAds.initialize(activity);
                }
                // Uses the ConsentManager obtained through getInstance for this activity, not the
                // one held by InterstitialAdManager.
                if (ConsentManager.getInstance(activity).canRequestAds()) {
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
                    MobileAds.initialize(activity);
                    return;
                }
                return;
        }
    }
}
