/*
 * Home screen of the collage app: it holds navigation methods that open other screens, a rate,
 * market and share row, and six promotion tiles that each open a full-screen dialog about another
 * app. onCreate sets the layout, stores the display size in static fields of HomeActivity and
 * CollageApp, then calls initViews. initViews finds every view, fills the tile images and labels
 * from CollageApp, and registers this activity as their click listener. onClick then routes each
 * click by view ID, and the six tile branches call showDialog with one app's fields and the
 * adHelper that initViews created.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.BackClickListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.DismissDialogClickListener2;
import app.ui.handlers.DismissDialogListener;
import app.ui.handlers.OpenStoreDialogListener;

public class HomeActivity extends Activity implements OnClickListener {
	/**
	 * Starts at 480 and is overwritten in onCreate with the display width. Because it is static,
	 * it keeps the last value any instance wrote.
	 */
	public static int screenWidth = 480;
	public ImageView rateIcon, shareIcon, privacyIcon,categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6;
	public LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4, categoryLayout5, categoryLayout6, shareLayout, privacyLayout, rateLayout;
	public TextView moreAppsLabel, shareLabel, rateLabel, categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5, categoryLabel6;
	/**
	 * Created and told to load in initViews, so it is null until then. Every path that calls
	 * showAd is reached only through listeners that initViews registers after creating it.
	 */
	public AdHelper adHelper;
	
	
	/**
	 * Frame through CollagePic6 finish this activity after starting the next screen, so Back from
	 * there does not return here. CollagePic7 to CollagePic9 leave this activity on the stack.
	 */
	public void Frame(View view) {
		startActivity(new Intent(this, HomeActivity4.class));
		finish();
	}

	public void CollagePic2(View view) {
		startActivity(new Intent(this, CollagePage2Activity.class));
		finish();
	}

	public void CollagePic3(View view) {
		startActivity(new Intent(this, EditorMenuActivity.class));
		finish();
	}
	
	public void CollagePic4(View view) {
		startActivity(new Intent(this, EditorMenuActivity2.class));
		finish();
	}
	
	public void CollagePic5(View view) {
		startActivity(new Intent(this, HomeActivity6.class));
		finish();
	}
	
	public void CollagePic6(View view) {
		startActivity(new Intent(this, BackgroundEditorActivity.class));
		finish();
	}
	
	public void CollagePic7(View view) {
		startActivity(new Intent(this, AppRatingActivity.class));
	}
	
	public void CollagePic8(View view) {
		startActivity(new Intent(this, CollagePage8Activity.class));
	}
	
	public void CollagePic9(View view) {
		startActivity(new Intent(this, CollagePage9Activity.class));
	}
	
	
	/**
	 * Builds a full-screen promotion dialog for one app. It shows an ad first when isShowAd is
	 * true, inflates the dialog through ScreenUtils.setupDialog, fills the icon, banner, name and
	 * description, sizes the dialog from CollageApp.progressValue, and binds the two exit rows and
	 * the download button. isShowAd is unboxed, so a null would throw NullPointerException; every
	 * call in onClick passes true.
	 */
	public final void showDialog(final String appName, final String appDesc, final String appLink, final int appIcon, final int appBanner, final Boolean isShowAd) {
		if (isShowAd) {
			this.adHelper.showAd();
		}
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// Feature 1 is FEATURE_NO_TITLE. It must be requested before setupDialog sets the
		// content, because requesting a window feature after content is added throws.
		dialog.requestWindowFeature(1);
		ScreenUtils.setupDialog(0, dialog.getWindow(), dialog, 2131492954, true);
		RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(2131296763);
		LinearLayout exitNoLayout = (LinearLayout) dialog.findViewById(2131296744);
		LinearLayout exitYesLayout = (LinearLayout) dialog.findViewById(2131296720);
		Button downloadBtn = (Button) dialog.findViewById(2131296401);
		LayoutParams layout = mainLayout.getLayoutParams();
		// progressValue holds the display width set in initViews, so the main layout is made as
		// tall as the screen is wide. For example, a 1080 px wide display gives a 1080 px tall
		// layout.
		layout.height = CollageApp.progressValue;
		ImageView appIconView = (ImageView) dialog.findViewById(2131296629);
		ImageView appBannerView = (ImageView) dialog.findViewById(2131296562);
		TextView appNameLabel = (TextView) dialog.findViewById(2131297096);
		TextView appDescLabel = (TextView) dialog.findViewById(2131297099);
		appIconView.setImageResource(appIcon);
		appBannerView.setImageResource(appBanner);
		appNameLabel.setText(appName);
		appDescLabel.setText(appDesc);
		layout = appIconView.getLayoutParams();
		// The icon height is 55% of that width, using integer division. For a width of 1080: 1080
		// * 55 = 59400, and 59400 / 100 = 594 px. For 1081 the result is still 594, because the
		// remainder is dropped.
		layout.height = (CollageApp.progressValue * 55) / 100;
		exitYesLayout.setOnClickListener(new DismissDialogListener(dialog));
		exitNoLayout.setOnClickListener(new DismissDialogClickListener2(dialog));
		// The download listener also receives appLink, which onClick fills from CollageApp's
		// per-app package fields.
		downloadBtn.setOnClickListener(new OpenStoreDialogListener(this, dialog, appLink));
	}

	/**
	 * Must run after setContentView, because every findViewById here searches the content view. A
	 * lookup that finds nothing returns null, and the next call on it throws.
	 */
	public final void initViews() {
		// Stores the display width in the shared CollageApp.progressValue, which showDialog later
		// uses for its sizes.
		CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
		this.adHelper = new AdHelper(this);
		adHelper.loadAd();
		ImageView backBtn = (ImageView) findViewById(2131296263);
		backBtn.setOnClickListener(new BackClickListener(this));
		rateLayout = (LinearLayout) findViewById(2131296717);
		shareLayout = (LinearLayout) findViewById(2131296718);
		privacyLayout = (LinearLayout) findViewById(2131296712);
		categoryLayout1 = (LinearLayout) findViewById(2131296686);
		categoryLayout2 = (LinearLayout) findViewById(2131296687);
		categoryLayout3 = (LinearLayout) findViewById(2131296688);
		categoryLayout4 = (LinearLayout) findViewById(2131296689);
		categoryLayout5 = (LinearLayout) findViewById(2131296690);
		categoryLayout6 = (LinearLayout) findViewById(2131296691);
		rateIcon = (ImageView) findViewById(2131296626);
		privacyIcon  = (ImageView) findViewById(2131296620);
		shareIcon = (ImageView) findViewById(2131296627);
		categoryIcon1 = (ImageView) findViewById(2131296595);
		categoryIcon2 = (ImageView) findViewById(2131296596);
		categoryIcon3 = (ImageView) findViewById(2131296597);
		categoryIcon4 = (ImageView) findViewById(2131296598);
		categoryIcon5 = (ImageView) findViewById(2131296599);
		categoryIcon6 = (ImageView) findViewById(2131296600);
		// Each tile shows the same banner resource that showDialog displays for the matching app.
		categoryIcon1.setImageResource(CollageApp.textAppBanner);
		categoryIcon2.setImageResource(CollageApp.crazyAppBanner);
		categoryIcon3.setImageResource(CollageApp.birthdayAppBanner);
		categoryIcon4.setImageResource(CollageApp.creativeAppBanner);
		categoryIcon5.setImageResource(CollageApp.hdAppBanner);
		categoryIcon6.setImageResource(CollageApp.selfieAppBanner);
		moreAppsLabel = (TextView) findViewById(2131297101);
		shareLabel = (TextView) findViewById(2131297106);
		rateLabel  = (TextView) findViewById(2131297105);
		categoryLabel1 = (TextView) findViewById(2131297075);
		categoryLabel2 = (TextView) findViewById(2131297076);
		categoryLabel3 = (TextView) findViewById(2131297077);
		categoryLabel4 = (TextView) findViewById(2131297078);
		categoryLabel5 = (TextView) findViewById(2131297079);
		categoryLabel6 = (TextView) findViewById(2131297080);
		TextView marketLabel = (TextView) findViewById(2131297108);
		marketLabel.setText(CollageApp.emptyText);
		categoryLabel1.setText(CollageApp.textAppName);
		categoryLabel2.setText(CollageApp.crazyAppName);
		categoryLabel3.setText(CollageApp.birthdayAppName);
		categoryLabel4.setText(CollageApp.creativeAppName);
		categoryLabel5.setText(CollageApp.hdAppName);
		categoryLabel6.setText(CollageApp.selfieAppName);
		// The layout, icon and label of each row all use this activity as their listener, so
		// tapping any of the three reaches the same branch of onClick.
		shareLayout.setOnClickListener(this);
		rateLayout.setOnClickListener(this);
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
		moreAppsLabel.setOnClickListener(this);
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
		startActivity(new Intent(this, MainMenuActivity.class));
		finish();
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		// Each branch matches the IDs of one row's layout, icon and label as found in initViews.
		// Here, rateLayout, rateIcon and rateLabel open this app's own market details page.
		if (view.getId() == 2131296717 || view.getId() == 2131296626 || view.getId() == 2131297105) {
			this.adHelper.showAd();
			// If no installed app handles the market: URI, startActivity throws. The catch then
			// leaves the click with only the ad shown.
			try {
				intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
				startActivity(intent);
			} catch (Exception e) {
			}
		} else if (view.getId() == 2131296712 || view.getId() == 2131296620 || view.getId() == 2131297101) {
			// Reached from privacyLayout, privacyIcon or moreAppsLabel; opens
			// CollageApp.marketSearchUrl with a VIEW intent.
			this.adHelper.showAd();
			try {
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApp.marketSearchUrl)));
			} catch (Exception e) {
			}
		} else if (view.getId() == 2131296718 || view.getId() == 2131296627 || view.getId() == 2131297106) {
			// Reached from shareLayout, shareIcon or shareLabel. Sends plain text built from a
			// string resource, a fixed message and a store link ending in this app's package name.
			// Any failure shows a short toast instead.
			this.adHelper.showAd();
			try {
				intent = new Intent("android.intent.action.SEND");
				intent.setFlags(268435456);
				intent.setType("text/plain");
				intent.putExtra(
						"android.intent.extra.TEXT",
						getResources().getString(2131820579) + ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(intent);
			} catch (Exception e2) {
				Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
			}
		} else if (view.getId() == 2131296686 || view.getId() == 2131296595 || view.getId() == 2131297075) {
			// Each of the six tile branches passes one app's name, description, package, icon and
			// banner from CollageApp and always asks for an ad. Tile N's layout, icon and label
			// all open app N.
			showDialog(CollageApp.textAppName, CollageApp.textAppDescription, CollageApp.textAppPackage, CollageApp.textAppIcon, CollageApp.textAppBanner, Boolean.valueOf(true));
		} else if (view.getId() == 2131296687 || view.getId() == 2131296596 || view.getId() == 2131297076) {
			showDialog(CollageApp.crazyAppName, CollageApp.crazyAppDescription, CollageApp.crazyAppPackage, CollageApp.crazyAppIcon, CollageApp.crazyAppBanner, Boolean.valueOf(true));
		} else if (view.getId() == 2131296688 || view.getId() == 2131296597 || view.getId() == 2131297077) {
			showDialog(CollageApp.birthdayAppName, CollageApp.birthdayAppDescription, CollageApp.birthdayAppPackage, CollageApp.birthdayAppIcon, CollageApp.birthdayAppBanner, Boolean.valueOf(true));
		} else if (view.getId() == 2131296689 || view.getId() == 2131296598 || view.getId() == 2131297078) {
			showDialog(CollageApp.creativeAppName, CollageApp.creativeAppDescription, CollageApp.creativeAppPackage, CollageApp.creativeAppIcon, CollageApp.creativeAppBanner, Boolean.valueOf(true));
		} else if (view.getId() == 2131296690 || view.getId() == 2131296599 || view.getId() == 2131297079) {
			showDialog(CollageApp.hdAppName, CollageApp.hdAppDescription, CollageApp.hdAppPackage, CollageApp.hdAppIcon, CollageApp.hdAppBanner, Boolean.valueOf(true));
		} else if (view.getId() == 2131296691 || view.getId() == 2131296600 || view.getId() == 2131297080) {
			showDialog(CollageApp.selfieAppName, CollageApp.selfieAppDescription, CollageApp.selfieAppPackage, CollageApp.selfieAppIcon, CollageApp.selfieAppBanner, Boolean.valueOf(true));
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2131492926);
		// The display size is fetched here and again in initViews. Here the width goes into
		// screenWidth and CollageApp.canvasWidth, and the height into CollageApp.canvasHeight.
		Point size = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay());
		int width = size.x;
		int height = size.y;
		HomeActivity.screenWidth = width;
		CollageApp.canvasWidth = width;
		CollageApp.canvasHeight = height;
		float density = getResources().getDisplayMetrics().density;
		// An exception anywhere in initViews is caught, so the screen still appears. Views after
		// the failing step keep no click listener.
		try {
			initViews();
		} catch (Exception e) {
		}
	}
}
