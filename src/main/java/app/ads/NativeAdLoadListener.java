/*
 * Stores each newly loaded native ad in BigNativeAdHolder, replacing any ad it held, and sets
 * needsRefresh. As a result, the next BigNativeAdsView to be built shows this ad and then starts
 * another load.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        BigNativeAdHolder.needsRefresh = true;
        NativeAd nativeAd2 = BigNativeAdHolder.nativeAd;
        if (nativeAd2 != null) {
            BigNativeAdHolder.nativeAd = null;
        }
        BigNativeAdHolder.nativeAd = nativeAd;
    }
}
