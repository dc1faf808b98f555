/*
 * Runs a collage screen where a full-screen background image sits under a sticker layer, with
 * sliding panels and full-screen dialogs for picking backgrounds, adding image or text stickers
 * and saving. Button clicks come into onClick, which switches panels, builds dialogs or launches
 * other activities; their results come back through onActivityResult keyed by request code. Picks
 * made in adapters, swatch rows and color pickers come back through the PhotoEditCallback methods,
 * which change either the background canvas or the current text editor. The background bitmap is
 * shared through the static CollageApp.backgroundBitmap, so other screens see what this one last
 * set. onCreate must run before any handler, and the text and background dialogs must be opened
 * before the callbacks that touch their views.
 */
package com.bramerel.collage.maker.phototool;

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
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.FileNotFoundException;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.TextInputView;

import app.collage.task.AlphaSeekBarListener;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.PhotoEditCallback;

import app.ui.handlers.ColorPickerDialog;

import app.collage.task.DrawableLoader;
import app.collage.task.ImageResources;

import app.ui.handlers.BitmapLoader;

import app.collage.task.CropSaveTask;
import app.collage.task.ApplyColorClickListener;
import app.collage.task.TextCollageState;
import app.collage.task.NoOpClickListener11;
import app.collage.task.NoOpClickListener16;
import app.collage.task.NoOpClickListener21;
import app.collage.task.NoOpClickListener26;
import app.collage.task.NoOpClickListener30;
import app.collage.task.PassiveClickListener;
import app.collage.task.BlankClickListener;
import app.collage.task.VoidClickListener;
import app.collage.task.QuietClickListener;
import app.collage.task.SwatchPalette;
import app.collage.task.ImageStickerListener;
import app.collage.task.SilentClickListener;
import app.collage.task.DoneClickListener;
import app.collage.task.ShadowClickListener;
import app.collage.task.AlignToggleClickListener;
import app.collage.task.StickerColorTabClickListener;
import app.collage.task.DrawableTransformItem;
import app.collage.task.StickerFontTabClickListener;
import app.collage.task.HideViewsKeyboardClickListener;
import app.collage.task.BackKeyListener;

/**
 * Acts as both the click handler named in the layout and the PhotoEditCallback handed to adapters
 * and swatch rows, so one instance routes every user pick.
 */
public class StickerEditActivity extends Activity implements View.OnClickListener, PhotoEditCallback {
    /**
     * Static, so the path of the last loaded image outlives this instance; it is sent to
     * EffectActivity as its input and is overwritten by each successful or null pick result.
     */
    public static String imagePath = null;
    /**
     * Background color of the text editor; setHeight sets it to 0 for one sentinel color and to
     * the picked color otherwise.
     */
    public int backgroundColor;
    public Dialog backgroundDialog;
    public GridView backgroundGrid;
    public ColorGridAdapter backgroundAdapter;
    public ImageView bgSwatch1;
    public ImageView bgSwatch2;
    public ImageView bgSwatch3;
    public ImageView bgSwatch4;
    public ImageView bgSwatch5;
    public ImageView bgSwatch6;
    public ImageView bgSwatch7;
    public ImageView bgSwatch8;
    public ImageView bgSwatch9;
    public ImageView bgSwatch10;
    public ImageView bgSwatch11;
    /**
     * Alpha slider in the text dialog; it is only bound when that dialog is opened, so setHeight
     * needs the dialog to have been built first.
     */
    public SeekBar alphaSeekBar;
    public PhotoCanvasView canvasView;
    public Dialog textEditDialog;
    public GridView colorGrid;
    public GridView fontGrid;
    public ImageView alignButton;
    public ImageView textButton;
    public ImageView styleButton;
    public ImageView shadowButton;
    public ImageView spacingButton;
    public ImageView doneButton;
    public LinearLayout toolbarLayout;
    public int mode = 1;
    public GridView stickerGrid;
    public View tabPanel;
    public View backgroundPanel;
    public View effectPanel;
    public ProgressDialog savingDialog;
    /**
     * Sticker layer that holds every added sticker and is drawn into a bitmap on save; it is
     * locked while saving and unlocked again in onRestart.
     */
    public StickerView stickerView;
    /**
     * Text input inside the text dialog, rebound each time that dialog is built; setHeight,
     * setImage and setRotation all style this view and fail with a null view before the first
     * build.
     */
    public TextInputView textEditor;
    public Point screenSize;
    /**
     * Asset paths of the 38 bundled typefaces, to be passed to setImage, which loads one with
     * Typeface.createFromAsset.
     */
    public final String[] fontPaths = {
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
    public Boolean enabled = true;

    /**
     * Hides the soft keyboard using the window token of the given input view, so the view must be
     * attached to a window for the call to take effect.
     */
    public static void hideKeyboard(StickerEditActivity activity, TextInputView input) {
        ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
    }

    /**
     * Despite the name, decodes the given drawable resource at full size and makes it the shared
     * background shown by the canvas.
     */
    @Override
    public final void setWidth(int resID) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resID);
        CollageApp.backgroundBitmap = bitmap;
        canvasView.setImageBitmap(bitmap);
    }

    /**
     * Applies a text background color, with two sentinel values: one opens a color picker whose
     * choice comes back later, and the other clears the background to fully transparent 0.
     */
    @Override
    public final void setHeight(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ImageStickerListener(this, 2)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        } else{
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // Reset after every branch, including the picker branch, because Dialog.show returns at
        // once and does not wait for the user's choice.
        alphaSeekBar.setProgress(255);
    }

    /**
     * Adds the given drawable resource to the sticker layer as a new movable item, then closes the
     * background dialog if it is open; this needs backgroundDialog to have been built by the
     * addBackground click.
     */
    @Override
    public final void setAlpha(int resID) {
        Context context = getApplicationContext();
        Object lock = ImageResources.lock;
        Drawable drawable = DrawableLoader.getDrawable(context, resID);
        stickerView.addSticker(new DrawableTransformItem(drawable));
        if (backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
    }

    /**
     * Loads the typeface at the given asset path on every call and applies it to the text editor;
     * toString is used, so any object whose text is an asset path works.
     */
    @Override
    public final void setImage(Object fontPath) {
        TextInputView input = textEditor;
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontPath.toString());
        input.setTypeface(typeface);
    }

    /**
     * Builds a screen-sized solid-color bitmap as the new background; for a 1080 by 1920 screen in
     * ARGB_8888 that is 1080 times 1920 times 4, about 8.3 million bytes.
     */
    @Override
    public final void setMode(int colorID) {
        Point screen = this.screenSize;
        Bitmap bitmap = Bitmap.createBitmap(screen.x, screen.y, Bitmap.Config.ARGB_8888);
        CollageApp.backgroundBitmap = bitmap;
        // eraseColor fills every pixel with the packed ARGB int, so its alpha byte sets how opaque
        // the background is.
        bitmap.eraseColor(colorID);
        canvasView.setImageBitmap(CollageApp.backgroundBitmap);
    }

    /**
     * Sets the text color, except that the sentinel value opens a color picker, whose later choice
     * arrives through a listener and not through this call.
     */
    @Override
    public final void setRotation(int color) {
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ImageStickerListener(this, 1)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * Each back press closes only the first visible panel, in the order tab, background, effect;
     * only when none is shown does the screen return to the main menu and finish. isShown is true
     * only if the panel and all its ancestors are visible.
     */
    public final void navigateBack() {
        if (tabPanel.isShown()) tabPanel.setVisibility(View.GONE);
        else if (backgroundPanel.isShown()) backgroundPanel.setVisibility(View.GONE);
        else if (effectPanel.isShown()) effectPanel.setVisibility(View.GONE);
        else {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Launches from this screen clear rateDialogShown first, so a cancelled result finishes
        // this activity only while the flag set in onCreate still holds; control then also reaches
        // the final else and sets a cancelled result.
        if (resultCode == RESULT_CANCELED && CollageApp.rateDialogShown) {
            CollageApp.rateDialogShown = false;
            finish();
        }
        if (resultCode == RESULT_OK) {
            // Request codes match the launches in onClick: 101 is EffectActivity, 300 is the image
            // picker for the canvas background, and 500 is PhotoCollageActivity, whose output is
            // read from TextCollageState.previewBitmap. 600 adds the picked image as a bordered
            // sticker.
            if (requestCode == 101) {
                try {
                    // Throws if the result intent or its extras are null; the catch below swallows
                    // that and the canvas keeps its old image.
                    String savePath = data.getExtras().getString("savepath");
                    if (savePath != null) {
                        imagePath = savePath;
                        Point screen = this.screenSize;
                        // Decoded against the screen size, so the canvas and the shared background
                        // both get a bitmap sized for this display.
                        Bitmap bitmap = BitmapLoader.loadBitmap(this, screen.x, screen.y, savePath);
                        CollageApp.backgroundBitmap = bitmap;
                        canvasView.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode != 300) {
                if (requestCode != 500) {
                    if (requestCode == 600) {
                        if (resultCode == RESULT_OK) {
                            if (data != null) {
                                String result = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                                imagePath = result;
                                if (result != null) {
                                    Point screen = this.screenSize;
                                    CollageApp.fourthBitmap = BitmapLoader.loadBitmap(this, screen.x, screen.y, result);
                                    Bitmap bitmap = CollageApp.fourthBitmap;
                                    // Adds a 10-pixel white frame on every side: a 400 by 300
                                    // image becomes a 420 by 320 bitmap filled with -1, which is
                                    // opaque white, and the image is drawn at offset 10,10.
                                    Bitmap outputBitmap = Bitmap.createBitmap(bitmap.getWidth() + 20, bitmap.getHeight() + 20, bitmap.getConfig());
                                    Canvas canvas = new Canvas(outputBitmap);
                                    canvas.drawColor(-1);
                                    float left = 10;
                                    float top = 10;
                                    canvas.drawBitmap(bitmap, left, top, null);
                                    CollageApp.fourthBitmap = outputBitmap;
                                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), CollageApp.fourthBitmap);
                                    stickerView.addSticker(new DrawableTransformItem(bitmapDrawable));
                                }
                            }
                        }
                    }
                } else {
                    try {
                        // Reads the bitmap left in TextCollageState by the collage screen instead
                        // of reading the intent, so that state must be set before this result
                        // arrives.
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), TextCollageState.previewBitmap);
                        stickerView.addSticker(new DrawableTransformItem(bitmapDrawable));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (resultCode == RESULT_OK && data != null) {
                try {
                    String result = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                    imagePath = result;
                    if (result != null) {
                        Point screen = this.screenSize;
                        // Unlike the 600 case, the picked image replaces the background instead of
                        // becoming a sticker.
                        Bitmap bitmap = CollageApp.backgroundBitmap = BitmapLoader.loadBitmap(this, screen.x, screen.y, result);
                        canvasView.setImageBitmap(bitmap);
                    }
                } catch (Exception ignored) {
                    // Any failure during path lookup or decoding shows this message and leaves the
                    // background unchanged.
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public final void onBackPressed() {
        navigateBack();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // Each panel button toggles its own panel and hides the other two, so at most one panel is
        // visible after a click.
        if (view.getId() == R.id.stickerEffect) {
            if (tabPanel.getVisibility() == View.VISIBLE) tabPanel.setVisibility(View.GONE);
            else {
                // The slide-up animation is started before the panel turns visible so the first
                // drawn frame is already animated; 0 below equals View.VISIBLE.
                tabPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
                backgroundPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                tabPanel.setVisibility(0);
            }
        } else if (view.getId() == R.id.addBackground) {
            // backgroundPanel is never shown by this branch, so this check only hides it if
            // another path showed it; otherwise a new background dialog is built.
            if (backgroundPanel.getVisibility() == View.VISIBLE) backgroundPanel.setVisibility(View.GONE);
            else {
                tabPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.GONE);
                // A fresh dialog and adapter are made on every click, replacing the fields, so
                // setAlpha always dismisses the latest one.
                backgroundDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                backgroundDialog.setContentView(R.layout.activity_picture_select);
                backgroundDialog.setCancelable(true);
                backgroundDialog.setCanceledOnTouchOutside(true);

                backgroundGrid = backgroundDialog.findViewById(R.id.images_grid_view);
                backgroundAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
                backgroundGrid.setAdapter(backgroundAdapter);
                bgSwatch1 = backgroundDialog.findViewById(R.id.bg1);
                bgSwatch2 = backgroundDialog.findViewById(R.id.bg2);
                bgSwatch3 = backgroundDialog.findViewById(R.id.bg3);
                bgSwatch4 = backgroundDialog.findViewById(R.id.bg4);
                bgSwatch5 = backgroundDialog.findViewById(R.id.bg5);
                bgSwatch6 = backgroundDialog.findViewById(R.id.bg6);
                bgSwatch7 = backgroundDialog.findViewById(R.id.bg7);
                bgSwatch8 = backgroundDialog.findViewById(R.id.bg8);
                bgSwatch9 = backgroundDialog.findViewById(R.id.bg9);
                bgSwatch10 = backgroundDialog.findViewById(R.id.bg10);
                bgSwatch11 = backgroundDialog.findViewById(R.id.bg11);
                // Only the first swatch gets a listener built with this activity; the other ten
                // get listeners that receive no reference to it.
                bgSwatch1.setOnClickListener(new ApplyColorClickListener(this));
                bgSwatch2.setOnClickListener(new NoOpClickListener11());
                bgSwatch3.setOnClickListener(new NoOpClickListener16());
                bgSwatch4.setOnClickListener(new NoOpClickListener21());
                bgSwatch5.setOnClickListener(new NoOpClickListener26());
                bgSwatch6.setOnClickListener(new NoOpClickListener30());
                bgSwatch7.setOnClickListener(new PassiveClickListener());
                bgSwatch8.setOnClickListener(new BlankClickListener());
                bgSwatch9.setOnClickListener(new VoidClickListener());
                bgSwatch10.setOnClickListener(new QuietClickListener());
                bgSwatch11.setOnClickListener(new SilentClickListener());
                backgroundDialog.show();
            }

        } else if (view.getId() == R.id.addTextSticker) {
            tabPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);
            // Built and shown first because the views looked up below exist only once the content
            // view is set on the dialog.
            textEditDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textEditDialog.setContentView(R.layout.activity_start_text);
            textEditDialog.setCancelable(true);
            textEditDialog.setCanceledOnTouchOutside(true);
            textEditDialog.show();
            RelativeLayout textPanel = textEditDialog.findViewById(R.id.textPanel);
            // Makes the text panel half the shared canvas height, for example 800 pixels when
            // canvasHeight is 1600.
            textPanel.getLayoutParams().height = CollageApp.canvasHeight / 2;
            alignButton = textEditDialog.findViewById(R.id.align);
            textButton = textEditDialog.findViewById(R.id.text);
            styleButton = textEditDialog.findViewById(R.id.style);
            shadowButton = textEditDialog.findViewById(R.id.shadow);
            spacingButton = textEditDialog.findViewById(R.id.spacing);
            doneButton = textEditDialog.findViewById(R.id.done);
            textEditor = textEditDialog.findViewById(R.id.textInput);
            // Focus goes to the editor before the keyboard is forced open below, so typed text
            // lands in it.
            textEditor.requestFocus();
            fontGrid = textEditDialog.findViewById(R.id.fontOptionsGrid);
            colorGrid = textEditDialog.findViewById(R.id.colorOptionsGrid);
            stickerGrid = textEditDialog.findViewById(R.id.stickerOptionsGrid);
            toolbarLayout = textEditDialog.findViewById(R.id.toolMenu);
            alphaSeekBar = textEditDialog.findViewById(R.id.alphaSeekBar);
            textEditor.setGravity(Gravity.CENTER);
            // The numeric arguments passed to these listener constructors select behavior inside
            // those classes.
            alphaSeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this, 1));
            doneButton.setOnClickListener(new DoneClickListener(this));
            shadowButton.setOnClickListener(new ShadowClickListener(this));
            spacingButton.setOnClickListener(new AlignToggleClickListener(this));
            styleButton.setOnClickListener(new StickerColorTabClickListener(this));
            textButton.setOnClickListener(new StickerFontTabClickListener(this));
            alignButton.setOnClickListener(new HideViewsKeyboardClickListener(this));
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            textEditDialog.setOnKeyListener(new BackKeyListener(this, 4));
        } else if (view.getId() == R.id.saveImage) {
            try {
                // Locking the sticker layer before drawing keeps it in a fixed state during
                // capture; onRestart unlocks it when the user comes back.
                stickerView.setLocked(true);
                // The first capture is used only for the null check; the bitmap handed to the save
                // task is captured again below.
                Bitmap b = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                stickerView.draw(c);
                if (b != null) {
                    try {
                        // keeps the FileNotFoundException handler below valid
                        if (false) {
                            throw (FileNotFoundException) null;
                        }
                        // The progress dialog cannot be cancelled, so it stays until code outside
                        // this method closes it.
                        this.savingDialog = new ProgressDialog(this, 2);
                        this.savingDialog.setTitle("Saving Photo");
                        this.savingDialog.setMessage("After saving Photo, Ads will be Loading");
                        this.savingDialog.setIndeterminate(false);
                        this.savingDialog.setCancelable(false);
                        this.savingDialog.show();
                        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        stickerView.draw(canvas);
                        // The save runs through CropSaveTask, which gets this activity both as
                        // context and as a second argument along with the captured bitmap.
                        new CropSaveTask(this, this, bitmap).execute();
                    } catch (FileNotFoundException e3) {
                        e3.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception unused) {
            }
        } else if (view.getId() == R.id.editBack) {
            // Clearing the flag stops a cancelled result from this launch finishing the screen in
            // onActivityResult.
            CollageApp.rateDialogShown = false;
            tabPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);
            Intent editCb = new Intent(this, EffectActivity.class);
            // Passes the last loaded image path, which may be null if nothing was loaded; the
            // edited file path comes back as the savepath extra under code 101.
            editCb.putExtra("inputpath", imagePath);
            startActivityForResult(editCb, 101);
        } else if (view.getId() == R.id.frameBack) {
            CollageApp.rateDialogShown = false;
            tabPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);
            // The collage screen returns its image through TextCollageState, which the 500 branch
            // turns into a sticker.
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
        } else if (view.getId() == R.id.effects) {
            if (effectPanel.getVisibility() == View.VISIBLE) effectPanel.setVisibility(View.GONE);
            else {
                tabPanel.setVisibility(View.GONE);
                backgroundPanel.setVisibility(View.GONE);
                effectPanel.setVisibility(View.VISIBLE);
                effectPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
            }
        } else if (view.getId() == R.id.imageMask) {
            CollageApp.rateDialogShown = false;
            tabPanel.setVisibility(View.GONE);
            backgroundPanel.setVisibility(View.GONE);
            effectPanel.setVisibility(View.GONE);
            // Result code 300 routes the picked image to the background branch of
            // onActivityResult.
            CollageApp.pickImage(this, 300);
        }
    }

    /**
     * Target for a layout back button; it gives the same step-by-step panel closing as the system
     * back key.
     */
    public void onClickBack(View view) {
        navigateBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photos_stickers);
        // Set on every creation so that a cancelled result that arrives before any launch clears
        // it finishes this screen.
        CollageApp.rateDialogShown = true;
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is missing on old platform versions, so the NoSuchMethodError fallback
        // reads the older width and height getters instead.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError unused) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;
        stickerView = findViewById(R.id.sticker_view);
        // -1 is opaque white, so saved images have a white backdrop under areas with no stickers.
        stickerView.setBackgroundColor(-1);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        tabPanel = findViewById(R.id.TabPanel);
        backgroundPanel = findViewById(R.id.imagePanel);
        effectPanel = findViewById(R.id.maskPanel);
        tabPanel.setVisibility(View.GONE);
        backgroundPanel.setVisibility(View.GONE);
        effectPanel.setVisibility(View.GONE);
        canvasView = findViewById(R.id.canvasview);
        // Shows whatever background the shared field holds, which is set by an earlier screen and
        // may be null.
        canvasView.setImageBitmap(CollageApp.backgroundBitmap);
        canvasView.setVisibility(View.VISIBLE);
        stickerView.setOnStickerOperationListener(new ImageStickerListener(this, 0));
        // Fills the image and color swatch rows, passing this activity as the callback that
        // receives the picks.
        SwatchPalette.populateImageSwatches(this, (LinearLayout) findViewById(R.id.imageHorizontalLayout), this);
        SwatchPalette.populateColorSwatches(this, (LinearLayout) findViewById(R.id.colorHorizontalLayout), this);
    }

    @Override
    public final void onRestart() {
        // After the user returns, for example from the save flow, the sticker layer is unlocked so
        // stickers can be moved again; the null check covers a restart before stickerView was
        // bound.
        StickerView view = stickerView;
        if (view != null) {
            view.setLocked(false);
        }
        super.onRestart();
    }

}
