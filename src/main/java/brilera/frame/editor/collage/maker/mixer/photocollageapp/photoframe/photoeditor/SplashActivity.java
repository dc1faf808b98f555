package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.PermissionRequestListener;

/**
 * Launcher. The loading view shows first; after a moment the content with the start button
 * replaces it (BannerAdSetupRunnable's default branch). Start asks for the photo permissions
 * (PermissionRequestListener), shows the interstitial, and its close opens MainMenuActivity.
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
     * Request 12345 comes from PermissionRequestListener. Once everything is granted the start
     * button goes on to the ad and the main menu; a refusal or a
     * cancelled request leaves the splash waiting for another tap.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        requestState++;
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != 0) {
                Toast.makeText(this, "Please allow the permission to open your photos", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        findViewById(R.id.tv_start_app).performClick();
    }
}
