/*
 * Static coordinator for interstitial ads. Its fields hold the current ad, the loading dialog, the
 * timeout and the closed listener, which the callback classes read and clear. showAd puts up a
 * non-cancelable loading dialog and runs the consent flow, whose callback loads and shows an
 * interstitial. It also posts a ten-second timeout that ends the flow if nothing appears. loadAd
 * requests an interstitial directly, and its callback also shows the ad as soon as it loads; both
 * methods return control through closedListener at once when no network is available.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public abstract class InterstitialAdManager {
    public static ConsentManager consentHelper;
    public static Activity currentActivity;
    /**
     * Run when the ad flow ends by any path; every code path shown that runs it also sets it back
     * to null.
     */
    public static AdClosedListener closedListener;
    public static InterstitialAd interstitialAd;

    public static ProgressDialog loadingDialog;
    public static Handler handler;
    /**
     * Posted by showAd and removed by the load and show-failure callbacks.
     */
    public static DelayedDismissTask timeoutTask;

    public static void showAd(Activity activity) {
        // When offline, no dialog is shown and the caller continues at once through the closed
        // listener.
        if (!isNetworkAvailable(activity)) {
            if (closedListener != null) {
                closedListener.onAdClosed();
                closedListener = null;
                return;
            }
            return;
        }
        currentActivity = activity;

        // Indeterminate dialog that stays up until a callback or the timeout dismisses it.
        loadingDialog = ProgressDialog.show(activity, "", "Showing Ads...", true);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        consentHelper = new ConsentManager(currentActivity);
        consentHelper.requestConsent(new MobileAdsInitializer(activity, 0));
        // The handler runs on the calling thread's looper; after 10 * 1000 = 10,000 ms,
        // DelayedDismissTask kind 0 closes the dialog and fires the listener if no ad has shown.
        handler = new Handler();
        timeoutTask = new DelayedDismissTask(0);
        handler.postDelayed(timeoutTask, 10 * 1000);
    }

    public static void loadAd(Activity activity) {
        if (!isNetworkAvailable(activity)) {
            if (closedListener != null) {
                closedListener.onAdClosed();
                closedListener = null;
                return;
            }
            return;
        }
        currentActivity = activity;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Kind 1 shows the ad on success, and on failure ends the flow through the closed
        // listener.
        InterstitialAd.load(activity, activity.getResources().getString(R.string.interAd), adRequest, new InterstitialLoadCallback(activity, 1));
    }

    public static boolean isNetworkAvailable(Context context) {
        // API 23 and later require an active network that the system has validated; older versions
        // accept one that is connected or still connecting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } else {
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
    }
}
