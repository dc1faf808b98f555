/*
 * Shows a menu screen with a grid of frame thumbnails, rate, share and privacy entries, and six
 * promoted-app entries that each open a full-screen dialog. onCreate fills the grid from the first
 * 79 ids in ResourceIds.frameIds, then calls initViews, which binds every menu view and routes its
 * clicks back to onClick. initViews writes the screen width into the static
 * CollageApp.progressValue, and showDialog later reads that value to size its images, so initViews
 * must run before any dialog opens. Back always goes to HomeActivity and finishes this screen.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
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

import app.ui.handlers.CollageApp;
import app.ui.handlers.IconGridAdapter;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.RefreshClickListener2;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.DialogDismissListener;
import app.ui.handlers.OpenStoreDialogListener;
import app.ui.handlers.GridItemClickListener;

/**
 * Every menu row here is reachable through three views (its layout, icon and label), and all three
 * share one branch in onClick.
 */
public class EditorMenuActivity extends Activity implements View.OnClickListener {

    /**
     * Holds the frame thumbnails; onCreate fills it with resource ids and a GridItemClickListener.
     */
    public GridView gridView;

    /**
     * Built and loaded in initViews; onClick and showDialog call showAd on it, so they depend on
     * initViews having got that far without throwing.
     */
    public AdHelper adHelper;

    // initialize layout objects
    public LinearLayout rateLayout,
            shareLayout,
            privacyLayout,
            categoryLayout1,
            categoryLayout2,
            categoryLayout3,
            categoryLayout4,
            categoryLayout5,
            categoryLayout6;

    /**
     * Category icons 1 to 6 show the banner drawables that onClick also passes to showDialog for
     * the same entry.
     */
    public ImageView rateIcon,
            privacyIcon,
            shareIcon,
            categoryIcon1,
            categoryIcon2,
            categoryIcon3,
            categoryIcon4,
            categoryIcon5,
            categoryIcon6;

    /**
     * Category labels 1 to 6 show the promoted app names, in the same order as the icons.
     */
    public TextView privacyLabel,
            rateLabel,
            shareLabel,
            categoryLabel1,
            categoryLabel2,
            categoryLabel3,
            categoryLabel4,
            categoryLabel5,
            categoryLabel6;

    /**
     * Opens the store page for this package through a market: URI; if no activity handles the
     * intent, the exception is swallowed and nothing is shown.
     */
    public void RateUS(View view) {
        try {
            startActivity(new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
        }
    }

    public void ShareApp(View view) {
        try {
            // Share text is the app name, ":-", a promo line and a Play Store web link built from
            // getPackageName, so it always points at the running package.
            String p = getResources().getString(R.string.app_name)
                    + ":-\n" + "Create your cool photo collage with this awesome app. "
                    + "Please download via below link. \n"
                    + "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, p);
            // On any failure to start the chooser target, a short "Sorry" toast replaces the
            // share.
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Sorry", Toast.LENGTH_SHORT).show();
        }
    }

    //Method to show Custom Dialog
    public final void showDialog(String message, String mamePara, String urlPara, int imgPara, int imgPara1, Boolean on_start) {
        // With on_start true an ad is shown before the dialog is built; on_start is a boxed
        // Boolean, so passing null throws on unboxing.
        if(on_start)
            adHelper.showAd();
        // custom dialog
        Dialog dialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // The title feature must be requested before ScreenUtils.setupDialog supplies the dialog
        // layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScreenUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.dialog, true);
        RelativeLayout imageLayout = (RelativeLayout) dialog
                .findViewById(R.id.imageLayout);
        LinearLayout ctaLayout = (LinearLayout) dialog
                .findViewById(R.id.ctaLayout);
        LinearLayout cancelLayout = (LinearLayout) dialog
                .findViewById(R.id.cancelLayout);
        Button dismiss = (Button) dialog.findViewById(R.id.dismiss);
        // The image area is as tall as the screen is wide; for a 1080 px wide screen it becomes
        // 1080 px tall.
        imageLayout.getLayoutParams().height = CollageApp.progressValue;
        ImageView iconImage = (ImageView) dialog.findViewById(R.id.iconImage);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        TextView name = (TextView) dialog.findViewById(R.id.name);
        TextView description = (TextView) dialog.findViewById(R.id.description);

        // imgPara goes to the small icon and imgPara1 to the large image; onClick passes the app
        // icon and banner in that order.
        iconImage.setImageResource(imgPara);
        image.setImageResource(imgPara1);

        // message fills the name view and mamePara the description view.
        name.setText(message);
        description.setText(mamePara);

        // Multiplying before dividing keeps integer precision: 1080 * 55 / 100 gives 594, whereas
        // dividing first would give 10 * 55 = 550.
        iconImage.getLayoutParams().height = CollageApp.progressValue * 55 / 100;
        // Both the cancel area and the call-to-action area only dismiss the dialog.
        cancelLayout.setOnClickListener(new DialogDismissListener(dialog));
        ctaLayout.setOnClickListener(new DialogDismissListener(dialog));
        // Only the dismiss button gets urlPara, through OpenStoreDialogListener; onClick passes
        // the promoted app's package here.
        dismiss.setOnClickListener(new OpenStoreDialogListener(this, dialog, urlPara));
    }

    public final void initViews() {

        // The display width becomes the shared CollageApp.progressValue that showDialog uses for
        // its heights.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = ScreenUtils.getDisplaySize(display);
        CollageApp.progressValue = point.x;

        // A new helper is made each time initViews runs, and loadAd is called once here before any
        // showAd from clicks.
        adHelper = new AdHelper(this);
        adHelper.loadAd();

        // initialize back button
        ImageView backButton = (ImageView) findViewById(R.id.back);
        // The back icon uses RefreshClickListener2 rather than onBackPressed.
        backButton.setOnClickListener(new RefreshClickListener2(this));

        // initialize layout
        rateLayout = (LinearLayout) findViewById(R.id.rateLayout);
        shareLayout = (LinearLayout) findViewById(R.id.shareLayout);
        privacyLayout = (LinearLayout) findViewById(R.id.privacyLayout);
        categoryLayout1 = (LinearLayout) findViewById(R.id.categoryLayout1);
        categoryLayout2 = (LinearLayout) findViewById(R.id.categoryLayout2);
        categoryLayout3 = (LinearLayout) findViewById(R.id.categoryLayout3);
        categoryLayout4 = (LinearLayout) findViewById(R.id.categoryLayout4);
        categoryLayout5 = (LinearLayout) findViewById(R.id.categoryLayout5);
        categoryLayout6 = (LinearLayout) findViewById(R.id.categoryLayout6);

        // initialize icons
        rateIcon = (ImageView) findViewById(R.id.rateIcon);
        privacyIcon = (ImageView) findViewById(R.id.privacyIcon);
        shareIcon = (ImageView) findViewById(R.id.shareIcon);
        categoryIcon1 = (ImageView) findViewById(R.id.categoryIcon1);
        categoryIcon2 = (ImageView) findViewById(R.id.categoryIcon2);
        categoryIcon3 = (ImageView) findViewById(R.id.categoryIcon3);
        categoryIcon4 = (ImageView) findViewById(R.id.categoryIcon4);
        categoryIcon5 = (ImageView) findViewById(R.id.categoryIcon5);
        categoryIcon6 = (ImageView) findViewById(R.id.categoryIcon6);


        // set images on app icon
        categoryIcon1.setImageResource(CollageApp.textAppBanner);
        categoryIcon2.setImageResource(CollageApp.crazyAppBanner);
        categoryIcon3.setImageResource(CollageApp.birthdayAppBanner);
        categoryIcon4.setImageResource(CollageApp.creativeAppBanner);
        categoryIcon5.setImageResource(CollageApp.hdAppBanner);
        categoryIcon6.setImageResource(CollageApp.selfieAppBanner);

        // initialize labels
        privacyLabel = (TextView) findViewById(R.id.privacyLabel);
        shareLabel = (TextView) findViewById(R.id.shareLabel);
        rateLabel = (TextView) findViewById(R.id.rateLabel);
        categoryLabel1 = (TextView) findViewById(R.id.categoryLabel1);
        categoryLabel2 = (TextView) findViewById(R.id.categoryLabel2);
        categoryLabel3 = (TextView) findViewById(R.id.categoryLabel3);
        categoryLabel4 = (TextView) findViewById(R.id.categoryLabel4);
        categoryLabel5 = (TextView) findViewById(R.id.categoryLabel5);
        categoryLabel6 = (TextView) findViewById(R.id.categoryLabel6);

        // set name on app label
        TextView smileysLabel = (TextView) findViewById(R.id.smileysLabel);
        // smileysLabel gets CollageApp.emptyText and no click listener.
        smileysLabel.setText(CollageApp.emptyText);

        categoryLabel1.setText(CollageApp.textAppName);
        categoryLabel2.setText(CollageApp.crazyAppName);
        categoryLabel3.setText(CollageApp.birthdayAppName);
        categoryLabel4.setText(CollageApp.creativeAppName);
        categoryLabel5.setText(CollageApp.hdAppName);
        categoryLabel6.setText(CollageApp.selfieAppName);


        //Click Listeners
        rateLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        categoryLayout1.setOnClickListener(this);
        categoryLayout2.setOnClickListener(this);
        categoryLayout3.setOnClickListener(this);
        categoryLayout4.setOnClickListener(this);
        categoryLayout5.setOnClickListener(this);
        categoryLayout6.setOnClickListener(this);
        rateIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(this);
        categoryIcon1.setOnClickListener(this);
        categoryIcon2.setOnClickListener(this);
        categoryIcon3.setOnClickListener(this);
        categoryIcon4.setOnClickListener(this);
        categoryIcon5.setOnClickListener(this);
        categoryIcon6.setOnClickListener(this);
        privacyLabel.setOnClickListener(this);
        shareLabel.setOnClickListener(this);
        rateLabel.setOnClickListener(this);
        categoryLabel1.setOnClickListener(this);
        categoryLabel2.setOnClickListener(this);
        categoryLabel3.setOnClickListener(this);
        categoryLabel4.setOnClickListener(this);
        categoryLabel5.setOnClickListener(this);
        categoryLabel6.setOnClickListener(this);
    }

    @Override
    public final void onBackPressed() {
        // Back is replaced by an explicit start of HomeActivity plus finish, and
        // super.onBackPressed is not called.
        startActivity(new Intent(EditorMenuActivity.this,
                HomeActivity.class));
        this.finish();
    }




    @Override
    public void onClick(View view) {

        // click listener for rate layout
        if (view.getId() == R.id.rateLayout
                || view.getId() == R.id.rateIcon
                || view.getId() == R.id.rateLabel) {
            // An ad is shown before leaving for the store; a failure to start the store intent is
            // ignored silently.
            adHelper.showAd();
            try {
                startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        }

        // click listener for privacy layout
        else if (view.getId() == R.id.privacyLayout
                || view.getId() == R.id.privacyIcon
                || view.getId() == R.id.privacyLabel) {
            // The privacy entry opens CollageApp.marketSearchUrl with a VIEW intent; failures are
            // ignored with no message.
            adHelper.showAd();

            try {
                startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(CollageApp.marketSearchUrl)));
            } catch (Exception e) {
            }
        }

        // click listener for share layout
        else if (view.getId() == R.id.shareLayout
                || view.getId() == R.id.shareIcon
                || view.getId() == R.id.shareLabel) {
            // Sharing repeats ShareApp's text, but a failure shows "Error , Please try Again"
            // instead of "Sorry".
            adHelper.showAd();
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \n"
                        + "https://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(sendIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        }

        else if (view.getId() == R.id.categoryLayout1
                || view.getId() == R.id.categoryIcon1
                || view.getId() == R.id.categoryLabel1) {

            // Each category branch passes that app's name, description, package, icon and banner
            // to showDialog, with on_start true so an ad precedes the dialog.
            showDialog(CollageApp.textAppName,
                    CollageApp.textAppDescription,
                    CollageApp.textAppPackage,
                    CollageApp.textAppIcon,
                    CollageApp.textAppBanner, true);
        }
        else if (view.getId() == R.id.categoryLayout2
                || view.getId() == R.id.categoryIcon2
                || view.getId() == R.id.categoryLabel2) {

            // Same as category 1 but for the crazy app constants.
            showDialog(CollageApp.crazyAppName,
                    CollageApp.crazyAppDescription,
                    CollageApp.crazyAppPackage,
                    CollageApp.crazyAppIcon,
                    CollageApp.crazyAppBanner, true);
        }
        else if (view.getId() == R.id.categoryLayout3
                || view.getId() == R.id.categoryIcon3
                || view.getId() == R.id.categoryLabel3) {

            // Same pattern for the birthday app constants.
            showDialog(CollageApp.birthdayAppName,
                    CollageApp.birthdayAppDescription,
                    CollageApp.birthdayAppPackage,
                    CollageApp.birthdayAppIcon,
                    CollageApp.birthdayAppBanner, true);
        }

        else if (view.getId() == R.id.categoryLayout4
                || view.getId() == R.id.categoryIcon4
                || view.getId() == R.id.categoryLabel4) {

            // Same pattern for the creative app constants.
            showDialog(CollageApp.creativeAppName,
                    CollageApp.creativeAppDescription,
                    CollageApp.creativeAppPackage,
                    CollageApp.creativeAppIcon,
                    CollageApp.creativeAppBanner, true);
        }

        else if (view.getId() == R.id.categoryLayout5
                || view.getId() == R.id.categoryIcon5
                || view.getId() == R.id.categoryLabel5) {

            // Same pattern for the hd app constants.
            showDialog(CollageApp.hdAppName,
                    CollageApp.hdAppDescription,
                    CollageApp.hdAppPackage,
                    CollageApp.hdAppIcon,
                    CollageApp.hdAppBanner, true);
        }
        else if (view.getId() == R.id.categoryLayout6
                || view.getId() == R.id.categoryIcon6
                || view.getId() == R.id.categoryLabel6) {

            // Same pattern for the selfie app constants; ids matching no branch do nothing.
            showDialog(CollageApp.selfieAppName,
                    CollageApp.selfieAppDescription,
                    CollageApp.selfieAppPackage,
                    CollageApp.selfieAppIcon,
                    CollageApp.selfieAppBanner, true);
        }
    }


    /**
     * - onCreate method
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below or in initViews.
        setContentView(R.layout.activity_editor_menu);

        //Set Array in Grid View
        gridView = (GridView) findViewById(R.id.gridView);
        // Copies exactly the first 79 entries of ResourceIds.frameIds; a shorter array throws
        // ArrayIndexOutOfBoundsException and extra entries are left out of the grid.
        ArrayList<Integer> Bg1 = new ArrayList<>();
        int[] BgArray =  ResourceIds.frameIds;
        for (int i = 0; i < 79; i++) {
            Bg1.add(BgArray[i]);
        }
        // Each grid cell is inflated from grid_row_item by IconGridAdapter with one frame id.
        gridView.setAdapter(new IconGridAdapter(this, R.layout.grid_row_item, Bg1));

        // Grid taps go to GridItemClickListener with this activity and the value 4.
        gridView.setOnItemClickListener(new GridItemClickListener(this, 4));


        // initialize views
        try {
            // Any exception inside initViews is swallowed, so views bound before the failure keep
            // their listeners while later fields, possibly adHelper, stay null.
            initViews();
        } catch (Exception e) {
        }

    }


}
