// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.internal.ads;

public class zzcbn {
    public static void zzh(String s, Throwable t) {
    }

    public static void zze(String s) {
    }

    public static void zzk(String s, Throwable t) {
    }
}
