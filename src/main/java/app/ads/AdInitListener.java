/*
 * Runs once the Mobile Ads SDK finishes initializing, and then requests an interstitial for the
 * stored activity. The result goes to InterstitialLoadCallback kind 2, whose handlers read the
 * activity back from this listener to show the ad or to retry.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Activity activity;

    public AdInitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        AdRequest adRequest = new AdRequest.Builder().build();
        Activity activity = this.activity;
        // Kind 2 falls into the default branches of InterstitialLoadCallback, which show the ad on
        // this.activity or reload through InterstitialAdManager.loadAd.
        InterstitialAd.load(activity, activity.getResources().getString(R.string.interAd), adRequest, new InterstitialLoadCallback(this, 2));
    }
}
