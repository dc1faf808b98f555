// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class zzasi {
    public Uri zzb(Uri uri, Object o) throws zzasj {
        return uri;
    }
}
