/*
 * Builds the promo panel that concrete screens extend. initPromo is the entry point: it must run
 * after the subclass has set its content view, because it looks up the panel's views and creates
 * the ad helper that every click path uses afterwards. Tile taps, rate, share and more-apps taps
 * all arrive at onClick, which dispatches on the view id. Tile taps go through showDetailDialog,
 * which reads the parallel app arrays by tile index and asks the subclass for the download
 * listener through storeListener.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import app.ui.handlers.CollageApp;
import app.ui.handlers.DismissDialogListener1;
import app.ui.handlers.GridItemClickListener;
import app.ui.handlers.IconGridAdapter;

/**
 * The promo panel shared by the share screen, the text collage builder and the frame categories:
 * rate, share and more-apps buttons and six promoted-app tiles, each tile opening a detail dialog
 * whose download button is the screen's own store listener. Every action shows the screen's ad
 * first; the back button (R.id.ll_back) goes back through the ad helper.
 */
public abstract class PromoActivity extends Activity implements View.OnClickListener {
    /**
     * These six arrays are parallel: index i describes the tile TILE_IDS[i]. They must stay the
     * same length, because the loops run to TILE_IDS.length and index the others with the same i.
     */
    public static final int[] TILE_IDS = {R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4, R.id.txt_5, R.id.txt_6};
    public static final String[] APP_NAMES = {CollageApp.textAppName, CollageApp.crazyAppName, CollageApp.birthdayAppName,
            CollageApp.creativeAppName, CollageApp.hdAppName, CollageApp.selfieAppName};
    public static final String[] APP_DESCRIPTIONS = {CollageApp.textAppDescription, CollageApp.crazyAppDescription,
            CollageApp.birthdayAppDescription, CollageApp.creativeAppDescription, CollageApp.hdAppDescription,
            CollageApp.selfieAppDescription};
    public static final String[] APP_PACKAGES = {CollageApp.textAppPackage, CollageApp.crazyAppPackage,
            CollageApp.birthdayAppPackage, CollageApp.creativeAppPackage, CollageApp.hdAppPackage, CollageApp.selfieAppPackage};
    public static final int[] APP_ICONS = {CollageApp.textAppIcon, CollageApp.crazyAppIcon, CollageApp.birthdayAppIcon,
            CollageApp.creativeAppIcon, CollageApp.hdAppIcon, CollageApp.selfieAppIcon};
    public static final int[] APP_BANNERS = {CollageApp.textAppBanner, CollageApp.crazyAppBanner, CollageApp.birthdayAppBanner,
            CollageApp.creativeAppBanner, CollageApp.hdAppBanner, CollageApp.selfieAppBanner};

    /**
     * This is null until initPromo runs, so any click that reaches onClick or showDetailDialog
     * before then would fail.
     */
    public AdHelper adHelper;

    /** The download button of the detail dialog. */
    public abstract View.OnClickListener storeListener(Dialog dialog, String appPackage);

    /**
     * Call this after setContentView, since every findViewById here expects the panel's views to
     * exist. PhotoCollageActivity calls it right after setting its layout.
     */
    public final void initPromo() {
        // The detail dialog is sized from the screen width, as on the other promo screens.
        CollageApp.progressValue = getResources().getDisplayMetrics().widthPixels;
        this.adHelper = new AdHelper(this);
        this.adHelper.loadAd();
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.txt_rateapp).setOnClickListener(this);
        findViewById(R.id.txt_shareapp).setOnClickListener(this);
        findViewById(R.id.txt_moreapp).setOnClickListener(this);
        for (int i = 0; i < TILE_IDS.length; i++) {
            TextView tile = (TextView) findViewById(TILE_IDS[i]);
            tile.setText(APP_NAMES[i]);
            // The banner is set as the tile's top drawable at its intrinsic size, so it sits above
            // the app name.
            tile.setCompoundDrawablesWithIntrinsicBounds(0, APP_BANNERS[i], 0, 0);
            tile.setOnClickListener(this);
        }
    }

    /** Fills R.id.gv_frames with the thumbnails; a tap opens the category's editor (GridItemClickListener mode). */
    public final void initFrameGrid(int[] thumbnails, int mode) {
        // The adapter takes a list of Integer, so the primitive thumbnail ids are boxed one by
        // one, keeping their order.
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (int id : thumbnails) {
            ids.add(Integer.valueOf(id));
        }
        GridView grid = (GridView) findViewById(R.id.gv_frames);
        grid.setAdapter(new IconGridAdapter(this, R.layout.layout_grid_item, ids));
        grid.setOnItemClickListener(new GridItemClickListener(this, mode));
    }

    public final void showDetailDialog(int index) {
        this.adHelper.showAd();
        Dialog detailDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        detailDialog.setContentView(R.layout.layout_ad_single_detail);
        // The detail area is made as tall as the stored screen width, giving a square block. On a
        // 1080 px wide screen it is 1080 px high.
        detailDialog.findViewById(R.id.ad_single_detail_layout_1).getLayoutParams().height = CollageApp.progressValue;
        ImageView banner = (ImageView) detailDialog.findViewById(R.id.ad_single_detail_image_2);
        ((ImageView) detailDialog.findViewById(R.id.ad_single_detail_image_1)).setImageResource(APP_ICONS[index]);
        banner.setImageResource(APP_BANNERS[index]);
        // The banner takes 55% of that height: 1080 * 55 / 100 = 594 px.
        banner.getLayoutParams().height = (CollageApp.progressValue * 55) / 100;
        ((TextView) detailDialog.findViewById(R.id.ad_single_detail_text_1)).setText(APP_NAMES[index]);
        ((TextView) detailDialog.findViewById(R.id.ad_single_detail_text_2)).setText(APP_DESCRIPTIONS[index]);
        // Both cross controls dismiss the same dialog, so either one closes it.
        detailDialog.findViewById(R.id.ad_single_detail_cross).setOnClickListener(new DismissDialogListener1(detailDialog));
        detailDialog.findViewById(R.id.ad_single_detail_cross1).setOnClickListener(new DismissDialogListener1(detailDialog));
        // The subclass receives the dialog along with the package, so its listener can act on the
        // dialog as well as open the store.
        detailDialog.findViewById(R.id.ad_single_detail_button_1).setOnClickListener(storeListener(detailDialog, APP_PACKAGES[index]));
        detailDialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Here back only refreshes through the ad helper. A subclass that sets its own ll_back
        // listener after initPromo, as PhotoCollageActivity does, replaces this branch.
        if (id == R.id.ll_back) {
            this.adHelper.refresh();
        } else if (id == R.id.txt_rateapp) {
            this.adHelper.showAd();
            // This opens the store page of the running app's own package.
            openView("market://details?id=" + getPackageName());
        } else if (id == R.id.txt_moreapp) {
            this.adHelper.showAd();
            openView(CollageApp.marketSearchUrl);
        } else if (id == R.id.txt_shareapp) {
            this.adHelper.showAd();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The shared text is the share_subject string followed by a fixed message and a web
            // store link to this package.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_subject)
                    + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            // If no app can take the send intent, the user sees a toast instead of the screen
            // crashing.
            try {
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any other id is matched against the tile ids, and each match opens that tile's
            // dialog. An id that matches no tile does nothing.
            for (int i = 0; i < TILE_IDS.length; i++) {
                if (id == TILE_IDS[i]) {
                    showDetailDialog(i);
                }
            }
        }
    }

    /**
     * Failures to start the view intent, such as no app handling the URI, are caught here and
     * nothing is shown to the user.
     */
    public final void openView(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e) {
        }
    }
}
