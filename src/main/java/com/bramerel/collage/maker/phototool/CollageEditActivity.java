/*
 * Hosts the collage editing screen, where the user builds a square canvas from a blurred
 * background image plus movable stickers, then renders it and hands the result to a save task.
 * Toolbar clicks in onClick either toggle one of three bottom panels, open full-screen dialogs for
 * background thumbnails or text entry, or launch pickers whose results come back through
 * onActivityResult by request code (300 background, 500 text sticker, 600 bordered photo sticker).
 * The PhotoEditCallback methods receive palette choices and apply them to the background bitmap,
 * the sticker view or the text input. State is shared with CollageApp through static fields such
 * as baseBitmap, stickerBitmap and rateDialogShown.
 */
package com.bramerel.collage.maker.phototool;

import app.ads.ConsentLauncher;

import app.collage.task.AlignToggleListener;
import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.DrawableTransformItem;
import app.collage.task.HideViewsKeyboardClickListenerAlt;
import app.collage.task.IdleClickListenerTwo;
import app.collage.task.NoOpClickListener01;
import app.collage.task.NoOpClickListener04;
import app.collage.task.NoOpClickListener07;
import app.collage.task.NoOpClickListener12;
import app.collage.task.NoOpClickListener17;
import app.collage.task.NoOpClickListener22;
import app.collage.task.ProgressSeekListener;
import app.collage.task.ShowFontGridListener;
import app.collage.task.ShowSecondGridListener;
import app.collage.task.ShowStickerGridListener;
import app.collage.task.StickerListener;
import app.collage.task.SwatchPalette;
import app.collage.task.TextCollageState;
import app.collage.task.TextStickerSaveListener;
import app.collage.task.ThumbClickListenerOne;
import app.collage.task.NoOpClickListener;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorTable;
import app.ui.handlers.PhotoEditCallback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.io.File;

import app.ui.handlers.BitmapFilters;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.TextInputView;

import app.ui.handlers.ColorPickerDialog;

import app.collage.task.DrawableLoader;
import app.collage.task.ImageResources;

import app.ui.handlers.BitmapLoader;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.BannerAdSetupRunnable;

@SuppressWarnings("deprecation")
public class CollageEditActivity extends Activity implements View.OnClickListener, PhotoEditCallback
{
	/**
	 * Parses to 0 once at class load.
	 */
	public static final int DEFAULT_ZERO = Integer.parseInt("0");

	// Dialog Variables //
	public Dialog mDialog2;

	/**
	 * Screen size in pixels, filled in onCreate; picked images are decoded to fit this size, and
	 * solid-colour backgrounds are created at exactly this size.
	 */
	public Point mDisplaySize;
	public FrameLayout adContainerView;
	public AdView adView;
	public Dialog backgroundDialog;
	public ImageView backgroundImage;
	public View backgroundLayout;

	public ColorGridAdapter bgAdapter;
	public GridView bgGridView;
	public ImageView bgThumbOne;
	public ImageView bgThumbTwo;
	public ImageView bgThumbThree;
	public ImageView bgThumbFour;
	public ImageView bgThumbFive;
	public ImageView bgThumbsix;
	public ImageView bgThumbSeven;
	public ImageView bgThumbEight;
	public ImageView bgThumbNine;
	public ImageView bgThumbTen;
	public ImageView bgThumbEleven;
	/**
	 * Text background colour chosen through setHeight: either Color.TRANSPARENT or the palette
	 * value itself.
	 */
	public int bgColor;

	/**
	 * Side length of the square canvas; 400 only until onCreate replaces it with the display
	 * width.
	 */
	public int canvasSize = 400;
	/**
	 * Current blur level of the background, kept equal to imageBlurSeek's progress: 25 after a
	 * blurred image is applied, 0 after a plain colour or resource image.
	 */
	public int SCALE_DELTA = 25;
	public GridView colorSelectView;
	public GridView fontSelectView;
	public GridView imageSelectView;
	public SeekBar imageBlurSeek;
	public Bitmap blurImage;

	public LinearLayout imageLinear;
	
	public View reEffectLayout;

	public SeekBar opacityBar;
	public ProgressDialog progressDialog;
	public Boolean set = true;

	public View stickerLayout;
	public StickerView stickerView;
	public ImageView textAlignment;
	public ImageView textBack;
	public ImageView textColorChooser;
	public ImageView textDone;
	public ImageView textFontPicker;
	public ImageView textStyle;
	public TextInputView textInput;
	
	@Override
	public final void onActivityResult(int reqCode, int resultCode, Intent data)
	{
		// onCreate sets this flag to true, and every branch that launches a picker sets it to
		// false first, so cancelling a picker leaves the editor open. Only a cancel that arrives
		// while the flag is still true closes it.
		if ((resultCode == RESULT_CANCELED) && (CollageApp.rateDialogShown.booleanValue()))
		{
			CollageApp.rateDialogShown = Boolean.FALSE;
			finish();
		}
		if (resultCode == RESULT_OK)
		{
			switch (reqCode)
			{
			// Decodes the file named by the "savepath" extra, sized to the display. A missing
			// extras bundle throws inside the try and is only logged.
			case 101:
				try
				{
					Bundle extras = data.getExtras();
					String localFile = extras.getString("savepath");
					if (localFile == null)
						break;
					BitmapLoader.loadBitmap(this, mDisplaySize.x, mDisplaySize.y, localFile);
					File sharedFile = CollageApp.pictureDir;
				} catch (Exception e)
				{
					e.printStackTrace();
				}

				break;
			// Picked background image: stores it as the shared base bitmap, blurs it with radius
			// 25 for display, and moves the blur slider to 25 so slider and image agree.
			case 300:
				if ((resultCode == RESULT_OK) && (data != null))
				{
					try
					{
						String bgPath = CollageApp.getFilePathFromUri(
								getApplicationContext(), data);

						if (bgPath != null)
						{
							CollageApp.baseBitmap = BitmapLoader.loadBitmap(
									this, mDisplaySize.x, mDisplaySize.y,
									bgPath);

							blurImage = BitmapFilters.blur(
									CollageEditActivity.this,
									CollageApp.baseBitmap, 25f);

							backgroundImage.setImageBitmap(blurImage);
							SCALE_DELTA = 25;
							imageBlurSeek.setProgress(25);
			            
						}

					} catch (Exception e)
					{
						e.printStackTrace();
						Toast.makeText(CollageEditActivity.this,
								"Something Wrong Please Try Again !!!", Toast.LENGTH_SHORT).show();
					}

				}

				break;

			// Text sticker: TextCollageState.previewBitmap, as left by the activity started with
			// code 500, is wrapped and added to the sticker view.
			case 500:

				try
				{
					BitmapDrawable ddd = new BitmapDrawable(getResources(),
							TextCollageState.previewBitmap);
					stickerView
							.addSticker(new DrawableTransformItem(ddd));

				} catch (Exception e)
				{

					e.printStackTrace();
				}
				break;

			// Picked photo sticker: adds a white frame before wrapping it as a sticker. Any
			// failure is swallowed, so nothing is added.
			case 600:
				if (resultCode == RESULT_OK)
				{
				
					if (data != null)
					{
						try
						{
							String path = CollageApp.getFilePathFromUri(
									getApplicationContext(), data);
							if (path != null)
							{
								CollageApp.stickerBitmap = BitmapLoader
										.loadBitmap(this, mDisplaySize.x,
												mDisplaySize.y, path);

								// For a 300x200 photo the framed bitmap is 320x220. The photo is
								// drawn at offset (10, 10), which leaves 10 white pixels on every
								// side, so that offset must track borderSize.
								int borderSize = Integer.parseInt("10");

								// white frame around the picked photo
								Bitmap bordered_bitmap = Bitmap
										.createBitmap(
												CollageApp.stickerBitmap
														.getWidth()
														+ (2 * borderSize),
												CollageApp.stickerBitmap
														.getHeight()
														+ (2 * borderSize),
												CollageApp.stickerBitmap
														.getConfig());
								Canvas localCanvas = new Canvas(bordered_bitmap);
								localCanvas.drawColor(Color.WHITE);

								localCanvas.drawBitmap(
										CollageApp.stickerBitmap, 10, 10, null);

								CollageApp.stickerBitmap = bordered_bitmap;

								BitmapDrawable ddd = new BitmapDrawable(
										getResources(),
										CollageApp.stickerBitmap);
								stickerView
										.addSticker(new DrawableTransformItem(
												ddd));

							}

						} catch (Exception e)
						{
						}

					}

				}

			}

		}
		else
		{
			// Reports cancellation to whatever started this activity.
			setResult(RESULT_CANCELED);
		}

	}

	@Override
	public final void onBackPressed()
	{
		dismissPanelsOrExit();
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onClick(View paramView)
	{
		
		// The three bottom panels (sticker, background, effect) act as a group: opening one hides
		// the other two, and tapping its button again hides it.
		if (paramView.getId() == R.id.photo_opntext_id)
		{

			if (stickerLayout.getVisibility() == View.VISIBLE)
			{
				stickerLayout.setVisibility(View.GONE);
			}
			else
			{
				stickerLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.move_up_down_enter));
				backgroundLayout.setVisibility(View.GONE);
				reEffectLayout.setVisibility(View.GONE);

				stickerLayout.setVisibility(View.VISIBLE);

			}

		}
		else if (paramView.getId() == R.id.photo_color_id)
		{

			// Although this branch checks backgroundLayout, the else path shows a full-screen
			// dialog with a colour grid and eleven thumbnails rather than that panel. The adapter
			// receives this activity, so grid picks reach the PhotoEditCallback methods below.
			if (backgroundLayout.getVisibility() == View.VISIBLE)
			{
				backgroundLayout.setVisibility(View.GONE);
			}
			else
			{
				stickerLayout.setVisibility(View.GONE);

				reEffectLayout.setVisibility(View.GONE);

				backgroundDialog = new Dialog(CollageEditActivity.this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				backgroundDialog.setContentView(R.layout.dialog_selective);
				backgroundDialog.setCancelable(true);
				backgroundDialog.setCanceledOnTouchOutside(true);
				bgGridView = (GridView) backgroundDialog
						.findViewById(R.id.gridview);
				bgAdapter = new ColorGridAdapter(
						CollageEditActivity.this, ColorPalette.ids,
						CollageEditActivity.this);
				bgGridView.setAdapter(bgAdapter);
				bgThumbOne = (ImageView) backgroundDialog
						.findViewById(R.id.b);
				bgThumbTwo = (ImageView) backgroundDialog
						.findViewById(R.id.c);
				bgThumbThree = (ImageView) backgroundDialog
						.findViewById(R.id.d);
				bgThumbFour = (ImageView) backgroundDialog
						.findViewById(R.id.e);
				bgThumbFive = (ImageView) backgroundDialog
						.findViewById(R.id.f);
				bgThumbsix = (ImageView) backgroundDialog
						.findViewById(R.id.g);
				bgThumbSeven = (ImageView) backgroundDialog
						.findViewById(R.id.h);
				bgThumbEight = (ImageView) backgroundDialog
						.findViewById(R.id.i);
				bgThumbNine = (ImageView) backgroundDialog
						.findViewById(R.id.j);
				bgThumbTen = (ImageView) backgroundDialog
						.findViewById(R.id.k);
				bgThumbEleven = (ImageView) backgroundDialog
						.findViewById(R.id.l);
				// Only the first thumbnail gets a listener bound to this activity; each of the
				// other ten gets a fresh instance of one of the imported listener classes, none of
				// which is given the activity.
				bgThumbOne
				.setOnClickListener(new ThumbClickListenerOne(
						CollageEditActivity.this));
				bgThumbTwo
						.setOnClickListener(new NoOpClickListener());
				bgThumbThree
						.setOnClickListener(new NoOpClickListener());
				bgThumbFour
						.setOnClickListener(new NoOpClickListener());

				bgThumbFive
						.setOnClickListener(new IdleClickListenerTwo());

				bgThumbsix
						.setOnClickListener(new NoOpClickListener01());

				bgThumbSeven
						.setOnClickListener(new NoOpClickListener04());

				bgThumbEight
						.setOnClickListener(new NoOpClickListener07());

				bgThumbNine
						.setOnClickListener(new NoOpClickListener12());

				bgThumbTen
						.setOnClickListener(new NoOpClickListener17());

				bgThumbEleven
						.setOnClickListener(new NoOpClickListener22());

				backgroundDialog.show();
			}

		}

		else if (paramView.getId() == R.id.photo_text_id)
		{
			stickerLayout.setVisibility(View.GONE);
			backgroundLayout.setVisibility(View.GONE);
			reEffectLayout.setVisibility(View.GONE);

			mDialog2 = new Dialog(CollageEditActivity.this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			mDialog2.setContentView(R.layout.dialog_text_entry);
			mDialog2.setCancelable(true);
			mDialog2.setCanceledOnTouchOutside(true);
			mDialog2.show();
			RelativeLayout layout1 = (RelativeLayout) mDialog2
					.findViewById(R.id.container);
			// The text area is half of the shared canvas height.
			layout1.getLayoutParams().height = CollageApp.canvasHeight / 2;
		
			textDone = (ImageView) mDialog2
					.findViewById(R.id.myKeyboardDone);
			textColorChooser = (ImageView) mDialog2
					.findViewById(R.id.myKeyboardColor);
			textAlignment = (ImageView) mDialog2
					.findViewById(R.id.myKeyboardAlign);
			textStyle = (ImageView) mDialog2
					.findViewById(R.id.myKeyboardStyle);
			textFontPicker = (ImageView) mDialog2
					.findViewById(R.id.myKeyboard_FontPicker);
			textBack = (ImageView) mDialog2
					.findViewById(R.id.myKeyboardback);
			 textInput = (TextInputView) mDialog2
					.findViewById(R.id.myTextInput);
			textInput.requestFocus();
			fontSelectView = (GridView) mDialog2
					.findViewById(R.id.myPickFontView);
			colorSelectView = (GridView) mDialog2
					.findViewById(R.id.myPickColorView);
			imageSelectView = (GridView) mDialog2
					.findViewById(R.id.myPickImageView);
			
			imageLinear = (LinearLayout) mDialog2
					.findViewById(R.id.myGridLayout1);

			opacityBar = (SeekBar) mDialog2
					.findViewById(R.id.mySeekBar);

			textInput.setGravity(Gravity.CENTER);

			// Mode 1 ties this seek bar to text opacity; the blur bar in onCreate uses mode 0.
			opacityBar
					.setOnSeekBarChangeListener(new ProgressSeekListener(
							CollageEditActivity.this, 1));
			textBack.setOnClickListener(new TextStickerSaveListener(
					CollageEditActivity.this));
			textFontPicker
					.setOnClickListener(new ShowStickerGridListener(
							CollageEditActivity.this));
			textStyle.setOnClickListener(new AlignToggleListener(CollageEditActivity.this));
			
			textAlignment.setOnClickListener(new ShowFontGridListener(
					CollageEditActivity.this));
			textColorChooser.setOnClickListener(new ShowSecondGridListener(
					CollageEditActivity.this));
			textDone.setOnClickListener(new HideViewsKeyboardClickListenerAlt(
					CollageEditActivity.this));
			((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
					.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
			// Back presses inside the dialog go to this listener (mode 5) rather than to the
			// activity's onBackPressed.
			DialogInterface.OnKeyListener keyListener = new BackKeyListener(
					CollageEditActivity.this, 5);
			mDialog2.setOnKeyListener(keyListener);

		}
		else if (paramView.getId() == R.id.stickerSave)
		{
			try
			{
				stickerView.setLocked(true);

				// If the view has zero width or height, createBitmap throws
				// IllegalArgumentException, which the empty catch swallows, so the tap does
				// nothing.
				Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
						stickerView.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				stickerView.draw(canvas);
				if (bitmap != null)
				{
					progressDialog = new ProgressDialog(CollageEditActivity.this, ProgressDialog.THEME_HOLO_DARK);
					progressDialog.setTitle("Please Wait");
					progressDialog.setMessage("Saving Photo Collage...");
					progressDialog.setIndeterminate(false);
					progressDialog.setCancelable(false);
					progressDialog.show();
					Bitmap mBitmap = Bitmap.createBitmap(
							stickerView.getWidth(),
							stickerView.getHeight(),
							Bitmap.Config.ARGB_8888);
					Canvas c = new Canvas(mBitmap);
					stickerView.draw(c);

					new CropSaveTask(this, CollageEditActivity.this,
							mBitmap).execute();

				}
			
				else
				{
					// The literal 1 is Toast.LENGTH_LONG.
					Toast.makeText(CollageEditActivity.this,
							"Something Wrong Please Try Again !!!", 1).show();
				}

			} catch (Exception e)
			{

			}

		}
		else if (paramView.getId() == R.id.photo_backimg_id)
		{
			
			stickerLayout.setVisibility(View.GONE);
			backgroundLayout.setVisibility(View.GONE);
			reEffectLayout.setVisibility(View.GONE);

			CollageApp.rateDialogShown = Boolean.FALSE;

			CollageApp.pickImage(CollageEditActivity.this, 600);

		}
		else if (paramView.getId() == R.id.photo_shape_id)
		{

			CollageApp.rateDialogShown = Boolean.FALSE;
			stickerLayout.setVisibility(View.GONE);
			backgroundLayout.setVisibility(View.GONE);
			reEffectLayout.setVisibility(View.GONE);
			// 500 routes the result to the addSticker branch of onActivityResult.
			startActivityForResult(new Intent(CollageEditActivity.this,
					PhotoCollageActivity.class),
					500);

		}

		else if (paramView.getId() == R.id.photo_effect_id)
		{

			if (reEffectLayout.getVisibility() == View.VISIBLE)
			{
				reEffectLayout.setVisibility(View.GONE);
			}
			else
			{
				stickerLayout.setVisibility(View.GONE);
				backgroundLayout.setVisibility(View.GONE);
				reEffectLayout.setVisibility(View.VISIBLE);
				reEffectLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.move_up_down_enter));

			}

		}

		else if (paramView.getId() == R.id.photo_backgrd_id)
		{
			CollageApp.rateDialogShown = Boolean.FALSE;
			stickerLayout.setVisibility(View.GONE);
			backgroundLayout.setVisibility(View.GONE);
			reEffectLayout.setVisibility(View.GONE);
			CollageApp.pickImage(CollageEditActivity.this, 300);

		}

	}

	/**
	 * Layout onClick target for the back button; shares the panel-first back handling with
	 * onBackPressed.
	 */
	public void onClickBack(View paramView)
	{

		dismissPanelsOrExit();

	}

	@Override
	public final void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.image_main_photo_frame);
				// Consent and banner setup are wrapped so an ad failure cannot stop the editor
				// from opening. The banner is set up in post() so it runs after the container has
				// been laid out.
				try
		{
			ConsentLauncher.launchConsentForm(this);
			adContainerView = (FrameLayout) findViewById(R.id.ad_view_container);
			adContainerView.post(new BannerAdSetupRunnable(this, 26));
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// Arms the cancel-closes-editor check in onActivityResult; picker launches disarm it.
		CollageApp.rateDialogShown = true;

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		// Display.getSize is missing on very old API levels, so the NoSuchMethodError path falls
		// back to the deprecated width and height getters.
		try
		{
			display.getSize(size);
		} catch (NoSuchMethodError ignore)
		{
			size.x = display.getWidth();
			size.y = display.getHeight();
		}

		mDisplaySize = size;
		stickerView = (StickerView) findViewById(R.id.sticker_panel);
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		stickerLayout = findViewById(R.id.stickerLinear_id);
		backgroundLayout = findViewById(R.id.colorlinear_id);
		reEffectLayout = findViewById(R.id.effectLinear_id);

		// All panels start hidden, so the first back press exits unless a panel has been opened.
		stickerLayout.setVisibility(View.GONE);
		backgroundLayout.setVisibility(View.GONE);
		reEffectLayout.setVisibility(View.GONE);
		
		backgroundImage = (ImageView) findViewById(R.id.photo_show_id);
        // The initial background is the shared CollageApp.baseBitmap blurred at radius 25, so it
        // must be set before this activity starts; the slider below is set to the same 25.
        blurImage = BitmapFilters.blur(this, CollageApp.baseBitmap, 25f);
		backgroundImage.setImageBitmap(blurImage);
		// Canvas and sticker view are made square at the display width, e.g. 1080x1080 on a
		// 1080-pixel-wide screen, with the background image stacked at the same size.
		canvasSize = ScreenUtils.getDisplaySize(getWindowManager()
				.getDefaultDisplay()).x;
		backgroundImage.getLayoutParams().width = canvasSize;
		backgroundImage.getLayoutParams().height = canvasSize;
		stickerView.getLayoutParams().width = canvasSize;
		stickerView.getLayoutParams().height = canvasSize;

		imageBlurSeek = (SeekBar) findViewById(R.id.img_blur_seek_id);
		imageBlurSeek.setProgress(25);
		imageBlurSeek
				.setOnSeekBarChangeListener(new ProgressSeekListener(
						CollageEditActivity.this, 0));

		stickerView.setOnStickerOperationListener(new StickerListener(this ,2));

		LinearLayout imageLayout = (LinearLayout) findViewById(R.id.imageHorizontalLayout);
		float[][][][] colorTable = ColorTable.values;
		// Both swatch rows receive this activity as the callback, so taps come back through the
		// PhotoEditCallback methods.
		SwatchPalette.populateImageSwatches(this, imageLayout, this);
		LinearLayout colorLayout = (LinearLayout) findViewById(R.id.colorHorizontalLayout);
		SwatchPalette.populateColorSwatches(this, colorLayout, this);

	}

	@Override
	public final void onDestroy()
	{
		try
		{

			// adView is only non-null if something assigned it, so every lifecycle hook checks it
			// first.
			if (adView != null)
			{
				adView.destroy();
			}

		} catch (Exception e) {
			// Ignore Exception
		}

		super.onDestroy();
	}

	@Override
	public final void onPause()
	{
		try
		{

			if (adView != null)
			{
				adView.pause();
			}


		} catch (Exception e)
		{
			// Ignore Exception
		}
		super.onPause();
	}
	
	@Override
	public final void onRestart()
	{
		// Undoes the lock applied before saving, so the user can keep editing after returning from
		// the save flow.
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}

	@Override
	public final void onResume()
	{
		super.onResume();

		try
		{
			if (adView != null)
			{
				adView.resume();
			}

		} catch (Exception e)
		{
			// Ignore Exception
		}

	}

	@Override
	public final void setAlpha(int stickerDrawableId) {
		Context applicationContext = getApplicationContext();
		Object lock = ImageResources.lock;
		Drawable d = DrawableLoader.getDrawable(applicationContext, stickerDrawableId);
		stickerView.addSticker(new DrawableTransformItem(d));
		if (backgroundDialog.isShowing())
		{
			backgroundDialog.dismiss();
		}

	}

	@Override
	public final void setHeight(int bgId) {
		if (Color.parseColor("#f2f1f0") == bgId)
		{                           
			ColorPickerDialog mColorPicker = new ColorPickerDialog(
					this, new StickerListener(this, 1));
			mColorPicker.show();

		}
		else if (Color.parseColor("#123123") == bgId)
		{
			bgColor = Color.TRANSPARENT;
			textInput.setBackgroundColor(Color.TRANSPARENT);

		}
		else
		{
			bgColor = bgId;
			textInput.setBackgroundColor(bgId);
		}
		opacityBar.setProgress(255);
		
	}

	@Override
	public final void setImage(Object assetPath) {
		Typeface tyFont = Typeface.createFromAsset(CollageEditActivity.this
				.getAssets(), assetPath.toString());
		textInput.setTypeface(tyFont);
	}

	@Override
	public final void setMode(int paletteId) {
		CollageApp.baseBitmap = Bitmap.createBitmap(mDisplaySize.x,
				mDisplaySize.y, Bitmap.Config.ARGB_8888);
		CollageApp.baseBitmap.eraseColor(paletteId);
		backgroundImage.setImageBitmap(CollageApp.baseBitmap);
		SCALE_DELTA = 0;
		imageBlurSeek.setProgress(0);
	
	}

	@Override
	public final void setRotation(int colorId) {
		if (Color.parseColor("#123123") == colorId)
		{
			ColorPickerDialog mColorPicker = new ColorPickerDialog(
					this, new StickerListener(this, 0));
			mColorPicker.show();
		}
		else
			textInput.setTextColor(colorId);
	}

	@Override
	public final void setWidth(int assetID) {
		CollageApp.baseBitmap = BitmapFactory.decodeResource(getResources(),
				assetID);
		backgroundImage.setImageBitmap(CollageApp.baseBitmap);
		
		SCALE_DELTA = 0;
		imageBlurSeek.setProgress(0);
		
	}

	/**
	 * Closes the first panel found showing, checked in the order sticker, background, effect. Only
	 * when none is showing does it return to MainMenuActivity and finish, so each back press
	 * closes at most one panel.
	 */
	public final void dismissPanelsOrExit()
	{
		if (stickerLayout.isShown())
		{

			stickerLayout.setVisibility(View.GONE);
		}
		else if (backgroundLayout.isShown())
		{
			backgroundLayout.setVisibility(View.GONE);
		}
		else if(reEffectLayout.isShown()){
			reEffectLayout.setVisibility(View.GONE);
		}
		else
		{
		
			Intent intent = new Intent(CollageEditActivity.this,
					MainMenuActivity.class);
			startActivity(intent);
			finish();

		}
	
	}

	/**
	 * Static so listeners holding the activity can close the keyboard opened by the text dialog;
	 * it uses the text input's window token.
	 */
	public static void hideSoftKeyboard(CollageEditActivity activity, TextInputView myTextInput)
	{

		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(myTextInput.getWindowToken(),
				InputMethodManager.RESULT_UNCHANGED_SHOWN);
	
	}


	public int zoomlevel = 1;
	/**
	 * Asset paths of the 38 bundled fonts, in the form setImage expects.
	 */
	public final String[] fontArray = {"fonts/hellofont1.ttf","fonts/hellofont2.otf","fonts/hellofont3.TTF","fonts/hellofont4.otf",
			"fonts/hellofont5.ttf","fonts/hellofont6.otf","fonts/hellofont7.TTF","fonts/hellofont8.ttf","fonts/hellofont9.ttf",
			"fonts/hellofont10.ttf","fonts/hellofont11.otf","fonts/hellofont12.ttf","fonts/hellofont13.ttf","fonts/hellofont14.otf",
			"fonts/hellofont15.ttf","fonts/hellofont16.ttf","fonts/hellofont17.ttf","fonts/hellofont18.otf","fonts/hellofont19.ttf",
			"fonts/hellofont20.ttf","fonts/hellofont21.ttf","fonts/hellofont22.ttf","fonts/hellofont23.ttf","fonts/hellofont24.ttf",
			"fonts/hellofont25.otf","fonts/hellofont26.ttf","fonts/hellofont27.ttf","fonts/hellofont28.ttf","fonts/hellofont29.otf",
			"fonts/hellofont30.otf","fonts/hellofont31.ttf","fonts/hellofont32.ttf","fonts/hellofont33.otf","fonts/hellofont34.otf",
			"fonts/hellofont35.ttf","fonts/hellofont36.ttf","fonts/hellofont37.ttf","fonts/hellofont38.ttf"};
}
