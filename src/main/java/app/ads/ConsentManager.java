package app.ads;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import consent.ConsentInformation;

/**
 * Gathers the user's ad consent, through the consent library, before ads are requested; its answer
 * comes back on the main looper, never from inside requestConsent. The (int, Intent, ArrayList) form
 * is the pending-broadcast record that PackageStatusReceiver queues.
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
        ConsentInformation.requestConsent(callback::onConsentInfoUpdated);
    }

    public boolean canRequestAds() {
        return ConsentInformation.canRequestAds();
    }
}
