// Stand-in for the Google Mobile Ads SDK: it serves no real ads (a load fills only when a test asks).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean fillNext;

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** Test hook: the next InterstitialAd, AppOpenAd, banner or native ad load fills with a blank ad. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    /** Whether the load being made fills; consumes the request of fillNextLoad. */
    static boolean takeFill() {
        boolean fill = fillNext;
        fillNext = false;
        return fill;
    }
}
