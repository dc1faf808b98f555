/*
 * Runnable that does one of two unrelated jobs, chosen by kind. Kind 0 is the ten-second timeout
 * posted by InterstitialAdManager.showAd. If the loading dialog is still up, it dismisses it,
 * drops the held interstitial and notifies the closed listener. Any other kind starts EmojiCompat
 * loading when EmojiCompat is configured, inside a trace section.
 */
package app.ads;

import android.app.Dialog;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

public final class DelayedDismissTask implements Runnable {
    public final int kind;

    public DelayedDismissTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                Dialog dialog = InterstitialAdManager.loadingDialog;
                // If the dialog is no longer showing, the show flow has already ended, so the
                // timeout does nothing.
                if (dialog != null && dialog.isShowing()) {
                    InterstitialAdManager.loadingDialog.dismiss();
                    InterstitialAdManager.interstitialAd = null;
                    AdClosedListener adClosedListener = InterstitialAdManager.closedListener;
                    if (adClosedListener != null) {
                        adClosedListener.onAdClosed();
                        // The listener is cleared after the call, so later paths in the ad flow do
                        // not run it again.
                        InterstitialAdManager.closedListener = null;
                        return;
                    }
                    return;
                }
                return;
            default:
                try {
                    TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                    return;
                } finally {
                    // The finally block keeps the trace sections balanced even if load throws.
                    TraceCompat.endSection();
                }
        }
    }
}
