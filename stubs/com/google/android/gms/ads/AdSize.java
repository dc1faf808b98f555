// Stand-in for the Google Mobile Ads SDK: it serves no real ads (a load fills only when a test asks).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Width in dp. */
    final int width;

    AdSize(int width) {
        this.width = width;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width);
    }
}
