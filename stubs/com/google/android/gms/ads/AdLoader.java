// Stand-in for the Google Mobile Ads SDK: it serves no real ads (a load fills only when a test asks).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Loads one native ad for the listener it was built with. */
public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }

    /** A fill hands the listener a blank native ad; a no-fill reaches no one, as no ad listener is set. */
    public void loadAd(AdRequest request) {
        FullScreenAd.answerLoad(() -> listener.onNativeAdLoaded(new NativeAd(null, null, null, null)), error -> {
        });
    }
}
