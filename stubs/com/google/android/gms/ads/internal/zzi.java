// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal;

public class zzi {
    public zzi l;

    public void zzd(int i, long j) {
    }

    public void zze(int i, long j, String s) {
    }
}
