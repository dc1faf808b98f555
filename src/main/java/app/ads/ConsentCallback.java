package app.ads;

import consent.ConsentError;

/**
 * Answer of ConsentManager.requestConsent; error is null when consent was gathered without a problem.
 */
public interface ConsentCallback {
    void onConsentInfoUpdated(ConsentError error);
}
