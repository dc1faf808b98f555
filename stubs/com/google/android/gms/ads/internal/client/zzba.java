// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static zzba zzc() {
        return null;
    }

    public Object zza(Object key) {
        return null;
    }
}
