// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

import com.google.android.gms.ads.internal.zzj;

public class zzl {
    public Context e;
    public zzl f;
    public zzj zzo;
}
