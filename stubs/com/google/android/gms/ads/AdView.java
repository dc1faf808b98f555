// Stand-in for the Google Mobile Ads SDK: it serves no real ads (a load fills only when a test asks).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The banner takes the width it is given, in pixels; with no ad it has no height. */
    public void setAdSize(AdSize adSize) {
        setMinimumWidth(Math.round(adSize.width * getResources().getDisplayMetrics().density));
    }

    /** A fill shows a blank grey banner 50 dp high; with no fill the view stays empty. */
    public void loadAd(AdRequest request) {
        FullScreenAd.answerLoad(() -> {
            setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
            setBackgroundColor(0xFFCCCCCC);
        }, error -> {
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
