/*
 * An Android screen that shows a grid of 26 resource ids from ResourceIds.borderIds and, in
 * initViews, a panel of rate, share and more-apps entries plus six featured-app entries filled
 * from CollageApp fields. Every entry has a layout, an icon and a label, and all three route to
 * onClick, which maps the view id to one action. The three outbound actions call adManager.showAd,
 * and each featured entry goes through showDetailDialog with Boolean.TRUE, which does the same.
 * initViews must run before any click: it creates adManager and stores the display width in the
 * shared CollageApp.progressValue, which showDetailDialog uses for its sizes.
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
import java.util.List;

import app.ui.handlers.CollageApp;
import app.ui.handlers.DialogDismissAltClickListener;
import app.ui.handlers.DialogDismissClickListener;
import app.ui.handlers.GridItemClickListener;
import app.ui.handlers.IconGridAdapter;
import app.ui.handlers.OpenMarketClickListener;
import app.ui.handlers.PanelRefreshClick2;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.ScreenUtils;

public class HomeActivity6 extends Activity implements View.OnClickListener {
    /**
     * Created and loaded in initViews, before any click listener is attached, so it is non-null
     * whenever onClick runs from those views.
     */
    public AdHelper adManager;

    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout moreAppsLayout;

    public ImageView rateIcon;
    public ImageView shareIcon;
    public ImageView moreAppsIcon;

    public TextView rateText;
    public TextView shareText;
    /**
     * Labels, layouts and icons with the same number form one clickable trio for the same featured
     * app: 1 text, 2 crazy, 3 birthday, 4 creative, 5 hd, 6 selfie.
     */
    public TextView featureLabel1;
    public TextView featureLabel2;
    public TextView featureLabel3;
    public TextView featureLabel4;
    public TextView featureLabel5;
    public TextView featureLabel6;

    public LinearLayout featureLayout1;
    public LinearLayout featureLayout2;
    public LinearLayout featureLayout3;
    public LinearLayout featureLayout4;
    public LinearLayout featureLayout5;
    public LinearLayout featureLayout6;

    public ImageView featureIcon1;
    public ImageView featureIcon2;
    public ImageView featureIcon3;
    public ImageView featureIcon4;
    public ImageView featureIcon5;
    public ImageView featureIcon6;

    public TextView moreAppsText;
    public GridView gridView;
    /**
     * Opens a market details URI built from this app's package name; if starting the activity
     * throws, the exception is caught and nothing else happens.
     */
    public void RateUS(View v) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    public void ShareApp(View v) {
        try {
            // The share text is the share_text string resource, then ":-", a fixed message and a
            // store link ending in getPackageName(), so the link always names the installed
            // package.
            String text = (getResources().getString(R.string.share_text) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(shareIntent);
        } catch (Exception e) {
            // Any failure while building or starting the share intent ends in a short "Sorry"
            // toast instead of a crash.
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showDetailDialog(String title, String appDescription, String packageName, int appIcon, int appBanner, Boolean withAd) {
        // withAd is unboxed here, so a null Boolean would throw a NullPointerException; every call
        // in onClick passes Boolean.TRUE.
        if (withAd) {
            adManager.showAd();
        }
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        // Window setup and content view are handled by the shared helper
        ScreenUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.custom_detail_dialog, true);
        // These lookups must come after setupDialog, because findViewById on a dialog only finds
        // views once its content view is set.
        RelativeLayout layout_middle = (RelativeLayout) dialog.findViewById(R.id.layout_custom_dialog_middle);
        LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.layout_custom_dialog_cancel);
        LinearLayout rate = (LinearLayout) dialog.findViewById(R.id.layout_custom_dialog_rate);
        Button rateButton = (Button) dialog.findViewById(R.id.button_custom_dialog_rate);
        // The middle section's height equals CollageApp.progressValue, which initViews sets to the
        // display width, e.g. 1080 px on a 1080-wide screen.
        layout_middle.getLayoutParams().height = CollageApp.progressValue;
        ImageView app_image = (ImageView) dialog.findViewById(R.id.dialog_app_image);
        ImageView app_logo = (ImageView) dialog.findViewById(R.id.dialog_app_logo);
        TextView app_name = (TextView) dialog.findViewById(R.id.dialog_app_name);
        TextView app_desc = (TextView) dialog.findViewById(R.id.dialog_app_description);
        app_logo.setImageResource(appIcon);
        app_image.setImageResource(appBanner);
        app_name.setText(title);
        app_desc.setText(appDescription);
        // The logo height is 55 percent of the display width, using integer math: for a width of
        // 1080, 1080 * 55 / 100 = 594 px.
        app_logo.getLayoutParams().height = (CollageApp.progressValue * 55) / 100;
        cancel.setOnClickListener(new DialogDismissClickListener(dialog));
        rate.setOnClickListener(new DialogDismissAltClickListener(dialog));
        // Only the rate button gets the target app's package name; the cancel and rate layouts get
        // just the dialog.
        rateButton.setOnClickListener(new OpenMarketClickListener(this, dialog, packageName));
    }

    public final void initViews() {
        // Stores the display width in a static field of CollageApp, so the value is shared with
        // any other code that reads progressValue.
        CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        // The ad helper is built and loaded before any listener below is attached, so a click can
        // never reach showAd before loadAd has been called.
        adManager = new AdHelper(this);
        adManager.loadAd();
        findViewById(R.id.img_back).setOnClickListener(new PanelRefreshClick2(this));
        rateLayout = (LinearLayout) findViewById(R.id.layout_rate_us);
        shareLayout = (LinearLayout) findViewById(R.id.layout_share_app);
        moreAppsLayout = (LinearLayout) findViewById(R.id.layout_more_app);
        featureLayout1 = (LinearLayout) findViewById(R.id.layout_feature1);
        featureLayout2 = (LinearLayout) findViewById(R.id.layout_feature2);
        featureLayout3 = (LinearLayout) findViewById(R.id.layout_feature3);
        featureLayout4 = (LinearLayout) findViewById(R.id.layout_feature4);
        featureLayout5 = (LinearLayout) findViewById(R.id.layout_feature5);
        featureLayout6 = (LinearLayout) findViewById(R.id.layout_feature6);
        rateIcon = (ImageView) findViewById(R.id.ic_rate_us);
        moreAppsIcon = (ImageView) findViewById(R.id.ic_more_app);
        shareIcon = (ImageView) findViewById(R.id.ic_share_app);
        featureIcon1 = (ImageView) findViewById(R.id.ic_featured_app1);
        featureIcon2 = (ImageView) findViewById(R.id.ic_featured_app2);
        featureIcon3 = (ImageView) findViewById(R.id.ic_featured_app3);
        featureIcon4 = (ImageView) findViewById(R.id.ic_featured_app4);
        featureIcon5 = (ImageView) findViewById(R.id.ic_featured_app5);
        featureIcon6 = (ImageView) findViewById(R.id.ic_featured_app6);
        // The featured icons use the banner resources, the same ids showDetailDialog later puts in
        // the dialog's large image.
        featureIcon1.setImageResource(CollageApp.textAppBanner);
        featureIcon2.setImageResource(CollageApp.crazyAppBanner);
        featureIcon3.setImageResource(CollageApp.birthdayAppBanner);
        featureIcon4.setImageResource(CollageApp.creativeAppBanner);
        featureIcon5.setImageResource(CollageApp.hdAppBanner);
        featureIcon6.setImageResource(CollageApp.selfieAppBanner);
        moreAppsText = (TextView) findViewById(R.id.lbl_more_app);
        shareText = (TextView) findViewById(R.id.lbl_share_app);
        rateText = (TextView) findViewById(R.id.lbl_rate_us);
        featureLabel1 = (TextView) findViewById(R.id.lbl_featured_app1);
        featureLabel2 = (TextView) findViewById(R.id.lbl_featured_app2);
        featureLabel3 = (TextView) findViewById(R.id.lbl_featured_app3);
        featureLabel4 = (TextView) findViewById(R.id.lbl_featured_app4);
        featureLabel5 = (TextView) findViewById(R.id.lbl_featured_app5);
        featureLabel6 = (TextView) findViewById(R.id.lbl_featured_app6);
        TextView title = (TextView) findViewById(R.id.txt_title);
        title.setText(CollageApp.emptyText);
        featureLabel1.setText(CollageApp.textAppName);
        featureLabel2.setText(CollageApp.crazyAppName);
        featureLabel3.setText(CollageApp.birthdayAppName);
        featureLabel4.setText(CollageApp.creativeAppName);
        featureLabel5.setText(CollageApp.hdAppName);
        featureLabel6.setText(CollageApp.selfieAppName);
        // Layout, icon and label of each entry all point at this activity, so any of the three
        // views triggers the same branch in onClick.
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        featureLayout1.setOnClickListener(this);
        featureLayout2.setOnClickListener(this);
        featureLayout3.setOnClickListener(this);
        featureLayout4.setOnClickListener(this);
        featureLayout5.setOnClickListener(this);
        featureLayout6.setOnClickListener(this);
        rateIcon.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        featureIcon1.setOnClickListener(this);
        featureIcon2.setOnClickListener(this);
        featureIcon3.setOnClickListener(this);
        featureIcon4.setOnClickListener(this);
        featureIcon5.setOnClickListener(this);
        featureIcon6.setOnClickListener(this);
        moreAppsText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        rateText.setOnClickListener(this);
        featureLabel1.setOnClickListener(this);
        featureLabel2.setOnClickListener(this);
        featureLabel3.setOnClickListener(this);
        featureLabel4.setOnClickListener(this);
        featureLabel5.setOnClickListener(this);
        featureLabel6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back always starts a new HomeActivity and finishes this one, so this screen does not
        // stay in the back stack.
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Rate ids are excluded first and handled in the final else; any id that matches none of
        // the branches below does nothing.
        if (v.getId() != R.id.layout_rate_us && v.getId() != R.id.ic_rate_us && v.getId() != R.id.lbl_rate_us) {
            if (v.getId() == R.id.layout_more_app || v.getId() == R.id.ic_more_app || v.getId() == R.id.lbl_more_app) {
                // The ad is shown before the market search URI is opened; if no activity can
                // handle the URI, the exception is caught.
                adManager.showAd();
                try {
                    Intent goMoreApp = new Intent(Intent.ACTION_VIEW, Uri.parse(CollageApp.marketSearchUrl));
                    startActivity(goMoreApp);
                } catch (Exception e) {
                }
            } else if (v.getId() == R.id.layout_share_app || v.getId() == R.id.ic_share_app || v.getId() == R.id.lbl_share_app) {
                adManager.showAd();
                try {
                    // The same text as ShareApp builds, but a failure here shows a different toast
                    // message.
                    String text = getResources().getString(R.string.share_text) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
                }
            } else if (v.getId() == R.id.layout_feature1 || v.getId() == R.id.ic_featured_app1 || v.getId() == R.id.lbl_featured_app1) {
                // Each featured branch passes that app's name, description, package, icon and
                // banner from CollageApp, in the parameter order of showDetailDialog.
                showDetailDialog(CollageApp.textAppName, CollageApp.textAppDescription, CollageApp.textAppPackage, CollageApp.textAppIcon, CollageApp.textAppBanner, Boolean.TRUE);
            } else if (v.getId() == R.id.layout_feature2 || v.getId() == R.id.ic_featured_app2 || v.getId() == R.id.lbl_featured_app2) {
                showDetailDialog(CollageApp.crazyAppName, CollageApp.crazyAppDescription, CollageApp.crazyAppPackage, CollageApp.crazyAppIcon, CollageApp.crazyAppBanner, Boolean.TRUE);
            } else if (v.getId() == R.id.layout_feature3 || v.getId() == R.id.ic_featured_app3 || v.getId() == R.id.lbl_featured_app3) {
                showDetailDialog(CollageApp.birthdayAppName, CollageApp.birthdayAppDescription, CollageApp.birthdayAppPackage, CollageApp.birthdayAppIcon, CollageApp.birthdayAppBanner, Boolean.TRUE);
            } else if (v.getId() == R.id.layout_feature4 || v.getId() == R.id.ic_featured_app4 || v.getId() == R.id.lbl_featured_app4) {
                showDetailDialog(CollageApp.creativeAppName, CollageApp.creativeAppDescription, CollageApp.creativeAppPackage, CollageApp.creativeAppIcon, CollageApp.creativeAppBanner, Boolean.TRUE);
            } else if (v.getId() == R.id.layout_feature5 || v.getId() == R.id.ic_featured_app5 || v.getId() == R.id.lbl_featured_app5) {
                showDetailDialog(CollageApp.hdAppName, CollageApp.hdAppDescription, CollageApp.hdAppPackage, CollageApp.hdAppIcon, CollageApp.hdAppBanner, Boolean.TRUE);
            } else if (v.getId() == R.id.layout_feature6 || v.getId() == R.id.ic_featured_app6 || v.getId() == R.id.lbl_featured_app6) {
                showDetailDialog(CollageApp.selfieAppName, CollageApp.selfieAppDescription, CollageApp.selfieAppPackage, CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.TRUE);
            }
        } else {
            // Reached when the id is the layout, icon or label of the rate entry; it shows the ad
            // and then opens this app's market details page.
            adManager.showAd();
            try {
                Intent goRate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goRate);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home6);
        gridView = (GridView) findViewById(R.id.gridViewMain6);
        List<Integer> list = new ArrayList();
        // The grid shows the first 26 entries of the shared id table
        int[] borderIds = ResourceIds.borderIds;
        // borderIds must hold at least 26 entries, or the loop throws
        // ArrayIndexOutOfBoundsException before the grid gets its adapter.
        for (int i = 0; i < 26; i++) {
            list.add(Integer.valueOf(borderIds[i]));
        }
        // Each grid row uses the gridview_row_button layout, with the 26 collected ids as the
        // adapter's data.
        gridView.setAdapter(new IconGridAdapter(this, R.layout.gridview_row_button, list));
        gridView.setOnItemClickListener(new GridItemClickListener(this, 6));
        // If initViews throws, the exception is caught and the grid still works, but views bound
        // after the failing line get no listeners, and adManager may stay null.
        try {
            initViews();
        } catch (Exception e) {
        }
    }
}
