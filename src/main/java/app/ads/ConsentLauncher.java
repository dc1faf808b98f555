/*
 * Starts the consent flow for an activity; MobileAdsInitializer kind 1 then initializes the SDK.
 */
package app.ads;

import android.app.Activity;

public abstract class ConsentLauncher {
    public static void launchConsentForm(Activity activity) {
        new ConsentManager(activity).requestConsent(new MobileAdsInitializer(activity, 1));
    }
}
