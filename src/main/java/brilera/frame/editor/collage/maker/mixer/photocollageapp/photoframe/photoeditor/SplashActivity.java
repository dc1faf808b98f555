package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.PermissionRequestListener;

/**
 * Launcher. The loading view shows first; after a moment the content with the start button
 * replaces it (BannerAdSetupRunnable's default branch). Start asks for the photo permissions that
 * are missing (PermissionRequestListener); once none is, Start shows the interstitial, and its
 * close opens MainMenuActivity.
 */
public class SplashActivity extends Activity {
    /** Permission answers received so far. */
    public static int requestState;
    public View contentView;
    public View loadingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.contentView = findViewById(R.id.relPermition);
        this.loadingView = findViewById(R.id.relVideo);
        findViewById(R.id.tv_start_app).setOnClickListener(new PermissionRequestListener(this));
        this.loadingView.postDelayed(new BannerAdSetupRunnable(this, 7), 2000);
    }

    /**
     * Request 12345 comes from PermissionRequestListener, which returns right after asking: once
     * nothing is missing, a later tap on the start button goes on to the ad and the main menu.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestState++;
    }
}
