package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * The one cached big native ad that every BigNativeAdsView shows; NativeAdLoadListener replaces it.
 */
public abstract class BigNativeAdHolder {
    public static NativeAd nativeAd;
    public static boolean needsRefresh = true;

    /**
     * Asks for one native ad; NativeAdLoadListener replaces the cached one when it arrives. With no
     * fill the cached ad stays as it is.
     */
    public static void loadAd(Context context) {
        new AdLoader.Builder(context, context.getString(R.string.admob_native_id)).forNativeAd(new NativeAdLoadListener()).build()
                .loadAd(new AdRequest.Builder().build());
    }
}
