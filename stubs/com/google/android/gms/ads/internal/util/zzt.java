// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;

public class zzt {
    public static Handler zza;
}
