/*
 * Shows a screen with a grid of sticker icons and six promoted-app tiles, plus buttons to rate
 * this app, browse more apps and share it. onCreate fills the grid and then calls initViews, which
 * stores the screen width in CollageApp.progressValue, creates and loads the AdHelper, fills the
 * tiles from CollageApp statics and routes every click to onClick. onClick sends each tile to
 * showDetailDialog, which sizes its dialog from that stored width. So initViews must run before
 * any click or dialog, because it sets both adHelper and the width those steps read.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.BackClickListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.DismissDialogListener1;
import app.ui.handlers.DismissDialogListener4;
import app.ui.handlers.GridItemClickListener;
import app.ui.handlers.IconGridAdapter;
import app.ui.handlers.RateMarketListener;
import app.ui.handlers.ResourceIds;

public class HomeActivity4 extends Activity implements View.OnClickListener {
    /**
     * Tile and button views are public and set only in initViews, so they stay null until it runs.
     */
    public LinearLayout adMarketLayout;
    public ImageView adMarketButton;
    public LinearLayout shareLayout;
    public LinearLayout moreAppLayout;
    public AdHelper adHelper;
    public ImageView shareButton;
    public ImageView moreAppButton;
    /**
     * Each group of six (layouts, images, texts) is indexed by slot, and slot n always refers to
     * the same app in initViews and onClick; reordering one group without the others mismatches a
     * tile's banner, title and dialog.
     */
    public LinearLayout ad_img1_layout;
    public LinearLayout ad_img2_layout;
    public LinearLayout ad_img3_layout;
    public LinearLayout ad_img4_layout;
    public LinearLayout ad_img5_layout;
    public LinearLayout ad_img6_layout;
    public ImageView ad_img1_image;
    public ImageView ad_img2_image;
    public ImageView ad_img3_image;
    public ImageView ad_img4_image;
    public ImageView ad_img5_image;
    public ImageView ad_img6_image;
    public TextView text1 ;
    public TextView text2 ;
    public TextView text3 ;
    public TextView text4 ;
    public TextView text5 ;
    public TextView text6 ;
    public GridView frameGrid;

    public TextView shareText;

    public TextView marketText;

    public TextView moreAppText;

    
    /**
     * Builds a full-screen detail dialog for one promoted app: header, banner, name, description
     * and a rate button bound to appPackage. The showAd parameter is a Boolean that gets unboxed,
     * so null throws; every caller here passes true. It needs adHelper and
     * CollageApp.progressValue, which initViews sets.
     */
    public final void showDetailDialog(final String appName, String appDescription, final String appPackage, final int appIcon,
            final int appBanner, final Boolean showAd) {

        if (showAd) {
            adHelper.showAd();
        }

        final Dialog detailDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The dialog's content view is loaded by ScreenUtils.setupDialog, so the findViewById
        // lookups below only work after this call.
        ScreenUtils.setupDialog(0, detailDialog.getWindow(), detailDialog, R.layout.layout_ad_single_detail, true);

        final RelativeLayout background = (RelativeLayout) detailDialog.findViewById(R.id.ad_single_detail_layout_1);
        final LinearLayout buttonLL = (LinearLayout) detailDialog.findViewById(R.id.ad_single_detail_cross);
        final LinearLayout buttonLL2 = (LinearLayout) detailDialog.findViewById(R.id.ad_single_detail_cross1);
        final Button rateBtn = (Button) detailDialog.findViewById(R.id.ad_single_detail_button_1);

        // Setting the header height to progressValue (the screen width) makes the header square;
        // for example, a 1080 px wide screen gives a 1080 px tall header.
        background.getLayoutParams().height = CollageApp.progressValue;
        final ImageView bgIcon = (ImageView) detailDialog.findViewById(R.id.ad_single_detail_image_1);
        final ImageView bannerImage = (ImageView) detailDialog.findViewById(R.id.ad_single_detail_image_2);
        final TextView textItem1 = (TextView) detailDialog.findViewById(R.id.ad_single_detail_text_1);

        final TextView textItem2 = (TextView) detailDialog.findViewById(R.id.ad_single_detail_text_2);

        bgIcon.setImageResource(appIcon);
        bannerImage.setImageResource(appBanner);

        textItem1.setText(appName);
        textItem2.setText(appDescription);

        // The banner takes 55% of the screen width, using integer math: 1080 * 55 / 100 = 594 px.
        // Multiplying before dividing keeps the precision; 55 / 100 alone would be 0.
        bannerImage.getLayoutParams().height = (CollageApp.progressValue * 55) / 100;

        // The two cross areas use separate listener classes, but both receive the same dialog
        // instance. Only the rate button also gets this activity and the package name, so it can
        // open that app's store page.
        buttonLL.setOnClickListener(new DismissDialogListener1(detailDialog));
        buttonLL2.setOnClickListener(new DismissDialogListener4(detailDialog));
        rateBtn.setOnClickListener(new RateMarketListener(this, detailDialog, appPackage));
    }

    public final void initViews() {
        // Screen width, used to size the detail dialog
        Point screenSize = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        // Must run before any showDetailDialog call, which reads this value for both the header
        // and banner heights.
        CollageApp.progressValue = screenSize.x;
        // Creating and loading the ad helper here comes before any click listener is registered
        // below. That order keeps adHelper non-null by the time onClick or showDetailDialog calls
        // showAd.
        this.adHelper = new AdHelper(this);
        this.adHelper.loadAd();
        ImageView back = (ImageView) findViewById(R.id.facebook_bar_left);
        back.setOnClickListener(new BackClickListener(this));
        this.adMarketLayout = (LinearLayout) findViewById(R.id.ad_button_layout1);
        this.shareLayout = (LinearLayout) findViewById(R.id.ad_button_layout2);
        this.moreAppLayout = (LinearLayout) findViewById(R.id.ad_middle_button_layout);
        this.ad_img1_layout = (LinearLayout) findViewById(R.id.ad_image_layout1);
        this.ad_img2_layout = (LinearLayout) findViewById(R.id.ad_image_layout2);
        this.ad_img3_layout = (LinearLayout) findViewById(R.id.ad_image_layout3);
        this.ad_img4_layout = (LinearLayout) findViewById(R.id.ad_image_layout4);
        this.ad_img5_layout = (LinearLayout) findViewById(R.id.ad_image_layout5);
        this.ad_img6_layout = (LinearLayout) findViewById(R.id.ad_image_layout6);
        this.adMarketButton = (ImageView) findViewById(R.id.ad_market_button);
        this.moreAppButton = (ImageView) findViewById(R.id.ad_middle_button);
        this.shareButton = (ImageView) findViewById(R.id.ad_share_button);
        this.ad_img1_image = (ImageView) findViewById(R.id.ad_image_1);
        this.ad_img2_image = (ImageView) findViewById(R.id.ad_image_2);
        this.ad_img3_image = (ImageView) findViewById(R.id.ad_image_3);
        this.ad_img4_image = (ImageView) findViewById(R.id.ad_image_4);
        this.ad_img5_image = (ImageView) findViewById(R.id.ad_image_5);
        this.ad_img6_image = (ImageView) findViewById(R.id.ad_image_6);
        // Banner order sets the slot-to-app mapping (1 text, 2 crazy, 3 birthday, 4 creative, 5
        // hd, 6 selfie), which must match the branch order in onClick.
        this.ad_img1_image.setImageResource(CollageApp.textAppBanner);
        this.ad_img2_image.setImageResource(CollageApp.crazyAppBanner);
        this.ad_img3_image.setImageResource(CollageApp.birthdayAppBanner);
        this.ad_img4_image.setImageResource(CollageApp.creativeAppBanner);
        this.ad_img5_image.setImageResource(CollageApp.hdAppBanner);
        this.ad_img6_image.setImageResource(CollageApp.selfieAppBanner);
        this.moreAppText = (TextView) findViewById(R.id.ad_middle_text);
        this.shareText = (TextView) findViewById(R.id.ad_share_text);
        this.marketText = (TextView) findViewById(R.id.ad_market_text);
        this.text1 = (TextView) findViewById(R.id.ad_image_text_1);
        this.text2 = (TextView) findViewById(R.id.ad_image_text_2);
        this.text3 = (TextView) findViewById(R.id.ad_image_text_3);
        this.text4 = (TextView) findViewById(R.id.ad_image_text_4);
        this.text5 = (TextView) findViewById(R.id.ad_image_text_5);
        this.text6 = (TextView) findViewById(R.id.ad_image_text_6);
        TextView more = (TextView) findViewById(R.id.ad_more_text);
        more.setText(CollageApp.emptyText);
        this.text1.setText(CollageApp.textAppName);
        this.text2.setText(CollageApp.crazyAppName);
        this.text3.setText(CollageApp.birthdayAppName);
        this.text4.setText(CollageApp.creativeAppName);
        this.text5.setText(CollageApp.hdAppName);
        this.text6.setText(CollageApp.selfieAppName);

        // The layout, image and text of each tile and button all share one listener, so a tap
        // anywhere on a tile reaches the same branch in onClick.
        this.shareLayout.setOnClickListener(this);
        this.adMarketLayout.setOnClickListener(this);
        this.moreAppLayout.setOnClickListener(this);
        this.ad_img1_layout.setOnClickListener(this);
        this.ad_img2_layout.setOnClickListener(this);
        this.ad_img3_layout.setOnClickListener(this);
        this.ad_img4_layout.setOnClickListener(this);
        this.ad_img5_layout.setOnClickListener(this);
        this.ad_img6_layout.setOnClickListener(this);
        this.adMarketButton.setOnClickListener(this);
        this.moreAppButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.ad_img1_image.setOnClickListener(this);
        this.ad_img2_image.setOnClickListener(this);
        this.ad_img3_image.setOnClickListener(this);
        this.ad_img4_image.setOnClickListener(this);
        this.ad_img5_image.setOnClickListener(this);
        this.ad_img6_image.setOnClickListener(this);
        this.moreAppText.setOnClickListener(this);
        this.shareText.setOnClickListener(this);
        this.marketText.setOnClickListener(this);
        this.text1.setOnClickListener(this);
        this.text2.setOnClickListener(this);
        this.text3.setOnClickListener(this);
        this.text4.setOnClickListener(this);
        this.text5.setOnClickListener(this);
        this.text6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back launches a fresh HomeActivity and then finishes this one, instead of returning to
        // whatever activity was beneath.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // A click is matched by view id in three-id groups: container, icon and label. The first
        // group opens this app's own listing, built from getPackageName(), through a market
        // details URI.
        if (v.getId() == R.id.ad_button_layout1
                || v.getId() == R.id.ad_market_button
                || v.getId() == R.id.ad_market_text)
        {
            // Each outbound action calls showAd before starting the intent, so the ad request goes
            // out whether or not the launch succeeds.
            this.adHelper.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.ad_middle_button_layout
            || v.getId() == R.id.ad_middle_button
            || v.getId() == R.id.ad_middle_text)
        {
            // Opens the URI held in CollageApp.marketSearchUrl. If no activity can handle it, the
            // exception is swallowed and the screen stays as it is.
            this.adHelper.showAd();
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApp.marketSearchUrl)));
                
            } catch (Exception e2) {
            }
        } else if (v.getId() == R.id.ad_button_layout2
            || v.getId() == R.id.ad_share_button
            || v.getId() == R.id.ad_share_text)
        {
        this.adHelper.showAd();
        try {
            // A plain-text SEND intent whose body is the share_subject string followed by a fixed
            // message and a store link ending in this package's name.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setFlags(268435456);
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_subject)
                    + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(shareIntent);
            } catch (Exception e3) {
                // Share is the only branch that tells the user when starting the intent fails,
                // through a short toast.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.ad_image_layout1
            || v.getId() == R.id.ad_image_1
            || v.getId() == R.id.ad_image_text_1)
        {
        // Tile branches pass the matching CollageApp name, description, package, icon and banner
        // for their slot, with showAd set to true, so opening a detail dialog also triggers an ad.
        showDetailDialog(CollageApp.textAppName, CollageApp.textAppDescription, CollageApp.textAppPackage,
                CollageApp.textAppIcon, CollageApp.textAppBanner, Boolean.valueOf(true));
        } else if (v.getId() == R.id.ad_image_layout2
            || v.getId() == R.id.ad_image_2
            || v.getId() == R.id.ad_image_text_2)
        {
        showDetailDialog(CollageApp.crazyAppName, CollageApp.crazyAppDescription, CollageApp.crazyAppPackage,
                CollageApp.crazyAppIcon, CollageApp.crazyAppBanner, Boolean.valueOf(true));
        } else if (v.getId() == R.id.ad_image_layout3
            || v.getId() == R.id.ad_image_3
            || v.getId() == R.id.ad_image_text_3)
        {
        showDetailDialog(CollageApp.birthdayAppName, CollageApp.birthdayAppDescription, CollageApp.birthdayAppPackage,
                CollageApp.birthdayAppIcon, CollageApp.birthdayAppBanner, Boolean.valueOf(true));
        } else if (v.getId() == R.id.ad_image_layout4
            || v.getId() == R.id.ad_image_4
            || v.getId() == R.id.ad_image_text_4)
        {
        showDetailDialog(CollageApp.creativeAppName, CollageApp.creativeAppDescription, CollageApp.creativeAppPackage,
                CollageApp.creativeAppIcon, CollageApp.creativeAppBanner, Boolean.valueOf(true));
        } else if (v.getId() == R.id.ad_image_layout5
            || v.getId() == R.id.ad_image_5
            || v.getId() == R.id.ad_image_text_5)
        {
        showDetailDialog(CollageApp.hdAppName, CollageApp.hdAppDescription, CollageApp.hdAppPackage,
                CollageApp.hdAppIcon, CollageApp.hdAppBanner, Boolean.valueOf(true));
        } else if (v.getId() == R.id.ad_image_layout6
            || v.getId() == R.id.ad_image_6
            || v.getId() == R.id.ad_image_text_6)
        {
        
        // Slot 6 is the last branch; a click from any view id that none of the branches list falls
        // through and does nothing.
        showDetailDialog(CollageApp.selfieAppName,CollageApp.selfieAppDescription
                , CollageApp.selfieAppPackage,
                CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.valueOf(true));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the grid lookup, or findViewById returns null and
        // setAdapter throws.
        setContentView(R.layout.layout_ad_main);
        this.frameGrid = (GridView) findViewById(R.id.ad_grid_view1);
        ArrayList<Integer> ids = new ArrayList<Integer>();
        int[] frameList = ResourceIds.stickerIds;
        // Copies exactly the first 156 entries of ResourceIds.stickerIds into boxed Integers for
        // the adapter, so that array must hold at least 156 ids or this loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 156; i++) {
            ids.add(Integer.valueOf(frameList[i]));
        }
        this.frameGrid.setAdapter(new IconGridAdapter(this, R.layout.layout_grid_item,
                ids));
        // Grid taps go to GridItemClickListener along with this activity and the value 1.
        this.frameGrid.setOnItemClickListener(new GridItemClickListener(this, 1));
        try {
            // initViews runs after the grid is set up, so an exception caught here leaves the grid
            // working, while any views after the failing step stay unwired and adHelper may still
            // be null.
            initViews();
        }catch(Exception e){
        }
    }
}
