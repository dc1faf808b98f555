/*
 * Lists saved pictures in a grid and carries the same promotion tiles, rate, market and share rows
 * as the home screen. onCreate sets the layout and calls initViews, which finds the rows, fills
 * the tiles from CollageApp and routes their clicks to onClick and showDialog. Each time the
 * screen returns to the front, onResume rebuilds the photo list from CollageApp.pictureDir. It
 * then either creates the grid adapter once, swaps the new list into the existing adapter, or
 * shows the empty text when nothing is found. onDestroy touches the image loader caches only if an
 * adapter was created.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.handlers.PhotoFileFilter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.ImageItem;

import app.ui.handlers.FileComparator;

import app.ui.handlers.CollageApp;
import app.ui.handlers.DialogCloseListener3;
import app.ui.handlers.DismissDialogSecondListener;
import app.ui.handlers.GridItemClickListener;
import app.ui.handlers.ImageListAdapter;
import app.ui.handlers.OpenStoreFromAppListener;
import app.ui.handlers.RetryLoadListener;

@SuppressLint("SimpleDateFormat")
public class SavedPhotosActivity extends Activity implements OnClickListener {
	/**
	 * Created on the first resume that finds at least one photo, then reused. Its presence tells
	 * onDestroy that the image loader was used.
	 */
	public ImageListAdapter photoAdapter;
	public GridView photoGrid;
	/**
	 * List of ImageItem entries. It is replaced by a fresh list on every onResume and handed to
	 * the adapter as its items.
	 */
	public ArrayList photos = new ArrayList();
	public AdHelper adHelper;
	public ImageView rateIcon, shareIcon, privacyIcon,categoryIcon1, categoryIcon2, categoryIcon3, categoryIcon4, categoryIcon5, categoryIcon6;
	public LinearLayout categoryLayout1, categoryLayout2, categoryLayout3, categoryLayout4, categoryLayout5, categoryLayout6, shareLayout, privacyLayout, rateLayout;
	public TextView moreAppsLabel, shareLabel, rateLabel, categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5, categoryLabel6;
	/**
	 * Shared formatter for each photo's last-modified time: abbreviated month, two-digit day,
	 * 12-hour hour and minute, then the AM/PM marker, in the default locale.
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");

	/**
	 * Same promotion dialog as the home screen: an optional ad, a layout inflated through
	 * ScreenUtils.setupDialog, a main layout as tall as CollageApp.progressValue, and an icon 55%
	 * of that. For example, a 720 px width gives 720 and 396 px (720 * 55 / 100). The exit rows
	 * and download button get this screen's own listener classes.
	 */
	public final void showDialog(final String appName, final String appDescription, final String appLink, final int appIcon, final int appBanner, final Boolean isShowAd) {
		if (isShowAd) {
			this.adHelper.showAd();
		}
		Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(1);
		ScreenUtils.setupDialog(0, dialog.getWindow(), dialog, 2131492954, true);
		RelativeLayout mainLayout = (RelativeLayout) dialog.findViewById(2131296763);
		LinearLayout exitNoLayout = (LinearLayout) dialog.findViewById(2131296744);
		LinearLayout exitYesLayout = (LinearLayout) dialog.findViewById(2131296720);
		Button downloadBtn  = (Button) dialog.findViewById(2131296401);
		LayoutParams mainLayoutParams = mainLayout.getLayoutParams();
		mainLayoutParams.height = CollageApp.progressValue;
		ImageView appIconView = (ImageView) dialog.findViewById(2131296629);
		ImageView appBannerView  = (ImageView) dialog.findViewById(2131296562);
		TextView appNameView  = (TextView) dialog.findViewById(2131297096);
		TextView appDescriptionView  = (TextView) dialog.findViewById(2131297099);
		appIconView.setImageResource(appIcon);
		appBannerView .setImageResource(appBanner);
		appNameView .setText(appName);
		appDescriptionView .setText(appDescription);
		mainLayoutParams = appIconView.getLayoutParams();
		mainLayoutParams.height = (CollageApp.progressValue * 55) / 100;
		exitYesLayout.setOnClickListener(new DismissDialogSecondListener(dialog));
		exitNoLayout.setOnClickListener(new DialogCloseListener3(dialog));
		downloadBtn.setOnClickListener(new OpenStoreFromAppListener(this, dialog, appLink));
	}

	public final void initViews() {

		// The display width is stored in CollageApp.progressValue before anything else, because
		// showDialog sizes from it.
		CollageApp.progressValue = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
		this.adHelper = new AdHelper(this);
		adHelper.loadAd();
		ImageView backBtn = (ImageView) findViewById(2131296263);
		backBtn.setOnClickListener(new RetryLoadListener(this));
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
		// The layout, icon and label of each row all route to onClick, which matches the three IDs
		// together.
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
	public void onClick(View view) {
		Intent marketIntent;
		// Rows are matched by the IDs used in initViews. Rate opens this app's market details
		// page, and the privacyLayout, privacyIcon and moreAppsLabel group opens
		// CollageApp.marketSearchUrl. Share sends text with a store link, and each tile opens
		// showDialog for its app with an ad.
		if (view.getId() == 2131296717 || view.getId() == 2131296626 || view.getId() == 2131297105) {
			this.adHelper.showAd();
			// A failure to start the market page, such as no app for the market: URI, is caught,
			// so the click ends after the ad.
			try {
				marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
				startActivity(marketIntent);
			} catch (Exception e2) {
			}
		} else if (view.getId() == 2131296712 || view.getId() == 2131296620 || view.getId() == 2131297101) {
			this.adHelper.showAd();
			try {
				startActivity(new Intent("android.intent.action.VIEW", Uri.parse(CollageApp.marketSearchUrl)));
			} catch (Exception e2) {
			}
		} else if (view.getId() == 2131296718 || view.getId() == 2131296627 || view.getId() == 2131297106) {
			this.adHelper.showAd();
			try {
				Intent shareIntent = new Intent("android.intent.action.SEND");
				shareIntent.setFlags(268435456);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(
						"android.intent.extra.TEXT",
						getResources().getString(2131820579)
								+ ":-\nCreate your cool photo collage with this awesome app. Please download via below link. \nhttps://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(shareIntent);
			} catch (Exception e4) {
				// The share branch is the only one that reports a failure to the user, with a
				// short toast.
				Toast.makeText(getApplicationContext(), "Error , Please try Again", 0).show();
			}
		} else if (view.getId() == 2131296686 || view.getId() == 2131296595 || view.getId() == 2131297075) {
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
		// The layout is set first so initViews can find the views. The grid itself is filled in
		// onResume, which the platform calls after onCreate.
		setContentView(2131492950);
		// An exception in initViews is caught, so the activity still opens. Views after the
		// failing lookup keep no listener.
		try {
			initViews();
		} catch (Exception e) {
		}
	}

	/**
	 * Clears the loader's memory and disk caches, checking it is initialised before each step. If
	 * not, IllegalStateException is thrown and super.onDestroy is not reached. Without an
	 * adapter, only super.onDestroy runs.
	 */
	@Override
	public final void onDestroy() {
		// photoAdapter is set only in onResume once photos were found, so a visit that only ever
		// saw an empty folder skips all cache work.
		if (this.photoAdapter != null) {
			// Clear the image loader's caches
			ImageLoader config = this.photoAdapter.imageLoader;
			if (!config.isInited()) {
				throw new IllegalStateException("ImageLoader must be init with configuration before using");
			} else {
				config.clearMemoryCache();
				config = this.photoAdapter.imageLoader;
				if (!config.isInited()) {
					throw new IllegalStateException("ImageLoader must be init with configuration before using");
				} else {
					config.clearDiskCache();
					config = this.photoAdapter.imageLoader;
					if (!config.isInited()) {
						throw new IllegalStateException("ImageLoader must be init with configuration before using");
					} else {
						config.clearDiskCache();
						super.onDestroy();
					}
				}
			}
		} else {
			super.onDestroy();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// A new list is built on each resume, so photos saved or removed while away are picked up.
		// The old list stays with the adapter until it is swapped below.
		this.photos = new ArrayList();
		File savedPhotoDir = new File(ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), File.separator));
		// When the directory is missing, the list stays empty and the empty-text branch at the end
		// runs.
		if (savedPhotoDir.exists()) {
			// PhotoFileFilter and FileComparator each get this activity and a mode number. Their
			// logic decides which files appear and in what order.
			File[] savedPhotos = savedPhotoDir.listFiles(new PhotoFileFilter(this, 1));
			// listFiles returns null on an I/O error or when the path is not a directory. An empty
			// array keeps the sort and the loop from throwing.
			if (savedPhotos == null) savedPhotos = new File[0];
			Arrays.sort(savedPhotos, new FileComparator(this, 2));
			for (int i = 0; i < savedPhotos.length; i++) {
				ArrayList arrayList = this.photos;
				SimpleDateFormat simpleDateFormat = dateFormat;
				// lastModified gives milliseconds since the epoch, or 0 if it cannot be read. It
				// is formatted with the shared pattern as the item's date label.
				String format = simpleDateFormat.format(new Date(Long.valueOf(savedPhotos[i].lastModified())));
				String absolutePath = savedPhotos[i].getAbsolutePath();
				ImageItem imageItem = new ImageItem();
				imageItem.date = format;
				imageItem.path = absolutePath;
				arrayList.add(imageItem);
			}
		}
		this.photoGrid = (GridView) findViewById(2131296425);
		TextView emptyTextView = (TextView) findViewById(2131297057);
		// Visibility 8 hides the empty text and 0 shows the grid. The reverse pair at the end
		// handles the case of no photos.
		if (this.photos.size() > 0) {
			emptyTextView.setVisibility(8);
			this.photoGrid.setVisibility(0);
			// The first resume with photos builds the adapter. Later resumes only swap items and
			// notify, so the item click listener and display options are set once.
			if (this.photoAdapter == null) {
				ImageListAdapter newPhotoAdapter = new ImageListAdapter(this, 2131492939, this.photos);
				newPhotoAdapter.context = this;
				newPhotoAdapter.items = new ArrayList();
				newPhotoAdapter.items = this.photos;
				// The adapter uses the process-wide ImageLoader singleton, the same instance whose
				// caches onDestroy clears.
				newPhotoAdapter.imageLoader = ImageLoader.getInstance();
				BitmapFactory.Options options = new BitmapFactory.Options();
				SimpleBitmapDisplayer filter = new SimpleBitmapDisplayer();
				// Display options: a drawable while loading, no memory or disk caching,
				// downsampling by powers of two toward the view size, no load delay, and EXIF
				// orientation ignored.
				DisplayImageOptions displayImageOptions = new DisplayImageOptions.Builder()
						.showImageOnLoading(2131165692)
						// The platform gallery icon is used for both the empty-uri and the fail image.
						.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
						.showImageOnFail(android.R.drawable.ic_menu_gallery)
						.resetViewBeforeLoading(false).cacheInMemory(false).cacheOnDisk(false)
						.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2).decodingOptions(options)
						.delayBeforeLoading(0).considerExifParams(false).displayer(filter).build();
				newPhotoAdapter.displayOptions = displayImageOptions;
				this.photoAdapter = newPhotoAdapter;
				this.photoGrid.setAdapter(newPhotoAdapter);
				this.photoGrid.setOnItemClickListener(new GridItemClickListener(this, 0));
				return;
			}
			// For an existing adapter, pointing items at the new list and calling
			// notifyDataSetChanged redraws the grid with the fresh scan.
			this.photoAdapter.items = this.photos;
			this.photoAdapter.notifyDataSetChanged();
			return;
		}
		// With no photos, the grid is hidden and the empty text shown. The adapter, if any, keeps
		// its previous items but is not visible.
		this.photoGrid.setVisibility(8);
		emptyTextView.setVisibility(0);
	}
}
