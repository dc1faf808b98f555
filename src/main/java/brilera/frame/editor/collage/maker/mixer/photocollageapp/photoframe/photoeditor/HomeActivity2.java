/*
 * Home screen with the same rate, share and more-apps entries and six category rows as the editor,
 * but with no image. onCreate sets the layout, attaches OpenHomeListener to btnHome, then calls
 * initViews inside a try that ignores failures. initViews stores the display width in the shared
 * CollageApp.progressValue, creates and loads the AdHelper, and routes every panel view to
 * onClick. onClick opens a store link, sends a plain-text share, or calls showDetailDialog with
 * one CollageApp group. The dialog's three actions use DismissDialogClickListener3,
 * DismissDialogClickListenerB and MarketLinkListener.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import app.ui.handlers.DismissDialogClickListener3;
import app.ui.handlers.DismissDialogClickListenerB;
import app.ui.handlers.MarketLinkListener;
import app.ui.handlers.OpenHomeListener;
import app.ui.handlers.SplashContinueListener;

public class HomeActivity2 extends Activity implements View.OnClickListener {

    /**
     * Containers bound to btnRate, btnShare and btnMoreApps, in that order.
     */
    public LinearLayout rateLayout, shareLayout, moreAppsLayout;
    /**
     * categoryLayoutN holds row llCategoryN directly here, with no offset.
     */
    public LinearLayout categoryLayout1, categoryLayout2, categoryLayout3,
            categoryLayout4, categoryLayout5, categoryLayout6;
    public ImageView rateIcon, shareIcon, moreAppsIcon;
    public ImageView categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4,
            categoryIcon5, categoryIcon6;
    /**
     * rateText, shareText and moreAppsText are bound to textRate, txtShare and txtMoreApps. The
     * six titles show the CollageApp app names.
     */
    public TextView rateText,shareText,
            moreAppsText, categoryTitle1, categoryTitle2,
            categoryTitle3, categoryTitle4, categoryTitle5,
            categoryTitle6;

    /**
     * Null until initViews runs, so any click or dialog call before then throws
     * NullPointerException.
     */
    public AdHelper adHelper;

    /**
     * Builds a fullscreen panel for one app with name, description, icon and banner, plus share,
     * cancel and get-app actions. setAd is unboxed, so null throws NullPointerException. The panel
     * height is CollageApp.progressValue and the icon height is 55 percent of it: 720 gives 720
     * and 396 (720 * 55 / 100, integer division).
     */
    public final void showDetailDialog(String appName, String appDescription,
                                  String appUrlName, int appIcon, int appBanner, Boolean setAd) {
        if (setAd) {
            adHelper.showAd();
        }
        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // This must come before ScreenUtils.setupDialog sets the content, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Setting the dialog content
        ScreenUtils.setupDialog(
                    0, dialog.getWindow(), dialog, 2131492954,
                    true);


        // setting layout Id
        RelativeLayout rlDetailMain = (RelativeLayout) dialog
                .findViewById(R.id.rlDetailMain);
        // These lookups work only once setupDialog has set the content. A missing id returns null
        // and fails when its layout params or listener are used.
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
        // Both images come from resource ids supplied by the CollageApp group chosen in onClick.
        ivBanner.setImageResource(appBanner);
        // App Name
        tvAppName.setText(appName);
        // App Des.
        tvAppDescription.setText(appDescription);


        // Setting icon height
        ivAppIcon.getLayoutParams().height = CollageApp.progressValue * 55 / 100;

        // setOnClick
        llShareDetail.setOnClickListener(new DismissDialogClickListener3(
                dialog));
        llCancelDetail.setOnClickListener(new DismissDialogClickListenerB(
                dialog));
        // Gets the activity, the dialog and the package value passed as appUrlName.
        btnMoreApps.setOnClickListener(new MarketLinkListener(this, dialog,
                appUrlName));

    }

    public final void initViews() {

        // Shared with every showDetailDialog call, so this must happen before any dialog opens. It
        // takes the x of the default display size, e.g. 720 on a screen 720 px wide.
        CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager()
                .getDefaultDisplay()).x;

        // initialize AdHelper class
        adHelper = new AdHelper(this);
        // loadAd is called once, before any click listener exists.
        adHelper.loadAd();

        // Menu button
        ImageView btnMenu = (ImageView) findViewById(R.id.btnMenu);
        // In this screen the menu button uses SplashContinueListener.
        btnMenu.setOnClickListener(new SplashContinueListener(this));


        // Assigning views by R.id
        rateLayout = (LinearLayout) findViewById(R.id.btnRate);
        shareLayout = (LinearLayout) findViewById(R.id.btnShare);
        moreAppsLayout = (LinearLayout) findViewById(R.id.btnMoreApps);

        categoryLayout1 = (LinearLayout) findViewById(R.id.llCategory1);
        categoryLayout2 = (LinearLayout) findViewById(R.id.llCategory2);
        categoryLayout3 = (LinearLayout) findViewById(R.id.llCategory3);
        categoryLayout4 = (LinearLayout) findViewById(R.id.llCategory4);
        categoryLayout5 = (LinearLayout) findViewById(R.id.llCategory5);
        categoryLayout6 = (LinearLayout) findViewById(R.id.llCategory6);

        rateIcon = (ImageView) findViewById(R.id.imageRate);

        moreAppsIcon = (ImageView) findViewById(R.id.ivMoreApps);
        shareIcon = (ImageView) findViewById(R.id.ivShare);

        categoryIcon1 = (ImageView) findViewById(R.id.ivCategory1);
        categoryIcon2 = (ImageView) findViewById(R.id.ivCategory2);
        categoryIcon3 = (ImageView) findViewById(R.id.ivCategory3);
        categoryIcon4 = (ImageView) findViewById(R.id.ivCategory4);
        categoryIcon5 = (ImageView) findViewById(R.id.ivCategory5);
        categoryIcon6 = (ImageView) findViewById(R.id.ivCategory6);

        // Icons show the banner resource in the order text, crazy, birthday, creative, hd, selfie.
        // This is the same order onClick uses for categories 1 to 6.
        categoryIcon1.setImageResource(CollageApp.textAppBanner);
        categoryIcon2.setImageResource(CollageApp.crazyAppBanner);
        categoryIcon3.setImageResource(CollageApp.birthdayAppBanner);
        categoryIcon4.setImageResource(CollageApp.creativeAppBanner);
        categoryIcon5.setImageResource(CollageApp.hdAppBanner);
        categoryIcon6.setImageResource(CollageApp.selfieAppBanner);

        rateText = (TextView) findViewById(R.id.textRate);
        shareText = (TextView) findViewById(R.id.txtShare);
        moreAppsText = (TextView) findViewById(R.id.txtMoreApps);

        categoryTitle1 = (TextView) findViewById(R.id.tvCategory1);
        categoryTitle2 = (TextView) findViewById(R.id.tvCategory2);
        categoryTitle3 = (TextView) findViewById(R.id.tvCategory3);
        categoryTitle4 = (TextView) findViewById(R.id.tvCategory4);
        categoryTitle5 = (TextView) findViewById(R.id.tvCategory5);
        categoryTitle6 = (TextView) findViewById(R.id.tvCategory6);

        TextView emptyText = (TextView) findViewById(R.id.tvEmptyText);
        // Shows the shared CollageApp.emptyText in tvEmptyText.
        emptyText.setText(CollageApp.emptyText);

        categoryTitle1.setText(CollageApp.textAppName);
        categoryTitle2.setText(CollageApp.crazyAppName);
        categoryTitle3.setText(CollageApp.birthdayAppName);
        categoryTitle4.setText(CollageApp.creativeAppName);
        categoryTitle5.setText(CollageApp.hdAppName);
        categoryTitle6.setText(CollageApp.selfieAppName);

        // OnClickListener Adding Here
        shareLayout.setOnClickListener(this);
        // Containers, icons and labels all route to onClick, so any part of an entry picks the
        // same branch.
        rateLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);

        categoryLayout1.setOnClickListener(this);
        categoryLayout2.setOnClickListener(this);
        categoryLayout3.setOnClickListener(this);
        categoryLayout4.setOnClickListener(this);
        categoryLayout5.setOnClickListener(this);
        categoryLayout6.setOnClickListener(this);

        rateIcon.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        categoryIcon1.setOnClickListener(this);
        categoryIcon2.setOnClickListener(this);
        categoryIcon3.setOnClickListener(this);
        categoryIcon4.setOnClickListener(this);
        categoryIcon5.setOnClickListener(this);
        categoryIcon6.setOnClickListener(this);

        rateText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        moreAppsText.setOnClickListener(this);
        categoryTitle1.setOnClickListener(this);
        categoryTitle2.setOnClickListener(this);
        categoryTitle3.setOnClickListener(this);
        categoryTitle4.setOnClickListener(this);
        categoryTitle5.setOnClickListener(this);
        categoryTitle6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Adds nothing to Activity's default, which finishes the screen.
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btnRate || view.getId() == R.id.imageRate
                || view.getId() == R.id.textRate) {
            // The ad is requested first, so it shows even if the link then fails.
            adHelper.showAd();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.btnMoreApps
                || view.getId() == R.id.ivMoreApps
                || view.getId() == R.id.txtMoreApps) {

            adHelper.showAd();
            try {
                // Opens the shared CollageApp.marketSearchUrl, and ignores any failure without
                // feedback.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(CollageApp.marketSearchUrl)));
            } catch (Exception exception) {
            }
        } else if (view.getId() == R.id.btnShare || view.getId() == R.id.ivShare
                || view.getId() == R.id.txtShare) {

            adHelper.showAd();
            try {
                // The text is the app name, ":-", a newline, the invitation, and the store URL
                // ending in this package name.
                Intent shareintent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK starts the share target in its own task.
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
                // Unlike the two link branches, a share failure produces a short toast.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.llCategory1
                || view.getId() == R.id.ivCategory1
                || view.getId() == R.id.tvCategory1) {

            // Every category branch passes setAd true, so each tap requests an ad before building
            // the dialog.
            showDetailDialog(CollageApp.textAppName,
                    CollageApp.textAppDescription,
                    CollageApp.textAppPackage,
                    CollageApp.textAppIcon,
                    CollageApp.textAppBanner, true);
        } else if (view.getId() == R.id.llCategory2
                || view.getId() == R.id.ivCategory2
                || view.getId() == R.id.tvCategory2) {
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
            // This is the last branch; other ids fall through without action.
            showDetailDialog(CollageApp.selfieAppName,
                    CollageApp.selfieAppDescription,
                    CollageApp.selfieAppPackage,
                    CollageApp.selfieAppIcon,
                    CollageApp.selfieAppBanner, true);

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Unlike the editor, no FEATURE_NO_TITLE is requested before setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home_1);

        ImageView btnHome = (ImageView) findViewById(R.id.btnHome);
        // Attached before initViews, so the home button works even if initViews throws.
        btnHome.setOnClickListener(new OpenHomeListener(this));

        // Failures while setting up the views are ignored
        try {
            // Failures are ignored. Views bound before an exception keep their listeners, and
            // later views stay without one.
            initViews();
        } catch (Exception e) {
        }

    }

}
