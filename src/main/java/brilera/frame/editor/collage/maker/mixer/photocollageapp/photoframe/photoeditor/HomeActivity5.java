/*
 * Activity whose screen is a grid of 50 colors from ColorTable with a promotion panel beside it:
 * rate this app, share it, browse more apps, and six fixed app entries. onCreate fills the grid
 * first and then calls initViews, which stores the display width in CollageApp.progressValue,
 * creates and loads adHelper, and routes every panel view to onClick. onClick picks an action by
 * view id: a market page for this package, a market search URL, a plain-text share intent, or
 * showAppDialog for one of the six entries. showAppDialog reads progressValue and adHelper, so
 * initViews must run before any click reaches it.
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
import app.ui.handlers.RetryClickListener;
import app.ui.handlers.DismissDialogListener;
import app.ui.handlers.CancelDialogListener;
import app.ui.handlers.RateAppDialogClickListener;
import app.ui.handlers.ColorTable;
import app.ui.handlers.GridItemClickListener;

/**
 * Implementing View.OnClickListener lets the single onClick method handle every panel view, with
 * the view id telling the sources apart.
 */
public class HomeActivity5
  extends Activity
  implements View.OnClickListener
{
  /**
   * Each option appears as a layout, an image and a text view, and all three are registered to the
   * same listener, so tapping any part of an entry triggers the same action.
   */
  public LinearLayout rateLayout;
  public LinearLayout shareLayout;
  public LinearLayout appLayout1;
  public LinearLayout appLayout2;
  public LinearLayout appLayout3;
  public LinearLayout appLayout4;
  public LinearLayout appLayout5;
  public LinearLayout appLayout6;
  public LinearLayout moreAppsLayout;
  public ImageView rateButton;
  public ImageView moreButton;
  public ImageView shareButton;
  public ImageView appImage1;
  public ImageView appImage2;
  public ImageView appImage3;
  public ImageView appImage4;
  public ImageView appImage5;
  public ImageView appImage6;
  public TextView rateTextView;
  public TextView moreAppsTextView;
  public TextView shareTextView;
  public TextView appName1;
  public TextView appName2;
  public TextView appName3;
  public TextView appName4;
  public TextView appName5;
  public TextView appName6;
  /**
   * Created in initViews; stays null until initViews has run.
   */
  public AdHelper adHelper;
  
  public final void initViews()
  {
    // Stores the display width in pixels in a shared static field, for example 1080 on a
    // 1080-pixel-wide screen; showAppDialog later sizes its views from this value.
    CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
    
    // The ad is loaded once here, before any click can reach the showAd calls in onClick and
    // showAppDialog.
    this.adHelper = new AdHelper(this);
    this.adHelper.loadAd();
    
    findViewById(R.id.retry_exit_img).setOnClickListener(new RetryClickListener(this));
    
    this.rateLayout = ((LinearLayout)findViewById(R.id.more_rate_app_lay));
    this.shareLayout = ((LinearLayout)findViewById(R.id.moreshare_rate_app_lay));
    this.appLayout1 = ((LinearLayout)findViewById(R.id.installed_app_lay1));
    this.appLayout2 = ((LinearLayout)findViewById(R.id.installed_app_lay2));
    this.appLayout3 = ((LinearLayout)findViewById(R.id.installed_app_lay3));
    this.appLayout4 = ((LinearLayout)findViewById(R.id.installed_app_lay4));
    this.appLayout5 = ((LinearLayout)findViewById(R.id.installed_app_lay5));
    this.appLayout6 = ((LinearLayout)findViewById(R.id.installed_app_lay6));
    this.moreAppsLayout = ((LinearLayout)findViewById(R.id.more_app_lay));
    
    this.rateButton = ((ImageView)findViewById(R.id.rate_btn));
    this.moreButton = ((ImageView)findViewById(R.id.more_btn));
    this.shareButton = ((ImageView)findViewById(R.id.share_btn));
    
    this.appImage1 = ((ImageView)findViewById(R.id.app1_more_img));
    this.appImage2 = ((ImageView)findViewById(R.id.app2_more_img));
    this.appImage3 = ((ImageView)findViewById(R.id.app3_more_img));
    this.appImage4 = ((ImageView)findViewById(R.id.app4_more_img));
    this.appImage5 = ((ImageView)findViewById(R.id.app5_more_img));
    this.appImage6 = ((ImageView)findViewById(R.id.app6_more_img));
    // The banner resource ids shown here are the same ones passed as bannerId when the matching
    // entry's dialog is opened.
    this.appImage1.setImageResource(CollageApp.textAppBanner);
    this.appImage2.setImageResource(CollageApp.crazyAppBanner);
    this.appImage3.setImageResource(CollageApp.birthdayAppBanner);
    this.appImage4.setImageResource(CollageApp.creativeAppBanner);
    this.appImage5.setImageResource(CollageApp.hdAppBanner);
    this.appImage6.setImageResource(CollageApp.selfieAppBanner);
    
    this.moreAppsTextView = ((TextView)findViewById(R.id.more_apps_tv));
    this.shareTextView = ((TextView)findViewById(R.id.share_apps_tv));
    this.rateTextView = ((TextView)findViewById(R.id.rate_apps_tv));
    
    this.appName1 = ((TextView)findViewById(R.id.app1_name_tv));
    this.appName2 = ((TextView)findViewById(R.id.app2_name_tv));
    this.appName3 = ((TextView)findViewById(R.id.app3_name_tv));
    this.appName4 = ((TextView)findViewById(R.id.app4_name_tv));
    this.appName5 = ((TextView)findViewById(R.id.app5_name_tv));
    this.appName6 = ((TextView)findViewById(R.id.app6_name_tv));
    
    ((TextView)findViewById(2131297108)).setText(CollageApp.emptyText);
    // Entry order 1 to 6 (text, crazy, birthday, creative, hd, selfie) matches the order of the
    // app branches in onClick.
    this.appName1.setText(CollageApp.textAppName);
    this.appName2.setText(CollageApp.crazyAppName);
    this.appName3.setText(CollageApp.birthdayAppName);
    this.appName4.setText(CollageApp.creativeAppName);
    this.appName5.setText(CollageApp.hdAppName);
    this.appName6.setText(CollageApp.selfieAppName);
    
    // 27 views in total are registered to this activity below, and each has a matching id test in
    // onClick.
    this.shareLayout.setOnClickListener(this);
    this.rateLayout.setOnClickListener(this);
    this.moreAppsLayout.setOnClickListener(this);
    
    this.appLayout1.setOnClickListener(this);
    this.appLayout2.setOnClickListener(this);
    this.appLayout3.setOnClickListener(this);
    this.appLayout4.setOnClickListener(this);
    this.appLayout5.setOnClickListener(this);
    this.appLayout6.setOnClickListener(this);
    
    this.rateButton.setOnClickListener(this);
    this.moreButton.setOnClickListener(this);
    this.shareButton.setOnClickListener(this);
    
    this.appImage1.setOnClickListener(this);
    this.appImage2.setOnClickListener(this);
    this.appImage3.setOnClickListener(this);
    this.appImage4.setOnClickListener(this);
    this.appImage5.setOnClickListener(this);
    this.appImage6.setOnClickListener(this);
    
    this.moreAppsTextView.setOnClickListener(this);
    this.shareTextView.setOnClickListener(this);
    this.rateTextView.setOnClickListener(this);
    
    this.appName1.setOnClickListener(this);
    this.appName2.setOnClickListener(this);
    this.appName3.setOnClickListener(this);
    this.appName4.setOnClickListener(this);
    this.appName5.setOnClickListener(this);
    this.appName6.setOnClickListener(this);
  }
  
  // Shows a full-screen dialog promoting another app
  public final void showAppDialog(String title, String descriptionText, String url_senderId, int appIconId, int bannerId, Boolean ad_on)
  {
    // Unboxing a null ad_on would throw; every call in onClick passes Boolean.valueOf(true), so
    // the ad is requested before each app dialog.
    if (ad_on.booleanValue()) {
      this.adHelper.showAd();
    }
    // The fullscreen no-title theme makes the dialog cover the whole screen.
    Dialog dialogPlayStarsDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    dialogPlayStarsDialog.requestWindowFeature(1);
    // The dialog's content comes from rate_popup_lay through ScreenUtils.setupDialog, and the
    // findViewById lookups below depend on that content already being set.
    ScreenUtils.setupDialog(0, dialogPlayStarsDialog.getWindow(), dialogPlayStarsDialog, R.layout
      .rate_popup_lay, true);
    
    RelativeLayout relativeLayout = (RelativeLayout)dialogPlayStarsDialog.findViewById(R.id.rate_main);
    LinearLayout linearLayout_dismiss = (LinearLayout)dialogPlayStarsDialog.findViewById(R.id.dismiss_rate_lay);
    LinearLayout linearLayout_cancel = (LinearLayout)dialogPlayStarsDialog.findViewById(R.id.cancel_rate_lay);
    Button rate_ok_btn = (Button)dialogPlayStarsDialog.findViewById(R.id.btn_rate_ok);
    
    // The main area is given a height equal to the display width, for example 1080 pixels on a
    // 1080-wide display.
    relativeLayout.getLayoutParams().height = CollageApp.progressValue;
    
    ImageView appIcon = (ImageView)dialogPlayStarsDialog.findViewById(R.id.app_icon_rate);
    ImageView appBanner = (ImageView)dialogPlayStarsDialog.findViewById(R.id.rate_banner);
    TextView dialogTitle = (TextView)dialogPlayStarsDialog.findViewById(R.id.rate_title_main);
    TextView descriptionTextView = (TextView)dialogPlayStarsDialog.findViewById(R.id.descrip_tv);
    
    appIcon.setImageResource(appIconId);
    appBanner.setImageResource(bannerId);
    dialogTitle.setText(title);
    descriptionTextView.setText(descriptionText);
    // The multiplication happens before the division, so 1080 * 55 / 100 gives 594; writing 55 /
    // 100 first would give 0 in integer arithmetic.
    appIcon.getLayoutParams().height = (CollageApp.progressValue * 55 / 100);
    
    // Each close listener receives the dialog itself so it can close it.
    linearLayout_cancel.setOnClickListener(new DismissDialogListener(dialogPlayStarsDialog));
    linearLayout_dismiss.setOnClickListener(new CancelDialogListener(dialogPlayStarsDialog));
    // The app identifier passed in as url_senderId goes to RateAppDialogClickListener along with
    // the dialog.
    rate_ok_btn.setOnClickListener(new RateAppDialogClickListener(this, dialogPlayStarsDialog, url_senderId));
  }
  
  /**
   * No extra handling is added; back navigation follows the default Activity behaviour.
   */
  @Override
  public final void onBackPressed()
  {
    super.onBackPressed();
  }
  
  @Override
  public void onClick(View v)
  {
    // Each branch tests the three ids of one option, namely its layout, image and text. An id that
    // matches no branch does nothing.
    if ((v.getId() == R.id.more_rate_app_lay) || (v.getId() == R.id.rate_btn) || (v.getId() == R.id.rate_apps_tv))
    {
      this.adHelper.showAd();
      // Any failure is swallowed without notice. For example, if no installed app can open the
      // market URI, nothing happens.
      try
      {
        // The URI is built from this app's own package name, so the store page opened is the page
        // for this app.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
      }
      catch (Exception e) {}
    }
    else if ((v.getId() == R.id.more_app_lay) || (v.getId() == R.id.more_btn) || (v.getId() == R.id.more_apps_tv))
    {
      this.adHelper.showAd();
      try
      {
        // The target comes from the shared static CollageApp.marketSearchUrl rather than from this
        // package's name.
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApp.marketSearchUrl)));
      }
      catch (Exception e) {}
    }
    else if ((v.getId() == R.id.moreshare_rate_app_lay) || (v.getId() == R.id.share_btn) || (v.getId() == R.id.share_apps_tv))
    {
      this.adHelper.showAd();
      
      try
      {
        Intent sharingIntent = new Intent("android.intent.action.SEND");
        sharingIntent.setFlags(268435456);
        sharingIntent.setType("text/plain");
        // The shared text joins the installed_app_title_txt string, a fixed invitation and a web
        // store link that ends in this app's package name.
        sharingIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.installed_app_title_txt) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(sharingIntent);
      }
      catch (Exception e)
      {
        // Only the share branch tells the user when it fails. The rate and more-apps branches fail
        // silently.
        Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
      }
    }
    else if ((v.getId() == R.id.installed_app_lay1) || (v.getId() == R.id.app1_more_img) || (v.getId() == R.id.app1_name_tv))
    {
      // Each app branch passes the CollageApp name, description, package, icon and banner fields
      // that share one prefix, so the dialog matches the entry that was tapped.
      showAppDialog(CollageApp.textAppName, CollageApp.textAppDescription, CollageApp.textAppPackage, CollageApp.textAppIcon, CollageApp.textAppBanner, Boolean.valueOf(true));
    }
    else if ((v.getId() == R.id.installed_app_lay2) || (v.getId() == R.id.app2_more_img) || (v.getId() == R.id.app2_name_tv))
    {
      showAppDialog(CollageApp.crazyAppName, CollageApp.crazyAppDescription, CollageApp.crazyAppPackage, CollageApp.crazyAppIcon, CollageApp.crazyAppBanner, Boolean.valueOf(true));
    }
    else if ((v.getId() == R.id.installed_app_lay3) || (v.getId() == R.id.app3_more_img) || (v.getId() == R.id.app3_name_tv))
    {
      showAppDialog(CollageApp.birthdayAppName, CollageApp.birthdayAppDescription, CollageApp.birthdayAppPackage, CollageApp.birthdayAppIcon, CollageApp.birthdayAppBanner, Boolean.valueOf(true));
    }
    else if ((v.getId() == R.id.installed_app_lay4) || (v.getId() == R.id.app4_more_img) || (v.getId() == R.id.app4_name_tv))
    {
      showAppDialog(CollageApp.creativeAppName, CollageApp.creativeAppDescription, CollageApp.creativeAppPackage, CollageApp.creativeAppIcon, CollageApp.creativeAppBanner, Boolean.valueOf(true));
    }
    else if ((v.getId() == R.id.installed_app_lay5) || (v.getId() == R.id.app5_more_img) || (v.getId() == R.id.app5_name_tv))
    {
      showAppDialog(CollageApp.hdAppName, CollageApp.hdAppDescription, CollageApp.hdAppPackage, CollageApp.hdAppIcon, CollageApp.hdAppBanner, Boolean.valueOf(true));
    }
    else if ((v.getId() == R.id.installed_app_lay6) || (v.getId() == R.id.app6_more_img) || (v.getId() == R.id.app6_name_tv))
    {
      showAppDialog(CollageApp.selfieAppName, CollageApp.selfieAppDescription, CollageApp.selfieAppPackage, CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.valueOf(true));
    }
  }
  
  /**
   * Holds the color grid filled in onCreate.
   */
  public GridView gridView;
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.background_selection_grid_option);
    this.gridView = ((GridView)findViewById(R.id.frameListView));
    // The adapter receives boxed Integer color values, one for each grid cell.
    ArrayList<Integer> colorList = new ArrayList<>();
    int[] defaultColors = ColorTable.colors;
    // only the first 50 entries are shown
    int i = 0;
    // ColorTable.colors must hold at least 50 entries, or indexing past its end throws
    // ArrayIndexOutOfBoundsException.
    while (i < 50) {
      colorList.add(Integer.valueOf(defaultColors[i]));
      i++;
    }
    this.gridView.setAdapter(new IconGridAdapter(this, R.layout.feature_option_custum_grid, colorList));
    // Item clicks go to GridItemClickListener, which receives this activity and the constant 2.
    this.gridView.setOnItemClickListener(new GridItemClickListener(this, 2));
    
    try
    {
      // initViews runs after the grid is set up, so an exception from it, which is silently
      // ignored, still leaves the grid filled.
      initViews();
    }
    catch (Exception e) {}
  }
}
