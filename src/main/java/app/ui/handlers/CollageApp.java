/*
 * Holds process-wide state and helpers for the collage screens. Mutable static bitmaps let screens
 * and listeners hand images to one another, next to canvas size defaults, constant resource id
 * arrays and text for a list of promoted apps. Static helpers pick a gallery image, resolve a
 * picked image to a file path, detect the soft keyboard and check connectivity. onCreate
 * initialises the image loader and registers both the ad manager and this class as activity
 * lifecycle observers. A count of started activities then decides when appOpenManager.onStart
 * runs.
 */
package app.ui.handlers;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import ActivityAds.AppOpenManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public class CollageApp extends Application implements Application.ActivityLifecycleCallbacks
{
    /**
     * Created in onCreate, which Application runs before any activity starts, so onActivityStarted
     * always finds it set.
     */
    public AppOpenManager appOpenManager;
    /** Activities started and not yet stopped; 0 to 1 is a process start. */
    public int startedCount;
    /**
     * Each promoted app has five constants (banner, description, icon, name, package), all
     * assigned in the static block; the icon comes from an R.drawable reference while the banner
     * is a raw resource id.
     */
    public static final int birthdayAppBanner;
    public static final String birthdayAppDescription;
    public static final int birthdayAppIcon;
    public static final String birthdayAppName;
    public static final String birthdayAppPackage;
    public static final int crazyAppBanner;
    public static final String crazyAppDescription;
    public static final int crazyAppIcon;
    public static final String crazyAppName;
    public static final String crazyAppPackage;
    public static final int creativeAppBanner;
    public static final String creativeAppDescription;
    public static final int creativeAppIcon;
    public static final String creativeAppName;
    public static final String creativeAppPackage;
    public static final int[] allFrameIds;
    public static final int[] frameIds;
    public static final int[] placeholderIds;
    public static final String emptyText; 
    public static final String exitUrl;
    /**
     * These static bitmaps start null, explicitly or by default, and hold whatever the last writer
     * stored; a static field keeps its bitmap reachable until some code replaces or clears it.
     */
    public static Bitmap firstBitmap = null;
    public static Bitmap fifthBitmap;
    public static Bitmap flippedBitmap;
    /** Further bitmaps handed between screens and listeners (source photo, colour fill, results...). */
    public static Bitmap sourceBitmap, currentBitmap, colorBitmap, defaultBitmap, resultBitmap, baseBitmap,
            stickerBitmap, decodedBitmap, editBitmap, backgroundBitmap, fallbackBitmap, frameBitmap;
    public static final int hdAppBanner;
    public static final String hdAppDescription;
    public static final int hdAppIcon;
    public static final String hdAppName;
    public static final String hdAppPackage;
    public static final String marketSearchUrl;
    /**
     * Default canvas size in pixels, 1080 wide by 1920 high; not final, so a change made by one
     * screen is seen by all the others.
     */
    public static int canvasHeight = 1920;
    public static int progressValue;
    public static Boolean rateDialogShown;
    public static final int selfieAppBanner;
    public static final String selfieAppDescription;
    public static final int selfieAppIcon;
    public static final String selfieAppName;
    public static final String selfieAppPackage;
    public static String shareText;
    public static Bitmap secondBitmap = null;
    public static Bitmap thirdBitmap = null;
    public static Bitmap fourthBitmap = null;
    public static Bitmap originalBitmap = null;
    /**
     * Only a File path under the public Pictures directory; nothing in this class creates the
     * folder.
     */
    public static final File pictureDir;
    public static final int textAppBanner;
    public static final String textAppDescription;
    public static final int textAppIcon;
    public static final String textAppName;
    public static final String textAppPackage;
    public static int canvasWidth = 1080;
    
    
    /**
     * Resolves the intent's content URI to a file path by querying its "_data" column and reading
     * the first row. getColumnIndexOrThrow throws IllegalArgumentException when the provider has
     * no such column. The finally block closes the cursor first, then any exception from the query
     * or the read still reaches the caller.
     */
    public static String getFilePathFromUri(final Context context, final Intent intent) {
        final Uri data = intent.getData();
        Cursor query = null;
        String string;
        try {
            final String[] projection = {"_data"};
            query = context.getContentResolver().query(data, projection, null, null, null);
            final int columnIndexOrThrow = query.getColumnIndexOrThrow("_data");
            query.moveToFirst();
            string = query.getString(columnIndexOrThrow);
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return string;
    }
    
    static {
        // Runs once when the class is first loaded, before any static member is used, and assigns
        // all the final constants declared above.
        rateDialogShown = false;
        marketSearchUrl = "market://search?q=pub:Example+Apps+Studio";
        textAppName = "Text Photo Collage Maker";
        textAppDescription = "Celebrate your special moments with Text Photo Collage Maker App. This Text Photo Collage Maker App Include everything you want.";
        textAppPackage = "collage.text.photo.collage.maker.editing.photocollage.text.photo.editor";
        textAppIcon = R.drawable.app1;
        textAppBanner = 2131165708;
        crazyAppName = "Crazy Snap Photo Effect";
        crazyAppDescription = "Crazy Snap Photo Effect make wonderful photos with Snap Effects and Filters and get more likes and more followers by using this app.";
        crazyAppPackage = "crazy.snap.photo.effect.editor.snap.pic.collage.insta.square.snap.effect.app.free";
        crazyAppIcon = R.drawable.app6;
        crazyAppBanner = 2131165714;
        birthdayAppName = "Happy Birthday Collage";
        birthdayAppDescription = "Capture your special birthday moments with HAPPY BIRTHDAY PHOTO COLLAGE. You can combine ordinary photos into worth-share photo collages with perfect design layout for Social media.";
        birthdayAppPackage = "com.birthday.photo.collage.frame.status.cake.card.maker.editor.wishes.app";
        birthdayAppIcon = R.drawable.app2;
        birthdayAppBanner = 2131165710;
        creativeAppName = "Creative Photo Collage";
        creativeAppDescription = "We bring you the trendy collage maker with the easiest editable options to make a whole big bunch of good memories.";
        creativeAppPackage = "stylish.collage.maker.pic.grid.mixer.shapecollage.photocollage.editor.piccollage.pip.camera.blur";
        creativeAppIcon = R.drawable.app3;
        creativeAppBanner = 2131165711;
        hdAppName = "HD Photo Frame & Collage";
        hdAppDescription = "Take the best Photo Frames app for free and decorate your images with the most beautiful special effects and glossy stars.";
        hdAppPackage = "photo.frame.photo.collage.maker.pip.editor.photo.frame.free.download.hd";
        hdAppIcon = R.drawable.app4;
        hdAppBanner = 2131165712;
        selfieAppName = "Best Selfie Photo Collage";
        selfieAppDescription = "If you are a fan of selfies and you enjoy creating super fun pictures of yourself.";
        selfieAppPackage = "selfie.collage.maker.camera.pip.blur.photo.scrapbook.freeapps";
        selfieAppIcon = R.drawable.app5;
        selfieAppBanner = 2131165713;
        shareText = "";
        emptyText = "";
        // Evaluated at class load, so the first use of any static member of CollageApp builds this
        // path.
        pictureDir = new File(Environment.getExternalStoragePublicDirectory("Pictures"), "3D Photo Collage Maker");
        originalBitmap = null;
        exitUrl = "http://www.devstudio.example/Exit/";
        // 22 ids: c[0] opens the colour picker, c[1] the gallery; the rest are background textures.
        final int[] c = new int[22];
        c[0] = 2131165493;
        c[1] = 2131165370;
        c[2] = 2131165473;
        c[3] = 2131165484;
        c[4] = 2131165486;
        c[5] = 2131165487;
        c[6] = 2131165488;
        c[7] = 2131165489;
        c[8] = 2131165490;
        c[9] = 2131165491;
        c[10] = 2131165492;
        c[11] = 2131165474;
        c[12] = 2131165475;
        c[13] = 2131165476;
        c[14] = 2131165477;
        c[15] = 2131165478;
        c[16] = 2131165479;
        c[17] = 2131165480;
        c[18] = 2131165481;
        c[19] = 2131165482;
        c[20] = 2131165483;
        c[21] = 2131165485;
        allFrameIds = c;
        // frameIds gets the same array reference, not a copy, so a write through either field
        // shows in both.
        frameIds = allFrameIds;
        // 26 entries, every one the same id.
        placeholderIds = new int[] { 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779,
                2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779,
                2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779, 2131166779,
                2131166779, 2131166779 };
    }
    
    
    /**
     * Opens the system image picker. The chosen item comes back to activity.onActivityResult under
     * request code n, and its result intent can be handed to getFilePathFromUri.
     */
    public static void pickImage(final Activity activity, final int n) {
        final Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, n);
    }
    
    /**
     * Reports the keyboard as shown when the part of the view below the visible window frame is
     * more than 128 dp. Example: density 3.0 gives a 384 px threshold. A view bottom of 2200 with
     * a frame bottom of 1400 leaves an 800 px gap and returns true, while a 100 px gap returns
     * false.
     */
    public static boolean isKeyboardVisible(final View view) {
        final Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        return view.getBottom() - rect.bottom > 128.0f * view.getResources().getDisplayMetrics().density;
    }
    
    /**
     * On API 23 and later the active network must be validated by the platform, not just
     * connected; older releases accept a network that is connected or still connecting. Either
     * path returns false when there is no capabilities or info object.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        } 
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Starts what the whole app needs once: the image loader, and the app-open ad manager, which
     * tracks the activities and hears ON_START whenever the app comes to the foreground.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        appOpenManager = new AppOpenManager();
        registerActivityLifecycleCallbacks(appOpenManager);
        // Both observers are registered before any activity starts, so startedCount counts every
        // start and stop from the first screen on.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old count with 0. Trace: launch goes 0 to 1 and calls
        // onStart. Opening a second screen starts it (1 to 2) before the first one stops (2 to 1),
        // so there is no call. Pressing Home stops the last screen (1 to 0), and coming back goes
        // 0 to 1, which calls onStart again.
        if (startedCount++ == 0) {
            appOpenManager.onStart();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each stop pairs with an earlier start, so the count is back at 0 only when no activity
        // is started.
        startedCount--;
    }

    /**
     * The remaining callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
    
}
