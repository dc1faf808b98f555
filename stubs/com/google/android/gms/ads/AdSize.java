// Stand-in for the Google Mobile Ads SDK; it serves no ads.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width and height in dp; the stand-in's anchored banner is 50 dp high. */
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
