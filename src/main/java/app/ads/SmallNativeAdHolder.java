package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * The one cached small native ad that every SmallNativeAdsView shows.
 */
public abstract class SmallNativeAdHolder {
    public static NativeAd nativeAd;
    public static boolean needsRefresh = true;

    /**
     * Asks for one native ad; as NativeAdLoadListener does for the big ad, the new ad replaces the
     * cached one and flags the next SmallNativeAdsView to request another. With no fill the cached
     * ad stays as it is.
     */
    public static void loadAd(Context context) {
        new AdLoader.Builder(context, context.getString(R.string.admob_native_id)).forNativeAd(ad -> {
            needsRefresh = true;
            nativeAd = ad;
        }).build().loadAd(new AdRequest.Builder().build());
    }
}
