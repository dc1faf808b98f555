/*
 * Runs the collage editing screen: a square sticker canvas over a full-width background image,
 * with sliding panels and full-screen dialogs for stickers, backgrounds and text. Button clicks in
 * onClick switch panels, open the pickers and start other screens, and onActivityResult loads what
 * they return. Swatch grids and adapters report choices back through the PhotoEditCallback
 * methods, which change the background view or the text being typed. The background bitmap is
 * shared with other screens through the static CollageApp.currentBitmap, and blurValue records the
 * blur that is currently applied to it. The text callbacks use views that the add-text dialog
 * binds, so that dialog must have been opened first.
 */
package com.bramerel.collage.maker.phototool;

import app.ads.ConsentLauncher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.view.ViewGroup;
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

import app.ui.handlers.BannerAdSetupRunnable;

import app.ui.handlers.BitmapFilters;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.TextInputView;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorTable;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.StyleCatalog;

import app.ui.handlers.ColorPickerDialog;

import app.collage.task.DrawableLoader;
import app.collage.task.ImageResources;

import app.ui.handlers.BitmapLoader;

import app.ui.handlers.ScreenUtils;

import app.collage.task.AlignButtonListener;
import app.collage.task.AlignCycleListener;
import app.collage.task.BackKeyListener;
import app.collage.task.ColorButtonListener;
import app.collage.task.CropSaveTask;
import app.collage.task.DrawableTransformItem;
import app.collage.task.FilterSeekBarListener;
import app.collage.task.FontButtonListener;
import app.collage.task.IdleClickListener;
import app.collage.task.IdleClickListenerThree;
import app.collage.task.NoOpClickListener03;
import app.collage.task.NoOpClickListener06;
import app.collage.task.NoOpClickListener10;
import app.collage.task.NoOpClickListener15;
import app.collage.task.NoOpClickListener20;
import app.collage.task.NoOpClickListener25;
import app.collage.task.NoOpClickListener29;
import app.collage.task.ShowBackgroundGridListener;
import app.collage.task.StickerColorListener;
import app.collage.task.StickerSlot1Listener;
import app.collage.task.NoOpClickListener;
import app.collage.task.SwatchPalette;
import app.collage.task.TextCollageState;
import app.collage.task.TextStickerApplyListener;

public class CollageMakerActivity extends Activity implements View.OnClickListener,PhotoEditCallback {

    /**
     * Asset paths of the 38 fonts, mixing .ttf, .otf and .TTF extensions. A chosen entry reaches
     * setImage, which loads it with Typeface.createFromAsset, so each name must match an asset
     * file exactly, including case.
     */
    public final String[] fontnames= new String[] {
            "fonts/hellofont1.ttf",
            "fonts/hellofont2.otf",
            "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf",
            "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf",
            "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf",
            "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf",
            "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"
    };
    public LinearLayout toolContainer;
    public Dialog stickerDialog;
    public ImageView stickerSlot1;
    public ImageView stickerSlot2;
    public ImageView stickerSlot3;
    public ImageView stickerSlot4;
    public ImageView stickerSlot5;
    public ImageView stickerSlot6;
    public ImageView stickerSlot7;
    public ImageView stickerSlot8;
    public ImageView stickerSlot9;
    public ImageView stickerSlot10;
    public ImageView stickerSlot11;
    public ImageView fontButton;
    public ImageView alignButton;
    public ImageView colorButton;
    public ImageView styleButton;
    public ImageView textColorButton;
    public ImageView keyboardButton;
    public Dialog editDialog;
    /**
     * ARGB color behind the typed text; 0 is fully transparent, which is also what the "#123123"
     * swatch resets it to in setHeight.
     */
    public int backgroundColor = 0;
    public ImageView backgroundView;
    /**
     * Full display size from onCreate; setMode and the image loader use it to size new background
     * bitmaps.
     */
    public Point screenSize;
    public SeekBar blurSeekBar;
    public SeekBar opacitySeekBar;
    /**
     * Canvas that holds every added sticker; the save branch renders it to a bitmap and locks it,
     * and onRestart unlocks it.
     */
    public StickerView frameStickerImage;
    public ColorGridAdapter stickerAdapter;
    public GridView stickerGrid;
    public Bitmap backgroundBitmap;
    public static final int CODE_NONE = 0;
    public int defaultMode = CODE_NONE + 1;
    public ProgressDialog saveProgressDialog;
    public GridView colorGrid;
    public GridView fontGrid;
    public GridView styleGrid;
    public TextInputView textInput;
    public View stickersPanel;
    public View backgroundPanel;
    public View textPanel;
    /**
     * Placeholder width that onCreate replaces with the real display width before sizing the
     * square canvas.
     */
    public int screenWidth = 400;
    /**
     * Blur radius applied to the background, kept in step with blurSeekBar: 25 at start and after
     * picking a photo, 0 after a plain color or drawable is chosen.
     */
    public int blurValue = 25;
    public Boolean firstRun = true;
    public FrameLayout adContainer;
    public AdView adView;

    /**
     * Hides the soft keyboard using the text field's window token, so the view must be attached to
     * a window for the call to have effect.
     */
    public static void hideKeyboard(CollageMakerActivity activity, TextInputView view)
    {
        Object imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // выполняем команду на сокрытие клавиатуры
        InputMethodManager imr = (InputMethodManager) imm;
        imr.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void setWidth(int color) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), color);
        CollageApp.currentBitmap = mBitmap;
        backgroundView.setImageBitmap(mBitmap);
        blurValue = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    public void setHeight(int color) {

        // One reserved swatch value opens a color picker instead of being applied, and a second
        // reserved value clears the background to transparent; any other value becomes the text
        // background. Either way the opacity bar goes back to 255.
        if(Color.parseColor("#f2f1f0") == color ){
            ColorPickerDialog cp = new ColorPickerDialog(CollageMakerActivity.this, new StickerColorListener(CollageMakerActivity.this,1));
            cp.show();
        }else if(Color.parseColor("#123123") == color){
            backgroundColor = 0;
            textInput.setBackgroundColor(backgroundColor);
        }else{
            backgroundColor = color;
            textInput.setBackgroundColor(backgroundColor);
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void setImage(Object image) {
        // Treats the chosen object's string form as an asset path, such as "fonts/hellofont1.ttf".
        // createFromAsset throws if no asset has that path.
        Typeface tf = Typeface.createFromAsset(getAssets(), image.toString());
        textInput.setTypeface(tf);
    }

    @Override
    public void setMode(int color) {
        // Builds a solid background the size of the whole display; at 1080x1920 in ARGB_8888 that
        // is 1080*1920*4 = 8,294,400 bytes. It replaces the shared bitmap and is shown with no
        // blur.
        CollageApp.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        CollageApp.currentBitmap.eraseColor(color);
        backgroundView.setImageBitmap(CollageApp.currentBitmap);
        blurValue = 0;
        blurSeekBar.setProgress(0);
    }

    @Override
    public void setRotation(int color) {
        // The reserved value opens a color picker for the text color; any other value is set on
        // the text at once.
        if(Color.parseColor("#123123") == color ){
            ColorPickerDialog cp = new ColorPickerDialog(CollageMakerActivity.this, new StickerColorListener(CollageMakerActivity.this,0));
            cp.show();
        }else{
            textInput.setTextColor(color);
        }

    }

    @Override
    public void setAlpha(int color) {
        Object lock = ImageResources.lock;
        // Loads the chosen drawable, wraps it as a movable sticker and adds it to the canvas. It
        // then closes the sticker dialog, so stickerDialog must already have been built by the
        // background button.
        Drawable obj = DrawableLoader.getDrawable(getApplicationContext(), color);
        DrawableTransformItem tmp = new DrawableTransformItem(obj);
        frameStickerImage.addSticker(tmp);
        if(stickerDialog.isShowing())
        {
            stickerDialog.dismiss();
        }

    }

    /**
     * Closes just one panel per call, checked in the order stickers, background, text. Only when
     * none is shown does it fall back to the Activity's own back handling; calling super here
     * reaches Activity.onBackPressed directly, so this never loops back into the override below.
     */
    public void hidePanels()
    {
        if(stickersPanel.isShown())
        {
            stickersPanel.setVisibility(View.GONE);
        }
        else if(backgroundPanel.isShown())
        {
            backgroundPanel.setVisibility(View.GONE);
        }
        else if(textPanel.isShown())
        {
            textPanel.setVisibility(View.GONE);
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result while the rate flag is set ends this screen. finish() does not return
        // early, so the code below still runs, and because 0 is not RESULT_OK it reaches the final
        // setResult(RESULT_CANCELED).
        if ((resultCode == 0) && (CollageApp.rateDialogShown))
        {
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            finish();
        }
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            switch (requestCode) {

                // Result of the gallery picker started by the media button. The photo is scaled to
                // the display size and shown with a blur of radius 25, and blurValue and the bar
                // are set to 25 so the slider matches what is on screen.
                case 300:
                    if(resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            try {
                                path = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                                if (path != null) {
                                    CollageApp.currentBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, path);
                                    backgroundBitmap = BitmapFilters.blur(this, CollageApp.currentBitmap, 25.0F);
                                    backgroundView.setImageBitmap(backgroundBitmap);
                                    blurValue = 25;
                                    blurSeekBar.setProgress(blurValue);
                                }
                            } catch (Exception e) {
                                // Any failure while resolving or decoding the picked image only
                                // shows a toast, so the old background stays in place.
                                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    break;
                // Result of PhotoCollageActivity, started by the continue button. The image comes
                // from the static TextCollageState.previewBitmap rather than from the Intent, and
                // it is added to the canvas as one more sticker.
                case 500:
                    try {
                        BitmapDrawable bd = new BitmapDrawable(getResources(), TextCollageState.previewBitmap);
                        DrawableTransformItem tmp = new DrawableTransformItem(bd);
                        frameStickerImage.addSticker(tmp);
                    }

                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
               break;
                // Reads a "savepath" extra and decodes that file at screen size, but the bitmap is
                // not kept or shown. A missing Intent or extras throws and is only logged.
                case 101:
                    try {
                        path = data.getExtras().getString("savepath");
                        if (path != null) {
                            BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, path);
                            File localFile = CollageApp.pictureDir;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }else setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onBackPressed() {
        // Back is routed through hidePanels, so each press closes one open panel before the screen
        // itself can close.
        hidePanels();
    }


    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view)
    {
        // Every button in the layout and dialogs dispatches here by view id; each branch first
        // hides the other panels, so at most one panel is open at a time.
        if(view.getId() == R.id.stickerbutton)
        {
            if(stickersPanel.getVisibility() == View.VISIBLE)
            {
                stickersPanel.setVisibility(View.GONE);
            }
            else
            {
                // Opening a panel plays the slide animation and hides the two other panels.
                stickersPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_up_down));
                backgroundPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);
                stickersPanel.setVisibility(View.VISIBLE);
            }
        }
        else if(view.getId() == R.id.backgroundbutton)
        {
            if(backgroundPanel.getVisibility() == View.VISIBLE)
            {
                backgroundPanel.setVisibility(View.GONE);
            }
            else {
                stickersPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.GONE);

                // This branch never makes the background panel visible; it builds a new
                // full-screen dialog with the sticker grid and eleven slot buttons. The dialog is
                // rebuilt on each press and kept in stickerDialog so that setAlpha can dismiss it
                // after a pick.
                stickerDialog = new Dialog(this,
                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(R.layout.style_layout);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid);
                // The adapter gets this activity as its PhotoEditCallback, so choices in the grid
                // come back through the callback methods above.
                stickerAdapter = new ColorGridAdapter(CollageMakerActivity.this, StyleCatalog.stickers, CollageMakerActivity.this);
                stickerGrid.setAdapter(stickerAdapter);

                stickerSlot1 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_1);
                stickerSlot2 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_2);
                stickerSlot3 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_3);
                stickerSlot4 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_4);
                stickerSlot5 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_5);
                stickerSlot6 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_6);
                stickerSlot7 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_7);
                stickerSlot8 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_8);
                stickerSlot9 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_9);
                stickerSlot10 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_10);
                stickerSlot11 = (ImageView) stickerDialog.findViewById(R.id.sticker_slot_11);

                stickerSlot1.setOnClickListener(new StickerSlot1Listener(CollageMakerActivity.this));
                stickerSlot2.setOnClickListener(new NoOpClickListener());
                stickerSlot3.setOnClickListener(new IdleClickListener());
                stickerSlot4.setOnClickListener(new IdleClickListenerThree());
                stickerSlot5.setOnClickListener(new NoOpClickListener03());
                stickerSlot6.setOnClickListener(new NoOpClickListener06());
                stickerSlot7.setOnClickListener(new NoOpClickListener10());
                stickerSlot8.setOnClickListener(new NoOpClickListener15());
                stickerSlot9.setOnClickListener(new NoOpClickListener20());
                stickerSlot10.setOnClickListener(new NoOpClickListener25());
                stickerSlot11.setOnClickListener(new NoOpClickListener29());

                stickerDialog.show();
            }
        }
        else if(view.getId() == R.id.addtext)
        {
            stickersPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            textPanel.setVisibility(View.GONE);


            // Each press builds a new text editing dialog and rebinds textInput, the grids,
            // toolContainer and opacitySeekBar to its views. The callbacks that change text color,
            // background and font use those fields and act on the most recently opened dialog.
            editDialog = new Dialog(this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            editDialog.setContentView(R.layout.event_edit_input);
            editDialog.setCancelable(true);
            editDialog.setCanceledOnTouchOutside(true);
            editDialog.show();


            RelativeLayout editDialogLayout = (RelativeLayout) editDialog.findViewById(R.id.edit_grid_holder);
            ViewGroup.LayoutParams editGridLayoutParams = editDialogLayout.getLayoutParams();
            // The holder for the grids is given half the canvas height, for example 800 px for a
            // 1600 px canvas.
            editGridLayoutParams.height = CollageApp.canvasHeight / 2;

            fontButton = (ImageView) editDialog.findViewById(R.id.fontButton);
            colorButton = (ImageView) editDialog.findViewById(R.id.colorButton);
            alignButton = (ImageView) editDialog.findViewById(R.id.alignButton);
            textColorButton = (ImageView) editDialog.findViewById(R.id.textColorButton);
            styleButton = (ImageView) editDialog.findViewById(R.id.styleButton);
            keyboardButton = (ImageView) editDialog.findViewById(R.id.keyBoardButton);

            textInput = (TextInputView) editDialog.findViewById(R.id.text_input);

            textInput.requestFocus();

            fontGrid = (GridView) editDialog.findViewById(R.id.fontgrid);
            colorGrid = (GridView) editDialog.findViewById(R.id.colorgrid);
            styleGrid = (GridView) editDialog.findViewById(R.id.stylegrid);

            toolContainer = (LinearLayout) editDialog.findViewById(R.id.bottomlayout);
            opacitySeekBar = (SeekBar) editDialog.findViewById(R.id.opacitybar);

            textInput.setGravity(Gravity.CENTER);

            // Mode 1 ties this bar to text opacity, while onCreate gives the blur bar mode 0.
            opacitySeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(CollageMakerActivity.this, 1));

            keyboardButton.setOnClickListener(new TextStickerApplyListener(CollageMakerActivity.this));

            textColorButton.setOnClickListener(new ShowBackgroundGridListener(CollageMakerActivity.this));

            styleButton.setOnClickListener(new AlignCycleListener(CollageMakerActivity.this));

            alignButton.setOnClickListener(new AlignButtonListener(CollageMakerActivity.this));

            colorButton.setOnClickListener(new ColorButtonListener(CollageMakerActivity.this));

            fontButton.setOnClickListener(new FontButtonListener(CollageMakerActivity.this));

            ((InputMethodManager)getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

            // Back-key presses inside the dialog go to BackKeyListener with mode 3 instead of the
            // activity's back handling.
            editDialog.setOnKeyListener(new BackKeyListener(CollageMakerActivity.this, 3));
        }
        else if(view.getId() == R.id.save)
        {
            try {
                // The canvas is locked before it is drawn so that the bitmap handed to
                // CropSaveTask matches what is on screen; onRestart unlocks it again.
                frameStickerImage.setLocked(true);
                Bitmap b = Bitmap.createBitmap(frameStickerImage.getWidth(), frameStickerImage.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                frameStickerImage.draw(c);
                if(b != null) {
                    saveProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    saveProgressDialog.setTitle("Please Wait");
                    saveProgressDialog.setMessage("Saving Photo Collage...");
                    saveProgressDialog.setIndeterminate(false);
                    saveProgressDialog.setCancelable(false);
                    saveProgressDialog.show();
                    // A second bitmap is rendered for the save task; the first one, b, only
                    // decides whether a save is attempted. The progress dialog cannot be cancelled
                    // and stays up until the task dismisses it.
                    Bitmap c1 = Bitmap.createBitmap(frameStickerImage.getWidth(), frameStickerImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas cv = new Canvas(c1);
                    frameStickerImage.draw(cv);
                    new CropSaveTask(CollageMakerActivity.this, this, c1).execute();
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }

            }catch (Exception e)
            {

            }

        }
        else if(view.getId() == R.id.btn_continue)
        {
            // The rate flag is cleared before launching, so cancelling PhotoCollageActivity
            // returns here instead of finishing this screen.
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            stickersPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            textPanel.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
        }
        else if(view.getId() == R.id.textbutton)
        {
            if(textPanel.getVisibility() == View.VISIBLE)
            {
                textPanel.setVisibility(View.GONE);
            }
            else
            {
                stickersPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
                textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.translate_up_down));
            }
        }
        else if(view.getId() == R.id.mediabutton)
        {
            // The rate flag is cleared for the same reason before the picker is opened with
            // request code 300, which onActivityResult handles.
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            stickersPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            textPanel.setVisibility(View.GONE);
            CollageApp.pickImage(this, 300);
        }
    }

    public void onClickBack(View view) {
       hidePanels();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_edit);

        try {
            // Consent and banner setup are wrapped together, so a failure in either one is only
            // logged and the editor still opens.
            ConsentLauncher.launchConsentForm(this);
            adContainer = (FrameLayout) findViewById(R.id.banner_container);
            adContainer.post(new BannerAdSetupRunnable(this, 24));
        }catch (Exception e)
        {
            e.printStackTrace();
        }

            // The rate flag starts set, so a cancelled result from any activity launched without
            // clearing it closes this screen.
            CollageApp.rateDialogShown = Boolean.valueOf(true);
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            // Display.getSize is missing on very old platforms; there the deprecated width and
            // height getters fill in the size.
            try
            {
                display.getSize(size);
            }
            catch (NoSuchMethodError error)
            {
                size.x = display.getWidth();
                size.y = display.getHeight();
            }
            screenSize = size;

            frameStickerImage = (StickerView) findViewById(R.id.stickerImage);
            frameStickerImage.setBackgroundColor(Color.WHITE);
            frameStickerImage.setLocked(false);
            frameStickerImage.setConstrained(true);

            stickersPanel = findViewById(R.id.stickersPanel);
            backgroundPanel = findViewById(R.id.backgroundPanel);
            textPanel = findViewById(R.id.textPanel);

        stickersPanel.setVisibility(View.GONE);
        backgroundPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.GONE);

            backgroundView = (ImageView) findViewById(R.id.back_imageview);
            // The shared bitmap must already be set by the screen that started this one; it is
            // blurred with the starting radius of 25.
            backgroundBitmap = BitmapFilters.blur(this, CollageApp.currentBitmap, blurValue);
            backgroundView.setImageBitmap(backgroundBitmap);
            Display d = getWindowManager().getDefaultDisplay();
            Point p = ScreenUtils.getDisplaySize(d);
            screenWidth = p.x;

            // Both the background and the sticker canvas are made square at the display width, for
            // example 1080x1080 on a 1080 px wide screen.
            backgroundView.getLayoutParams().width = screenWidth;
            backgroundView.getLayoutParams().height = screenWidth;
            frameStickerImage.getLayoutParams().width = screenWidth;
            frameStickerImage.getLayoutParams().height = screenWidth;
            blurSeekBar = (SeekBar) findViewById(R.id.blurbar);
            blurSeekBar.setProgress(blurValue);
            blurSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this, 0));
            // The same listener class used for the color pickers, here with mode 2, receives
            // sticker events from the canvas.
            frameStickerImage.setOnStickerOperationListener(new StickerColorListener(
                    CollageMakerActivity.this,2));


            LinearLayout backgroundsContainer = (LinearLayout) findViewById(R.id.background_container);
        float[][][][] colorTables = ColorTable.values;
        // Both swatch rows get this activity as their callback, so tapping a swatch calls
        // setWidth, setMode or the other callbacks above.
        SwatchPalette.populateImageSwatches(this, backgroundsContainer, this);

            LinearLayout colorsContainer = (LinearLayout) findViewById(R.id.colour_container);
            SwatchPalette.populateColorSwatches(this, colorsContainer, this);
        }

        @Override
        public void onRestart()
        {
            // Returning from another screen, such as after a save, unlocks the canvas so stickers
            // can be edited again; the null check covers a restart before onCreate bound the view.
            if (frameStickerImage != null) {
                frameStickerImage.setLocked(false);
            }
            super.onRestart();
        }

        /**
         * Each ad lifecycle call is forwarded only when adView is set, and any ad error is ignored
         * so the Activity's own lifecycle call still runs.
         */
        @Override public void onDestroy() {
            try {
                if (adView != null) {
                    adView.destroy();
                }
            } catch (Exception e) {}
            super.onDestroy();
        }

        public void onPause() {
            try {
                if (adView != null) {
                    adView.pause();
                }
            } catch (Exception e) {}
            super.onPause();
        }

        public void onResume() {
            super.onResume();
            try {
                if (adView != null) {
                    adView.resume();
                }
            } catch (Exception e) {}
        }
}
