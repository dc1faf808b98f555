package app.collage.task;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;

public final class OpenMarketClickListener implements View.OnClickListener {

    public final PhotoCollageActivity activity;
    public final Dialog dialog;
    public final String packageName;

    public OpenMarketClickListener(PhotoCollageActivity activity, Dialog dialog, String packageName) {
        this.activity = activity;
        this.dialog = dialog;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        // The dismissal happens before the launch attempt, so the dialog closes even when
        // startActivity fails.
        dialog.dismiss();
        try {
            // Open the Google Play Store app directly to the package details
            activity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)
            ));
        } catch (Exception e) {
            // Ignore if Play Store or package is unavailable
        }
    }
}
