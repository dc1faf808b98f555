// Stand-in for a Google Mobile Ads SDK internal; it serves no ads and is never reached.
package com.google.android.gms.ads.internal.overlay;

import android.graphics.drawable.Drawable;

public class zzi implements Runnable {
    public zzi(Object task, Drawable drawable) {
    }

    @Override
    public void run() {
    }
}
