// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public class zzf {
    public static void zzc(Object a, Object b, String s, Pair... pairs) {
    }
}
