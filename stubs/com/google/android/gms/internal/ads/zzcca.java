// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class zzcca {
    public static Executor zze;
}
