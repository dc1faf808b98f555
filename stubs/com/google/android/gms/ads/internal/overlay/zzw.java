// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal.overlay;

public class zzw {
    public String a;
    public Object b;
    public boolean e;
}
