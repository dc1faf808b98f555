// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.util.zzby;

public class zzt {
    public static zzt zzo() {
        return null;
    }

    public static zzby zzu() {
        return null;
    }

    public static void zzp() {
    }

    public void zzw(Throwable t, String s) {
    }
}
