/*
 * Shows an app-open ad when the app comes back to the foreground, and keeps one loaded ad along
 * with the time it was loaded. The class is both a process-lifecycle observer and a set of
 * activity-lifecycle callbacks. The activity callbacks keep currentActivity pointing at the
 * foreground activity, and onStart uses it to decide whether to load or show. AppOpenLoadCallback
 * fills appOpenAd and loadTime when a load succeeds. FullScreenAdCallback kind 3 sets isShowingAd
 * while the ad is on screen, then clears the ad and reloads once it is dismissed.
 */
package ActivityAds;

import app.ads.FullScreenAdCallback;
import app.ads.AppOpenLoadCallback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.AdState;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SplashActivity;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd;
    /**
     * Set on every start and resume and cleared on any destroy; onStart loads and shows against
     * it.
     */
    public Activity currentActivity;
    /**
     * Epoch milliseconds of the last successful load, written by AppOpenLoadCallback; it stays 0
     * until then, which makes the four-hour freshness test fail.
     */
    public long loadTime;
    /**
     * Static so FullScreenAdCallback can change it; it is true from show until dismissal and
     * blocks a second show.
     */
    public static boolean isShowingAd = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference when any activity is destroyed, even one that is not current, so
        // the next start or resume must set it again.
        currentActivity = null;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(
            Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Nothing happens while an interstitial is on screen, so the two kinds of full-screen ad
        // never stack.
        if (!AdState.showing) {

            // On the splash screen the ad is only preloaded, never shown.
            if (currentActivity instanceof SplashActivity) {
                // An ad stays fresh for 4*60*60*1000 = 14,400,000 ms; for example, one loaded 3 h
                // ago gives 10,800,000 < 14,400,000, so it is kept.
                boolean wasLoadTimeLessThanNHoursAgo = (new Date().getTime() - loadTime) < (4L * 60L * 60L * 1000L);

                // Loads only when no ad is held or the held one is stale; the result arrives later
                // through AppOpenLoadCallback.
                if(appOpenAd == null || !wasLoadTimeLessThanNHoursAgo) {
                    AppOpenAd.load(currentActivity, currentActivity.getString(R.string.admob_app_open_id), new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
                }
            }else {

                boolean wasLoadTimeLessThanNHoursAgo = (new Date().getTime() - loadTime) < (4L * 60L * 60L * 1000L);
                    Log.d("AppOpenManager", "showAdIfAvailable " + (!isShowingAd) + " " + (appOpenAd != null) + " " + wasLoadTimeLessThanNHoursAgo);
                    // Shows only when no app-open ad is already up and a fresh ad is held.
                    if (!isShowingAd && appOpenAd != null && wasLoadTimeLessThanNHoursAgo) {
                        Log.d("AppOpenManager", "Will show ad.");
                        // Kind 3 reaches the app-open branch of FullScreenAdCallback, which sets
                        // isShowingAd and reloads after dismissal.
                        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 3));
                        appOpenAd.show(currentActivity);
                    } else {
                        Log.d("AppOpenManager", "Can not show ad.");
                        // A missing or stale ad starts a new load for the next start; an ad
                        // blocked only because one is already showing is left as is.
                        if (appOpenAd == null || !wasLoadTimeLessThanNHoursAgo) {
                            AppOpenAd.load(currentActivity, currentActivity.getString(R.string.admob_app_open_id), new AdRequest.Builder().build(), new AppOpenLoadCallback(this));
                        }
                    }

            }
        }
        Log.d("AppOpenManager", "onStart");
    }
}
