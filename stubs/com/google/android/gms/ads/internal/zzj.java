// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal;

public class zzj {
    public String zzf;
    public boolean zzd;
    public float zze;
}
