/*
 * Requests an app open ad for the AdState host and keeps it in public fields shared with other
 * code. loadAd hands this instance to an AppOpenAdLoaderCallback, which receives the load result.
 */
package app.ui.handlers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AdState;

public final class AppOpenAdLoader {

    public AppOpenAd ad;
    public boolean loading;
    public boolean shown;
    public long loadTime;

    public final AdState activity;

    public AppOpenAdLoader(AdState activity) {
        this.activity = activity;
        this.ad = null;
        this.loading = false;
        this.shown = false;
        this.loadTime = 0L;
    }

    public final void loadAd(Context context) {

        // Only one request runs at a time, because a call during a load returns here; nothing in
        // this class clears loading again.
        if (this.loading) return;

        // a loaded ad is reused for up to four hours
        if (this.ad != null &&
                new Date().getTime() - this.loadTime < 4 * 3600000L) {
            return;
        }

        this.loading = true;

        AdRequest request = new AdRequest.Builder().build();

        String adUnitId = context.getResources().getString(2131820574);

        AppOpenAd.load(
                context,
                adUnitId,
                request,
                new AppOpenAdLoaderCallback(this)
        );
    }
}
