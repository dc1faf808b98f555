// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.internal.ads;

public interface zzgax {
    void zza(Throwable t);

    void zzb(Object o);
}
