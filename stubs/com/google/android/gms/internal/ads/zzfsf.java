// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.internal.ads;

public class zzfsf {
    public int zza() {
        return 0;
    }

    public String zzb() {
        return null;
    }
}
