package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Gathers the user's ad consent before ads are requested. The consent library is not available, so
 * no form is shown: consent counts as given and the answer comes back on the main looper, never from
 * inside requestConsent. The (int, Intent, ArrayList) form is the pending-broadcast record that
 * PackageStatusReceiver queues.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public Activity activity;
    public Intent intent;
    public ArrayList receivers;

    public ConsentManager(Activity activity) {
        this.activity = activity;
    }

    public ConsentManager(int kind, Intent intent, ArrayList receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }

    public static ConsentManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new ConsentManager(activity);
        }
        return instance;
    }

    public void requestConsent(ConsentCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onConsentInfoUpdated(null));
    }

    public boolean canRequestAds() {
        return true;
    }
}
