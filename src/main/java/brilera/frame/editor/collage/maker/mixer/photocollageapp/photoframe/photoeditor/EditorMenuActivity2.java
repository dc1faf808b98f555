/*
 * Runs a menu screen that shows a grid of texture images and nine tappable entries: rate, share,
 * more apps and six feature entries, each a layout, image and text. onCreate fills the grid from
 * the first 72 texture ids, then calls initViews. initViews stores the display width in the shared
 * static CollageApp.progressValue, creates and loads the ad helper, fills the feature images and
 * labels from CollageApp, and routes all 27 entry views to onClick. onClick matches the clicked id
 * to its entry and opens a store page, sends a share intent, or calls showInfoDialog with that
 * entry's CollageApp fields. showInfoDialog sizes its views from progressValue, so it depends on
 * initViews having run first.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.CollageApp;
import app.ui.handlers.IconGridAdapter;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.SaveButtonListener;
import app.ui.handlers.DismissDialogListener3;
import app.ui.handlers.DismissDialogFifthListener;
import app.ui.handlers.OpenStoreDialogListener;
import app.ui.handlers.GridItemClickListener;

public class EditorMenuActivity2 extends Activity implements View.OnClickListener {
    /**
     * Created and loaded in initViews before any entry listener is set, so onClick never sees it
     * null. showAd is called before every rate, share and more-apps action, and in showInfoDialog
     * when its flag is true.
     */
    public AdHelper adHelper;

    /**
     * Grid of texture thumbnails. Its adapter and item listener are set in onCreate, separately
     * from initViews.
     */
    public GridView colorGrid;

    /**
     * Each entry has three views (layout, image, text), and onClick treats all three ids of one
     * entry the same, so a tap anywhere on the entry gives one result.
     */
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout moreAppsLayout;
    public LinearLayout featureLayout1;
    public LinearLayout featureLayout2;
    public LinearLayout featureLayout3;
    public LinearLayout featureLayout4;
    public LinearLayout featureLayout5;
    public LinearLayout featureLayout6;

    public ImageView rateImage;
    public ImageView shareImage;
    public ImageView moreAppsImage;
    public ImageView featureImage1;
    public ImageView featureImage2;
    public ImageView featureImage3;
    public ImageView featureImage4;
    public ImageView featureImage5;
    public ImageView featureImage6;

    public TextView moreAppsText;
    public TextView rateText;
    public TextView shareText;
    public TextView featureText1;
    public TextView featureText2;
    public TextView featureText3;
    public TextView featureText4;
    public TextView featureText5;
    public TextView featureText6;

    /**
     * Opens the store details page for this app's own package id. If no activity can handle the
     * market URI, startActivity throws, and the exception is swallowed, so the tap does nothing.
     */
    public void RateUS(View rateView) {
        try {
            Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the share text from the share_info string resource, a fixed sentence and a Play Store
     * link ending in this package name, then sends it as a plain-text SEND intent. Any failure
     * only shows a short "Sorry" toast.
     */
    public void ShareApp(View shareView) {
        try {
            String shareMessage = getResources().getString(R.string.share_info) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(shareIntent);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * showAd is unboxed with booleanValue, so a null Boolean throws here before any dialog is
     * built. Every call in onClick passes true, so those taps always request an ad.
     */
    public final void showInfoDialog(String appName, String description, String packageName, int iconId, int bannerId, Boolean showAd) {
        if (showAd.booleanValue()) {
            this.adHelper.showAd();
        }
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        // Inflates the dialog_feature layout into the dialog. Every findViewById call below
        // depends on that layout, and a missing id would make the later casts or setters fail.
        ScreenUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog_feature, true);
        RelativeLayout imageContainer = (RelativeLayout) dialog.findViewById(R.id.rlImage);
        LinearLayout cancelButton = (LinearLayout) dialog.findViewById(R.id.llCancel);
        LinearLayout okButton = (LinearLayout) dialog.findViewById(R.id.llOk);
        Button button_Play = (Button) dialog.findViewById(R.id.btnPlay);
        // Sets the image area's height to the screen width in pixels, taken from the progressValue
        // set in initViews.
        imageContainer.getLayoutParams().height = CollageApp.progressValue;
        ImageView appIcon = (ImageView) dialog.findViewById(R.id.appicon);
        ImageView appBanner = (ImageView) dialog.findViewById(R.id.appbanner);
        TextView appNameLabel = (TextView) dialog.findViewById(R.id.tvAppName);
        TextView appDescriptionLabel = (TextView) dialog.findViewById(R.id.tvAppDescription);

        appIcon.setImageResource(iconId);
        appBanner.setImageResource(bannerId);
        appNameLabel.setText(appName);
        appDescriptionLabel.setText(description);

        // Sets the icon to 55% of the screen width, multiplying before dividing so integer
        // division loses less. For example, a width of 1080 gives 1080 * 55 = 59400, and 59400 /
        // 100 = 594 px.
        appIcon.getLayoutParams().height = (CollageApp.progressValue * 55) / 100;

        // The OK and cancel areas each get a listener that holds this dialog. The play button's
        // listener also gets this activity and the package name passed in.
        okButton.setOnClickListener(new DismissDialogListener3(dialog));
        cancelButton.setOnClickListener(new DismissDialogFifthListener(dialog));
        button_Play.setOnClickListener(new OpenStoreDialogListener(this, dialog, packageName));
    }

    public final void initViews() {
        // Records the display width (x) in a static field that showInfoDialog reads for its image
        // and icon heights, so this must run before any feature dialog opens.
        CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        this.adHelper = new AdHelper(this);
        this.adHelper.loadAd();
        ((ImageView) findViewById(R.id.ibtnSave)).setOnClickListener(new SaveButtonListener(this));

        this.rateLayout = (LinearLayout) findViewById(R.id.llRateUs);
        this.shareLayout = (LinearLayout) findViewById(R.id.llShareThis);
        this.moreAppsLayout = (LinearLayout) findViewById(R.id.llMoreApps);
        this.featureLayout1 = (LinearLayout) findViewById(R.id.llFeature01);
        this.featureLayout2 = (LinearLayout) findViewById(R.id.llFeature02);
        this.featureLayout3 = (LinearLayout) findViewById(R.id.llFeature03);
        this.featureLayout4 = (LinearLayout) findViewById(R.id.llFeature04);
        this.featureLayout5 = (LinearLayout) findViewById(R.id.llFeature05);
        this.featureLayout6 = (LinearLayout) findViewById(R.id.llFeature06);
        this.rateImage = (ImageView) findViewById(R.id.ivRate);
        this.moreAppsImage = (ImageView) findViewById(R.id.ivMoreApps);
        this.shareImage = (ImageView) findViewById(R.id.ivShare);
        this.featureImage1 = (ImageView) findViewById(R.id.ivFeature01);
        this.featureImage2 = (ImageView) findViewById(R.id.ivFeature02);
        this.featureImage3 = (ImageView) findViewById(R.id.ivFeature03);
        this.featureImage4 = (ImageView) findViewById(R.id.ivFeature04);
        this.featureImage5 = (ImageView) findViewById(R.id.ivFeature05);
        this.featureImage6 = (ImageView) findViewById(R.id.ivFeature06);

        // Each feature image shows the same CollageApp banner id that onClick later passes to
        // showInfoDialog for that feature, so the tile and its dialog banner match.
        this.featureImage1.setImageResource(CollageApp.textAppBanner);
        this.featureImage2.setImageResource(CollageApp.crazyAppBanner);
        this.featureImage3.setImageResource(CollageApp.birthdayAppBanner);
        this.featureImage4.setImageResource(CollageApp.creativeAppBanner);
        this.featureImage5.setImageResource(CollageApp.hdAppBanner);
        this.featureImage6.setImageResource(CollageApp.selfieAppBanner);

        this.moreAppsText = (TextView) findViewById(R.id.tvMoreApps);
        this.shareText = (TextView) findViewById(R.id.tvShare);
        this.rateText = (TextView) findViewById(R.id.tvRate);
        this.featureText1 = (TextView) findViewById(R.id.tvFeature01);
        this.featureText2 = (TextView) findViewById(R.id.tvFeature02);
        this.featureText3 = (TextView) findViewById(R.id.tvFeature03);
        this.featureText4 = (TextView) findViewById(R.id.tvFeature04);
        this.featureText5 = (TextView) findViewById(R.id.tvFeature05);
        this.featureText6 = (TextView) findViewById(R.id.tvFeature06);
        ((TextView) findViewById(R.id.tvTitle)).setText(CollageApp.emptyText);
        this.featureText1.setText(CollageApp.textAppName);
        this.featureText2.setText(CollageApp.crazyAppName);
        this.featureText3.setText(CollageApp.birthdayAppName);
        this.featureText4.setText(CollageApp.creativeAppName);
        this.featureText5.setText(CollageApp.hdAppName);
        this.featureText6.setText(CollageApp.selfieAppName);

        // Registers this activity for all 27 entry views. onClick tells them apart only by view
        // id, so any new entry view needs a matching branch there.
        this.shareLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.moreAppsLayout.setOnClickListener(this);
        this.featureLayout1.setOnClickListener(this);
        this.featureLayout2.setOnClickListener(this);
        this.featureLayout3.setOnClickListener(this);
        this.featureLayout4.setOnClickListener(this);
        this.featureLayout5.setOnClickListener(this);
        this.featureLayout6.setOnClickListener(this);
        this.rateImage.setOnClickListener(this);
        this.moreAppsImage.setOnClickListener(this);
        this.shareImage.setOnClickListener(this);
        this.featureImage1.setOnClickListener(this);
        this.featureImage2.setOnClickListener(this);
        this.featureImage5.setOnClickListener(this);
        this.featureImage3.setOnClickListener(this);
        this.featureImage4.setOnClickListener(this);
        this.featureImage6.setOnClickListener(this);
        this.moreAppsText.setOnClickListener(this);
        this.rateText.setOnClickListener(this);
        this.shareText.setOnClickListener(this);
        this.featureText1.setOnClickListener(this);
        this.featureText2.setOnClickListener(this);
        this.featureText3.setOnClickListener(this);
        this.featureText4.setOnClickListener(this);
        this.featureText5.setOnClickListener(this);
        this.featureText6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Starts HomeActivity and then finishes this screen, so Back opens the home screen instead
        // of going back to whatever was under this screen.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Rate branch. It requests an ad, then opens the same market URI as RateUS. Both the
        // success and failure paths return, so the later checks never run.
        if (v.getId() == R.id.llRateUs || v.getId() == R.id.ivRate || v.getId() == R.id.tvRate) {
            this.adHelper.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                return;
            } catch (Exception e) {
                return;
            }
        }
        // More-apps branch. It opens CollageApp.marketSearchUrl and ignores any failure. All other
        // ids are handled in the else block, so this branch needs no return.
        if (v.getId() == R.id.llMoreApps || v.getId() == R.id.ivMoreApps || v.getId() == R.id.tvMoreApps) {
            this.adHelper.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApp.marketSearchUrl)));
            } catch (Exception e2) {
            }
        } else {
            // Share branch. It builds the same intent as ShareApp, but on failure it shows a
            // different toast text.
            if (v.getId() == R.id.llShareThis || v.getId() == R.id.ivShare || v.getId() == R.id.tvShare) {
                this.adHelper.showAd();
                try {
                    String shareMessage = getResources().getString(R.string.share_info) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(shareIntent);
                    return;
                } catch (Exception e3) {
                    Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Each feature branch passes that feature's name, description, package, icon and
            // banner from CollageApp, always with the ad flag true.
            if (v.getId() == R.id.llFeature01 || v.getId() == R.id.ivFeature01 || v.getId() == R.id.tvFeature01) {
                showInfoDialog(CollageApp.textAppName, CollageApp.textAppDescription, CollageApp.textAppPackage, CollageApp.textAppIcon, CollageApp.textAppBanner, Boolean.valueOf(true));
            } else {
                if (v.getId() == R.id.llFeature02 || v.getId() == R.id.ivFeature02 || v.getId() == R.id.tvFeature02) {
                    showInfoDialog(CollageApp.crazyAppName, CollageApp.crazyAppDescription, CollageApp.crazyAppPackage, CollageApp.crazyAppIcon, CollageApp.crazyAppBanner, Boolean.valueOf(true));
                } else {
                    if (v.getId() == R.id.llFeature03 || v.getId() == R.id.ivFeature03 || v.getId() == R.id.tvFeature03) {
                        showInfoDialog(CollageApp.birthdayAppName, CollageApp.birthdayAppDescription, CollageApp.birthdayAppPackage, CollageApp.birthdayAppIcon, CollageApp.birthdayAppBanner, Boolean.valueOf(true));
                    } else {
                        if (v.getId() == R.id.llFeature04 || v.getId() == R.id.ivFeature04 || v.getId() == R.id.tvFeature04) {
                            showInfoDialog(CollageApp.creativeAppName, CollageApp.creativeAppDescription, CollageApp.creativeAppPackage, CollageApp.creativeAppIcon, CollageApp.creativeAppBanner, Boolean.valueOf(true));
                        } else {
                            if (v.getId() == R.id.llFeature05 || v.getId() == R.id.ivFeature05 || v.getId() == R.id.tvFeature05) {
                                showInfoDialog(CollageApp.hdAppName, CollageApp.hdAppDescription, CollageApp.hdAppPackage, CollageApp.hdAppIcon, CollageApp.hdAppBanner, Boolean.valueOf(true));
                            } else {
                                // Feature six uses an inverted test. The layout and image ids fall
                                // through to the showInfoDialog call after this block, and the
                                // text id is handled inside it. Any other id returns without doing
                                // anything.
                                if (v.getId() != R.id.llFeature06 && v.getId() != R.id.ivFeature06) {
                                    if (v.getId() == R.id.tvFeature06) {
                                        showInfoDialog(CollageApp.selfieAppName, CollageApp.selfieAppDescription, CollageApp.selfieAppPackage, CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.valueOf(true));
                                        return;
                                    }
                                    return;
                                }
                                showInfoDialog(CollageApp.selfieAppName, CollageApp.selfieAppDescription, CollageApp.selfieAppPackage, CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.valueOf(true));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        this.colorGrid = (GridView) findViewById(R.id.gvColor);
        ArrayList<Integer> textureList = new ArrayList();
        // The loop reads indexes 0 to 71, so ResourceIds.textureIds must hold at least 72 entries.
        // Otherwise onCreate throws ArrayIndexOutOfBoundsException before initViews runs.
        int[] textures = ResourceIds.textureIds;
        // Only the first 72 textures are shown in the grid
        for (int index = 0; index < 72; index++) {
            textureList.add(Integer.valueOf(textures[index]));
        }
        // The adapter takes this activity, the gallery item layout and the list of texture ids.
        this.colorGrid.setAdapter(new IconGridAdapter(this, R.layout.gallery, textureList));
        // Grid taps go to a listener built with this activity and the constant 5.
        this.colorGrid.setOnItemClickListener(new GridItemClickListener(this, 5));
        // Any exception from initViews is discarded, so the screen still shows, with only the
        // views that were wired before the failure responding to taps.
        try {
            initViews();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
