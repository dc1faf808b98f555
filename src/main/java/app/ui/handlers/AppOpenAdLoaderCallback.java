/*
 * Receives the result of an app-open ad load and writes it back into the AppOpenAdLoader holder:
 * both outcomes clear its loading flag, and success also stores the ad.
 */
package app.ui.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenAdLoaderCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdLoader holder;

    public AppOpenAdLoaderCallback(AppOpenAdLoader appOpenAdLoader) {
        this.holder = appOpenAdLoader;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.holder.loading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdLoader appOpenAdLoader = this.holder;
        appOpenAdLoader.ad = appOpenAd;
        appOpenAdLoader.loading = false;
        // The load time is epoch milliseconds from Date.getTime, taken when this callback runs.
        appOpenAdLoader.loadTime = new Date().getTime();
    }
}
