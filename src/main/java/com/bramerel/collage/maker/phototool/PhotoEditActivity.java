/*
 * Runs the photo frame editor screen. onCreate sizes five nested blurred copies of
 * CollageApp.sourceBitmap, plus the picture view, as percentages of the screen width, wires the
 * seek bars and the style and color rows, and hides the three panels. onClick toggles those
 * panels, builds the effect and text dialogs, starts child screens, or renders the sticker view to
 * a bitmap for CropSaveTask. The PhotoEditCallback methods change the frame mask, outline color,
 * text color, text background, font and stickers. Results come back through onActivityResult under
 * request codes 101, 300 and 500, and state is shared through static CollageApp fields and
 * inputPath.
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

import app.ads.ConsentLauncher;

import app.collage.task.ActivityClickListener;
import app.collage.task.BackKeyListener;
import app.collage.task.BoldClickListener;
import app.collage.task.CropSaveTask;
import app.collage.task.DoneClickListener;
import app.collage.task.DrawableTransformItem;
import app.collage.task.EffectClickListener;
import app.collage.task.ItalicClickListener;
import app.collage.task.KeyboardClickListener;
import app.collage.task.NoOpClickListener02;
import app.collage.task.NoOpClickListener05;
import app.collage.task.NoOpClickListener08;
import app.collage.task.NoOpClickListener13;
import app.collage.task.NoOpClickListener18;
import app.collage.task.NoOpClickListener23;
import app.collage.task.NoOpClickListener27;
import app.collage.task.NoOpClickListener31;
import app.collage.task.NullClickListener;
import app.collage.task.SilentClickListener;
import app.collage.task.SizeSeekBarListener;
import app.collage.task.StyleAndColorPopulator;
import app.collage.task.TextCollageState;
import app.collage.task.TextStickerListener;
import app.collage.task.TranslateTouchListener;
import app.collage.task.UnderlineClickListener;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorTable;
import app.ui.handlers.PhotoEditCallback;

import app.ui.handlers.BannerAdSetupRunnable;

import app.ui.handlers.BitmapFilters;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EffectActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.TextInputView;

import app.ui.handlers.ColorPickerDialog;

import app.collage.task.DrawableLoader;
import app.collage.task.ImageResources;

import app.ui.handlers.BitmapLoader;

import app.ui.handlers.ScreenUtils;

import y2.CanvasTouchListener;

public class PhotoEditActivity extends Activity implements View.OnClickListener, PhotoEditCallback {
    /**
     * Static path of the current picture, set when the picker (request 300) or request 101 returns
     * a path; onClick passes it to EffectActivity under the "inputpath" extra.
     */
    public static String inputPath;
    public ImageView rotateButton;
    public ImageView flipButton;
    public Dialog textDialog;
    public ImageView boldButton;
    public ImageView italicButton;
    public ImageView underlineButton;
    public ImageView keyboardButton;
    public ImageView textEffectButton;
    public ImageView doneButton;
    public TextInputView textInput;
    public GridView grid1;
    public GridView grid2;
    public GridView grid3;
    public LinearLayout bottomToolPanel;
    public SeekBar opacityBar;
    /**
     * Last background color chosen for the text box; setHeight stores 0 (fully transparent) when
     * the clear sentinel color arrives.
     */
    public int textBackgroundColor;
    /**
     * Copy of the source picture blurred with radius 25, shown in all five photoFrame views; it is
     * rebuilt whenever a new picture is picked.
     */
    public Bitmap blurredBitmap;
    public SeekBar sizeSeekBar;
    public SeekBar blurSeekBar;
    public ImageView photoFrameFirst;
    public ImageView photoFrameSecond;
    public ImageView photoFrameThird;
    public ImageView photoFrameFourth;
    public ImageView photoFrameFifth;
    public FrameLayout mainLayout;
    public FramePictureView framePicture;
    public AdView adView;
    public RelativeLayout rel1;
    public RelativeLayout rel2;
    public ImageView frameView;
    public ProgressDialog progressDialog;
    public Point screenSize;
    public StickerView stickerView;
    public View toolsPanel;
    public View effectsPanel;
    public View framePanel;
    public Dialog effectDialog;
    public GridView effectGrid;
    public ColorGridAdapter effectAdapter;
    public ImageView squareButton;
    public ImageView effect1;
    public ImageView effect2;
    public ImageView effect3;
    public ImageView effect4;
    public ImageView effect5;
    public ImageView effect6;
    public ImageView effect7;
    public ImageView customButton;
    /**
     * ARGB color that applyFrame and setMode pass to addOutline; the default -1 is opaque white.
     */
    public int outlineColor = -1;
    public int mode = 1;
    public final String[] fonts = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    /**
     * Placeholder width that onCreate replaces with the real display width before any layout
     * sizing uses it.
     */
    public int screenWidth = 400;
    public int frameSize = 5;
    /**
     * Resource id of the mask drawable that applyFrame decodes; setWidth replaces it so that a
     * later picture change reapplies the same frame.
     */
    public int frameResId = 2131166791;
    /**
     * Blur radius used when the frame is reapplied; onCreate sets the blur seek bar to the same
     * value, 25, so the bar and the field start in step.
     */
    public int blurRadius = 25;
    public Boolean firstStart = Boolean.TRUE;

    /**
     * Static, so it takes the activity explicitly to reach the input method service; flag 0 hides
     * the keyboard with no extra conditions.
     */
    public static void hideKeyboard(PhotoEditActivity activity, TextInputView editText) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Stores the chosen frame resource, then blurs the current CollageApp.sourceBitmap with
     * blurRadius and masks it through applyFrame. Each call decodes the resource and runs the blur
     * again, so repeated taps redo the whole pipeline.
     */
    @Override
    public final void setWidth(int resourceId) {
        this.frameResId = resourceId;
        applyFrame(this.frameView, resourceId, BitmapFilters.blur(this, CollageApp.sourceBitmap, this.blurRadius));
    }

    /**
     * Handles text background colors. The color "#f2f1f0" opens a ColorPickerDialog whose result
     * goes through TextStickerListener mode 1. "#123123" clears the background to 0, and any other
     * value is applied as is. In all three cases the opacity bar is reset to 255, so every new
     * choice starts fully opaque. textInput and opacityBar exist only after onClick has built the
     * text dialog.
     */
    @Override
    public final void setHeight(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new TextStickerListener(this, 1)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.textInput.setBackgroundColor(0);
        } else {
            this.textBackgroundColor = color;
            this.textInput.setBackgroundColor(color);
        }
        this.opacityBar.setProgress(255);
    }

    /**
     * Loads the drawable for the given resource id, wraps it in a DrawableTransformItem, adds it
     * to the sticker view, then closes the effect dialog if it is open. effectDialog is created
     * only in the effects branch of onClick, so that branch must run before this callback.
     */
    @Override
    public final void setAlpha(int resourceId) {
        Context context = getApplicationContext();
        Object lock = ImageResources.lock;
        Drawable drawable = DrawableLoader.getDrawable(context, resourceId);
        this.stickerView.addSticker(new DrawableTransformItem(drawable));
        if (this.effectDialog.isShowing()) {
            this.effectDialog.dismiss();
        }
    }

    /**
     * Treats the argument's toString() as an asset path and sets it as the text box typeface;
     * Typeface.createFromAsset throws a RuntimeException when the asset cannot be found.
     */
    @Override
    public final void setImage(Object object) {
        Typeface font = Typeface.createFromAsset(getAssets(), object.toString());
        this.textInput.setTypeface(font);
    }

    /**
     * Saves the color so later applyFrame calls reuse it, then outlines CollageApp.frameBitmap,
     * the unoutlined masked bitmap kept by the last applyFrame, so the outlines do not pile up.
     */
    @Override
    public final void setMode(int mode) {
        this.outlineColor = mode;
        this.frameView.setImageBitmap(addOutline(CollageApp.frameBitmap, mode));
    }

    /**
     * Any color other than the sentinel goes straight to the text box; like setHeight, this needs
     * the text dialog's views to be bound already.
     */
    @Override
    public final void setRotation(int color) {
        // Here "#123123" opens the picker through TextStickerListener mode 0 instead of clearing
        // the color as setHeight does.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new TextStickerListener(this, 0)).show();
        } else {
            this.textInput.setTextColor(color);
        }
    }

    // Draws a blurred stroke of the given color around the bitmap's opaque pixels.
    public final Bitmap addOutline(Bitmap bitmap, int color) {
        // The output keeps the input's width and height, so any part of the halo that falls
        // outside the bitmap's edges is clipped.
        Bitmap outline = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outline);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8.0f);
        paint.setColor(color);
        // The blur mask filter makes extractAlpha widen the alpha channel into a soft band around
        // the opaque shapes rather than copying it as is.
        paint.setMaskFilter(new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL));
        int[] offset = new int[2];
        // extractAlpha can return a mask larger than the source; offset receives where the mask's
        // top-left corner sits relative to the source and goes negative when the halo extends past
        // the left or top edge.
        Bitmap offsetBitmap = bitmap.extractAlpha(paint, offset);
        Paint payl = new Paint();
        payl.setStyle(Paint.Style.STROKE);
        payl.setStrokeWidth(8.0f);
        payl.setColor(color);
        // An alpha-only bitmap is drawn in the paint's color, so the mask comes out as a halo
        // tinted with the requested color.
        canvas.drawBitmap(offsetBitmap, (float) offset[0], (float) offset[1], payl);
        // The mask is no longer needed once drawn, so its pixel memory is released at once.
        offsetBitmap.recycle();
        // Drawing the original on top covers the inner part of the halo, so the color stays
        // visible only outside the opaque pixels.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return outline;
    }

    // Masks the source bitmap with the frame drawable and shows the outlined result.
    public final void applyFrame(ImageView imageView, int drawableId, Bitmap source) {
        // The decoded mask sets the output size; every later bitmap in this method matches its
        // width and height.
        Bitmap bitmapLayer1 = BitmapFactory.decodeResource(getResources(), drawableId);
        Bitmap bitmapLayer2 = Bitmap.createBitmap(bitmapLayer1.getWidth(), bitmapLayer1.getHeight(), Bitmap.Config.ARGB_8888);
        // Scaling the source to the mask's size lines the two up pixel for pixel before they are
        // composited.
        Bitmap drawableSource = BitmapLoader.scale(source, bitmapLayer1.getWidth(), bitmapLayer1.getHeight());
        bitmapLayer2.setHasAlpha(true);
        Canvas canvas = new Canvas(bitmapLayer2);
        Paint paint = new Paint();
        paint.setStrokeWidth(10.0f);
        // DST_ATOP keeps the photo already on the canvas only where the mask has alpha and takes
        // the mask's alpha for the result, so the photo is cut to the frame's shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        canvas.drawBitmap(drawableSource, 0.0f, 0.0f, null);
        canvas.drawBitmap(bitmapLayer1, 0.0f, 0.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint Colorpaint = new Paint();
        Colorpaint.setColor(-1);
        Colorpaint.setStrokeWidth(10.0f);
        Colorpaint.setDither(true);
        Colorpaint.setStyle(Paint.Style.STROKE);
        Colorpaint.setStrokeJoin(Paint.Join.ROUND);
        Colorpaint.setStrokeCap(Paint.Cap.ROUND);
        Colorpaint.setPathEffect(new PathEffect());
        Colorpaint.setAntiAlias(true);
        canvas = new Canvas(bitmapLayer2);
        canvas.drawBitmap(bitmapLayer2, 0.0f, 0.0f, Colorpaint);
        // The view shows the masked bitmap with an outline in the current outlineColor.
        imageView.setImageBitmap(addOutline(bitmapLayer2, outlineColor));
        // The unoutlined masked bitmap is stored, so that setMode can outline it again in another
        // color without redoing the mask.
        CollageApp.frameBitmap = bitmapLayer2;
    }

    /**
     * Each call closes at most one panel, checked in order: tools, then effects, then frame.
     * isShown is also false when an ancestor is hidden. Only when no panel is showing does it
     * return to MainMenuActivity and finish this screen.
     */
    public final void closePanelOrExit() {
        if (this.toolsPanel.isShown()) {
            this.toolsPanel.setVisibility(8);
        } else if (this.effectsPanel.isShown()) {
            this.effectsPanel.setVisibility(8);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(8);
        } else {
            startActivity(new Intent(this, MainMenuActivity.class));
            finish();
        }
    }

    /**
     * Dispatches child results by request code: 101 returns an edited image path, 300 returns a
     * picked image, and 500 signals that a collage preview is ready. -1 is RESULT_OK, and any
     * other result only sets this activity's own result to canceled.
     */
    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent intent) {
        String selectedImagePath;
        // onCreate sets the flag to true, and each launch in onClick sets it to false first. So a
        // canceled result closes this screen only when it comes back while the flag is still true.
        if (responseCode == 0 && CollageApp.rateDialogShown.booleanValue()) {
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            finish();
        }
        if (responseCode != -1) {
            setResult(0);
        } else if (requestCode != 101) {
            if (requestCode != 300) {
                if (requestCode == 500) {
                    try {
                        // The collage comes from the static TextCollageState.previewBitmap, not
                        // from the intent; any failure building the sticker is only logged.
                        Drawable dwb = new BitmapDrawable(getResources(), TextCollageState.previewBitmap);
                        this.stickerView.addSticker(new DrawableTransformItem(dwb));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (responseCode == -1) {
                if (intent != null) {
                    try {
                        // Resolves the picked content to a file path. A null path and any
                        // exception both end in the same long toast, and the current picture stays
                        // unchanged.
                        selectedImagePath = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        if (selectedImagePath != null) {
                            Point point = this.screenSize;
                            // The picture is decoded with the screen size as its bound, and it
                            // becomes the shared source for the blur and frame steps that follow.
                            CollageApp.sourceBitmap = BitmapLoader.loadBitmap(this, point.x, point.y, selectedImagePath);
                            this.framePicture.setImageBitmap(CollageApp.sourceBitmap);
                            // The background blur is rebuilt with the fixed radius 25, while the
                            // frame below uses blurRadius. Both must be refreshed, or they would
                            // keep showing the old picture.
                            blurredBitmap = BitmapFilters.blur(this, CollageApp.sourceBitmap, 25.0f);
                            this.photoFrameFirst.setImageBitmap(blurredBitmap);
                            this.photoFrameSecond.setImageBitmap(blurredBitmap);
                            this.photoFrameThird.setImageBitmap(blurredBitmap);
                            this.photoFrameFourth.setImageBitmap(blurredBitmap);
                            this.photoFrameFifth.setImageBitmap(blurredBitmap);
                            applyFrame(this.frameView, frameResId, BitmapFilters.blur(this, CollageApp.sourceBitmap, this.blurRadius));
                            // Stored last, so inputPath changes only when every step above has
                            // succeeded.
                            inputPath = selectedImagePath;
                            return;
                        }
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                        return;
                    }
                }
                return;
            }
        } else {
            try {
                // A null intent or missing extras throw here, and the catch only logs the error.
                selectedImagePath = intent.getExtras().getString("savepath");
                if (selectedImagePath != null) {
                    inputPath = selectedImagePath;
                    Point point2 = this.screenSize;
                    Bitmap selectedBitmap = BitmapLoader.loadBitmap(this, point2.x, point2.y, selectedImagePath);
                    File fileSrc = CollageApp.pictureDir;
                    // Only framePicture gets the returned image; CollageApp.sourceBitmap, the
                    // blurred backgrounds and the frame keep the earlier picture.
                    this.framePicture.setImageBitmap(selectedBitmap);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        closePanelOrExit();
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        // Toggles the tools panel. Opening it animates it in and hides the other two panels, so at
        // most one panel is open after this branch.
        if (view.getId() == 2131296657) {
            if (this.toolsPanel.getVisibility() == 0) {
                this.toolsPanel.setVisibility(8);
                return;
            }
            this.toolsPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.effectsPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.toolsPanel.setVisibility(0);
        } else if (view.getId() == 2131296641) {
            // If the effects panel is visible it is only hidden. Otherwise the other panels close
            // and a new effect dialog is built from scratch on every tap, and its fields are
            // rebound to the new views.
            if (this.effectsPanel.getVisibility() == 0) {
                this.effectsPanel.setVisibility(8);
                return;
            }
            this.toolsPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.effectDialog = new Dialog(this, 16973831);
            this.effectDialog.setContentView(2131492934);
            this.effectDialog.setCancelable(true);
            this.effectDialog.setCanceledOnTouchOutside(true);
            this.effectGrid = (GridView) this.effectDialog.findViewById(2131296539);
            // The grid lists ColorPalette.ids, with this activity as its callback; setAlpha is
            // what closes this dialog after a sticker is added.
            ColorGridAdapter colorGridAdapter = this.effectAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
            this.effectGrid.setAdapter(colorGridAdapter);
            this.squareButton = (ImageView) this.effectDialog.findViewById(2131296643);
            this.effect1 = (ImageView) this.effectDialog.findViewById(2131296651);
            this.effect2 = (ImageView) this.effectDialog.findViewById(2131296650);
            this.effect3 = (ImageView) this.effectDialog.findViewById(2131296644);
            this.effect4 = (ImageView) this.effectDialog.findViewById(2131296648);
            this.effect5 = (ImageView) this.effectDialog.findViewById(2131296647);
            this.effect6 = (ImageView) this.effectDialog.findViewById(2131296649);
            this.effect7 = (ImageView) this.effectDialog.findViewById(2131296642);
            this.customButton = (ImageView) this.effectDialog.findViewById(2131296652);
            this.rotateButton = (ImageView) this.effectDialog.findViewById(2131296646);
            this.flipButton = (ImageView) this.effectDialog.findViewById(2131296645);
            this.squareButton.setOnClickListener(new ActivityClickListener(this));
            this.effect1.setOnClickListener(new NoOpClickListener02());
            this.effect2.setOnClickListener(new NoOpClickListener05());
            this.effect3.setOnClickListener(new NoOpClickListener08());
            this.effect4.setOnClickListener(new NoOpClickListener13());
            this.effect5.setOnClickListener(new NoOpClickListener18());
            this.effect6.setOnClickListener(new NoOpClickListener23());
            this.effect7.setOnClickListener(new NoOpClickListener27());
            this.customButton.setOnClickListener(new NoOpClickListener31());
            this.rotateButton.setOnClickListener(new SilentClickListener());
            this.flipButton.setOnClickListener(new NullClickListener());
            this.effectDialog.show();
        } else if (view.getId() == 2131296653) {
            this.toolsPanel.setVisibility(8);
            this.effectsPanel.setVisibility(8);
            // Builds a new text dialog on every tap and rebinds textInput, opacityBar and the
            // buttons, so setHeight, setRotation and setImage always act on the latest dialog's
            // views.
            this.textDialog = new Dialog(this, 16973831);
            this.textDialog.setContentView(2131492945);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            ((RelativeLayout) this.textDialog.findViewById(2131296924)).getLayoutParams().height = CollageApp.canvasHeight / 2;
            this.boldButton = (ImageView) this.textDialog.findViewById(2131296637);
            this.italicButton = (ImageView) this.textDialog.findViewById(2131296635);
            this.underlineButton = (ImageView) this.textDialog.findViewById(2131296632);
            this.keyboardButton = (ImageView) this.textDialog.findViewById(2131296656);
            this.textEffectButton = (ImageView) this.textDialog.findViewById(2131296628);
            this.doneButton = (ImageView) this.textDialog.findViewById(2131296654);
            this.textInput = (TextInputView) this.textDialog.findViewById(2131296444);
            this.textInput.requestFocus();
            this.grid1 = (GridView) this.textDialog.findViewById(2131296538);
            this.grid2 = (GridView) this.textDialog.findViewById(2131296537);
            this.grid3 = (GridView) this.textDialog.findViewById(2131296532);
            this.bottomToolPanel = (LinearLayout) this.textDialog.findViewById(2131296742);
            this.opacityBar = (SeekBar) this.textDialog.findViewById(2131296968);
            this.textInput.setGravity(17);
            // SizeSeekBarListener mode 2 drives the opacity bar here, while onCreate gives mode 0
            // to the blur bar and mode 1 to the size bar.
            this.opacityBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 2));
            this.doneButton.setOnClickListener(new DoneClickListener(this));
            this.keyboardButton.setOnClickListener(new KeyboardClickListener(this));
            this.textEffectButton.setOnClickListener(new EffectClickListener(this));
            this.underlineButton.setOnClickListener(new UnderlineClickListener(this));
            this.italicButton.setOnClickListener(new ItalicClickListener(this));
            this.boldButton.setOnClickListener(new BoldClickListener(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            this.textDialog.setOnKeyListener(new BackKeyListener(this, 0));
        } else if (view.getId() == 2131296640) {
            try {
                // Locks the sticker view for the save so the stickers cannot move while it is
                // captured; onRestart unlocks it when the user comes back.
                this.stickerView.setLocked(true);

                // Renders the sticker view at its current on-screen size into an ARGB_8888 bitmap.
                Bitmap b = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                this.stickerView.draw(new Canvas(b));

                if (b != null) {
                    // The non-cancelable progress dialog stays up while CropSaveTask runs in the
                    // background on the captured bitmap.
                    this.progressDialog = new ProgressDialog(this, 2);
                    this.progressDialog.setTitle("Saving Photo");
                    this.progressDialog.setMessage("After saving Photo, Ads will be Loading");
                    this.progressDialog.setIndeterminate(false);
                    this.progressDialog.setCancelable(false);
                    this.progressDialog.show();

                    Bitmap b2 = Bitmap.createBitmap(this.stickerView.getWidth(), this.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                    this.stickerView.draw(new Canvas(b2));

                    new CropSaveTask(this, this, b2).execute(new Void[0]);
                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                }
            } catch (Exception e) {
            }
        } else if (view.getId() == 2131296634) {
            // Clears the flag so a canceled result from EffectActivity does not close this screen,
            // then hides all panels before starting it for request 101.
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            this.toolsPanel.setVisibility(8);
            this.effectsPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            Intent intent = new Intent(this, EffectActivity.class);
            intent.putExtra("inputpath", inputPath);
            startActivityForResult(intent, 101);
        } else if (view.getId() == 2131296631) {
            // Toggles the frame panel; opening it hides the other two panels and starts the
            // slide-in animation after it is made visible.
            if (this.framePanel.getVisibility() == 0) {
                this.framePanel.setVisibility(8);
                return;
            }
            this.toolsPanel.setVisibility(8);
            this.effectsPanel.setVisibility(8);
            this.framePanel.setVisibility(0);
            this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (view.getId() == 2131296638) {
            // Starts PhotoCollageActivity for request 500; onActivityResult then takes its output
            // from TextCollageState.previewBitmap.
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            this.toolsPanel.setVisibility(8);
            this.effectsPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
        } else if (view.getId() == 2131296630) {
            CollageApp.rateDialogShown = Boolean.valueOf(false);
            this.toolsPanel.setVisibility(8);
            this.effectsPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            // Request code 300 routes the picked image into the branch of onActivityResult that
            // reloads the picture, the blur and the frame.
            CollageApp.pickImage(this, 300);
        }
    }

    public void onClickBack(View view) {
        closePanelOrExit();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492971);
        // Consent and banner setup are wrapped so a failure there is only logged and does not stop
        // the editor from being set up; the banner runnable is posted so it runs after the layout
        // pass.
        try {
            ConsentLauncher.launchConsentForm(this);
            this.mainLayout = (FrameLayout) findViewById(2131296521);
            this.mainLayout.post(new BannerAdSetupRunnable(this, 21));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set to true on every creation; onActivityResult relies on it to close this screen on
        // canceled results that arrive before any onClick launch clears it.
        CollageApp.rateDialogShown = Boolean.valueOf(true);
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is not available on older platforms, so NoSuchMethodError falls back to
        // the older getWidth and getHeight calls.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e2) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        // Saved as the maximum decode size that onActivityResult passes to
        // BitmapLoader.loadBitmap.
        this.screenSize = size;
        this.stickerView = (StickerView) findViewById(2131297007);
        this.stickerView.setBackgroundColor(-1);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.toolsPanel = findViewById(2131296663);
        this.effectsPanel = findViewById(2131296660);
        this.framePanel = findViewById(2131296662);
        this.toolsPanel.setVisibility(8);
        this.effectsPanel.setVisibility(8);
        this.framePanel.setVisibility(8);
        this.photoFrameFirst = (ImageView) findViewById(2131296569);
        this.photoFrameSecond = (ImageView) findViewById(2131296570);
        this.photoFrameThird = (ImageView) findViewById(2131296571);
        this.photoFrameFourth = (ImageView) findViewById(2131296572);
        this.photoFrameFifth = (ImageView) findViewById(2131296573);
        this.rel1 = (RelativeLayout) findViewById(2131296911);
        this.rel2 = (RelativeLayout) findViewById(2131296912);
        this.framePicture = (FramePictureView) findViewById(2131296574);
        this.frameView = (ImageView) findViewById(2131296618);
        // CollageApp.sourceBitmap must already be set by the screen that launched this one,
        // because the blur and the picture view use it right away.
        this.blurredBitmap = BitmapFilters.blur(this, CollageApp.sourceBitmap, 25.0f);
        this.framePicture.setOnTouchListener(new CanvasTouchListener(this, 1));
        this.framePicture.setOnTouchListener(new TranslateTouchListener());
        this.photoFrameFirst.setImageBitmap(blurredBitmap);
        this.photoFrameSecond.setImageBitmap(blurredBitmap);
        this.photoFrameThird.setImageBitmap(blurredBitmap);
        this.photoFrameFourth.setImageBitmap(blurredBitmap);
        this.photoFrameFifth.setImageBitmap(blurredBitmap);
        this.framePicture.setImageBitmap(CollageApp.sourceBitmap);
        // Every size below is a fraction of this width, so the layout stays square.
        this.screenWidth = ScreenUtils.getDisplaySize(getWindowManager().getDefaultDisplay()).x;
        // With a width of 1080, the five frame views become 1080, 972, 864, 756 and 648 pixels.
        // framePicture, rel1 and rel2 become 540. Integer division rounds down, so a width of 1079
        // gives 971 at 90 percent.
        this.photoFrameFirst.getLayoutParams().width = this.screenWidth;
        this.photoFrameFirst.getLayoutParams().height = this.screenWidth;
        this.stickerView.getLayoutParams().width = this.screenWidth;
        this.stickerView.getLayoutParams().height = this.screenWidth;
        this.photoFrameSecond.getLayoutParams().width = (this.screenWidth * 90) / 100;
        this.photoFrameSecond.getLayoutParams().height = (this.screenWidth * 90) / 100;
        this.photoFrameThird.getLayoutParams().width = (this.screenWidth * 80) / 100;
        this.photoFrameThird.getLayoutParams().height = (this.screenWidth * 80) / 100;
        this.photoFrameFourth.getLayoutParams().width = (this.screenWidth * 70) / 100;
        this.photoFrameFourth.getLayoutParams().height = (this.screenWidth * 70) / 100;
        this.photoFrameFifth.getLayoutParams().width = (this.screenWidth * 60) / 100;
        this.photoFrameFifth.getLayoutParams().height = (this.screenWidth * 60) / 100;
        this.framePicture.getLayoutParams().width = (this.screenWidth * 50) / 100;
        this.framePicture.getLayoutParams().height = (this.screenWidth * 50) / 100;
        this.rel1.getLayoutParams().width = (this.screenWidth * 50) / 100;
        this.rel1.getLayoutParams().height = (this.screenWidth * 50) / 100;
        this.rel2.getLayoutParams().width = (this.screenWidth * 50) / 100;
        this.rel2.getLayoutParams().height = (this.screenWidth * 50) / 100;
        this.sizeSeekBar = (SeekBar) findViewById(2131296965);
        this.blurSeekBar = (SeekBar) findViewById(2131296964);
        // Progress 25 matches the starting blurRadius, so the bar's first position agrees with the
        // frame's blur.
        this.blurSeekBar.setProgress(25);
        this.blurSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 0));
        this.sizeSeekBar.setProgress(4);
        this.sizeSeekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this, 1));
        // TextStickerListener mode 2 receives the sticker view's operation events, and modes 0 and
        // 1 serve the two color pickers.
        this.stickerView.setOnStickerOperationListener(new TextStickerListener(this, 2));

        LinearLayout styleLayout = (LinearLayout) findViewById(2131296736);
        float[][][][] colorMatrices = ColorTable.values;
        // Fills the style row and the color row, passing this activity as the callback for the
        // choices made in them.
        StyleAndColorPopulator.populateStyles(this, styleLayout, this);
        StyleAndColorPopulator.populateColors(this, (LinearLayout) findViewById(2131296737), this);
    }

    @Override
    public final void onDestroy() {
        // adView stays null unless something assigns it, hence the check; ad SDK errors are
        // swallowed so super.onDestroy still runs.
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
        // Pauses the banner before the activity pauses; any exception is ignored so the lifecycle
        // call always reaches super.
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
        // Unlocks the sticker view that the save branch locked, so editing works again when the
        // user returns from the save flow.
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // super.onResume runs first, and then the banner is resumed; failures are ignored as in
        // onPause.
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }
    }

}
