// Stand-in for the Google Mobile Ads SDK: it serves no real ads (a load fills only when a test asks).
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** What the interstitial and the app-open stand-ins share: the no-fill load answer (banners and native ads take it too) and the show. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Answers on the main looper: no fill, unless MobileAds.fillNextLoad() asked for a blank ad. */
    protected static void answerLoad(Runnable filled, Consumer<LoadAdError> failed) {
        boolean fill = MobileAds.takeFill();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                filled.run();
            } else {
                failed.accept(new LoadAdError());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Posts "showed", then "dismissed", to the callback set by then. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        main.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
