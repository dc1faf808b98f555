/*
 * Runs the app's main menu. It measures the display, wires thirty menu views to one click handler,
 * and launches an image picker for each editor with its own request code. When a picked image
 * comes back, it decodes the image into shared CollageApp bitmaps and starts the matching editor.
 * Editors read their input from static fields (CollageApp bitmaps and their own path fields), so
 * those fields must be written before startActivity. onCreate must run first, because it captures
 * displaySize and, through initViews, creates adHelper, which onClick and showAppDialog both use.
 * The menu also asks again for the photo-read permission and shows a settings dialog if the user
 * refuses.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageMakerActivity;
import com.bramerel.collage.maker.phototool.EditorPageTwo;
import com.bramerel.collage.maker.phototool.PhotoEditActivity;
import com.bramerel.collage.maker.phototool.PhotoEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditActivity;

import java.io.File;

import app.ads.AndroidCompat;
import app.collage.task.ImageResources;
import app.ui.handlers.ScreenUtils;

import app.ui.handlers.CancelDialogClickListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.DialogDismissClick;
import app.ui.handlers.DismissDialogClickListener;
import app.ui.handlers.ExitConfirmDialogListener;
import app.ui.handlers.OpenInternetCheckClick;
import app.ui.handlers.PermissionSettingsClickListener;
import app.ui.handlers.RateAppDialogClickListener2;
import app.ui.handlers.ToolbarActionClickListener;

import app.ui.handlers.BitmapLoader;

public class MainMenuActivity extends Activity implements View.OnClickListener {
    /**
     * Static and defaults to 480 until onCreate overwrites it with the width from
     * ScreenUtils.getDisplaySize; onCreate then uses it for the banner height.
     */
    public static int screenWidth = 480;
    /**
     * Set in onCreate from Display.getSize. Every case of onActivityResult passes its x and y to
     * BitmapLoader.loadBitmap as the decode bounds.
     */
    public Point displaySize;
    public ImageView bannerImage;
    public View loadingView;
    /**
     * Created, and loadAd called on it, only in initViews; elsewhere the code only calls showAd.
     */
    public AdHelper adHelper;
    /**
     * The rate, share, more-apps, privacy and six promo rows each have a layout, an icon and a
     * label. initViews looks up all three for each row, and onClick gives all three the same
     * action, so tapping any part of a row behaves the same.
     */
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout moreAppsLayout;
    public LinearLayout privacyLayout;
    public LinearLayout cascadeLayout;
    public LinearLayout instaSquareLayout;
    public LinearLayout pipLayout;
    public LinearLayout stickerLayout;
    public LinearLayout textCollageLayout;
    public LinearLayout freeCollageLayout;
    public ImageView rateIcon;
    public ImageView shareIcon;
    public ImageView moreAppsIcon;
    public ImageView privacyIcon;
    public ImageView cascadeIcon;
    public ImageView instaSquareIcon;
    public ImageView pipIcon;
    public ImageView stickerIcon;
    public ImageView textCollageIcon;
    public ImageView freeCollageIcon;
    public TextView moreAppsLabel;
    public TextView privacyLabel;
    public TextView shareLabel;
    public TextView rateLabel;
    public TextView cascadeLabel;
    public TextView instaSquareLabel;
    public TextView pipLabel;
    public TextView stickerLabel;
    public TextView textCollageLabel;
    public TextView freeCollageLabel;

    /**
     * Builds a full-screen promo dialog for another app from rate_us_dialog. str is the name, str2
     * the description, i the icon resource and i2 the banner resource. str3 goes only to the rate
     * button's RateAppDialogClickListener2. When bool is TRUE an ad is shown first, and every call
     * in onClick passes TRUE.
     */
    public final void showAppDialog(String str, String str2, String str3, int i, int i2, Boolean bool) {
        final Dialog dialog;
        if (bool.booleanValue()) {
            this.adHelper.showAd();
        }
        dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Window features have to be requested before setupDialog installs the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScreenUtils.setupDialog(0, dialog.getWindow(), dialog, R.layout.rate_us_dialog, true);
        RelativeLayout relativeLayout = dialog.findViewById(R.id.main_layout);
        LinearLayout linearLayout = dialog.findViewById(R.id.dismiss_dialog_button);
        LinearLayout linearLayout2 = dialog.findViewById(R.id.cancel_dialog_button);
        Button button = dialog.findViewById(R.id.rateus_button);
        // The root height comes from CollageApp.progressValue, which onCreate and initViews both
        // set to the display width. On a 1080-pixel-wide display, the dialog body is therefore
        // 1080 pixels tall.
        relativeLayout.getLayoutParams().height = CollageApp.progressValue;
        ImageView imageView = dialog.findViewById(R.id.app_icon);
        ImageView imageView2 = dialog.findViewById(R.id.app_banner);
        TextView textView = dialog.findViewById(R.id.app_name);
        TextView textView2 = dialog.findViewById(R.id.app_text);
        imageView.setImageResource(i);
        imageView2.setImageResource(i2);
        textView.setText(str);
        textView2.setText(str2);
        // Integer arithmetic on the same width, so 1080 gives 1080 * 55 / 100 = 594 pixels for the
        // icon height.
        imageView.getLayoutParams().height = ((CollageApp.progressValue * 55) / 100);
        // The cancel and dismiss areas get separate listener classes, each holding this dialog so
        // it can close it.
        linearLayout2.setOnClickListener(new CancelDialogClickListener(dialog));
        linearLayout.setOnClickListener(new DismissDialogClickListener(dialog));
        final String str4 = str3;
        button.setOnClickListener(new RateAppDialogClickListener2(this, dialog, str4));
    }

    /**
     * Each picker button passes its own request code, which onActivityResult maps to an editor:
     * 1111 PhotoEditActivity, 2222 EditorPageTwo, 3333 PhotoEditorActivity, 4444
     * CollageMakerActivity, 5555 StickerEditActivity and 6666 CollageEditActivity. Each clears
     * rateDialogShown first, as the editors do before they start a child, so a cancelled pick
     * leaves the menu open.
     */
    public void Cascade(View view) {
        CollageApp.rateDialogShown = Boolean.FALSE;
        // The request code given here comes back as onActivityResult's first argument, which
        // selects the editor.
        CollageApp.pickImage(this, 1111);
    }

    /**
     * Opens HomeActivity and finishes the menu, so going back from HomeActivity does not return
     * here.
     */
    public void Collage(View view) {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    /**
     * Opens the saved-photos screen only when CollageApp.pictureDir exists and lists at least one
     * entry. A missing, unreadable or empty folder opens HomeActivity2 instead. The menu stays
     * open in both cases.
     */
    public void Creation(View view) {
        File file = new File(CollageApp.pictureDir.getAbsolutePath());
        File[] entries = file.listFiles();
        // listFiles returns null for a folder that is missing or cannot be read, so the null test
        // must come before entries.length.
        if (file.exists() && entries != null && entries.length > 0) {
            startActivity(new Intent(this, SavedPhotosActivity.class));
        } else {
            startActivity(new Intent(this, HomeActivity2.class));
        }
    }

    public void FreeCollage(View view) {
        CollageApp.rateDialogShown = Boolean.FALSE;
        CollageApp.pickImage(this, 6666);
    }

    public void InstaSquare(View view) {
        CollageApp.rateDialogShown = Boolean.FALSE;
        CollageApp.pickImage(this, 2222);
    }

    // Each request code opens its editor with the picked image.
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // i is the request code set by a picker button and i2 is the result code; the code treats
        // -1 as a successful pick and 0 as a cancel.
        String path;
        // finish() does not return here. The flag is cleared so that a later cancel cannot finish
        // the menu twice, and execution falls through to setResult(0) because i2 is not -1.
        if (i2 == 0 && CollageApp.rateDialogShown.booleanValue()) {
            CollageApp.rateDialogShown = Boolean.FALSE;
            finish();
        }
        // Every branch of this switch, default included, returns, so setResult(0) below runs only
        // for results other than -1.
        if (i2 == -1) {
            switch (i) {
                case 1111:
                    // The i2 test repeats the outer condition, so only a null intent stops here,
                    // and it does so silently, with no toast.
                    if (i2 != -1 || intent == null) {
                        return;
                    }
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        // The editor's static inputPath is written before the null check. A path
                        // that cannot be resolved therefore leaves it null while no editor is
                        // started.
                        PhotoEditActivity.inputPath = path;
                        if (path != null) {
                            // The bitmap is decoded within the display size captured in onCreate
                            // and stored in the shared flippedBitmap and in the bitmap the editor reads before it is started.
                            // Any exception while resolving or decoding shows a short message, and
                            // the user stays on this menu.
                            CollageApp.flippedBitmap = CollageApp.sourceBitmap = BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y, path);
                            startActivity(new Intent(this, PhotoEditActivity.class));
                            finish();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                // Same steps as 1111, except the path goes to EditorPageTwo.imagePath before the
                // null test and the decoded bitmap goes to CollageApp.sourceBitmap.
                case 2222:
                    if (i2 != -1 || intent == null) {
                        return;
                    }
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        EditorPageTwo.imagePath = path;
                        if (path != null) {
                            CollageApp.flippedBitmap = CollageApp.sourceBitmap = BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y, path);
                            startActivity(new Intent(this, EditorPageTwo.class));
                            finish();
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                // Same steps again, with PhotoEditorActivity.imagePath as the path field and
                // CollageApp.sourceBitmap as the bitmap target.
                case 3333:
                    if (i2 != -1 || intent == null) {
                        return;
                    }
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        PhotoEditorActivity.imagePath = path;
                        if (path != null) {
                            CollageApp.flippedBitmap = CollageApp.sourceBitmap = BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y, path);
                            startActivity(new Intent(this, PhotoEditorActivity.class));
                            finish();
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                // Unlike the other cases, no static path field is written, the bitmap goes to
                // CollageApp.currentBitmap, and the menu is not finished, so it stays below
                // CollageMakerActivity on the back stack.
                case 4444:
                    if (i2 != -1 || intent == null) {
                        return;
                    }
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        if (path != null) {
                            CollageApp.flippedBitmap = CollageApp.currentBitmap = BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y, path);
                            startActivity(new Intent(this, CollageMakerActivity.class));
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                // The path goes to StickerEditActivity.imagePath and the decoded image to
                // CollageApp.backgroundBitmap, both alongside flippedBitmap.
                case 5555:
                    if (i2 != -1 || intent == null) {
                        return;
                    }
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        StickerEditActivity.imagePath = path;
                        if (path != null) {
                            CollageApp.flippedBitmap = CollageApp.backgroundBitmap = BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y, path);
                            startActivity(new Intent(this, StickerEditActivity.class));
                            finish();
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                // No path field is written here; the decoded image goes to CollageApp.baseBitmap,
                // and the menu finishes once CollageEditActivity is started.
                case 6666:
                    if (i2 != -1 || intent == null) {
                        return;
                    }
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        if (path != null) {
                            CollageApp.flippedBitmap = CollageApp.baseBitmap = BitmapLoader.loadBitmap(this, this.displaySize.x, this.displaySize.y, path);
                            startActivity(new Intent(this, CollageEditActivity.class));
                            finish();
                            return;
                        }
                        return;
                    } catch (Exception e6) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                default:
                    return;
            }
        }
        // Reached after a cancelled pick or any other result that is not -1, including the case
        // where the menu has just called finish above.
        setResult(0);
    }

    @Override
    public final void onBackPressed() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure want to Exit ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new ExitConfirmDialogListener(this, 0));
            builder.setNegativeButton("No", new ExitConfirmDialogListener(this, 1));
            builder.create().show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rate_this_app_layout || view.getId() == R.id.rate_icon || view.getId() == R.id.rate_label) {
            this.adHelper.showAd();
            try {
                // Opens this app's own store page by its package name. If no activity can handle
                // the market URI, the exception is swallowed, after the ad has already been shown.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.more_apps_layout || view.getId() == R.id.more_apps_icon || view.getId() == R.id.more_apps_label) {
            this.adHelper.showAd();
            try {
                // Opens the store URL held in CollageApp.marketSearchUrl; failures are ignored in
                // the same way as for the rate row.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApp.marketSearchUrl)));
            } catch (Exception e2) {
            }
        } else if (view.getId() == R.id.share_app_layout || view.getId() == R.id.share_icon || view.getId() == R.id.share_label) {
            this.adHelper.showAd();
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setFlags(268435456);
                intent.setType("text/plain");
                // The shared text is the app_name string, then a fixed invitation line, then a
                // Play Store link ending in this package's name.
                intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                startActivity(intent);
            } catch (Exception e3) {
                // Share is the only store or share action that tells the user about a failure.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
            }
        } else if (view.getId() == R.id.cascade_settings_layout || view.getId() == R.id.cascade_settings_icon || view.getId() == R.id.cascade_settings_label) {
            // The six promo rows each pass one matching set of CollageApp fields (name,
            // description, package, icon, banner). initViews shows the same sets on the row labels
            // and icons, so any remapping must change both places together.
            showAppDialog(CollageApp.textAppName, CollageApp.textAppDescription, CollageApp.textAppPackage, CollageApp.textAppIcon, CollageApp.textAppBanner, Boolean.TRUE);
        } else if (view.getId() == R.id.insta_square_settings_layout || view.getId() == R.id.insta_square_settings_icon || view.getId() == R.id.insta_square_settings_label) {
            showAppDialog(CollageApp.crazyAppName, CollageApp.crazyAppDescription, CollageApp.crazyAppPackage, CollageApp.crazyAppIcon, CollageApp.crazyAppBanner, Boolean.TRUE);
        } else if (view.getId() == R.id.pip_settings_layout || view.getId() == R.id.pip_settings_icon || view.getId() == R.id.pip_settings_label) {
            showAppDialog(CollageApp.birthdayAppName, CollageApp.birthdayAppDescription, CollageApp.birthdayAppPackage, CollageApp.birthdayAppIcon, CollageApp.birthdayAppBanner, Boolean.TRUE);
        } else if (view.getId() == R.id.sticker_settings_layout || view.getId() == R.id.sticker_settings_icon || view.getId() == R.id.sticker_settings_label) {
            showAppDialog(CollageApp.creativeAppName, CollageApp.creativeAppDescription, CollageApp.creativeAppPackage, CollageApp.creativeAppIcon, CollageApp.creativeAppBanner, Boolean.TRUE);
        } else if (view.getId() == R.id.text_collage_settings_layout || view.getId() == R.id.text_collage_settings_icon || view.getId() == R.id.text_collage_settings_label) {
            showAppDialog(CollageApp.hdAppName, CollageApp.hdAppDescription, CollageApp.hdAppPackage, CollageApp.hdAppIcon, CollageApp.hdAppBanner, Boolean.TRUE);
        } else if (view.getId() == R.id.free_collage_settings_layout || view.getId() == R.id.free_collage_settings_icon || view.getId() == R.id.free_collage_settings_label) {
            showAppDialog(CollageApp.selfieAppName, CollageApp.selfieAppDescription, CollageApp.selfieAppPackage, CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.TRUE);
        } else if (view.getId() == R.id.privacy_layout || view.getId() == R.id.privacy_icon || view.getId() == R.id.privacy_label) {
            // The privacy page opens only when CollageApp.isNetworkAvailable returns true. The ad
            // is shown just before WebPageActivity starts; with no network, the user gets a toast
            // and no ad.
            if (CollageApp.isNetworkAvailable(getApplicationContext())) {
                this.adHelper.showAd();
                startActivity(new Intent(this, WebPageActivity.class));
                return;
            }
            Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", 0).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_menu);
        // The size read here becomes displaySize, which only the image decode uses. The
        // ScreenUtils size below drives the layout and canvas values, and the two may differ.
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.displaySize = point;
        Point b = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
        int i = b.x;
        // The ScreenUtils width feeds screenWidth, CollageApp.canvasWidth and
        // CollageApp.progressValue, and its height feeds canvasHeight, so editors opened later see
        // the size measured here.
        screenWidth = i;
        int i2 = b.y;
        CollageApp.canvasWidth = i;
        CollageApp.canvasHeight = i2;
        CollageApp.progressValue = CollageApp.canvasWidth;
        File pictureDir = CollageApp.pictureDir;
        float density = getResources().getDisplayMetrics().density;
        this.bannerImage = (ImageView) findViewById(R.id.animated_banner);
        // The banner is 60 percent of the width, so 1080 pixels gives 648 pixels, using integer
        // arithmetic.
        this.bannerImage.getLayoutParams().height = (screenWidth * 60) / 100;
        // The animation resource must be set as the background before the cast to
        // AnimationDrawable, and it must be started explicitly to play.
        this.bannerImage.setBackgroundResource(R.drawable.banner_animation1);
        ((AnimationDrawable) this.bannerImage.getBackground()).start();
        findViewById(R.id.open_interner_check_button).setOnClickListener(new OpenInternetCheckClick(this));
        try {
            // Any exception from initViews is swallowed. The menu still shows, but views after the
            // failing step get no listeners or text.
            initViews();
        } catch (Exception e4) {
        }
        // The photo permission the splash asks for (PermissionRequestListener) may since have been
        // revoked in Settings: the menu asks for it again, and a refusal shows the dialog of
        // onRequestPermissionsResult.
        String[] photos = Build.VERSION.SDK_INT >= 33 ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Only the first permission in the array is checked. On Android 13 and later that is
        // READ_MEDIA_IMAGES, and on earlier versions READ_EXTERNAL_STORAGE. Any result other than
        // 0 (granted) triggers a request.
        if (ImageResources.checkSelfPermission(this, photos[0]) != 0) {
            AndroidCompat.requestPermissionsCompat(this, photos);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (iArr.length > 0 && iArr[0] != 0) {
            Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // The window feature is requested before setContentView, which Android requires for
            // feature requests.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.permission_error_dialog);
            // A background color of 0 makes the window fully transparent, so only the error
            // layout's own drawing is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Touches outside the dialog do not close it, so the user closes it through one of the
            // two buttons.
            dialog.setCanceledOnTouchOutside(false);
            Button button = (Button) dialog.findViewById(R.id.dialog_cancel_button);
            Button button2 = (Button) dialog.findViewById(R.id.dialog_setting_button);
            button.setOnClickListener(new DialogDismissClick(dialog));
            // The settings listener gets both the activity and the dialog; what the button opens
            // is decided in PermissionSettingsClickListener.
            button2.setOnClickListener(new PermissionSettingsClickListener(this, dialog));
            dialog.show();
        }
    }

    /**
     * Starts the same store intent as the rate row in onClick, but shows no ad first; failures are
     * ignored.
     */
    public void onRateUS(View view) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (Exception e) {
        }
    }

    /**
     * Picks with code 3333, which onActivityResult sends to PhotoEditorActivity.
     */
    public void PIP(View view) {
        CollageApp.rateDialogShown = Boolean.FALSE;
        CollageApp.pickImage(this, 3333);
    }

    /**
     * Picks with code 5555, which leads to StickerEditActivity with the image in
     * CollageApp.backgroundBitmap.
     */
    public void Sticker(View view) {
        CollageApp.rateDialogShown = Boolean.FALSE;
        CollageApp.pickImage(this, 5555);
    }

    /**
     * Picks with code 4444, the one case that leaves this menu open under the editor.
     */
    public void TextCollage(View view) {
        CollageApp.rateDialogShown = Boolean.FALSE;
        CollageApp.pickImage(this, 4444);
    }

    public final void initViews() {
        // Sets progressValue to the same ScreenUtils width that onCreate already stored, so later
        // calls to showAppDialog size from it.
        CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        // The helper is created and loads once here, and every showAd call elsewhere relies on
        // this instance.
        this.adHelper = new AdHelper(this);
        this.adHelper.loadAd();
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(new ToolbarActionClickListener(this));
        this.rateLayout = (LinearLayout) findViewById(R.id.rate_this_app_layout);
        this.shareLayout = (LinearLayout) findViewById(R.id.share_app_layout);
        this.moreAppsLayout = (LinearLayout) findViewById(R.id.more_apps_layout);
        this.privacyLayout = (LinearLayout) findViewById(R.id.privacy_layout);
        this.loadingView = findViewById(R.id.loading_bar);
        this.cascadeLayout = (LinearLayout) findViewById(R.id.cascade_settings_layout);
        this.instaSquareLayout = (LinearLayout) findViewById(R.id.insta_square_settings_layout);
        this.pipLayout = (LinearLayout) findViewById(R.id.pip_settings_layout);
        this.stickerLayout = (LinearLayout) findViewById(R.id.sticker_settings_layout);
        this.textCollageLayout = (LinearLayout) findViewById(R.id.text_collage_settings_layout);
        this.freeCollageLayout = (LinearLayout) findViewById(R.id.free_collage_settings_layout);
        this.rateIcon = (ImageView) findViewById(R.id.rate_icon);
        this.moreAppsIcon = (ImageView) findViewById(R.id.more_apps_icon);
        this.privacyIcon = (ImageView) findViewById(R.id.privacy_icon);
        this.shareIcon = (ImageView) findViewById(R.id.share_icon);
        this.cascadeIcon = (ImageView) findViewById(R.id.cascade_settings_icon);
        this.instaSquareIcon = (ImageView) findViewById(R.id.insta_square_settings_icon);
        this.pipIcon = (ImageView) findViewById(R.id.pip_settings_icon);
        this.stickerIcon = (ImageView) findViewById(R.id.sticker_settings_icon);
        this.textCollageIcon = (ImageView) findViewById(R.id.text_collage_settings_icon);
        this.freeCollageIcon = (ImageView) findViewById(R.id.free_collage_settings_icon);
        // The promo icons show the banner resources. showAppDialog uses the separate icon
        // resources for the dialog's small image.
        this.cascadeIcon.setImageResource(CollageApp.textAppBanner);
        this.instaSquareIcon.setImageResource(CollageApp.crazyAppBanner);
        this.pipIcon.setImageResource(CollageApp.birthdayAppBanner);
        this.stickerIcon.setImageResource(CollageApp.creativeAppBanner);
        this.textCollageIcon.setImageResource(CollageApp.hdAppBanner);
        this.freeCollageIcon.setImageResource(CollageApp.selfieAppBanner);
        this.moreAppsLabel = (TextView) findViewById(R.id.more_apps_label);
        this.privacyLabel = (TextView) findViewById(R.id.privacy_label);
        this.shareLabel = (TextView) findViewById(R.id.share_label);
        this.rateLabel = (TextView) findViewById(R.id.rate_label);
        this.cascadeLabel = (TextView) findViewById(R.id.cascade_settings_label);
        this.instaSquareLabel = (TextView) findViewById(R.id.insta_square_settings_label);
        this.pipLabel = (TextView) findViewById(R.id.pip_settings_label);
        this.stickerLabel = (TextView) findViewById(R.id.sticker_settings_label);
        this.textCollageLabel = (TextView) findViewById(R.id.text_collage_settings_label);
        this.freeCollageLabel = (TextView) findViewById(R.id.free_collage_settings_label);
        ((TextView) findViewById(R.id.human_photo_editor_label)).setText(CollageApp.emptyText);
        this.cascadeLabel.setText(CollageApp.textAppName);
        this.instaSquareLabel.setText(CollageApp.crazyAppName);
        this.pipLabel.setText(CollageApp.birthdayAppName);
        this.stickerLabel.setText(CollageApp.creativeAppName);
        this.textCollageLabel.setText(CollageApp.hdAppName);
        this.freeCollageLabel.setText(CollageApp.selfieAppName);
        // All thirty row views use this activity as their listener, so onClick's id comparisons
        // are the only place that decides their actions.
        this.shareLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.moreAppsLayout.setOnClickListener(this);
        this.privacyLayout.setOnClickListener(this);
        this.cascadeLayout.setOnClickListener(this);
        this.instaSquareLayout.setOnClickListener(this);
        this.pipLayout.setOnClickListener(this);
        this.stickerLayout.setOnClickListener(this);
        this.textCollageLayout.setOnClickListener(this);
        this.freeCollageLayout.setOnClickListener(this);
        this.rateIcon.setOnClickListener(this);
        this.moreAppsIcon.setOnClickListener(this);
        this.privacyIcon.setOnClickListener(this);
        this.shareIcon.setOnClickListener(this);
        this.cascadeIcon.setOnClickListener(this);
        this.instaSquareIcon.setOnClickListener(this);
        this.pipIcon.setOnClickListener(this);
        this.stickerIcon.setOnClickListener(this);
        this.textCollageIcon.setOnClickListener(this);
        this.freeCollageIcon.setOnClickListener(this);
        this.moreAppsLabel.setOnClickListener(this);
        this.privacyLabel.setOnClickListener(this);
        this.shareLabel.setOnClickListener(this);
        this.rateLabel.setOnClickListener(this);
        this.cascadeLabel.setOnClickListener(this);
        this.instaSquareLabel.setOnClickListener(this);
        this.pipLabel.setOnClickListener(this);
        this.stickerLabel.setOnClickListener(this);
        this.textCollageLabel.setOnClickListener(this);
        this.freeCollageLabel.setOnClickListener(this);
        // Both views get visibility 0 only after every listener is attached, so they are not
        // changed if an earlier step in initViews throws.
        this.loadingView.setVisibility(0);
        this.privacyLayout.setVisibility(0);
    }
}
