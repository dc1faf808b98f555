package app.ads;

/**
 * Told once when an interstitial flow ends: the ad was dismissed, failed, timed out or was skipped.
 */
public interface AdClosedListener {
    void onAdClosed();
}
