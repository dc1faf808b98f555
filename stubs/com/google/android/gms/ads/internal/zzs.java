// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzasi;

import java.util.concurrent.Future;

import j.AdRequestInfo;

public class zzs {
    public zzasi l;
    public Future g;
    public Object h;
    public AdRequestInfo i;
    public WebView j;

    public String zzq() {
        return null;
    }
}
