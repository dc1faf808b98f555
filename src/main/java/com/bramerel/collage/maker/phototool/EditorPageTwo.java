/*
 * Runs an Android photo editor screen: the shared source photo is shown sharp over a blurred copy
 * of itself, inside a square sticker container as wide as the display, and text, drawable stickers
 * and collage images can be layered on top as stickers. onCreate reads CollageApp.sourceBitmap,
 * blurs it and builds a shape preview through setWidth, applyMask and outline. The
 * PhotoEditCallback methods react to picks from grids, strips and dialogs by changing the mask,
 * outline color, font or text colors, or by adding a sticker. onClick shows or hides the three
 * menu panels, opens the background and text dialogs, saves the composite, and launches the
 * effect, collage and image-pick screens. onActivityResult handles what those screens return under
 * request codes 101, 500 and 300. State crosses screens through static CollageApp fields
 * (sourceBitmap, fifthBitmap, rateDialogShown) and the static imagePath.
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
import android.graphics.BlurMaskFilter;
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
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import app.ui.handlers.ColorTable;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.PhotoEditCallback;

import app.ui.handlers.ColorPickerDialog;

import app.collage.task.DrawableLoader;

import app.ui.handlers.BitmapLoader;

import y2.CanvasTouchListener;

import app.collage.task.SeekBarListener;
import app.collage.task.StickerFlipClickListener;
import app.collage.task.StickerMirrorClickListener;
import app.collage.task.StickerDeleteClickListener;
import app.collage.task.ToolbarModeClickListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;
import app.collage.task.StyleAndColorPopulator;
import app.collage.task.ShowStickerPanelClickListener;
import app.collage.task.KeyboardToggleClickListener;
import app.collage.task.ShowPanelListener;
import app.collage.task.StubClickListener;
import app.collage.task.InertClickListener;
import app.collage.task.UnusedClickListener;
import app.collage.task.NoOpClickListener;
import app.collage.task.TranslateTouchListener;
import app.collage.task.BlankClickListener;
import app.collage.task.IdleClickListener;
import app.collage.task.DrawableTransformItem;
import app.collage.task.PassiveClickListener;
import app.collage.task.SilentClickListener;
import app.collage.task.StickerListener2;
import app.collage.task.BackKeyListener;

import app.ui.handlers.BannerAdSetupRunnable;

import app.ui.handlers.ScreenUtils;

public class EditorPageTwo extends Activity implements View.OnClickListener, PhotoEditCallback {

    /**
     * Path of the current picture, set when a picked or effect-saved image loads and sent as
     * "inputpath" to the effect screen; it is null until one of those results arrives, and being
     * static it outlives this activity instance.
     */
    public static String imagePath = null;
    public TextInputView textInput;
    public GridView styleGrid;
    public GridView colorGrid;
    public ColorGridAdapter colorAdapter;
    public LinearLayout textPanel;
    public SeekBar sizeSeekBar;
    public SeekBar alphaSeekBar;
    /**
     * Text background color chosen in setHeight; 0 records the "#123123" swatch, which clears the
     * background to transparent.
     */
    public int backgroundColor;
    /**
     * Outline color that applyMask passes to outline; setMode updates it, so later mask changes
     * keep the chosen color.
     */
    public int strokeColor = Color.WHITE;
    public int defaultMode = 1;
    public Dialog backgroundDialog;
    public Dialog textDialog;
    /**
     * Radius-25 blur of the source photo shown in blurPreview; replaced when a new background
     * photo is picked under request 300.
     */
    public Bitmap blurredBitmap;
    public ProgressDialog progressDialog;

    public GridView frameGrid;
    /**
     * Asset-relative paths of 38 bundled fonts in .ttf, .otf or .TTF form, the kind of path
     * setImage hands to Typeface.createFromAsset.
     */
    public final String[] fontFiles = new String[]{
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
            "fonts/hellofont38.ttf",
    };
    /**
     * Backdrop that shows the blurred photo; onCreate sizes it to a viewSize by viewSize square.
     */
    public ImageView blurPreview;
    /**
     * Shows the sharp source photo above the blurred backdrop.
     */
    public TextSettingsView canvasView;
    /**
     * Receives the masked, outlined preview that applyMask builds.
     */
    public ImageView shapeIcon;
    /**
     * Looked up from the background dialog in a shuffled id order (dialogIcon2 is dialog_icon10,
     * dialogIcon4 is dialog_icon2, and so on), so a field's number does not match its layout id.
     */
    public ImageView dialogIcon1;
    public ImageView dialogIcon2;
    public ImageView dialogIcon3;
    public ImageView dialogIcon4;
    public ImageView dialogIcon5;
    public ImageView dialogIcon6;
    public ImageView dialogIcon7;
    public ImageView dialogIcon8;
    public ImageView dialogIcon9;
    public ImageView dialogIcon10;
    public ImageView dialogIcon11;

    /**
     * Icons of the text dialog; rebound every time the text button builds a new dialog.
     */
    public ImageView keyboardToggleIcon;
    public ImageView showStickerPanelIcon;
    public ImageView toolbarModeIcon;
    public ImageView mirrorIcon;
    public ImageView deleteIcon;
    public ImageView flipIcon;

    /**
     * The three slide-up menu panels; onClick shows at most one of them at a time, and
     * closePanelsOrExit closes them in order.
     */
    public View topMenuPanel;
    public View backgroundMenuPanel;
    public View stickerMenuPanel;

    /**
     * Placeholder until onCreate replaces it with the display width, used as both width and height
     * so the backdrop and sticker container stay square.
     */
    public int viewSize = 400;
    /**
     * Drawable used as the shape mask in applyMask; setWidth replaces it.
     */
    public int maskResId = R.drawable.mask_21;
    /**
     * Blur radius for the shape preview, used by setWidth and when a new background is picked; the
     * backdrop blur stays fixed at 25.0f regardless.
     */
    public int blurRadius = 25;
    public Boolean defaultFlag = true;
    public StickerView stickerView;
    /**
     * Display size found in onCreate; BitmapLoader.loadBitmap gets it as the target bounds when
     * loading picked or effect-saved images.
     */
    public Point screenSize;
    public GridView swatchGrid;
    public FrameLayout adContainer;
    /**
     * Nothing in this class assigns it; onPause, onResume and onDestroy forward to it only when it
     * is non-null.
     */
    public AdView adView;


    /**
     * Static helper that takes the activity explicitly and hides the soft keyboard bound to the
     * text field's window; flag 0 adds no hide conditions.
     */
    public static void hideKeyboard(EditorPageTwo editorPageTwo, TextInputView textInput) {
        ((InputMethodManager) editorPageTwo.getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                textInput.getWindowToken(), 0);
    }


    /**
     * Mask-shape callback: stores the mask id, then rebuilds the shape preview from a fresh blur
     * of CollageApp.sourceBitmap at the current blurRadius, which also refreshes
     * CollageApp.fifthBitmap.
     */
    @Override
    public final void setWidth(int maskResId) {
        this.maskResId = maskResId;
        applyMask(shapeIcon, maskResId,
                BitmapFilters.blur(this, CollageApp.sourceBitmap, blurRadius));
    }

    /**
     * Text-background callback with two sentinels: "#f2f1f0" opens a color picker through
     * StickerListener2 mode 1 and changes nothing else, while "#123123" clears the background to
     * transparent and stores 0. Any other value, such as opaque red, becomes both backgroundColor
     * and the field's background. Every branch resets the alpha slider to 255, full opacity.
     */
    @Override
    public final void setHeight(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new StickerListener2(this, 1)).show();
            alphaSeekBar.setProgress(255);
            return;
        }
        if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textInput.setBackgroundColor(Color.TRANSPARENT);
            alphaSeekBar.setProgress(255);
        } else {
            backgroundColor = color;
            textInput.setBackgroundColor(color);
            alphaSeekBar.setProgress(255);
        }
    }


    /**
     * Loads the drawable for the given resource id, wraps it as a transformable sticker, adds it
     * to stickerView and closes the background dialog if it is open. backgroundDialog is
     * dereferenced without a check, so this expects the photo-effect button to have built that
     * dialog first.
     */
    @Override
    public final void setAlpha(int drawableId) {
        Drawable drawable = DrawableLoader.getDrawable(getApplicationContext(), drawableId);

        DrawableTransformItem drawableTransformItem = new DrawableTransformItem(drawable);
        stickerView.addSticker(drawableTransformItem);
        if (backgroundDialog.isShowing()) {
            backgroundDialog.dismiss();
        }
    }

    /**
     * Font callback: the object's toString is taken as a path inside the app's assets, and the
     * loaded typeface goes onto the text field.
     */
    @Override
    public final void setImage(Object fontPathObj) {
        String fontPath = fontPathObj.toString();
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
        textInput.setTypeface(typeface);
    }

    /**
     * Outline-color callback: remembers the color for later mask changes and redraws the outline
     * around the stored masked bitmap without redoing the mask.
     */
    @Override
    public final void setMode(int color) {
        strokeColor = color;
        // This uses the bitmap last stored by applyMask, which onCreate runs first.
        shapeIcon.setImageBitmap(outline(CollageApp.fifthBitmap, color));
    }

    /**
     * Text-color callback: the "#123123" sentinel opens a color picker through StickerListener2
     * mode 0 instead of coloring the text; any other value becomes the text color.
     */
    @Override
    public final void setRotation(int color) {
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new StickerListener2(this, 0)).show();
            return;
        }
        textInput.setTextColor(color);
    }

    /**
     * Draws a glow of the given color around the opaque edges of src. extractAlpha copies src's
     * alpha shape through an 8px stroke and an 8px blur mask filter, and it fills offset with
     * where that larger bitmap must be drawn to line up with src. Drawing an alpha-only bitmap
     * tints it with the paint color, and src is then drawn on top, so only the glow outside the
     * shape shows. The result is exactly src's size, so glow beyond the edges is cut off.
     */
    public final Bitmap outline(Bitmap src, int color) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(8.0f);
        shadowPaint.setColor(color);
        shadowPaint.setMaskFilter(
                new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        Bitmap shadow = src.extractAlpha(shadowPaint, offset);
        Paint strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(8.0f);
        strokePaint.setColor(color);
        canvas.drawBitmap(shadow, offset[0], offset[1], strokePaint);
        // The glow bitmap is only needed for the draw above, so its memory is freed at once.
        shadow.recycle();
        canvas.drawBitmap(src, 0.0f, 0.0f, null);
        return result;
    }

    /**
     * Cuts the blurred photo to the shape of a mask drawable and shows it outlined. The blur is
     * scaled to the mask's pixel size, so the result follows the mask's dimensions, not the
     * photo's.
     */
    public final void applyMask(ImageView target, int maskResId, Bitmap blurred) {
        Bitmap mask = BitmapFactory.decodeResource(getResources(), maskResId);
        Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
                Bitmap.Config.ARGB_8888);
        Bitmap source = BitmapLoader.scale(blurred, mask.getWidth(), mask.getHeight());
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint maskPaint = new Paint();
        maskPaint.setStrokeWidth(10.0f);
        // With DST_ATOP, drawing the mask over the opaque photo keeps the photo's colors but takes
        // the mask's alpha; a mask pixel with alpha 0 leaves a hole, and one with alpha 255 keeps
        // the photo pixel.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(source, 0.0f, 0.0f, null);
        canvas.drawBitmap(mask, 0.0f, 0.0f, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(10.0f);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new PathEffect());
        strokePaint.setAntiAlias(true);
        new Canvas(result).drawBitmap(result, 0.0f, 0.0f, strokePaint);
        // The displayed copy is outlined, but the bare masked bitmap is kept in
        // CollageApp.fifthBitmap so setMode can redraw the outline in a new color later.
        target.setImageBitmap(outline(result, strokeColor));
        CollageApp.fifthBitmap = result;
    }

    /**
     * Closes the first visible panel in the fixed order top, background, sticker, one per call;
     * only when none is showing does it open MainMenuActivity and finish. With the top panel open,
     * one back press hides it and the next leaves the editor.
     */
    public final void closePanelsOrExit() {
        if (topMenuPanel.isShown()) {
            topMenuPanel.setVisibility(View.GONE);
        } else if (backgroundMenuPanel.isShown()) {
            backgroundMenuPanel.setVisibility(View.GONE);
        } else if (stickerMenuPanel.isShown()) {
            stickerMenuPanel.setVisibility(View.GONE);
        } else {
            Intent intent = new Intent(EditorPageTwo.this, MainMenuActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * resultCode 0 is RESULT_CANCELED and -1 is RESULT_OK. The effect, collage and background
     * launches clear rateDialogShown first, so a cancel from them returns here without finishing;
     * only a cancel arriving while the flag is still set from onCreate closes the editor.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 0 && CollageApp.rateDialogShown) {
            CollageApp.rateDialogShown = false;
            finish();
        }

        // OK results branch on the request code: 101 is the effect screen, 300 the image picker
        // and 500 the collage screen; any other code is ignored.
        if (resultCode == -1) {
            if (requestCode != 101) {
                if (requestCode != 300) {
                    if (requestCode != 500) {
                        return;
                    }
                    try {
                        // The collage screen leaves its output in TextCollageState.previewBitmap,
                        // which is added to the canvas as a new sticker.
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), TextCollageState.previewBitmap);
                        stickerView.addSticker(new DrawableTransformItem(drawable));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                if (resultCode == -1 && data != null) {
                    try {
                        String pickedPath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        // If the picked content resolves to no file path, nothing changes and no
                        // message is shown.
                        if (!(pickedPath == null)) {
                            Bitmap scaled = BitmapLoader.loadBitmap(this,
                                    screenSize.x, screenSize.y, pickedPath);
                            Bitmap previewBlur = BitmapFilters.blur(this, scaled, 25.0f);
                            Bitmap shapeBlur = BitmapFilters.blur(this, scaled, blurRadius);
                            // Loading and both blurs finish before any shared field is assigned,
                            // so an exception leaves imagePath, the source bitmap and all previews
                            // as they were.
                            imagePath = pickedPath;
                            CollageApp.sourceBitmap = scaled;
                            canvasView.setImageBitmap(scaled);
                            blurredBitmap = previewBlur;
                            blurPreview.setImageBitmap(blurredBitmap);
                            applyMask(shapeIcon, maskResId, shapeBlur);
                        }
                    } catch (Exception ignore) {
                        // The current canvas is kept on failure.
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
            try {
                // The effect screen returns its output path under "savepath"; null data or missing
                // extras throw and are caught below, leaving the canvas unchanged.
                String outPath = data.getExtras().getString("savepath");
                if (outPath != null) {
                    imagePath = outPath;
                    Bitmap scaled = BitmapLoader.loadBitmap(
                            this, screenSize.x, screenSize.y, outPath);
                    File selectedImage = CollageApp.pictureDir;
                    // Only the sharp canvas is replaced here; the blurred backdrop and the shape
                    // preview keep what they showed.
                    canvasView.setImageBitmap(scaled);
                    return;
                }
                return;
            } catch (Exception ex) {
                ex.printStackTrace();
                return;
            }
        }
        // Reached only for results that are not OK, because every OK branch returns above.
        setResult(0);
    }

    /**
     * The system back key follows the same panel-then-exit order as the on-screen back control.
     */
    @Override
    public final void onBackPressed() {
        closePanelsOrExit();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {
        // Toggles the top panel; when opening it, the other two panels are hidden so only one
        // stays visible.
        if (v.getId() == R.id.btn_bg) {
            if (topMenuPanel.getVisibility() == View.VISIBLE) {
                topMenuPanel.setVisibility(View.GONE);
            } else {
                Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                topMenuPanel.startAnimation(anim);
                backgroundMenuPanel.setVisibility(View.GONE);
                stickerMenuPanel.setVisibility(View.GONE);
                topMenuPanel.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.photo_effect_btn) {
            // This branch only hides the background panel; it never shows it, and opens the
            // background dialog instead.
            if (backgroundMenuPanel.getVisibility() == View.VISIBLE) {
                backgroundMenuPanel.setVisibility(View.GONE);
            } else {
                topMenuPanel.setVisibility(View.GONE);
                stickerMenuPanel.setVisibility(View.GONE);
                // A new full-screen dialog is built on every press, so frameGrid, colorAdapter and
                // the dialog icons always refer to the newest dialog; setAlpha closes it after a
                // sticker pick.
                backgroundDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                backgroundDialog.setContentView(R.layout.dialog_background);
                backgroundDialog.setCancelable(true);
                backgroundDialog.setCanceledOnTouchOutside(true);
                frameGrid = backgroundDialog.findViewById(R.id.frameGrid);
                // The grid adapter gets this activity as its callback, which is how picks from the
                // dialog reach the PhotoEditCallback methods.
                colorAdapter = new ColorGridAdapter(this, ColorPalette.ids, EditorPageTwo.this);
                frameGrid.setAdapter(colorAdapter);
                dialogIcon1 = backgroundDialog.findViewById(R.id.dialog_icon1);
                dialogIcon2 = backgroundDialog.findViewById(R.id.dialog_icon10);
                dialogIcon3 = backgroundDialog.findViewById(R.id.dialog_icon9);
                dialogIcon4 = backgroundDialog.findViewById(R.id.dialog_icon2);
                dialogIcon5 = backgroundDialog.findViewById(R.id.dialog_icon6);
                dialogIcon6 = backgroundDialog.findViewById(R.id.dialog_icon5);
                dialogIcon7 = backgroundDialog.findViewById(R.id.dialog_icon8);
                dialogIcon8 = backgroundDialog.findViewById(R.id.dialog_icon3);
                dialogIcon9 = backgroundDialog.findViewById(R.id.dialog_icon11);
                dialogIcon10 = backgroundDialog.findViewById(R.id.dialog_icon4);
                dialogIcon11 = backgroundDialog.findViewById(R.id.dialog_icon7);
                // Only the first icon gets a listener built with this activity; the other ten get
                // listeners constructed with no arguments.
                dialogIcon1.setOnClickListener(new ShowPanelListener(this));
                dialogIcon2.setOnClickListener(new StubClickListener());
                dialogIcon3.setOnClickListener(new InertClickListener());
                dialogIcon4.setOnClickListener(new UnusedClickListener());
                dialogIcon5.setOnClickListener(new NoOpClickListener());
                dialogIcon6.setOnClickListener(new NoOpClickListener());
                dialogIcon7.setOnClickListener(new NoOpClickListener());
                dialogIcon8.setOnClickListener(new BlankClickListener());
                dialogIcon9.setOnClickListener(new IdleClickListener());
                dialogIcon10.setOnClickListener(new PassiveClickListener());
                dialogIcon11.setOnClickListener(new SilentClickListener());
                backgroundDialog.show();
            }
        } else if (v.getId() == R.id.text_btn) {
            topMenuPanel.setVisibility(View.GONE);
            backgroundMenuPanel.setVisibility(View.GONE);
            stickerMenuPanel.setVisibility(View.GONE);
            textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            textDialog.setContentView(R.layout.dialog_texteditor);
            textDialog.setCancelable(true);
            textDialog.setCanceledOnTouchOutside(true);
            textDialog.show();
            RelativeLayout canvasHolder = textDialog.findViewById(R.id.text_canvas_holder);
            canvasHolder.getLayoutParams().height = CollageApp.canvasHeight / 2;
            keyboardToggleIcon = textDialog.findViewById(R.id.keyboard_toggle_icon);
            showStickerPanelIcon = textDialog.findViewById(R.id.show_sticker_panel_icon);
            toolbarModeIcon = textDialog.findViewById(R.id.toolbar_mode_icon);
            mirrorIcon = textDialog.findViewById(R.id.mirror_icon);
            deleteIcon = textDialog.findViewById(R.id.delete_icon);
            flipIcon = textDialog.findViewById(R.id.flip_icon);
            textInput = textDialog.findViewById(R.id.edit_text_input);
            textInput.requestFocus();
            styleGrid = textDialog.findViewById(R.id.style_grid_view);
            colorGrid = textDialog.findViewById(R.id.color_grid_view);
            swatchGrid = textDialog.findViewById(R.id.swatch_grid_view);
            textPanel = textDialog.findViewById(R.id.text_panel_container);
            alphaSeekBar = textDialog.findViewById(R.id.alpha_seek_bar);
            textInput.setGravity(Gravity.CENTER);
            // The second argument separates this alpha slider's SeekBarListener from the blur
            // slider's, which onCreate builds with 0.
            alphaSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
            flipIcon.setOnClickListener(new StickerFlipClickListener(this));
            mirrorIcon.setOnClickListener(new StickerMirrorClickListener(this));
            deleteIcon.setOnClickListener(new StickerDeleteClickListener(this));
            toolbarModeIcon.setOnClickListener(new ToolbarModeClickListener(this));
            showStickerPanelIcon.setOnClickListener(new ShowStickerPanelClickListener(this));
            keyboardToggleIcon.setOnClickListener(new KeyboardToggleClickListener(this));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            // BackKeyListener handles key presses while the text dialog is open.
            textDialog.setOnKeyListener(new BackKeyListener(this, 1));
        } else if (v.getId() == R.id.save) {
            try {
                // The sticker view is locked before it is drawn into the bitmap; onRestart unlocks
                // it when the user comes back, so editing resumes.
                stickerView.setLocked(true);
                // The composite is drawn at the view's current pixel size; a view with width or
                // height 0 makes createBitmap throw, which the empty catch below absorbs, so
                // nothing is saved.
                Bitmap test = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(test);
                stickerView.draw(canvas);
                if (test != null) {
                    progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    progressDialog.setTitle("Saving Photo");
                    progressDialog.setMessage("After saving Photo, Ads will be Loading");
                    progressDialog.setIndeterminate(false);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    Bitmap image = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(image);
                    stickerView.draw(canvas1);
                    // Saving runs in CropSaveTask with this activity as context and callback; the
                    // progress dialog cannot be cancelled while it runs.
                    new CropSaveTask(this, this, image).execute();
                    return;
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }

        } else if (v.getId() == R.id.effect_btn) {
            // Clearing rateDialogShown before launching keeps a cancel from the effect screen from
            // finishing this editor in onActivityResult.
            CollageApp.rateDialogShown = false;
            topMenuPanel.setVisibility(View.GONE);
            backgroundMenuPanel.setVisibility(View.GONE);
            stickerMenuPanel.setVisibility(View.GONE);
            Intent intent5 = new Intent(this, EffectActivity.class);
            // imagePath is still null here if no photo was picked or saved in this process.
            intent5.putExtra("inputpath", imagePath);
            startActivityForResult(intent5, 101);
        } else if (v.getId() == R.id.collage_btn) {
            CollageApp.rateDialogShown = false;
            topMenuPanel.setVisibility(View.GONE);
            backgroundMenuPanel.setVisibility(View.GONE);
            stickerMenuPanel.setVisibility(View.GONE);
            // Request 500 makes onActivityResult add the collage preview as a sticker.
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
        } else if (v.getId() == R.id.Sticker_btn) {
            // Toggles the sticker panel, hiding the other two when it opens.
            if (stickerMenuPanel.getVisibility() == View.VISIBLE) {
                stickerMenuPanel.setVisibility(View.GONE);
            } else {
                topMenuPanel.setVisibility(View.GONE);
                backgroundMenuPanel.setVisibility(View.GONE);
                stickerMenuPanel.setVisibility(View.VISIBLE);
                stickerMenuPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up));
            }
        } else if (v.getId() == R.id.background_btn) {
            CollageApp.rateDialogShown = false;
            topMenuPanel.setVisibility(View.GONE);
            backgroundMenuPanel.setVisibility(View.GONE);
            stickerMenuPanel.setVisibility(View.GONE);
            // Request 300 makes onActivityResult load the picked image as the new source and
            // rebuild all previews.
            CollageApp.pickImage(this, 300);
        }
    }

    /**
     * Same panel-then-exit behavior as the system back key, for a view click.
     */
    public void onClickBack(View v) {
        closePanelsOrExit();
    }

    /**
     * Expects CollageApp.sourceBitmap to be set before launch, since it is blurred and displayed
     * right away. Consent and banner setup sit in a try so a failure there only prints a trace and
     * the editor still opens. Later steps depend on order: shapeIcon must be found before setWidth
     * writes to it, and the slider listener is attached only after the starting progress is set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folt_editor);

        try {
            ConsentLauncher.launchConsentForm(this);

            adContainer = (FrameLayout) this.findViewById(R.id.app_ads_slot);
            // post queues the banner setup on the UI thread until the ad slot is attached.
            adContainer.post(new BannerAdSetupRunnable(this, 22));

        }catch (Exception e){

            e.printStackTrace();
        }



        // Set on each open; the effect, collage and background launches clear it, so a cancel
        // arriving while it is still set finishes the editor.
        CollageApp.rateDialogShown = true;
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is missing on older platform versions, so NoSuchMethodError falls back
        // to the older width and height getters.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        screenSize = size;
        stickerView = findViewById(R.id.sticker_container);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        topMenuPanel = findViewById(R.id.top_menu_panel);
        backgroundMenuPanel = findViewById(R.id.background_menu_panel);
        stickerMenuPanel = findViewById(R.id.sticker_menu_panel);
        // All three panels start hidden; onClick opens them one at a time.
        topMenuPanel.setVisibility(View.GONE);
        backgroundMenuPanel.setVisibility(View.GONE);
        stickerMenuPanel.setVisibility(View.GONE);
        blurPreview = findViewById(R.id.picker_image_preview);
        canvasView = findViewById(R.id.image_add_canvas);
        shapeIcon = findViewById(R.id.aspect_ratio);
        blurredBitmap = BitmapFilters.blur(this, CollageApp.sourceBitmap, 25.0f);
        canvasView.setOnTouchListener(new CanvasTouchListener(this, 2));
        canvasView.setOnTouchListener(new TranslateTouchListener());
        blurPreview.setImageBitmap(blurredBitmap);
        canvasView.setImageBitmap(CollageApp.sourceBitmap);
        viewSize = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        blurPreview.getLayoutParams().width = viewSize;
        blurPreview.getLayoutParams().height = viewSize;
        stickerView.getLayoutParams().width = viewSize;
        stickerView.getLayoutParams().height = viewSize;
        sizeSeekBar = findViewById(R.id.blur_radius_control);
        // A starting progress of 25 matches the default blurRadius, so the slider and the shape
        // applied here agree when the editor opens.
        sizeSeekBar.setProgress(25);
        setWidth(maskResId);
        // Attaching the listener after setProgress(25) keeps that starting value from reaching the
        // listener, as setProgress would report a change to an attached listener.
        sizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        // Sticker operations go to StickerListener2 mode 2, the same class that serves as the
        // color-picker listener in modes 0 and 1.
        stickerView.setOnStickerOperationListener(new StickerListener2(this, 2));
        LinearLayout styleContainer = findViewById(R.id.style_container);
        float[][][][] colorTableValues = ColorTable.values;
        // The style and color strips get this activity as callback, so picks there reach the
        // PhotoEditCallback methods.
        StyleAndColorPopulator.populateStyles(this, styleContainer, this);
        StyleAndColorPopulator.populateColors(this, (LinearLayout) findViewById(R.id.color_container), this);
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignore) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception ignore) {
        }
        super.onPause();
    }

    @Override
    public final void onRestart() {
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception ignore) {
        }
    }
}
