/*
 * Runs a collage editor: BrushCanvasView2 draws a frame bitmap, a masked and shadowed background,
 * photo, sticker and text items, and brush strokes, while this activity builds the tool panels and
 * dialogs, reacts to clicks and picker results, and pushes each choice into the view. Choosing a
 * frame (setWidth) reads slot centres and outlines from frameLayouts, maps them through
 * mapToImageRect, which also stores scaleX and scaleY, and lays loose photos into the slots again;
 * placeItemInPath swaps the photo of one slot the same way. onCreate must run first, since it
 * fills screenSize, the panels, the seek bars and the collageView fields that the other methods
 * read. Panel buttons mostly hide the other panels before showing their own, and back closes one
 * visible panel per press before leaving.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import app.ads.ConsentLauncher;
import app.ads.UrlUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.bramerel.collage.view.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.AlignToggleClickListener;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.CollageApp;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPickerCallback;
import app.ui.handlers.ColorTabClickListener;
import app.ui.handlers.EditorCloseClickListener;
import app.ui.handlers.EditorMarker;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.EffectSeekBarListener;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.FlipImageTask;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.FontTabClickListener;
import app.ui.handlers.FrameThumbnails;
import app.ui.handlers.ImageSourceClickListener;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.KeyboardToggleClickListener2;
import app.ui.handlers.OnTapListener;
import app.ui.handlers.PathPaint;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.RotateImageClickListener;
import app.ui.handlers.SaveViewBitmapClickListener;
import app.ui.handlers.SharedIntArrays;
import app.ui.handlers.StrokeGlyphsJ;
import app.ui.handlers.StyleTabClickListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.ThumbnailClickListener;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.ToolbarClickListener;
import app.ui.handlers.TouchState;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.ScreenUtils;

/**
 * The interface methods setWidth, setHeight, setAlpha, setImage and setRotation take, going by
 * their bodies, a frame resource, a background colour, a sticker resource, a font asset path and a
 * text colour; setMode does nothing.
 */
public class PhotoCollageActivity extends Activity implements View.OnClickListener,
        OnTapListener, EditorMarker, PhotoEditCallback {

    /**
     * Static, so it is shared by every instance; onCreate points it at EffectPaths.effectsFolder
     * and creates that folder when it is missing.
     */
    public static File workDir;
    public ImageView toolIconA;
    public ImageView toolIconB;
    public ImageView toolIconC;
    public ImageView toolIconD;
    public ImageView toolIconE;
    public ImageView toolIconF;
    public ImageView toolIconG;
    public ImageView toolIconH;
    public ImageView toolIconI;
    public ImageView toolIconJ;
    public ImageView toolIconK;
    public ProgressDialog progressDialog;
    public Bitmap sourceBitmap;
    public String tempName;
    /**
     * Holds a 1-based slot number: placeItemInPath reads points[selectedSlot - 1], so 0 or a value
     * above the frame's slot count throws ArrayIndexOutOfBoundsException.
     */
    public int selectedSlot;
    /**
     * Gives the slot centres for a frame resource id through getPoints; the matching slot outlines
     * come from the static StrokeGlyphsJ.getSubPoints.
     */
    public StrokeGlyphsJ frameLayouts;
    public LinearLayout itemContainer;
    public EditText textField;
    /**
     * Set just before openColorPicker: false for the click that edits color_1, which onCreate also
     * uses as the brush colour, and true for the click that edits color_2, which new text stickers
     * take.
     */
    public boolean useAltColor;
    public View textOptionsPanel;
    public View drawPanel;
    public View layoutPanel;
    public PhotoItem stickerItem;
    public LinearLayout textEditPanel;
    public LinearLayout textStylePanel;
    public View imagePanel;
    /**
     * Written only by mapToImageRect; setWidth scales the slot outline vertices with these values,
     * so they must come from a mapToImageRect call for the same view size.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Filled in onCreate and handed to collageView as well, so the view and this activity share
     * one Point object.
     */
    public Point screenSize;
    public FrameLayout rootContainer;
    /**
     * 0 means no frame. It starts from the "frame" intent extra, and setWidth compares against it
     * so that picking the current frame again does nothing.
     */
    public int frameResId;
    public AdView adView;
    /**
     * Chosen at random in onCreate from CollageApp.frameIds, with two ids swapped for another;
     * setWidth decodes it again as the fallback background.
     */
    public int backgroundResId;
    public SeekBar sizeSeekBar;
    /**
     * Display density from onCreate; the text tool multiplies it by 35 to get the sticker text
     * size in pixels.
     */
    public float density;
    public SeekBar opacitySeekBar;
    public ImageView toolbarIcon1;
    public TouchState touchState;
    public ImageView toolbarIcon2;
    public Bitmap defaultBitmap;
    public ImageView toolbarIcon3;
    public ImageView toolbarIcon4;
    public BrushCanvasView2 collageView;
    public ImageView toolbarIcon5;
    public ImageView toolbarIcon6;
    public Dialog fullscreenDialog;
    /**
     * Preview text in the edit dialog; it exists only after that dialog has been opened, and
     * setHeight, setImage and setRotation restyle it.
     */
    public TextInputView fontPreview;
    public Dialog editDialog;
    public GridView stickerGrid;
    public GridView frameGrid;
    public GridView colorGrid;
    public LinearLayout opacityPanel;
    public SeekBar alphaSeekBar;
    /**
     * 0 stands for no background colour; setHeight stores either 0 or the picked colour here.
     */
    public int backgroundColor;
    public GridView pickerGrid;
    public ColorGridAdapter pickerAdapter;
    public Dialog pickerDialog;
    public int currentIndex = 0;
    public int sampleSize = 1;
    public ArrayList history = new ArrayList<>();
    /**
     * Asset paths of the bundled fonts; setImage loads a Typeface from whatever path it gets.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf",
            "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
            "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
            "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
            "fonts/hellofont9.ttf", "fonts/hellofont10.ttf",
            "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
            "fonts/hellofont13.ttf", "fonts/hellofont14.otf",
            "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
            "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
            "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
            "fonts/hellofont21.ttf", "fonts/hellofont22.ttf",
            "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
            "fonts/hellofont25.otf", "fonts/hellofont26.ttf",
            "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
            "fonts/hellofont29.otf", "fonts/hellofont30.otf",
            "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
            "fonts/hellofont33.otf", "fonts/hellofont34.otf",
            "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    /**
     * Compared with the number of control points in the save branch of onClick before a save may
     * start.
     */
    public int minPhotoCount = 1;
    public Boolean defaultFlag = Boolean.TRUE;

    /**
     * Gives each instance its own history list and font path array.
     */
    public PhotoCollageActivity() {

        this.history = new ArrayList<>();
        fontPaths = new String[]{
                "fonts/hellofont1.ttf", "fonts/hellofont2.otf",
                "fonts/hellofont3.TTF", "fonts/hellofont4.otf",
                "fonts/hellofont5.ttf", "fonts/hellofont6.otf",
                "fonts/hellofont7.TTF", "fonts/hellofont8.ttf",
                "fonts/hellofont9.ttf", "fonts/hellofont10.ttf",
                "fonts/hellofont11.otf", "fonts/hellofont12.ttf",
                "fonts/hellofont13.ttf", "fonts/hellofont14.otf",
                "fonts/hellofont15.ttf", "fonts/hellofont16.ttf",
                "fonts/hellofont17.ttf", "fonts/hellofont18.otf",
                "fonts/hellofont19.ttf", "fonts/hellofont20.ttf",
                "fonts/hellofont21.ttf", "fonts/hellofont22.ttf",
                "fonts/hellofont23.ttf", "fonts/hellofont24.ttf",
                "fonts/hellofont25.otf", "fonts/hellofont26.ttf",
                "fonts/hellofont27.ttf", "fonts/hellofont28.ttf",
                "fonts/hellofont29.otf", "fonts/hellofont30.otf",
                "fonts/hellofont31.ttf", "fonts/hellofont32.ttf",
                "fonts/hellofont33.otf", "fonts/hellofont34.otf",
                "fonts/hellofont35.ttf", "fonts/hellofont36.ttf",
                "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    }

    /**
     * Static and works on the activity passed in. It maps the selected slot's centre into view
     * coordinates and turns the slot outline into a Region; when touchState's centre falls inside
     * it, the tapped item is removed and a new PhotoItem decoded from imagePath takes its place,
     * laid into the same outline and given the transform copied from the old item.
     */
    public static void placeItemInPath(PhotoCollageActivity photoCollageActivity, String imagePath, Path clickedPathList, PhotoItem photoItem) {
        float[][] points = photoCollageActivity.frameLayouts.getPoints(photoCollageActivity.frameResId);
        float xPoint = points[photoCollageActivity.selectedSlot - 1][0];
        float yPoint = points[photoCollageActivity.selectedSlot - 1][1];
        // A zero-size rectangle at the slot centre: for a centre of (120, 80) it is RectF(120, 80,
        // 120, 80), so only a point is mapped, not an area.
        RectF rectf = new RectF(xPoint - 0f, yPoint - 0f, xPoint + 0f, yPoint + 0f);
        PhotoItem item1;

        // decode the picked file at screen size and map the slot into image coordinates
        Bitmap bmp = BitmapLoader.loadBitmap(photoCollageActivity, photoCollageActivity.screenSize.x,
                photoCollageActivity.screenSize.y, imagePath);
        // Besides returning the mapped rectangle, this call updates the activity's scaleX and
        // scaleY.
        RectF imageBounds = photoCollageActivity.mapToImageRect(photoCollageActivity.screenSize, rectf);
        Region clipRegion = new Region();
        RectF bounds = new RectF();
        // Region.setPath needs a clip region; the path's own bounds, truncated to ints, keep the
        // whole outline apart from fractional edge pixels.
        clickedPathList.computeBounds(bounds, true);
        clipRegion.setPath(clickedPathList, new Region((int) bounds.left,
                (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

        for (int i = 0; i < points.length; i++) {
            if (clipRegion
                    .contains((int) photoCollageActivity.touchState.centerX, (int) photoCollageActivity.touchState.centerY)) {
                item1 = new PhotoItem(bmp, photoCollageActivity
                        .getResources());
                ImageTransform oldItem = photoItem.transform;
                if (oldItem == null) {
                    // keep the replaced item's position, scale and angle for the new photo
                    BrushCanvasView2 canvasView = photoCollageActivity.collageView;
                    oldItem = new ImageTransform();
                    int mode = canvasView.mode;
                    if ((Object) photoItem instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) photoItem;
                        // Mode bit 2 and bit 1 of the canvas are passed as flags, and the mean of
                        // both axis scales goes in as one uniform scale next to the separate axis
                        // scales; scaleX 0.8 and scaleY 1.2 give 1.0.
                        oldItem.setTransform(textSticker.centerX, textSticker.centerY, (mode & 2) == 0,
                                (textSticker.scaleX + textSticker.scaleY) / 2.0F, (mode & 2) != 0,
                                textSticker.scaleX, textSticker.scaleY, (mode & 1) != 0, textSticker.angle);
                    } else if (photoItem instanceof PhotoItem) {
                        oldItem.setTransform(photoItem.centerX, photoItem.centerY, (mode & 2) == 0,
                                (photoItem.scaleX + photoItem.scaleY) / 2.0F, (mode & 2) != 0,
                                photoItem.scaleX, photoItem.scaleY, (mode & 1) != 0, photoItem.angle);
                    } else {
                        oldItem.setTransform(photoItem.centerX, photoItem.centerY, (mode & 2) == 0,
                                (photoItem.scaleX + photoItem.scaleY) / 2.0F, (mode & 2) != 0,
                                photoItem.scaleX, photoItem.scaleY, (mode & 1) != 0, photoItem.angle);
                    }
                }
                // Removing the old item before adding the new one leaves one photo for the slot
                // instead of two stacked ones.
                photoCollageActivity.collageView.getPhoto().remove(photoItem);
                item1.imagePath = imagePath;
                // placed stays false, so a later frame change in setWidth removes this photo and
                // lays it into a slot again.
                item1.placed = false;
                item1.clipped = false;
                // addItem comes before addItemInPath here, the same order setWidth and the text
                // tool use, with the slot rectangle and the tapped outline as the layout target.
                photoCollageActivity.collageView.addItem(item1);
                photoCollageActivity.collageView.addItemInPath(
                        photoCollageActivity.getBaseContext(), imageBounds, clickedPathList);
                // Runs after the layout call, so the copied position, scale and angle are applied
                // last.
                item1.applyTransform(oldItem);
                break;
            }
        }
    }

    /**
     * "input_method" is the name of the input method service; the keyboard is hidden for the
     * window that holds the given view, with no flags.
     */
    public static void hideKeyboard(PhotoCollageActivity photoCollageActivity, TextInputView textField2) {
        ((InputMethodManager) photoCollageActivity.getSystemService("input_method"))
                .hideSoftInputFromWindow(textField2.getWindowToken(), 0);
    }

    /**
     * Switches the collage to frame resource i, and does nothing when i is already the current
     * frame. It decodes the frame, rebuilds collageView's control points from the frame's slot
     * centres, swaps the frame bitmap, resets the background image and the size seek bar, then
     * puts every photo that is not placed back into the slots in order.
     */
    @Override
    public final void setWidth(int i) {
        ArrayList arrayList;
        if (this.frameResId != i) {
            this.frameResId = i;
            BrushCanvasView2 brushCanvasView2 = this.collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 stores two bytes per pixel instead of four and has no alpha channel;
            // inScaled true lets the decoder scale the resource to the screen density.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i, options);
            brushCanvasView2.frameResId = this.frameResId;
            float[][] points = brushCanvasView2.frameLayouts.getPoints(brushCanvasView2.frameResId);
            arrayList = new ArrayList();
            for (int i2 = 0; i2 < points.length; i2++) {
                Point point = brushCanvasView2.screenSize;
                PointF mapToScreen = brushCanvasView2.mapToScreen(point, points[i2][0], points[i2][1]);
                CollagePoint collagePoint = new CollagePoint(brushCanvasView2.backgroundBitmap, mapToScreen.x, mapToScreen.y);
                // Control point numbers start at 1, the same convention selectedSlot uses.
                collagePoint.index = i2 + 1;
                arrayList.add(collagePoint);
            }
            // The list is cleared and refilled in place, so anyone holding a reference to
            // controlPoints sees the new points.
            ArrayList arrayList2 = brushCanvasView2.controlPoints;
            arrayList2.clear();
            arrayList2.addAll(arrayList);
            brushCanvasView2.needsRefresh = true;
            // The previous frame bitmap is recycled only when it exists and is not recycled
            // already, then dropped before the new one takes its place.
            if (brushCanvasView2.frameBitmap != null && !brushCanvasView2.frameBitmap.isRecycled()) {
                brushCanvasView2.frameBitmap.recycle();
                brushCanvasView2.frameBitmap = null;
                System.gc();
            }
            brushCanvasView2.frameBitmap = decodeResource;
            brushCanvasView2.invalidate();
            // The fallback background is decoded again from backgroundResId on every frame change.
            CollageApp.fallbackBitmap = BitmapFactory.decodeResource(getResources(), this.backgroundResId);
            // A non-null flippedBitmap wins over the fallback; currentIndex goes back to 0 only in
            // the fallback branch.
            if (CollageApp.flippedBitmap != null) {
                this.collageView.setImages(createShadowBitmap(maskBitmapByAlpha(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
            } else {
                this.currentIndex = 0;
                this.collageView.setImages(createShadowBitmap(maskBitmapByAlpha(new BitmapDrawable(getResources(), CollageApp.fallbackBitmap))));
            }
            this.sizeSeekBar.setProgress(0);
            int i3 = this.frameResId;
            float[][] points2 = this.frameLayouts.getPoints(i3);
            float[][][] subPoints = StrokeGlyphsJ.getSubPoints(i3);
            // A copy taken before the removal loop below, so the loop after it still visits the
            // photos that were removed from items.
            arrayList = new ArrayList(this.collageView.getPhoto());
            // drop photos that are not fixed in place, they are laid out again below
            for (int i4 = 0; i4 < this.collageView.items.size(); i4++) {
                if (this.collageView.items.get(i4) instanceof PhotoItem && !((PhotoItem) this.collageView.items.get(i4)).placed) {
                    // Stepping i4 back after a removal checks the element that shifted into this
                    // index: with items [A, B] both loose, A is removed at 0, i4 goes to -1 and
                    // then 0, and B is checked next.
                    this.collageView.items.remove(i4);
                    i4--;
                }
            }
            int i5 = 0;
            for (Object next : arrayList) {
                // Photos are matched to slots in list order; once i5 reaches the slot count, any
                // further loose photo stays out of items. points2 must have at least as many
                // entries as subPoints.
                if ((next instanceof PhotoItem) && !((PhotoItem) next).placed && i5 < subPoints.length) {
                    int i6;
                    float f = points2[i5][0];
                    float f2 = points2[i5][1];
                    float f3 = 0f;
                    RectF rectF = new RectF(f - f3, f2 - f3, f + f3, f2 + f3);
                    Point point2 = screenSize;
                    RectF mapToImageRect = mapToImageRect(point2, rectF);
                    // outline of the slot in view coordinates
                    Path path = new Path();
                    float[][] fArr = subPoints[i5];
                    boolean z = true;
                    // The first vertex starts the outline and the others extend it; vertex (100,
                    // 50) with scaleX 2.0, scaleY 1.5 and bounds left 10, top 20 lands at (210,
                    // 95).
                    for (i6 = 0; i6 < fArr.length; i6++) {
                        if (z) {
                            z = false;
                            path.moveTo((fArr[i6][0] * this.scaleX) + this.collageView.bounds.left, (fArr[i6][1] * this.scaleY) + this.collageView.bounds.top);
                        } else {
                            path.lineTo((fArr[i6][0] * this.scaleX) + this.collageView.bounds.left, (fArr[i6][1] * this.scaleY) + this.collageView.bounds.top);
                        }
                    }
                    ((PhotoItem) next).clipped = false;
                    this.collageView.addItem((PhotoItem) next);
                    this.collageView.addItemInPath(getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) this.collageView.controlPoints.get(i5)).selected = true;
                    this.collageView.invalidate();
                    i5++;
                }
            }
            this.collageView.invalidate();
        }
    }

    @Override
    public final void setHeight(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            new ColorPickerDialog
                    (this, new ColorPickerCallback(this, 2)).show();
        } else if (Color.parseColor("#123123") == i) {
            this.backgroundColor = 0;
            this.fontPreview.setBackgroundColor(0);
        } else {
            this.backgroundColor = i;
            this.fontPreview.setBackgroundColor(i);
        }
        this.alphaSeekBar.setProgress(0xff);
    }

    @Override
    public final void setAlpha(int i) {
        PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), i), getResources());
        this.collageView.addItem(photoItem);
        photoItem.movable = false;
        photoItem.placed = true;
        this.collageView.getImage().getWidth();
        this.collageView.getImage().getHeight();
        this.collageView.attachTo(this);
        if (pickerDialog.isShowing()) {
            pickerDialog.dismiss();
        }
        this.collageView.invalidate();
    }

    @Override
    public final void setImage(Object obj) {
        this.fontPreview.setTypeface(Typeface.createFromAsset(getAssets(), obj.toString()));
    }

    @Override
    public final void setMode(int i) {
    }

    @Override
    public final void setRotation(int i) {
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new ColorPickerCallback(this, 1)).show();
        } else {
            this.fontPreview.setTextColor(i);
        }
    }

    /**
     * Shows CollageApp.firstBitmap in a zoomable view inside a square container, canvasWidth on
     * both sides, in a fullscreen dialog with a transparent window background. The two buttons
     * save the container's contents and rotate the image, so firstBitmap must be set before this
     * is called, as the 300 result does.
     */
    public final void showFullscreenPreview() {
        this.fullscreenDialog = new Dialog
                (this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fullscreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.fullscreenDialog.setContentView(2131492952);
        RelativeLayout relativeLayout = (RelativeLayout) this.fullscreenDialog.findViewById(2131296923);
        ZoomImageView zoomImageView = (ZoomImageView) this.fullscreenDialog.findViewById(2131296767);
        relativeLayout.getLayoutParams().width = CollageApp.canvasWidth;
        relativeLayout.getLayoutParams().height = CollageApp.canvasWidth;
        zoomImageView.setImageBitmap(CollageApp.firstBitmap);
        zoomImageView.setOnTouchImageViewListener(new ColorPickerCallback(this, 0));
        ((Button) this.fullscreenDialog.findViewById(2131296447)).setOnClickListener(new SaveViewBitmapClickListener(this, relativeLayout));
        ((Button) this.fullscreenDialog.findViewById(2131296446)).setOnClickListener(new RotateImageClickListener(zoomImageView));
        this.fullscreenDialog.show();
    }

    /**
     * Returns a copy of bitmap, the same size, with a solid blurred black silhouette drawn behind
     * it. extractAlpha with a 15-pixel SOLID blur gives an alpha mask grown by the blur and writes
     * into iArr the offset to draw it at; any part of the grown mask past the edges is cut off by
     * the same-size canvas.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        canvas.drawBitmap(extractAlpha, (float) iArr[0], (float) iArr[1], paint2);
        // The mask is only needed for that one draw, so it is freed at once; the original then
        // goes on top at 0, 0.
        extractAlpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Draws the drawable stretched to the size of the collage image, then clears every pixel where
     * the collage image's pixel is the int 0. Only fully transparent black counts: 0x00FFFFFF is
     * transparent too but is not 0, so it is kept.
     */
    public final Bitmap maskBitmapByAlpha(BitmapDrawable bitmapDrawable) {
        Bitmap image = this.collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        int width = rect.width();
        int height = rect.height();
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // Two int arrays of width × height are held at once; a 1080 × 1080 image needs 1,166,400
        // ints, about 4.7 MB, for each array.
        int i = width * height;
        int[] iArr = new int[i];
        int[] iArr2 = new int[i];
        image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // clear every pixel that is transparent in the collage image
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] == 0) {
                iArr2[i2] = 0;
            }
        }
        createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }

    /**
     * Maps a rectangle in collage image pixels to view coordinates. The room available on each
     * axis is the screen size minus twice the view's offset (width 1080 with left 40 gives 1000),
     * and UrlUtils.scaleRatio turns that and the image size into a ratio; each edge is scaled by
     * its ratio and moved by the offset. It also stores the ratios in scaleX and scaleY.
     */
    public final RectF mapToImageRect(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap image = collageView.getImage();
        float pointX = point.x;
        float pointY = point.y;
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        RectF bounds = collageView.bounds;
        float top = bounds.top;
        float left = bounds.left;
        float ratioY = UrlUtils.scaleRatio((int) (pointY - top * 2.0F), 1.0F, imageHeight, 1.0F);
        float ratioX = UrlUtils.scaleRatio((int) (pointX - 2.0F * left), 1.0F, imageWidth, 1.0F);
        scaleX = ratioX;
        scaleY = ratioY;
        rectF2.set(rectF.left * ratioX + left, rectF.top * ratioY + top, rectF.right * ratioX + left, rectF.bottom * ratioY + top);
        return rectF2;
    }

    /**
     * Shows a colour picker whose listener gets the default SharedPreferences; the read above uses
     * key color_2 when useAltColor is set and color_1 otherwise, with the same default in both
     * cases.
     */
    public final void openColorPicker() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (useAltColor) {
            defaultSharedPreferences.getInt("color_2", -845543);
        } else {
            defaultSharedPreferences.getInt("color_1", -845543);
        }
        new ColorPickerDialog
                (this, new ColorPreferenceListener(this, defaultSharedPreferences, 25)).show();
    }

    /**
     * Closes the first visible panel in a fixed order, one panel per call, and hands over to the
     * system back behaviour only when none is showing. isShown also needs every parent to be
     * visible, so a panel inside a hidden parent counts as closed.
     */
    public final void hideOpenPanels() {
        BrushCanvasView2 brushCanvasView2 = this.collageView;
        brushCanvasView2.interactive = false;
        brushCanvasView2.interactive = false;
        if (this.textEditPanel.isShown()) {
            this.textEditPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        } else if (this.textOptionsPanel.isShown()) {
            this.textOptionsPanel.setVisibility(View.GONE);
        } else if (this.imagePanel.isShown()) {
            this.imagePanel.setVisibility(View.GONE);
        } else if (this.textStylePanel.isShown()) {
            this.textStylePanel.setVisibility(View.GONE);
        } else if (this.layoutPanel.isShown()) {
            this.layoutPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (i2 == -1) {
            switch (i) {
                case 100:
                    if (i2 == -1 && intent != null) {
                        try {
                            String path = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (path != null) {
                                // Code 100 hands the picked file path to AsyncJobTask with mode
                                // 11.
                                new AsyncJobTask(this, 11).execute(new String[]{path});
                            }
                        } catch (Exception unused) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                case 101:
                    try {
                        String savePath = intent.getExtras().getString("savepath");
                        if (savePath != null) {
                            // Code 101 passes the saved path to FlipImageTask with mode 1, and
                            // code 105 below uses mode 2.
                            new FlipImageTask(this, savePath, 1).execute(new String[]{savePath});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                case 105:
                    if (i2 == -1 && intent != null) {
                        try {
                            String path2 = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (path2 != null) {
                                new FlipImageTask(this, path2, 2).execute(new String[]{path2});
                            }
                        } catch (Exception unused2) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                case 200:
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                case 300:
                    if (i2 == -1 && intent != null) {
                        try {
                            String path3 = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (path3 != null) {
                                Point screen = this.screenSize;
                                // Code 300 decodes the picked image at screen size into the shared
                                // firstBitmap before the preview dialog reads it.
                                CollageApp.firstBitmap = BitmapLoader.loadBitmap(this, screen.x, screen.y, path3);
                                showFullscreenPreview();
                            }
                        } catch (Exception unused3) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                // Result of the text collage screen, started with code 500 from onClick. The bitmap
                // comes through TextCollageState.previewBitmap and is added as a fixed item, like
                // a sticker.
                case 500:
                    try {
                        PhotoItem photoItem = new PhotoItem(TextCollageState.previewBitmap, getResources());
                        this.collageView.addItem(photoItem);
                        photoItem.movable = false;
                        photoItem.placed = true;
                        this.collageView.getImage().getWidth();
                        this.collageView.getImage().getHeight();
                        this.collageView.attachTo(this);
                        // pickerDialog is null until the sticker tool has been opened once. In
                        // that case there is no dialog to dismiss.
                        if (pickerDialog != null && pickerDialog.isShowing()) {
                            pickerDialog.dismiss();
                        }
                        this.collageView.invalidate();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        } else {
            // Marks this activity's own result as cancelled.
            setResult(0);
        }
    }

    @Override
    public final void onBackPressed() {
        hideOpenPanels();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        if (v.getId() == 2131296633) {
            if (drawPanel.isShown()) {
                this.collageView.interactive = false;
                drawPanel.setVisibility(View.GONE);
            } else {
                this.collageView.interactive = true;
                this.textEditPanel.setVisibility(View.GONE);
                this.textOptionsPanel.setVisibility(View.GONE);
                this.imagePanel.setVisibility(View.GONE);
                this.textStylePanel.setVisibility(View.GONE);
                this.layoutPanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.VISIBLE);
                this.drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == 2131296641) {
            this.collageView.interactive = false;
            if (imagePanel.getVisibility() == View.VISIBLE) {
                imagePanel.setVisibility(View.GONE);
                return;
            }
            textEditPanel.setVisibility(View.GONE);
            textStylePanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            pickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            pickerDialog.setContentView(2131492934);
            pickerDialog.setCancelable(true);
            pickerDialog.setCanceledOnTouchOutside(true);
            pickerGrid = (GridView) pickerDialog.findViewById(2131296539);
            pickerAdapter = new ColorGridAdapter(this, ResourceIds.stickerIds, this);
            pickerGrid.setAdapter(pickerAdapter);
            toolIconA = (ImageView) pickerDialog.findViewById(2131296643);
            toolIconB = (ImageView) pickerDialog.findViewById(2131296651);
            toolIconC = (ImageView) pickerDialog.findViewById(2131296650);
            toolIconD = (ImageView) pickerDialog.findViewById(2131296644);
            toolIconE = (ImageView) pickerDialog.findViewById(2131296648);
            toolIconF = (ImageView) pickerDialog.findViewById(2131296647);
            toolIconG = (ImageView) pickerDialog.findViewById(2131296649);
            toolIconH = (ImageView) pickerDialog.findViewById(2131296642);
            toolIconI = (ImageView) pickerDialog.findViewById(2131296652);
            toolIconJ = (ImageView) pickerDialog.findViewById(2131296646);
            toolIconK = (ImageView) pickerDialog.findViewById(2131296645);
            toolIconA.setOnClickListener(new ImageSourceClickListener(this));
            toolIconB.setOnClickListener(new NoOpClickListener());
            toolIconC.setOnClickListener(new NoOpClickListener());
            toolIconD.setOnClickListener(new NoOpClickListener());
            toolIconE.setOnClickListener(new NoOpClickListener());
            toolIconF.setOnClickListener(new NoOpClickListener());
            toolIconG.setOnClickListener(new NoOpClickListener());
            toolIconH.setOnClickListener(new NoOpClickListener());
            toolIconI.setOnClickListener(new NoOpClickListener());
            toolIconJ.setOnClickListener(new NoOpClickListener());
            toolIconK.setOnClickListener(new NoOpClickListener());
            pickerDialog.show();
        } else if (v.getId() == 2131296577) {
            imagePanel.setVisibility(View.GONE);
        } else if (v.getId() == 2131296630) {
            this.collageView.interactive = false;
            if (layoutPanel.getVisibility() == View.VISIBLE) {
                layoutPanel.setVisibility(View.GONE);
                return;
            }
            textEditPanel.setVisibility(View.GONE);
            textStylePanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.VISIBLE);
            layoutPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (v.getId() == 2131296657) {
            this.collageView.interactive = false;
            if (textOptionsPanel.getVisibility() == View.VISIBLE) {
                textOptionsPanel.setVisibility(View.GONE);
                return;
            }
            // The animation starts before the panel is made visible; the final state is the same
            // either way.
            textOptionsPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            textEditPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.GONE);
            textStylePanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.VISIBLE);
            drawPanel.setVisibility(View.GONE);
        } else if (v.getId() == 2131296667) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (v.getId() == 2131296653) {
            this.collageView.interactive = false;
            if (textEditPanel.getVisibility() == View.VISIBLE) {
                textEditPanel.setVisibility(View.GONE);
                return;
            }
            textStylePanel.setVisibility(View.GONE);
            textOptionsPanel.setVisibility(View.GONE);
            imagePanel.setVisibility(View.GONE);
            layoutPanel.setVisibility(View.GONE);
            drawPanel.setVisibility(View.GONE);

            editDialog = new Dialog
                    (this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            editDialog.setContentView(2131492945);
            editDialog.setCancelable(true);
            editDialog.setCanceledOnTouchOutside(true);
            editDialog.show();
            ((RelativeLayout) editDialog.findViewById(2131296924)).getLayoutParams().height = CollageApp.canvasHeight / 2;
            toolbarIcon1 = (ImageView) editDialog.findViewById(2131296637);
            toolbarIcon2 = (ImageView) editDialog.findViewById(2131296635);
            toolbarIcon3 = (ImageView) editDialog.findViewById(2131296632);
            toolbarIcon4 = (ImageView) editDialog.findViewById(2131296656);
            toolbarIcon5 = (ImageView) editDialog.findViewById(2131296628);
            toolbarIcon6 = (ImageView) editDialog.findViewById(2131296654);
            fontPreview = (TextInputView) editDialog.findViewById(2131296444);
            fontPreview.requestFocus();
            stickerGrid = (GridView) editDialog.findViewById(2131296538);
            frameGrid = (GridView) editDialog.findViewById(2131296537);
            colorGrid = (GridView) editDialog.findViewById(2131296532);
            opacityPanel = (LinearLayout) editDialog.findViewById(2131296742);
            alphaSeekBar = (SeekBar) editDialog.findViewById(2131296968);
            fontPreview.setGravity(17);
            alphaSeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this, 0));
            toolbarIcon6.setOnClickListener(new EditorCloseClickListener(this));
            toolbarIcon4.setOnClickListener(new FontTabClickListener(this));
            toolbarIcon5.setOnClickListener(new AlignToggleClickListener(this));
            toolbarIcon3.setOnClickListener(new StyleTabClickListener(this));
            toolbarIcon2.setOnClickListener(new ColorTabClickListener(this));
            toolbarIcon1.setOnClickListener(new KeyboardToggleClickListener2(this));
            ((InputMethodManager) this.getSystemService(
                    Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInput(2, InputMethodManager.SHOW_IMPLICIT);
            editDialog.setOnKeyListener(new BackKeyListener(this, 15));
        } else if (v.getId() == 2131296489) {
            this.collageView.interactive = true;
            if (this.collageView.undoStack.size() > 0) {
                this.collageView.redoStack.add((PathPaint) ScreenUtils.removeFromEnd(this.collageView.undoStack, 1));
                this.collageView.invalidate();
            }
        } else if (v.getId() == 2131296480) {
            this.collageView.interactive = true;
            if (this.collageView.redoStack.size() > 0) {
                this.collageView.undoStack.add((PathPaint) ScreenUtils.removeFromEnd(this.collageView.redoStack, 1));
                this.collageView.invalidate();
            }
        } else if (v.getId() == 2131296482) {
            this.collageView.interactive = false;
            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == 2131296485) {
            this.collageView.interactive = true;
            if (this.opacitySeekBar.isShown()) {
                this.opacitySeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.opacitySeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == 2131296487) {
            this.collageView.interactive = true;
            this.useAltColor = false;
            openColorPicker();
        } else if (v.getId() == 2131296576) {
            collageView.interactive = false;
            String text = textField.getText().toString();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int width = screenSize.x / 2;
                int height = screenSize.y / 2;
                Resources resources = this.getResources();
                int i = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                int floatValue = (int) (density * 35.0f);
                String.format("#%06X", Integer.valueOf(i));
                TextSticker textSticker = new TextSticker(text, floatValue, i, resources, getBaseContext());
                collageView.addItem(textSticker);
                collageView.addItemInPath(this, new RectF((float) width - floatValue * 2, height - 50, width + 100, height), null);
                collageView.invalidate();
            }
            textEditPanel.setVisibility(View.INVISIBLE);
            textEditPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_end));
            textStylePanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == 2131296427) {
            this.collageView.interactive = false;
            this.useAltColor = true;
            openColorPicker();
        } else if (v.getId() == 2131296655) {
            this.textStylePanel.setVisibility(View.GONE);
        } else if (v.getId() == 2131296638) {
            this.textOptionsPanel.setVisibility(View.GONE);
            this.imagePanel.setVisibility(View.GONE);
            this.layoutPanel.setVisibility(View.GONE);
            startActivityForResult(new Intent(this, com.bramerel.collage.maker.phototool.PhotoCollageActivity.class), 500);
        } else if (v.getId() == 2131296640) {
            try {
                if (minPhotoCount > collageView.controlPoints.size()) {
                    Bitmap combineBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    collageView.draw(new Canvas(combineBitmap));
                    if (combineBitmap != null) {
                        progressDialog = new ProgressDialog(PhotoCollageActivity.this, 2);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
                        collageView.draw(new Canvas(bitmap));
                        new CropSaveTask(this, PhotoCollageActivity.this, bitmap).execute(new Void[0]);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();

                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Does the same as the back key.
     */
    public void onClickBack(View v) {
        hideOpenPanels();
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        this.setContentView(2131492984);
        try {
            ConsentLauncher.launchConsentForm(PhotoCollageActivity.this);
            rootContainer = (FrameLayout) findViewById(2131296521);
            // Posting defers the banner setup until the container has been laid out.
            rootContainer.post(new BannerAdSetupRunnable(this, 6));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.backgroundColor = 0;

        this.frameLayouts = new StrokeGlyphsJ();
        workDir = new File(EffectPaths.effectsFolder);
        if (!workDir.exists()) {
            workDir.mkdirs();
        }
        File effectsDir = new File(EffectPaths.effectsFolderWithSeparator);
        if (!effectsDir.exists()) {
            effectsDir.mkdirs();
        }
        layoutPanel = findViewById(2131296662);
        this.frameResId = 0;
        Bundle extras = getIntent().getExtras();

        // Without a "frame" extra, frameResId stays 0 and no frame bitmap is decoded below.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameResId = extras.getInt("frame");
        }
        collageView = (BrushCanvasView2) findViewById(2131296420);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // The stored color_1 becomes the brush colour, with a fixed default when the key is unset.
        int firstColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.paintColor = firstColor;
        collageView.paint.setColor(firstColor);
        collageView.invalidate();
        opacitySeekBar = (SeekBar) findViewById(2131296484);
        // The opacity seek bar runs from 0 to 50 and starts at 10; EffectSeekBarListener receives
        // mode 1 for it and mode 2 for the size bar.
        opacitySeekBar.setMax(50);
        opacitySeekBar.setProgress(10);
        opacitySeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this, 1));
        this.textOptionsPanel = findViewById(2131296663);
        this.imagePanel = findViewById(2131296660);
        this.textStylePanel = (LinearLayout) findViewById(2131296661);
        this.itemContainer = (LinearLayout) findViewById(2131296743);
        this.sizeSeekBar = (SeekBar) findViewById(2131296964);
        this.sizeSeekBar.setProgress(0);
        this.sizeSeekBar.setOnSeekBarChangeListener(new EffectSeekBarListener(this, 2));
        if (this.itemContainer != null) {
            this.itemContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates one toolbar row per entry of CollageApp.frameIds; each row's id is its index in
        // that array, and every row shares a ToolbarClickListener.
        for (int i = 0; i < CollageApp.frameIds.length; i++) {
            RelativeLayout actionLayout = (RelativeLayout) inflater.inflate(2131492927, null);
            actionLayout.setId(i);
            actionLayout.setOnClickListener(new ToolbarClickListener(this));
            ImageView focusIcon = (ImageView) actionLayout.findViewById(2131296575);
            focusIcon.setImageResource(CollageApp.frameIds[i]);
            this.itemContainer.addView(actionLayout);
        }
        this.textOptionsPanel.setVisibility(View.GONE);
        this.drawPanel = findViewById(2131296791);
        // "window" is the window manager service; the older getWidth and getHeight are the
        // fallback when Display.getSize does not exist at runtime.
        Display d = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        this.screenSize = new Point();
        try {
            d.getSize(this.screenSize);
        } catch (NoSuchMethodError e3) {
            this.screenSize.x = d.getWidth();
            this.screenSize.y = d.getHeight();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled false decodes at the resource's own pixel size, unlike setWidth, which lets the
        // decoder scale for density.
        options.inScaled = false;
        defaultBitmap = BitmapFactory.decodeResource(getResources(),
                2131165310, options);

        if (frameResId != 0) {
            options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    frameResId, options);
            collageView.frameBitmap = bitmap;
            collageView.invalidate();
            collageView.invalidate();
        }

        textField = (EditText) findViewById(2131297031);
        textField.addTextChangedListener(new EmptyTextWatcher());
        textField.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 9));
        history.clear();
        textEditPanel = (LinearLayout) findViewById(2131296664);
        textEditPanel.setVisibility(View.INVISIBLE);
        // The frame id, default bitmap and screen size are handed to collageView here, and its
        // control points are emptied, before the background is built below.
        this.collageView.frameResId = this.frameResId;
        this.collageView.backgroundBitmap = defaultBitmap;
        this.collageView.screenSize = this.screenSize;
        this.collageView.controlPoints.clear();
        density = getResources().getDisplayMetrics().density;
        // Picks a random entry of frameIds as the background; two particular ids are swapped for a
        // fixed other one.
        int randomFrame = CollageApp.frameIds[new Random().nextInt(CollageApp.frameIds.length)];
        backgroundResId = randomFrame;
        if (randomFrame == 2131165493) {
            backgroundResId = 2131165473;
        } else if (randomFrame == 2131165370) {
            backgroundResId = 2131165473;
        }

        // Both static fields refer to the same decoded bitmap, so setWidth takes its flippedBitmap
        // branch while that field stays non-null.
        CollageApp.flippedBitmap =
                CollageApp.fallbackBitmap = BitmapFactory.decodeResource(getResources(), backgroundResId);

        currentIndex = 0;
        sizeSeekBar.setProgress(0);

        // The drawable is cast to BitmapDrawable, so the resource has to be a bitmap; it is then
        // masked to the collage image and given a shadow, like in setWidth.
        collageView.setImages(createShadowBitmap(maskBitmapByAlpha((BitmapDrawable) getResources().getDrawable(backgroundResId))));
        collageView.invalidate();

        LinearLayout layout = (LinearLayout) findViewById(2131296736);
        int framesOptionIconSize = (int) getResources().getDimension(2131100461);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        // Stores the frame ids and their thumbnails in static buffers that are paired by index;
        // the offset buffer must be at least as long as the index buffer, and the layout must
        // exist, or addView fails.
        SharedIntArrays.indexBuffer = StrokeGlyphsJ.frameResIds;
        SharedIntArrays.offsetBuffer = FrameThumbnails.ids;
        for (int index = 0; index < SharedIntArrays.indexBuffer.length; index++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (framesOptionIconSize, framesOptionIconSize);
            params.setMargins(5, 5, 5, 5);
            ImageView thumbnail = new ImageView(this);
            thumbnail.setLayoutParams(params);
            thumbnail.setImageResource(SharedIntArrays.offsetBuffer[index]);
            // Each thumbnail's view id is its index in the paired buffers, and the thumbnail view
            // is handed to ThumbnailClickListener together with this activity.
            thumbnail.setId(index);
            thumbnail.setOnClickListener(new ThumbnailClickListener(thumbnail, this));
            layout.addView(thumbnail);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
            }

        } catch (Exception e) {
        }
        try {
            FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
        }
    }

}
