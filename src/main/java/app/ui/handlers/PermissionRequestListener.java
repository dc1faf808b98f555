/*
 * Gates the splash screen's next step on media permissions. On click it picks the permissions that
 * matter for the device's API level and requests any that ImageResources reports as not granted,
 * then returns. Only when nothing is missing, or on API levels below 23, does it register a
 * ProgressCallback as the shared InterstitialAdManager.closedListener and show the interstitial
 * ad.
 */
package app.ui.handlers;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;

import app.ads.InterstitialAdManager;
import app.ui.handlers.ProgressCallback;
import app.collage.task.ImageResources;
import app.ads.AndroidCompat;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SplashActivity;

public final class PermissionRequestListener implements View.OnClickListener {
    public final SplashActivity activity;

    public PermissionRequestListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        int i = SplashActivity.requestState;
        SplashActivity splashActivity = this.activity;
        int i2 = Build.VERSION.SDK_INT;
        // API level 33 and above asks only for READ_MEDIA_IMAGES. Levels 23 to 32 ask for the read
        // and write external storage pair. Below 23 neither branch runs and the ad path follows
        // directly.
        if (i2 >= 33) {
            int readImages = ImageResources.checkSelfPermission(splashActivity, "android.permission.READ_MEDIA_IMAGES");
            ArrayList arrayList = new ArrayList();
            // Any nonzero check result is treated as not granted.
            if (readImages != 0) {
                arrayList.add("android.permission.READ_MEDIA_IMAGES");
            }
            // A request ends this click without showing the ad.
            if (!arrayList.isEmpty()) {
                AndroidCompat.requestPermissionsCompat(splashActivity, (String[]) arrayList.toArray(new String[arrayList.size()]));
                return;
            }
        } else if (i2 >= 23) {
            // Each permission is checked separately, so only the missing ones are requested, for
            // example only WRITE when READ is already granted.
            int readStorage = ImageResources.checkSelfPermission(splashActivity, "android.permission.READ_EXTERNAL_STORAGE");
            int writeStorage = ImageResources.checkSelfPermission(splashActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
            ArrayList arrayList2 = new ArrayList();
            if (readStorage != 0) {
                arrayList2.add("android.permission.READ_EXTERNAL_STORAGE");
            }
            if (writeStorage != 0) {
                arrayList2.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (!arrayList2.isEmpty()) {
                AndroidCompat.requestPermissionsCompat(splashActivity, (String[]) arrayList2.toArray(new String[arrayList2.size()]));
                return;
            }
        }
        // closedListener is a static field, so it is assigned before showAd and replaces any
        // listener set earlier.
        InterstitialAdManager.closedListener = new ProgressCallback(this, 8);
        InterstitialAdManager.showAd(splashActivity);
    }
}
