/*
 * Runs the single-photo editing screen. The screen stacks a blurred copy of the photo, the photo
 * itself, a masked border preview and a sticker layer as equal squares, each as wide as the
 * display. onCreate blurs the shared CollageApp.sourceBitmap, sizes the layers and fills two rows
 * of swatch views. The PhotoEditCallback methods here change the frame background, the source
 * picture, the text colors, the font and the shape stickers. onClick toggles the sticker and
 * background panels, opens the shape and text dialogs, saves the sticker layer, or starts other
 * screens with request codes 101, 300, 320 and 500, which onActivityResult maps back onto the
 * views.
 */
package com.bramerel.collage.maker.phototool;

import app.ads.ConsentLauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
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
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.TextInputView;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorTable;
import app.ui.handlers.PhotoEditCallback;

import app.collage.task.ApplyFilterClickListener;
import app.collage.task.BackKeyListener;
import app.collage.task.CloseTextClickListener;
import app.collage.task.CropSaveTask;
import app.collage.task.DrawableTransformItem;
import app.collage.task.EmptyClickListener;
import app.collage.task.DummyClickListener;
import app.collage.task.GravityToggleClickListener;
import app.collage.task.GridModeClickListener;
import app.collage.task.IdleClickListener2;
import app.collage.task.ImageSwatchClickListener;
import app.collage.task.ColorSwatchClickListenerZ1;
import app.collage.task.ModeCallbackListener;
import app.collage.task.NoOpClickListener09;
import app.collage.task.NoOpClickListener14;
import app.collage.task.NoOpClickListener19;
import app.collage.task.NoOpClickListener24;
import app.collage.task.NoOpClickListener28;
import app.collage.task.NoOpClickListener32;
import app.collage.task.PanelResetClickListener;
import app.collage.task.SeekBarProgressListener;
import app.collage.task.SwatchState;
import app.collage.task.PatternTabClickListener;
import app.collage.task.ColorTabClickListener;
import app.collage.task.TextCollageState;
import app.collage.task.TranslateTouchListener;
import app.collage.task.ZeroClickListener;

import app.ui.handlers.ColorPickerDialog;

import app.collage.task.DrawableLoader;

import app.ui.handlers.BitmapLoader;

import y2.CanvasTouchListener;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.BannerAdSetupRunnable;

/**
 * Implements PhotoEditCallback, so other objects can push frame, picture, color, font and sticker
 * choices back into this screen through the overridden methods below.
 */
public class PhotoEditorActivity extends Activity implements View.OnClickListener, PhotoEditCallback {
    public int selectedTab = 1;
    /**
     * Background color of the sticker text editor; 0 means a transparent background, set when the
     * "clear" color is chosen in setHeight.
     */
    public int bgColor;
    public ImageView alignLeftButton;
    public ImageView alignCenterButton;
    public ImageView alignRightButton;
    public ImageView fontButton;
    public ImageView colorButton;
    public ImageView closeTextButton;
    public LinearLayout textOptionsLayout;
    public SeekBar opacitySeekBar;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView patternGrid;
    /**
     * Assigned only when the text dialog is opened from onClick, so setHeight, setImage and
     * setRotation require that dialog to have been opened first.
     */
    public TextInputView stickerTextEditor;
    public PhotoImageView photoImageView;
    public ImageView blurredImageView;
    public ImageView backgroundImageView;
    public StickerView stickerView;
    /**
     * Created anew each time the button_frame branch runs; setAlpha dismisses it after adding a
     * sticker, so it must already exist when setAlpha is called.
     */
    public Dialog shapeDialog;
    public GridView shapeGrid;
    public ColorGridAdapter shapeAdapter;
    public ImageView textureButton;
    public ImageView blendButton;
    public Dialog colorPickerDialog;
    /**
     * Blurred copy of the current source bitmap at 25; it feeds the blurred background view and
     * the border preview.
     */
    public Bitmap blurredBitmap;
    public ImageView shapeIconFirst;
    public ImageView shapeIconSecond;
    public ImageView shapeIconThird;
    public ImageView shapeIconFourth;
    public ImageView shapeIconFifth;
    public ImageView shapeIconSixth;
    public ImageView shapeIconSeventh;
    public ImageView shapeIconEighth;
    public ImageView shapeIconNinth;
    public ImageView blurredAlphaImageView;
    public ImageView alphaEffectImageView;
    public ImageView borderImageView;
    /**
     * Side length in pixels of every square layer; the 400 default is replaced in onCreate by the
     * display width.
     */
    public int imageSize = 400;
    public FrameLayout adContainer;
    public AdView adView;
    public RelativeLayout layoutTop;
    public RelativeLayout layoutBottom;
    /**
     * Display size captured in onCreate and used as the bound when loading picked images, so
     * decoded bitmaps are sized for the screen.
     */
    public Point screenSize;
    /**
     * Drawable set as the background of backgroundImageView behind the masked preview; onCreate
     * replaces the initial value with R.drawable.pink.
     */
    public int selectedFrameResId = R.drawable.original_frame;
    /**
     * Blur radius used when redrawing the preview; every newly picked photo resets it and the seek
     * bar to 25.
     */
    public int blurLevel = 25;
    public SeekBar blurSeekBar;
    public ProgressDialog progressDialog;
    public View panelStickers;
    public View panelEffects;
    public View panelBackground;
    /**
     * Static, so the path outlives this activity instance and is shared by all instances; it is
     * passed to EffectActivity as "inputpath" and replaced by results 101 and 300.
     */
    public static String imagePath;
    public Boolean defaultTrue = true;

    /**
     * Asset paths handed to Typeface.createFromAsset; asset names are case-sensitive, so the mixed
     * ".TTF"/".ttf" extensions must match the files exactly.
     */
    public final String[] fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf",
            "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    /**
     * Hides the soft keyboard for the window that holds the given editor; "input_method" is the
     * system service name behind Context.INPUT_METHOD_SERVICE.
     */
    public static void hideKeyboard(PhotoEditorActivity activity, TextInputView editor) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(editor.getWindowToken(), 0);
    }

    /**
     * Stores the chosen frame background and redraws the border preview from a fresh blur of
     * CollageApp.sourceBitmap at the current blurLevel, so a frame change keeps the current blur.
     */
    @Override
    public final void setWidth(int resId) {
        this.selectedFrameResId = resId;
        this.updateBorderPreview(this.borderImageView, resId, SwatchState.defaultResId, BitmapFilters.blur(this, CollageApp.sourceBitmap, (float) this.blurLevel));
    }

    /**
     * Sets the text background. A color equal to "#f2f1f0" opens a ColorPickerDialog, "#123123"
     * clears the background to transparent, and any other color is applied directly.
     */
    @Override
    public final void setHeight(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            ColorPickerDialog picker = new ColorPickerDialog(this, new ModeCallbackListener(this, 1));
            picker.show();
        } else if (Color.parseColor("#123123") == color) {
            this.bgColor = 0;
            this.stickerTextEditor.setBackgroundColor(0);
        } else {
            this.bgColor = color;
            this.stickerTextEditor.setBackgroundColor(color);
        }

        // Runs on every branch, so each background choice starts at full opacity (255, the top of
        // the seek bar range).
        this.opacitySeekBar.setProgress(255);
    }

    /**
     * Wraps the chosen drawable in a DrawableTransformItem, adds it to the sticker layer, then
     * closes the shape dialog if it is still showing.
     */
    @Override
    public final void setAlpha(int resId) {
        StickerView stickerView = this.stickerView;
        Drawable drawable = DrawableLoader.getDrawable(this.getApplicationContext(), resId);
        stickerView.addSticker(new DrawableTransformItem(drawable));
        if (this.shapeDialog.isShowing()) {
            this.shapeDialog.dismiss();
        }

    }

    /**
     * Uses toString() of the argument as an asset path, for example "fonts/hellofont3.TTF", and
     * applies the loaded typeface to the text editor; a path with no matching asset makes
     * createFromAsset throw.
     */
    @Override
    public final void setImage(Object fontPath) {
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontPath.toString());
        this.stickerTextEditor.setTypeface(typeface);
    }

    /**
     * One specific resource id opens the image picker with request 320 instead of being decoded.
     * The flag is cleared first so that a cancelled pick does not close this screen.
     */
    @Override
    public final void setMode(int resId) {
        if (resId == 2131165370) {
            CollageApp.rateDialogShown = false;
            CollageApp.pickImage(this, 320);
        } else {
            // Any other id is decoded as the new shared source bitmap, and the preview is redrawn
            // with the current frame and blur level.
            CollageApp.sourceBitmap = BitmapFactory.decodeResource(this.getResources(), resId);
            this.updateBorderPreview(this.borderImageView, this.selectedFrameResId, SwatchState.defaultResId, BitmapFilters.blur(this, CollageApp.sourceBitmap, (float) this.blurLevel));
        }

    }

    /**
     * Text color: a color equal to "#123123" opens a ColorPickerDialog with mode 0 instead of
     * coloring the text; any other value is applied as the text color.
     */
    @Override
    public final void setRotation(int color) {
        if (Color.parseColor("#123123") == color) {
            ColorPickerDialog picker = new ColorPickerDialog(this, new ModeCallbackListener(this, 0));
            picker.show();
        } else {
            this.stickerTextEditor.setTextColor(color);
        }

    }

    /**
     * Builds the masked preview. The source is cropped to a centered square, scaled to the mask
     * size and drawn first. The mask is then drawn with DST_ATOP, so the photo stays only where
     * the mask is opaque. Finally the result is shown in target and the background drawable is set
     * behind it.
     */
    public final void updateBorderPreview(ImageView target, int backgroundResId, int maskResId, Bitmap source) {
        Bitmap mask = BitmapFactory.decodeResource(this.getResources(), maskResId);
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        // crop the source to a centered square before scaling it to the mask size
        if (source.getWidth() >= source.getHeight()) {
            source = Bitmap.createBitmap(source, source.getWidth() / 2 - source.getHeight() / 2, 0, source.getHeight(), source.getHeight());
        } else {
            source = Bitmap.createBitmap(source, 0, source.getHeight() / 2 - source.getWidth() / 2, source.getWidth(), source.getWidth());
        }

        // Scaling to exactly the mask's width and height makes both bitmaps line up pixel for
        // pixel at (0, 0) for the DST_ATOP draw.
        source = Bitmap.createScaledBitmap(source, mask.getWidth(), mask.getHeight(), true);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint maskPaint = new Paint();
        maskPaint.setStrokeWidth(10.0F);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // The photo must be drawn before the mask: DST_ATOP treats the existing pixels as the
        // destination. Because the cropped photo is opaque, the output takes its alpha from the
        // mask.
        canvas.drawBitmap(source, 0.0F, 0.0F, null);
        canvas.drawBitmap(mask, 0.0F, 0.0F, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint strokePaint = new Paint();
        strokePaint.setColor(-1);
        strokePaint.setStrokeWidth(10.0F);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new PathEffect());
        strokePaint.setAntiAlias(true);
        (new Canvas(result)).drawBitmap(result, 0.0F, 0.0F, strokePaint);
        target.setImageBitmap(result);
        this.backgroundImageView.setBackgroundResource(backgroundResId);
    }

    public void onClickBack(View view) {
        this.handleBackPress();
    }

    /**
     * Back handling closes the first visible panel, checked in the order stickers, effects,
     * background. Only when none is visible does it return to the main menu and finish this
     * activity. isShown also requires every ancestor to be visible.
     */
    public final void handleBackPress() {
        if (this.panelStickers.isShown()) {
            this.panelStickers.setVisibility(View.GONE);
        } else if (this.panelEffects.isShown()) {
            this.panelEffects.setVisibility(View.GONE);
        } else if (this.panelBackground.isShown()) {
            this.panelBackground.setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(this, MainMenuActivity.class);
            this.startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        String pathFromUri = null;
        // A cancelled result (0) closes the editor only while rateDialogShown is still set.
        // onCreate sets the flag, and every launch in this class clears it first, so backing out
        // of those screens keeps the editor open.
        if (0 == resultCode && CollageApp.rateDialogShown) {
            CollageApp.rateDialogShown = false;
            finish();
        }
        if (-1 == resultCode) {
            // Result from EffectActivity: the edited file path in "savepath" becomes imagePath and
            // is shown in the main image view. The shared source bitmap and the blur layers are
            // left unchanged.
            if (requestCode == 101) {
                try {
                    String savePath = data.getExtras().getString("savepath");
                    if (savePath != null) {
                        this.imagePath = savePath;
                        Point screenSize = this.screenSize;
                        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, this.imagePath);
                        File cacheDir = CollageApp.pictureDir;
                        this.photoImageView.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode != 300) {
                if (requestCode != 320) {
                    if (requestCode != 500) {
                        return;
                    }

                    // Result 500: TextCollageState.previewBitmap is wrapped as a drawable and
                    // added as a new sticker.
                    try {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), TextCollageState.previewBitmap);
                        this.stickerView.addSticker(new DrawableTransformItem(bitmapDrawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (-1 == resultCode && data != null) {
                    // Result 320: the picked photo becomes the shared source bitmap and the blur
                    // resets to 25. Only the border preview is redrawn; the main and blurred image
                    // views keep their old bitmaps.
                    try {
                        pathFromUri = CollageApp.getFilePathFromUri(this.getApplicationContext(), data);
                        if (pathFromUri != null) {
                            Point screenSize = this.screenSize;
                            this.blurredBitmap = BitmapFilters.blur(this,
                                    CollageApp.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, pathFromUri), 25.0F);
                            this.blurLevel = 25;
                            this.blurSeekBar.setProgress(25);
                            this.updateBorderPreview(this.borderImageView,
                                    this.selectedFrameResId, SwatchState.defaultResId, this.blurredBitmap);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(PhotoEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            } else if (-1 == resultCode && data != null) {
                // Result 300: the picked photo replaces the source bitmap, the main view, the
                // blurred background and the preview, and the blur level and seek bar reset to 25
                // so they match the new blur.
                pathFromUri = CollageApp.getFilePathFromUri(this.getApplicationContext(), data);
                this.imagePath = pathFromUri;
                if (pathFromUri != null) {
                    this.blurLevel = 25;
                    SeekBar seekBar = this.blurSeekBar;
                    seekBar.setProgress(25);
                    Point screenSize = this.screenSize;
                    Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, this.imagePath);
                    CollageApp.sourceBitmap = bitmap;
                    this.photoImageView.setImageBitmap(bitmap);
                    this.blurredBitmap = BitmapFilters.blur(this, CollageApp.sourceBitmap, 25.0F);
                    this.blurredImageView.setImageBitmap(this.blurredBitmap);
                    this.updateBorderPreview(this.borderImageView, this.selectedFrameResId, SwatchState.defaultResId, this.blurredBitmap);
                }
            }
        } else {
            this.setResult(0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById below. Consent and banner setup run
        // inside a try block, so a failure there does not stop the screen from building.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_photo_main);

        try {

            ConsentLauncher.launchConsentForm(PhotoEditorActivity.this);

            adContainer = (FrameLayout) findViewById(R.id.edit_main_content);
            adContainer.post(new BannerAdSetupRunnable(this, 23));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Arms the close-on-cancel rule checked in onActivityResult.
        CollageApp.rateDialogShown = true;
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is missing on old platforms, where calling it throws NoSuchMethodError;
        // in that case the older getWidth and getHeight calls supply the size.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError error) {
            int width = display.getWidth();
            int height = display.getHeight();
            size.x = width;
            size.y = height;
        }

        this.screenSize = size;
        this.stickerView = (StickerView) this.findViewById(R.id.sticker_panel);
        this.stickerView.setBackgroundColor(-1);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.panelStickers = this.findViewById(R.id.panel_stickers);
        this.panelEffects = this.findViewById(R.id.panel_effects);
        this.panelBackground = this.findViewById(R.id.panel_background);
        // All three panels start hidden, so handleBackPress on a fresh screen goes straight to the
        // main menu.
        this.panelStickers.setVisibility(View.GONE);
        this.panelEffects.setVisibility(View.GONE);
        this.panelBackground.setVisibility(View.GONE);
        this.blurredImageView = (ImageView) this.findViewById(R.id.imageView_blurred);
        this.layoutTop = (RelativeLayout) this.findViewById(R.id.layout_top);
        this.layoutBottom = (RelativeLayout) this.findViewById(R.id.layout_bottom);
        this.photoImageView = (PhotoImageView) this.findViewById(R.id.imageView_main);
        this.borderImageView = (ImageView) this.findViewById(R.id.imageView_border);
        this.backgroundImageView = (ImageView) this.findViewById(R.id.imageView_background);
        // Reads the shared CollageApp.sourceBitmap, which must already be set before this activity
        // starts; the blur radius 25 matches the blurLevel default.
        Bitmap sourceBitmap = CollageApp.sourceBitmap;
        this.blurredBitmap = BitmapFilters.blur(this, sourceBitmap, 25.0F);

        // setOnTouchListener keeps only the last listener set, so TranslateTouchListener is the
        // one that receives touches on the photo.
        this.photoImageView.setOnTouchListener(new CanvasTouchListener(this, 3));
        this.photoImageView.setOnTouchListener(new TranslateTouchListener());
        this.blurredImageView.setImageBitmap(this.blurredBitmap);
        this.photoImageView.setImageBitmap(CollageApp.sourceBitmap);
        // Every layer gets the display width as both width and height, so the stacked views form
        // squares of the same size that overlap exactly.
        this.imageSize = ScreenUtils.getDisplaySize(this.getWindowManager().getDefaultDisplay()).x;
        this.blurredImageView.getLayoutParams().width = this.imageSize;
        this.blurredImageView.getLayoutParams().height = this.imageSize;
        this.stickerView.getLayoutParams().width = this.imageSize;
        this.stickerView.getLayoutParams().height = this.imageSize;
        this.photoImageView.getLayoutParams().width = this.imageSize;
        this.photoImageView.getLayoutParams().height = this.imageSize;
        this.layoutTop.getLayoutParams().width = this.imageSize;
        this.layoutTop.getLayoutParams().height = this.imageSize;
        this.layoutBottom.getLayoutParams().width = this.imageSize;
        this.layoutBottom.getLayoutParams().height = this.imageSize;
        this.backgroundImageView.getLayoutParams().width = this.imageSize;
        this.backgroundImageView.getLayoutParams().height = this.imageSize;
        SeekBar seekBar = (SeekBar) this.findViewById(R.id.seekBar_blur);
        this.blurSeekBar = seekBar;
        seekBar.setProgress(this.blurLevel);
        // The blur seek bar starts at blurLevel (25), and its listener is built with mode 0.
        this.blurSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 0));

        this.stickerView.setOnStickerOperationListener(new ModeCallbackListener(this, 2));
        LinearLayout swatchLayout = (LinearLayout) this.findViewById(R.id.linearout_border);
        float[][][][] colorTable = ColorTable.values;
        int[] swatchIds = SwatchState.swatchIds;
        int swatchSize = (int) this.getResources().getDimension(R.dimen.color_swatch_default_width);
        if (swatchLayout != null) {
            swatchLayout.removeAllViewsInLayout();
        }

        // The swatch arrays in SwatchState are replaced with the TextCollageState groups before
        // the rows are built. The first loop runs over swatchIds but shows iconIds, so iconIds
        // must be at least as long as swatchIds.
        SwatchState.swatchIds = TextCollageState.iconIds;
        SwatchState.iconIds = TextCollageState.iconIdsGroupTwo;
        SwatchState.iconIdsTwo = TextCollageState.iconIdsGroupThree;

        int index;
        for (index = 0; index < SwatchState.swatchIds.length; ++index) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(5, 5, 5, 5);
            ImageView swatchView = new ImageView(this);
            swatchView.setLayoutParams(params);
            swatchView.setImageResource(SwatchState.iconIds[index]);
            // Each swatch view's id is its index in the array, so each click listener gets its
            // view's position along with the view.
            swatchView.setId(index);
            swatchView.setOnClickListener(new ImageSwatchClickListener(swatchView, this));
            swatchLayout.addView(swatchView);
        }

        swatchLayout = (LinearLayout) this.findViewById(R.id.linearout_color);
        colorTable = ColorTable.values;
        swatchSize = (int) this.getResources().getDimension(R.dimen.color_swatch_default_width);
        if (swatchLayout != null) {
            swatchLayout.removeAllViewsInLayout();
        }

        SwatchState.colorIds = TextCollageState.iconIdsGroupFour;
        index = 0;

        // The color row is built until the index runs past colorIds. That exit then picks pink as
        // the frame background and original_frame as the mask, draws the first preview and
        // returns, which ends onCreate.
        while (true) {
            if (index >= SwatchState.colorIds.length) {
                SwatchState.selectedResId = R.drawable.pink;
                this.selectedFrameResId = R.drawable.pink;
                SwatchState.defaultResId = R.drawable.original_frame;
                this.updateBorderPreview(this.borderImageView, SwatchState.selectedResId, SwatchState.defaultResId, this.blurredBitmap);
                return;
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(5, 5, 5, 5);
            ImageView colorView = new ImageView(this);
            colorView.setLayoutParams(params);
            colorView.setImageResource(SwatchState.colorIds[index]);
            colorView.setId(index);
            colorView.setOnClickListener(new ColorSwatchClickListenerZ1(colorView, this));
            swatchLayout.addView(colorView);
            ++index;
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public final void onRestart() {
        // The save branch locks the sticker layer; unlocking here lets stickers be edited again
        // after returning from another screen.
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }

        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onBackPressed() {
        handleBackPress();


    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // Each panel button hides the other panels before showing its own, so at most one of the
        // sticker and background panels is visible at a time.
        switch (view.getId()) {

            case R.id.button_shape:
                if (panelStickers.getVisibility() == View.VISIBLE) {
                    panelStickers.setVisibility(View.GONE);
                } else {
                    panelStickers.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_hide));
                    panelEffects.setVisibility(View.GONE);
                    panelBackground.setVisibility(View.GONE);
                    panelStickers.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.button_frame:
                // When the effects panel is not visible, this branch hides the other panels and
                // builds a new full-screen shape dialog. Its grid adapter receives this activity
                // as the callback, and nine icons plus the texture and blend buttons get their own
                // listeners.
                if (panelEffects.getVisibility() == View.VISIBLE) {
                    panelEffects.setVisibility(View.GONE);
                } else {
                    panelStickers.setVisibility(View.GONE);
                    panelBackground.setVisibility(View.GONE);
                    shapeDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    shapeDialog.setContentView(R.layout.pick_shapes);
                    shapeDialog.setCancelable(true);
                    shapeDialog.setCanceledOnTouchOutside(true);
                    shapeGrid = (GridView) shapeDialog.findViewById(R.id.gridview);
                    shapeAdapter = new ColorGridAdapter(PhotoEditorActivity.this, ColorPalette.ids, this);
                    shapeGrid.setAdapter(shapeAdapter);
                    shapeIconFirst = (ImageView) shapeDialog.findViewById(R.id.icon_1);
                    shapeIconSecond = (ImageView) shapeDialog.findViewById(R.id.icon_2);
                    shapeIconThird = (ImageView) shapeDialog.findViewById(R.id.icon_3);
                    shapeIconFourth = (ImageView) shapeDialog.findViewById(R.id.icon_4);
                    shapeIconFifth = (ImageView) shapeDialog.findViewById(R.id.icon_5);
                    shapeIconSixth = (ImageView) shapeDialog.findViewById(R.id.icon_6);
                    shapeIconSeventh = (ImageView) shapeDialog.findViewById(R.id.icon_7);
                    shapeIconEighth = (ImageView) shapeDialog.findViewById(R.id.icon_8);
                    shapeIconNinth = (ImageView) shapeDialog.findViewById(R.id.icon_9);
                    textureButton = (ImageView) shapeDialog.findViewById(R.id.texture);
                    blendButton = (ImageView) shapeDialog.findViewById(R.id.blend);
                    shapeIconFirst.setOnClickListener(new ApplyFilterClickListener(this));
                    shapeIconSecond.setOnClickListener(new NoOpClickListener09());
                    shapeIconThird.setOnClickListener(new NoOpClickListener14());
                    shapeIconFourth.setOnClickListener(new NoOpClickListener19());
                    shapeIconFifth.setOnClickListener(new NoOpClickListener24());
                    shapeIconSixth.setOnClickListener(new NoOpClickListener28());
                    shapeIconSeventh.setOnClickListener(new NoOpClickListener32());
                    shapeIconEighth.setOnClickListener(new EmptyClickListener());
                    shapeIconNinth.setOnClickListener(new DummyClickListener());
                    textureButton.setOnClickListener(new IdleClickListener2());
                    blendButton.setOnClickListener(new ZeroClickListener());
                    shapeDialog.show();
                }
                break;

            case R.id.button_text:
                // Opens a full-screen text dialog. Its top area is half of CollageApp.canvasHeight
                // tall. The editor is centered with gravity 17 (Gravity.CENTER) and takes focus,
                // and the keyboard is forced open with SHOW_FORCED.
                panelStickers.setVisibility(View.GONE);
                panelEffects.setVisibility(View.GONE);
                colorPickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                colorPickerDialog.setContentView(R.layout.pick_text);
                colorPickerDialog.setCancelable(true);
                colorPickerDialog.setCanceledOnTouchOutside(true);
                colorPickerDialog.show();
                RelativeLayout topLayout = (RelativeLayout) this.colorPickerDialog.findViewById(R.id.top);
                topLayout.getLayoutParams().height = CollageApp.canvasHeight / 2;
                this.alignLeftButton = (ImageView) this.colorPickerDialog.findViewById(R.id.text_align_left);
                this.alignCenterButton = (ImageView) this.colorPickerDialog.findViewById(R.id.text_align_center);
                this.alignRightButton = (ImageView) this.colorPickerDialog.findViewById(R.id.text_align_right);
                this.fontButton = (ImageView) this.colorPickerDialog.findViewById(R.id.ic_font_select);
                this.colorButton = (ImageView) this.colorPickerDialog.findViewById(R.id.ic_color_select);
                this.closeTextButton = (ImageView) this.colorPickerDialog.findViewById(R.id.ic_cross);
                this.stickerTextEditor = (TextInputView) this.colorPickerDialog.findViewById(R.id.editText_sticker);
                this.stickerTextEditor.requestFocus();
                this.fontGrid = (GridView) this.colorPickerDialog.findViewById(R.id.font_grid);
                this.colorGrid = (GridView) this.colorPickerDialog.findViewById(R.id.colors_grid);
                this.patternGrid = (GridView) this.colorPickerDialog.findViewById(R.id.pattern_grid);
                this.textOptionsLayout = (LinearLayout) this.colorPickerDialog.findViewById(R.id.tool_view);
                this.opacitySeekBar = (SeekBar) this.colorPickerDialog.findViewById(R.id.seekBar1);
                this.stickerTextEditor.setGravity(17);
                this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));
                this.closeTextButton.setOnClickListener(new CloseTextClickListener(this));
                this.fontButton.setOnClickListener(new PatternTabClickListener(this));
                this.colorButton.setOnClickListener(new GravityToggleClickListener(this));
                this.alignRightButton.setOnClickListener(new ColorTabClickListener(this));
                this.alignCenterButton.setOnClickListener(new GridModeClickListener(this));
                this.alignLeftButton.setOnClickListener(new PanelResetClickListener(this));
                InputMethodManager inputMethodManager = ((InputMethodManager) getSystemService("input_method"));
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                // Back key presses inside the text dialog go to BackKeyListener with mode 2 rather
                // than the activity's handleBackPress.
                this.colorPickerDialog.setOnKeyListener(new BackKeyListener(this, 2));
                break;

            case R.id.button_photo_save:
                try {
                    // Locks the sticker layer, then renders it into an ARGB_8888 bitmap the size
                    // of the view. A second render is passed to CropSaveTask, which runs in the
                    // background while a non-cancelable progress dialog is shown.
                    stickerView.setLocked(true);
                    Bitmap outputBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(outputBitmap);
                    stickerView.draw(canvas);
                    if (outputBitmap != null) {
                        progressDialog = new ProgressDialog(this, 2);
                        progressDialog.setTitle("Saving Photo");
                        progressDialog.setMessage("After saving Photo, Ads will be Loading");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Bitmap getTheBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas bitmapCanvas = new Canvas(getTheBitmap);
                        stickerView.draw(bitmapCanvas);
                        new CropSaveTask(this, this, getTheBitmap).execute();
                    } else {
                        Toast.makeText(PhotoEditorActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                }
                break;

            case R.id.button_add_photo:
                if (panelBackground.getVisibility() == View.VISIBLE) {
                    panelBackground.setVisibility(View.GONE);
                } else {
                    panelStickers.setVisibility(View.GONE);
                    panelEffects.setVisibility(View.GONE);
                    panelBackground.setVisibility(View.VISIBLE);
                    panelBackground.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.popup_hide));

                }
                break;
            case R.id.button_effect:
                // The launches below clear rateDialogShown first, so cancelling the effect,
                // replace or picture screen does not close the editor.
                CollageApp.rateDialogShown = false;
                panelStickers.setVisibility(View.GONE);
                panelEffects.setVisibility(View.GONE);
                panelBackground.setVisibility(View.GONE);

                Intent effectintent = new Intent(this, EffectActivity.class);
                // Passes the static imagePath, which stays null until a result 101 or 300 has set
                // it.
                effectintent.putExtra("inputpath", imagePath);
                startActivityForResult(effectintent, 101);
                break;
            case R.id.button_replace_photo:
                CollageApp.rateDialogShown = false;
                this.panelStickers.setVisibility(View.GONE);
                this.panelEffects.setVisibility(View.GONE);
                this.panelBackground.setVisibility(View.GONE);
                Intent replaceIntent = new Intent(this, PhotoCollageActivity.class);
                this.startActivityForResult(replaceIntent, 500);
                break;
            case R.id.button_picture:
                CollageApp.rateDialogShown = false;
                this.panelStickers.setVisibility(View.GONE);
                this.panelEffects.setVisibility(View.GONE);
                this.panelBackground.setVisibility(View.GONE);
                CollageApp.pickImage(this, 300);
                break;
            default:
                break;

        }

    }

}
