// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class zzu implements Runnable {
    public zzu(zzw overlay, String event, Map params) {
    }

    @Override
    public void run() {
    }
}
