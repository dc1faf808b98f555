/*
 * Shows the image named by the "imgPath" intent extra above a panel of rate, share and more-apps
 * entries and six category rows, all routed to this activity's onClick. onCreate decodes and
 * displays the image, attaches the left and right button listeners, then calls initViews.
 * initViews stores the screen width in the shared CollageApp.progressValue, creates and loads the
 * AdHelper, and binds every panel view. onClick picks an action by view id: a store or search
 * link, a plain-text share, or showDetailDialog filled from one CollageApp group. Both onClick and
 * showDetailDialog depend on initViews having run, because they use adHelper and progressValue.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.CollageApp;
import app.ui.handlers.DeleteConfirmListener;
import app.ui.handlers.OpenStoreDialogListener;
import app.ui.handlers.DialogFinishClickListener;
import app.ui.handlers.DialogHideClickListener;
import app.ui.handlers.ShowPanelClick;
import app.ui.handlers.StartActivityClickListener;

public class EditorActivity extends Activity implements View.OnClickListener {
    /**
     * Static, so every instance shares it and each onCreate overwrites it. It holds the raw extra,
     * which is null when the intent lacks "imgPath".
     */
    public static String imagePath;
    /**
     * Owned by this activity: decoded in onCreate, then recycled and cleared in onDestroy.
     */
    public Bitmap bitmap;
    public ImageView previewImage;
    public ImageView leftButton, rightButton;

    /**
     * categoryLayout1 to 3 hold the rate, share and more-apps containers. categoryLayout4 to 9
     * hold rows llCategory1 to llCategory6, so row n is categoryLayout(n+3).
     */
    public LinearLayout categoryLayout1, categoryLayout2, categoryLayout3,
            categoryLayout4, categoryLayout5, categoryLayout6,
            categoryLayout7, categoryLayout8, categoryLayout9;
    public ImageView rateIcon, shareIcon, moreAppsIcon;
    /**
     * In order these show the text, crazy, birthday, creative, hd and selfie banners, matching the
     * onClick branches for categories 1 to 6.
     */
    public ImageView categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4,
            categoryIcon5, categoryIcon6;

    /**
     * Labels bound to textRate, txtShare and txtMoreApps, in that order.
     */
    public TextView titleText1, titleText2, titleText3;

    public TextView categoryTitle1, categoryTitle2,
            categoryTitle3, categoryTitle4, categoryTitle5,
            categoryTitle6;

    /**
     * Created in initViews and null until then, so a click or a showDetailDialog call before
     * initViews finishes throws NullPointerException.
     */
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editor);

        previewImage = (ImageView) findViewById(R.id.ivEditImage);
        leftButton = (ImageView) findViewById(R.id.ivLeftButton);
        rightButton = (ImageView) findViewById(R.id.ivRightButton);

        imagePath = getIntent().getStringExtra("imgPath");

        // BitmapFactory.decodeFile returns null when the path is null or the file cannot be
        // decoded. The preview then stays empty and onDestroy skips recycling.
        bitmap = BitmapFactory.decodeFile(imagePath);

        previewImage.setImageBitmap(bitmap);
        previewImage.invalidate();


        // The left and right buttons get listeners built around this activity before initViews
        // runs, so they work even if initViews fails.
        leftButton.setOnClickListener(new DeleteConfirmListener(
                this));


        rightButton.setOnClickListener(new StartActivityClickListener(
                this));


        // Failures while setting up the views are ignored
        try {
            // Called last, so an exception here leaves the image and both buttons working. Views
            // bound before the exception keep their listeners; the rest get none.
            initViews();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        // Recycling frees the pixel memory now instead of at collection. Clearing the field stops
        // a second onDestroy from recycling it again.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        // Asks for a collection after the bitmap is released; the runtime may ignore the request.
        System.gc();
        super.onDestroy();
    }

    /**
     * Builds the same panel as the home screen's detail dialog, but its share, cancel and get-app
     * views use DialogHideClickListener, DialogFinishClickListener and OpenStoreDialogListener. setAd
     * is unboxed, so null throws NullPointerException. Heights come from CollageApp.progressValue:
     * a width of 1080 gives a 1080 px panel and a 594 px icon (1080 * 55 / 100).
     */
    public final void showDetailDialog(String appName, String appDescription, String appUrlName, int appIcon, int appBanner, Boolean setAd) {
        if (setAd) {
            adHelper.showAd();
        }

        // The fullscreen no-title theme makes the panel cover the whole screen.
        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // This must run before ScreenUtils.setupDialog sets the content, since a feature requested
        // after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Setting the dialog content
        ScreenUtils.setupDialog(
                    0, dialog.getWindow(), dialog, 2131492954,
                    true);


        // setting layout Id
        RelativeLayout rlDetailMain = (RelativeLayout) dialog
                .findViewById(R.id.rlDetailMain);
        // These lookups only succeed after setupDialog has set the content. An id missing from
        // that layout returns null and fails at its first use.
        LinearLayout llShareDetail = (LinearLayout) dialog
                .findViewById(R.id.llShareDetail);
        LinearLayout llCancelDetail = (LinearLayout) dialog
                .findViewById(R.id.llCancelDetail);
        Button btnMoreApps = (Button) dialog
                .findViewById(R.id.btnGetApp);

        // setting layoutSize
        rlDetailMain.getLayoutParams().height = CollageApp.progressValue;
        // Banner image
        ImageView ivBanner = (ImageView) dialog
                .findViewById(R.id.ivBannerApp);

        ImageView ivAppIcon = (ImageView) dialog
                .findViewById(R.id.ivIconApp);

        // Setting Text
        TextView tvAppName = (TextView) dialog
                .findViewById(R.id.tvAppName);
        TextView tvAppDescription = (TextView) dialog
                .findViewById(R.id.tvAppDescription);

        // Setting ImageView Image
        ivAppIcon.setImageResource(appIcon);
        ivBanner.setImageResource(appBanner);
        // App Name
        tvAppName.setText(appName);
        // App Des.
        tvAppDescription.setText(appDescription);


        // Setting icon height
        ivAppIcon.getLayoutParams().height = CollageApp.progressValue * 55 / 100;

        // setOnClick
        llShareDetail.setOnClickListener(new DialogHideClickListener(
                dialog));
        llCancelDetail.setOnClickListener(new DialogFinishClickListener(
                dialog));
        // appUrlName is the package value chosen in onClick, passed on together with this activity
        // and the dialog.
        btnMoreApps.setOnClickListener(new OpenStoreDialogListener(this, dialog,
                appUrlName));

    }

    public final void initViews() {

        // This is a shared static that every showDetailDialog reads, so it must be set before any
        // dialog opens. It takes the x value of the default display's size, e.g. 1080 on a screen
        // 1080 px wide.
        CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager()
                .getDefaultDisplay()).x;

        // initialize AdHelper class
        adHelper = new AdHelper(this);
        // loadAd runs once, before any listener is attached, so no click can reach showAd first.
        adHelper.loadAd();

        // Menu button
        ImageView btnMenu = (ImageView) findViewById(R.id.btnMenu);
        // The menu button gets a ShowPanelClick built around this activity.
        btnMenu.setOnClickListener(new ShowPanelClick(this));

        // Assigning views by R.id
        categoryLayout1 = (LinearLayout) findViewById(R.id.btnRate);
        categoryLayout2 = (LinearLayout) findViewById(R.id.btnShare);
        categoryLayout3 = (LinearLayout) findViewById(R.id.btnMoreApps);

        categoryLayout4 = (LinearLayout) findViewById(R.id.llCategory1);
        categoryLayout5 = (LinearLayout) findViewById(R.id.llCategory2);
        categoryLayout6 = (LinearLayout) findViewById(R.id.llCategory3);
        categoryLayout7 = (LinearLayout) findViewById(R.id.llCategory4);
        categoryLayout8 = (LinearLayout) findViewById(R.id.llCategory5);
        categoryLayout9 = (LinearLayout) findViewById(R.id.llCategory6);

        rateIcon = (ImageView) findViewById(R.id.imageRate);

        moreAppsIcon = (ImageView) findViewById(R.id.ivMoreApps);
        shareIcon = (ImageView) findViewById(R.id.ivShare);

        categoryIcon1 = (ImageView) findViewById(R.id.ivCategory1);
        categoryIcon2 = (ImageView) findViewById(R.id.ivCategory2);
        categoryIcon3 = (ImageView) findViewById(R.id.ivCategory3);
        categoryIcon4 = (ImageView) findViewById(R.id.ivCategory4);
        categoryIcon5 = (ImageView) findViewById(R.id.ivCategory5);
        categoryIcon6 = (ImageView) findViewById(R.id.ivCategory6);

        // Category icons show the banner resource. The separate icon resource is used only inside
        // the detail dialog.
        categoryIcon1.setImageResource(CollageApp.textAppBanner);
        categoryIcon2.setImageResource(CollageApp.crazyAppBanner);
        categoryIcon3.setImageResource(CollageApp.birthdayAppBanner);
        categoryIcon4.setImageResource(CollageApp.creativeAppBanner);
        categoryIcon5.setImageResource(CollageApp.hdAppBanner);
        categoryIcon6.setImageResource(CollageApp.selfieAppBanner);

        titleText1 = (TextView) findViewById(R.id.textRate);
        titleText2 = (TextView) findViewById(R.id.txtShare);
        titleText3 = (TextView) findViewById(R.id.txtMoreApps);

        categoryTitle1 = (TextView) findViewById(R.id.tvCategory1);
        categoryTitle2 = (TextView) findViewById(R.id.tvCategory2);
        categoryTitle3 = (TextView) findViewById(R.id.tvCategory3);
        categoryTitle4 = (TextView) findViewById(R.id.tvCategory4);
        categoryTitle5 = (TextView) findViewById(R.id.tvCategory5);
        categoryTitle6 = (TextView) findViewById(R.id.tvCategory6);

        TextView emptyText = (TextView) findViewById(R.id.tvEmptyText);
        // Shows the shared CollageApp.emptyText string in tvEmptyText.
        emptyText.setText(CollageApp.emptyText);

        categoryTitle1.setText(CollageApp.textAppName);
        categoryTitle2.setText(CollageApp.crazyAppName);
        categoryTitle3.setText(CollageApp.birthdayAppName);
        categoryTitle4.setText(CollageApp.creativeAppName);
        categoryTitle5.setText(CollageApp.hdAppName);
        categoryTitle6.setText(CollageApp.selfieAppName);

        // OnClickListener Adding Here
        categoryLayout2.setOnClickListener(this);
        // Every container, icon and label goes to onClick, so tapping any part of an entry takes
        // the same branch.
        categoryLayout1.setOnClickListener(this);
        categoryLayout3.setOnClickListener(this);

        categoryLayout4.setOnClickListener(this);
        categoryLayout5.setOnClickListener(this);
        categoryLayout6.setOnClickListener(this);
        categoryLayout7.setOnClickListener(this);
        categoryLayout8.setOnClickListener(this);
        categoryLayout9.setOnClickListener(this);

        rateIcon.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        categoryIcon1.setOnClickListener(this);
        categoryIcon2.setOnClickListener(this);
        categoryIcon3.setOnClickListener(this);
        categoryIcon4.setOnClickListener(this);
        categoryIcon5.setOnClickListener(this);
        categoryIcon6.setOnClickListener(this);

        titleText1.setOnClickListener(this);
        titleText2.setOnClickListener(this);
        titleText3.setOnClickListener(this);
        categoryTitle1.setOnClickListener(this);
        categoryTitle2.setOnClickListener(this);
        categoryTitle3.setOnClickListener(this);
        categoryTitle4.setOnClickListener(this);
        categoryTitle5.setOnClickListener(this);
        categoryTitle6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Nothing is added to Activity's default, which finishes the activity and so leads to
        // onDestroy.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnRate || view.getId() == R.id.imageRate
                || view.getId() == R.id.txtMoreApps) {

            // The ad is requested before the link, so it appears even when the link then fails.
            adHelper.showAd();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.btnMoreApps
                || view.getId() == R.id.ivMoreApps
                || view.getId() == R.id.textRate) {

            adHelper.showAd();
            try {
                // Opens the shared CollageApp.marketSearchUrl. Any failure is ignored silently,
                // unlike the share branch.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(CollageApp.marketSearchUrl)));
            } catch (Exception exception) {
            }
        } else if (view.getId() == R.id.btnShare || view.getId() == R.id.ivShare
                || view.getId() == R.id.txtShare) {

            adHelper.showAd();
            try {
                // The message is the app name, ":-", a newline, the invitation sentence, and then
                // the store URL ending in this package name.
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK starts the chooser target as its own task.
                shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareintent.setType("text/plain");
                shareintent.putExtra(
                        android.content.Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name)
                                + ":-"
                                + "\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
                                + getPackageName());
                startActivity(shareintent);
            } catch (Exception e) {
                // This is the only branch that tells the user about a failure.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.llCategory1
                || view.getId() == R.id.ivCategory1
                || view.getId() == R.id.tvCategory1) {

            // Each branch passes one CollageApp group as name, description, package, icon, banner.
            // The package value becomes appUrlName for OpenStoreDialogListener.
            showDetailDialog(CollageApp.textAppName,
                    CollageApp.textAppDescription,
                    CollageApp.textAppPackage,
                    CollageApp.textAppIcon,
                    CollageApp.textAppBanner, true);
        } else if (view.getId() == R.id.llCategory2
                || view.getId() == R.id.ivCategory2
                || view.getId() == R.id.tvCategory2) {
            // setAd is always true in these branches, so every category tap asks adHelper for an
            // ad before building the dialog.
            showDetailDialog(CollageApp.crazyAppName,
                    CollageApp.crazyAppDescription,
                    CollageApp.crazyAppPackage,
                    CollageApp.crazyAppIcon,
                    CollageApp.crazyAppBanner, true);
        } else if (view.getId() == R.id.llCategory3
                || view.getId() == R.id.ivCategory3
                || view.getId() == R.id.tvCategory3) {
            showDetailDialog(CollageApp.birthdayAppName,
                    CollageApp.birthdayAppDescription,
                    CollageApp.birthdayAppPackage,
                    CollageApp.birthdayAppIcon,
                    CollageApp.birthdayAppBanner, true);
        } else if (view.getId() == R.id.llCategory4
                || view.getId() == R.id.ivCategory4
                || view.getId() == R.id.tvCategory4) {
            showDetailDialog(CollageApp.creativeAppName,
                    CollageApp.creativeAppDescription,
                    CollageApp.creativeAppPackage,
                    CollageApp.creativeAppIcon,
                    CollageApp.creativeAppBanner, true);
        } else if (view.getId() == R.id.llCategory5
                || view.getId() == R.id.ivCategory5
                || view.getId() == R.id.tvCategory5) {
            showDetailDialog(CollageApp.hdAppName,
                    CollageApp.hdAppDescription,
                    CollageApp.hdAppPackage, CollageApp.hdAppIcon,
                    CollageApp.hdAppBanner, true);
        } else if (view.getId() == R.id.llCategory6
                || view.getId() == R.id.ivCategory6
                || view.getId() == R.id.tvCategory6) {
            // This is the last branch; taps on ids not handled above fall through and do nothing.
            showDetailDialog(CollageApp.selfieAppName,
                    CollageApp.selfieAppDescription,
                    CollageApp.selfieAppPackage,
                    CollageApp.selfieAppIcon,
                    CollageApp.selfieAppBanner, true);

        }

    }

}
