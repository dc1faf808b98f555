package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The one cached big native ad that every BigNativeAdsView shows; NativeAdLoadListener replaces it.
 */
public abstract class BigNativeAdHolder {
    public static NativeAd nativeAd;
    public static boolean needsRefresh = true;

    /**
     * The ads stand-in has no native ad loader and serves no native ads, so a load never fills and
     * the cached ad stays as it is.
     */
    public static void loadAd(Context context) {
    }
}
