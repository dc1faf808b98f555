/*
 * Runs a photo-frame collage editor on a CollageView2. The user fills the frame's slots with
 * photos, adds stickers, text and freehand strokes, then saves the rendered view. onCreate wires
 * the panels, decodes the frame and a randomly chosen background, and builds the photo and frame
 * bars. The PhotoEditCallback methods (setWidth, setHeight, setAlpha, setImage, setRotation)
 * receive choices from grids and pickers, onActivityResult routes picked images to background
 * tasks, and onClick switches panels and drives undo, redo and save. Slot geometry comes from
 * StrokeGlyphsF through mapRectToImage, which also stores scaleX/scaleY that the slot-path code
 * reads right after it; several bitmaps are shared through static CollageApp fields.
 */
package brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor;

import app.ads.ConsentLauncher;
import app.ads.UrlUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.view.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.BlankClickListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.NoOpClickListenerB;
import app.ui.handlers.IdleClickListener2;
import app.ui.handlers.ApplyImageClick;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.EditorActionListener;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ResizeClickListener;
import app.ui.handlers.FlipImageTask2;
import app.ui.handlers.RotateImageClickListener2;
import app.ui.handlers.TouchState;
import app.ui.handlers.ProgressChangeListener;
import app.ui.handlers.StrokeGlyphsF;
import app.ui.handlers.TextConfirmClickListener;
import app.ui.handlers.ImageViewClickListener;
import app.ui.handlers.PathPaint;
import app.ui.handlers.FontTabClickListener2;
import app.ui.handlers.ResourceIdMaps;
import app.ui.handlers.AlignClickListener;
import app.ui.handlers.OnButtonClickListener;
import app.ui.handlers.RotateClickListener;
import app.ui.handlers.OnTapListener;
import app.ui.handlers.StickerTabClickListener;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.KeyboardToggleListener2;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.ApplyFilterListener;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.NoOpClickListener11;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.NoOpClickFourthListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.NoOpClickFifthListener;
import app.ui.handlers.NoOpClickListener35;
import app.ui.handlers.NoOpClickListener82;
import app.ui.handlers.PlaceholderClickListener2;
import app.ui.handlers.PlaceholderClickListener7;
import app.ui.handlers.ResourceIds;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.ScreenUtils;

/**
 * Editor screen that receives view clicks, canvas taps and button callbacks from the collage view,
 * and choices from the adapters and dialogs it creates through PhotoEditCallback.
 */
public class FrameEditorActivity2 extends Activity implements View.OnClickListener, OnTapListener,
        OnButtonClickListener, PhotoEditCallback {

    /**
     * Folder for effect output, created in onCreate if absent; it is static, so every instance of
     * this activity shares it.
     */
    public static File photoDir;
    public ImageView backgroundIcon;
    public int backgroundResId;
    public float densityScale;
    public EditText textField;
    public Dialog fullscreenDialog;
    public String imagePath;
    public LinearLayout shapeBar;
    public CollageView2 collageView;
    public int frameResId;
    public SeekBar brushSizeSeek;
    public LinearLayout stickerBar;
    /**
     * Read as a 1-based slot number: fillStickerRegion subtracts one before indexing the frame's
     * region table.
     */
    public int slotIndex;
    /**
     * Supplies per-frame slot centres (computeRegions) for the frame id in frameResId.
     */
    public StrokeGlyphsF frameHelper;

    public TextInputView textPreview;
    public FrameLayout rootLayout;
    public Point screenSize;
    /**
     * Written by every mapRectToImage call and read when slot outlines are turned into screen
     * paths, so a mapping call must come before the path is built.
     */
    public float scaleX, scaleY;
    public LinearLayout textPanel;
    public View stickerPanel, colorPanel;
    public LinearLayout textStylePanel;
    public View filterPanel;
    public PhotoItem selectedSticker;
    public TouchState touchPoint;
    public View framePanel;
    public Dialog stickerDialog;
    public Dialog optionsDialog;
    /**
     * Reset to 0 whenever the background is rebuilt from the unflipped bitmap.
     */
    public int frameCounter = 0;
    public SeekBar progressSeek;
    public int scaleMode = 1;
    public ImageView shadowIcon, alignIcon, mirrorIcon, rotateIcon, flipIcon;
    /**
     * defaultBackground is decoded once in onCreate from bg_canvas and handed to the collage view
     * as the backdrop that slot markers are drawn on.
     */
    public Bitmap defaultBackground, frameBitmap;
    /**
     * Background colour of the text preview; 0 means transparent and is set when the clear-colour
     * choice arrives in setHeight.
     */
    public int backgroundColor;
    public SeekBar alphaSeek;
    /**
     * Emptied in onCreate before the editor is built.
     */
    public ArrayList stickerList = new ArrayList();

    public ImageView stickerIcon1, stickerIcon2, stickerIcon3, stickerIcon4, stickerIcon5, stickerIcon6, stickerIcon7,
            stickerIcon8, stickerIcon9, stickerIcon10, stickerIcon11;
    /**
     * Chooses which stored colour key loadColorPreference reads: true after the frame-colour
     * button (color_2), false after the brush-colour button (color_1).
     */
    public boolean secondaryColorMode;
    public GridView textureGrid, stickerGrid, colorGrid, frameGrid;
    /**
     * Asset-relative font files; the constructor assigns the same list again.
     */
    public String fontPaths[] = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};

    /**
     * Compared with the number of slot points when saving, to decide whether the collage is
     * complete.
     */
    public int minPhotoCount = 1;
    public AdView adView;
    public ColorGridAdapter frameAdapter;
    public ProgressDialog savingDialog;
    public Boolean enabled = true;

    /**
     * Replaces photoItem with a new photo decoded from str, but only when the last touch lies
     * inside path. The new photo takes the old one's position, scale, flip flags and opacity
     * through an ImageTransform. It is then registered with the view together with the slot's
     * screen rectangle and outline.
     */
    public static void fillStickerRegion(FrameEditorActivity2 acrtivity, String str, Path path, PhotoItem photoItem) {
        int i;
        FrameEditorActivity2 frameEditorActivity2 = acrtivity;
        // Slot centres for the current frame; slotIndex picks the entry, so it must be between 1
        // and the number of regions.
        float[][] computeRegions = frameEditorActivity2.frameHelper.computeRegions(frameEditorActivity2.frameResId);
        int i2 = frameEditorActivity2.slotIndex - 1;
        float[] fArr = computeRegions[i2];
        float f = fArr[0];
        float f2 = fArr[1];
        // A zero-size rectangle at the slot centre: subtracting and adding 0 leaves both corners
        // on the point (f, f2).
        RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
        // The photo is decoded to fit the screen size, which bounds memory for large files.
        Bitmap decodeScaled = BitmapLoader.loadBitmap(frameEditorActivity2, frameEditorActivity2.screenSize.x, frameEditorActivity2.screenSize.y, str);
        // Converts the slot point to screen coordinates and, as a side effect, refreshes
        // scaleX/scaleY.
        RectF mapRectToImage = acrtivity.mapRectToImage(acrtivity.screenSize, rectF);
        Region region = new Region();
        RectF rectF2 = new RectF();
        path.computeBounds(rectF2, true);
        // Region.setPath needs a clip region; the path's bounds, truncated to ints, clip the
        // region to the outline itself.
        region.setPath(path, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom));
        // The containment test reads only the touch point and never the loop index, so the first
        // pass decides the result, and a hit ends the loop through the break.
        for (i = 0; i < computeRegions.length; i++) {
            if (region.contains((int) frameEditorActivity2.touchPoint.centerX, (int) frameEditorActivity2.touchPoint.centerY)) {
                float f3;
                PhotoItem photoItem2 = new PhotoItem(decodeScaled, frameEditorActivity2.getResources());
                ImageTransform imageTransform = photoItem.transform;
                // An item that already carries a transform keeps it; one is built only when none
                // exists.
                if (imageTransform == null) {
                    CollageView2 collageView2 = frameEditorActivity2.collageView;
                    imageTransform = new ImageTransform();
                    // Each branch fills the transform from the old item's fields in the same way;
                    // this one reads them through the TextSticker type.
                    if ((Object) photoItem instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) photoItem;
                        float f4 = textSticker.posX;
                        float f5 = textSticker.posY;
                        // Bit 2 of the view flags is passed twice, once cleared-as-true and once
                        // set-as-true, and bit 1 is passed as a third flag.
                        boolean z = (collageView2.flags & 2) == 0;
                        boolean z2 = (collageView2.flags & 2) != 0;
                        // The uniform scale is the mean of both axes, e.g. scaleX 1.2 and scaleY
                        // 0.8 give 1.0.
                        f3 = (textSticker.scaleX + textSticker.scaleY) / 2.0f;
                        float f6 = textSticker.scaleX;
                        float f7 = textSticker.scaleY;
                        boolean z3 = (collageView2.flags & 1) != 0;
                        imageTransform.setTransform(f4, f5, z, f3, z2, f6, f7, z3, textSticker.opacity);
                    } else if (photoItem instanceof PhotoItem) {
                        boolean z4;
                        f3 = photoItem.posX;
                        float f8 = photoItem.posY;
                        if ((collageView2.flags & 2) == 0) {
                            z4 = true;
                        } else {
                            z4 = false;
                        }
                        boolean z5 = (collageView2.flags & 2) != 0;
                        float f9 = (photoItem.scaleX + photoItem.scaleY) / 2.0f;
                        float f10 = photoItem.scaleX;
                        float f11 = photoItem.scaleY;
                        boolean z6 = (collageView2.flags & 1) != 0;
                        imageTransform.setTransform(f3, f8, z4, f9, z5, f10, f11, z6, photoItem.opacity);
                    } else {
                        imageTransform.setTransform(photoItem.posX, photoItem.posY, (collageView2.flags & 2) == 0, (photoItem.scaleX + photoItem.scaleY) / 2.0f, (collageView2.flags & 2) != 0, photoItem.scaleX, photoItem.scaleY, (collageView2.flags & 1) != 0, photoItem.opacity);
                    }
                }
                // The old item is removed before the new one is added, so the slot holds just one
                // photo.
                frameEditorActivity2.collageView.getPhoto().remove(photoItem);
                photoItem2.imagePath = str;
                // placed stays false, so a later frame change (setWidth) treats this photo as slot
                // content and lays it out again.
                photoItem2.placed = false;
                photoItem2.dirty = false;
                frameEditorActivity2.collageView.addItem(photoItem2);
                frameEditorActivity2.collageView.addItemPath(frameEditorActivity2.getBaseContext(), mapRectToImage, path);
                // The transform is applied after addItem and addItemPath, so it overrides the
                // placement those calls make.
                photoItem2.applyTransform(imageTransform);

                break;
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given text view.
     */
    public static void hideKeyboard(FrameEditorActivity2 activity, TextInputView textInputView) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(textInputView.getWindowToken(), 0);
    }

    // Switches to another frame and lays the not yet placed photos into its slots again.
    @Override
    public final void setWidth(int i) {
        // Reused first for the frame id and then as a loop counter over items and slots.
        int i2;
        // Picking the frame that is already active does nothing. Because onCreate stores the
        // intent's frame here, choosing that same frame from the bar does not rebuild its slots.
        if (this.frameResId != i) {
            this.frameResId = i;
            CollageView2 collageView2 = this.collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 halves the memory of the frame bitmap; inScaled true lets the decoder scale
            // it to the screen density.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap frameImage = BitmapFactory.decodeResource(getResources(), i, options);
            collageView2.frameId = this.frameResId;
            // One slot centre per region of the new frame, in frame coordinates.
            float[][] slotPositions = collageView2.frameHelper.computeRegions(collageView2.frameId);
            ArrayList newPoints = new ArrayList();
            int slot = 0;
            while (slot < slotPositions.length) {
                // Each centre is mapped to canvas coordinates and wrapped in a numbered marker;
                // markers are numbered from 1, so three slots give points 1, 2 and 3.
                PointF pointF = collageView2.mapPoint(collageView2.canvasSize, slotPositions[slot][0], slotPositions[slot][1]);
                CollagePoint collagePoint = new CollagePoint(collageView2.backgroundBitmap, pointF.x, pointF.y);
                slot++;
                collagePoint.number = slot;
                newPoints.add(collagePoint);
            }
            // The marker list is replaced as a whole and flagged as changed so the view redraws
            // them.
            collageView2.points.clear();
            collageView2.points.addAll(newPoints);
            collageView2.pointsChanged = true;
            // The previous frame bitmap is recycled before the reference is overwritten, releasing
            // its pixels right away.
            if (collageView2.canvasImage != null && !collageView2.canvasImage.isRecycled()) {
                collageView2.canvasImage.recycle();
                collageView2.canvasImage = null;
                System.gc();
            }
            collageView2.canvasImage = frameImage;
            collageView2.invalidate();
            // The background is rebuilt: the flipped bitmap wins when present, otherwise the
            // original is used and frameCounter restarts.
            CollageApp.originalBitmap = BitmapFactory.decodeResource(getResources(), this.backgroundResId);
            if (CollageApp.flippedBitmap != null) {
                this.collageView.setImages(createShadowBitmap(maskBitmapByAlpha(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
            } else {
                this.frameCounter = 0;
                this.collageView.setImages(createShadowBitmap(maskBitmapByAlpha(new BitmapDrawable(getResources(), CollageApp.originalBitmap))));
            }
            this.progressSeek.setProgress(0);
            i2 = this.frameResId;
            // Slot centres and slot outlines for the new frame; buildPaths gives one polygon per
            // slot as a list of (x, y) vertices.
            float[][] computeRegions = this.frameHelper.computeRegions(i2);
            float[][][] buildPaths = StrokeGlyphsF.buildPaths(i2);
            // A snapshot of the photos taken before removal, so they can be laid out again after
            // items is pruned.
            ArrayList arrayList = new ArrayList(this.collageView.getPhoto());
            // Removes every unplaced PhotoItem from items; stepping the index back after a removal
            // keeps the next element from being skipped.
            for (i2 = 0; i2 < this.collageView.items.size(); i2++) {
                if ((this.collageView.items.get(i2) instanceof PhotoItem) && !((PhotoItem) this.collageView.items.get(i2)).placed) {
                    this.collageView.items.remove(i2);
                    i2--;
                }
            }
            i2 = 0;
            for (Object next : arrayList) {
                // Unplaced photos are given to slots in snapshot order; once every slot is used,
                // the remaining photos are not added again.
                if (((next instanceof PhotoItem)) && !((PhotoItem) next).placed && i2 < buildPaths.length) {
                    PhotoItem photoItem = (PhotoItem) next;
                    int i3 = 1;
                    float f = computeRegions[i2][0];
                    float f2 = computeRegions[i2][1];
                    // This mapping call also refreshes scaleX/scaleY, which the vertex loop below
                    // needs.
                    RectF mapRectToImage = mapRectToImage(this.screenSize, new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f));
                    Path path = new Path();
                    float[][] fArr = buildPaths[i2];
                    // The first vertex starts the outline with moveTo and the rest join it with
                    // lineTo. Each vertex is scaled and shifted by the view bounds: vertex (100,
                    // 50) with scaleX 0.5 and bounds.left 20 gives x = 70.
                    for (int i4 = 0; i4 < fArr.length; i4++) {
                        if (i3 != 0) {
                            i3 = 0;
                            path.moveTo((fArr[i4][0] * this.scaleX) + this.collageView.bounds.left, (fArr[i4][1] * this.scaleY) + this.collageView.bounds.top);
                        } else {
                            path.lineTo((fArr[i4][0] * this.scaleX) + this.collageView.bounds.left, (fArr[i4][1] * this.scaleY) + this.collageView.bounds.top);
                        }
                    }
                    // dirty is cleared before the photo is added again to the view.
                    photoItem.dirty = false;
                    this.collageView.addItem(photoItem);
                    this.collageView.addItemPath(getBaseContext(), mapRectToImage, path);
                    ((CollagePoint) this.collageView.points.get(i2)).selected = true;
                    this.collageView.invalidate();
                    i2++;
                }
            }
            this.collageView.invalidate();
        }
    }

    @Override
    public final void setHeight(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            new ColorPickerDialog(this, new EditorActionListener(this, 2)).show();
        } else if (Color.parseColor("#123123") == i) {
            this.backgroundColor = 0;
            this.textPreview.setBackgroundColor(0);
        } else {
            this.backgroundColor = i;
            this.textPreview.setBackgroundColor(i);
        }
        this.alphaSeek.setProgress(255);
    }

    @Override
    public final void setAlpha(int i) {
        // Adds a drawable resource as a new item, hidden and marked placed, so frame changes in
        // setWidth leave it alone. stickerDialog must already exist, since it is dismissed without
        // a null check.
        PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), i), getResources());
        this.collageView.addItem(photoItem);
        photoItem.visible = false;
        photoItem.placed = true;
        this.collageView.getImage().getWidth();
        this.collageView.getImage().getHeight();
        // Redraws the view's canvas after the item is added.
        this.collageView.refreshCanvas(this);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.collageView.invalidate();
    }

    @Override
    public final void setImage(Object obj) {
        // The callback value is an asset path, such as an entry of fontPaths, loaded as the
        // preview's typeface.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj.toString());
        this.textPreview.setTypeface(createFromAsset);
    }

    @Override
    public final void setMode(int i) {
    }

    @Override
    public final void setRotation(int i) {
        // Text-colour choice: one colour value opens a custom picker instead of being applied as a
        // colour.
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new EditorActionListener(this, 1)).show();
        } else {
            this.textPreview.setTextColor(i);
        }
    }

    /**
     * Shows CollageApp.firstBitmap in a fullscreen zoomable preview inside a square box,
     * canvasWidth on each side, with two buttons that act on the box and on the image.
     */
    public final void showFullscreenPreview() {
        this.fullscreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fullscreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.fullscreenDialog.setContentView((int) R.layout.dialog_preview);
        RelativeLayout relativeLayout = (RelativeLayout) this.fullscreenDialog.findViewById(R.id.content_frame);
        ZoomImageView zoomImageView = (ZoomImageView) this.fullscreenDialog.findViewById(R.id.img_preview);
        relativeLayout.getLayoutParams().width = CollageApp.canvasWidth;
        relativeLayout.getLayoutParams().height = CollageApp.canvasWidth;
        zoomImageView.setImageBitmap(CollageApp.firstBitmap);
        zoomImageView.setOnTouchImageViewListener(new EditorActionListener(this, 0));
        ((Button) this.fullscreenDialog.findViewById(R.id.btn_background)).setOnClickListener(new ResizeClickListener(this, relativeLayout));
        ((Button) this.fullscreenDialog.findViewById(R.id.btn_border)).setOnClickListener(new RotateImageClickListener2(zoomImageView));
        this.fullscreenDialog.show();
    }

    /**
     * Adds a dark outline behind the opaque parts of bitmap. A SOLID blur of radius 15 grows the
     * alpha mask outward, extractAlpha reports the mask's offset in iArr, and the mask is drawn in
     * opaque black at that offset before the original is drawn on top. The result has the input's
     * size, so any halo past the edges is cut off.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // A new ARGB_8888 bitmap starts transparent; clearing it again makes the empty start
        // explicit.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        canvas.drawBitmap(extractAlpha, (float) iArr[0], (float) iArr[1], paint2);
        extractAlpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Scales the drawable to the collage view's image size and then clears every output pixel
     * where that image pixel is exactly 0. For example, 0x00000000 clears the pixel, while a
     * transparent white 0x00FFFFFF is non-zero and keeps it. Two int arrays of width×height are
     * held at once, so memory grows with the image area.
     */
    public final Bitmap maskBitmapByAlpha(BitmapDrawable bitmapDrawable) {
        Bitmap image = this.collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int width = rect.width() * rect.height();
        int[] iArr = new int[width];
        int[] iArr2 = new int[width];
        image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // Pixels are compared whole, colour and alpha together, so only fully transparent black
        // counts as empty.
        for (int i = 0; i < width; i++) {
            if (iArr[i] == 0) {
                iArr2[i] = 0;
            }
        }
        createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }


    /**
     * Maps a rectangle from frame-image coordinates to screen coordinates inside the view bounds.
     * Each axis scale comes from UrlUtils.scaleRatio, given the screen extent minus the bounds
     * offset on both sides (e.g. width 1080 with bounds.left 40 gives 1000) and the image extent.
     * The scales are stored in scaleX/scaleY for later path building. Each edge then becomes edge
     * × scale + offset, so left 200 with scale 0.5 and offset 40 becomes 140.
     */
    public final RectF mapRectToImage(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap image = this.collageView.getImage();
        float f = (float) point.x;
        float f2 = (float) point.y;
        int height = image.getHeight();
        int width = image.getWidth();
        RectF bounds = this.collageView.bounds;
        float f3 = bounds.top;
        float f4 = bounds.left;
        float clamp = UrlUtils.scaleRatio((int) (f2 - (f3 * 2.0f)), 1.0f, height, 1.0f);
        float clamp2 = UrlUtils.scaleRatio((int) (f - (2.0f * f4)), 1.0f, width, 1.0f);
        this.scaleX = clamp2;
        this.scaleY = clamp;
        rectF2.set((rectF.left * clamp2) + f4, (rectF.top * clamp) + f3, (rectF.right * clamp2) + f4, (rectF.bottom * clamp) + f3);
        return rectF2;
    }

    /**
     * Opens a colour picker for brush or frame colour; both branches show the same dialog, handing
     * the shared preferences to ColorPreferenceListener, and differ only in the key they read
     * first.
     */
    public final void loadColorPreference() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (secondaryColorMode) {
            defaultSharedPreferences.getInt("color_2", -845543);
            new ColorPickerDialog(this, new ColorPreferenceListener(this, defaultSharedPreferences, 21)).show();
        } else {
            defaultSharedPreferences.getInt("color_1", -845543);
            new ColorPickerDialog(this, new ColorPreferenceListener(this, defaultSharedPreferences, 21)).show();
        }
    }


    /**
     * Closes only the first visible panel, in a fixed order: text, filter, sticker, colour, text
     * style, frame. Each back press therefore closes one panel, and the activity's normal back
     * behaviour runs only once none is visible. Drawing on the view is switched off in every case.
     */
    public final void dismissPanels() {
        this.collageView.interactive = false;
        this.collageView.interactive = false;
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(8);
        } else if (this.filterPanel.isShown()) {
            this.filterPanel.setVisibility(8);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(8);
        } else if (this.colorPanel.isShown()) {
            this.colorPanel.setVisibility(8);
        } else if (this.textStylePanel.isShown()) {
            this.textStylePanel.setVisibility(8);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets stickerList and fontPaths again to the same values the field declarations give.
     */
    public FrameEditorActivity2() {
        this.stickerList = new ArrayList();
        this.fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        String filePathFromUri;
        String string;
        if (i2 == -1) {
            switch (i) {
                case 100:
                    if (intent != null) {
                        try {
                            // If the path cannot be resolved the pick is dropped; if resolving it
                            // throws, a short message shows.
                            filePathFromUri = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (filePathFromUri != null) {
                                new AsyncJobTask(this, 7).execute(new String[]{filePathFromUri});
                                return;
                            }
                            return;
                        } catch (Exception e2) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                case 101:
                    try {
                        String str = "savepath";
                        // A null intent or extras throws here and is only logged, because this
                        // case does not check intent first.
                        string = intent.getExtras().getString(str);
                        if (string != null) {
                            new FlipImageTask2(this, string, 1).execute(new String[]{string});
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                case 105:
                    if (intent != null) {
                        try {
                            filePathFromUri = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (filePathFromUri != null) {
                                new FlipImageTask2(this, filePathFromUri, 2).execute(new String[]{filePathFromUri});
                                return;
                            }
                            return;
                        } catch (Exception e4) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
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
                    if (intent != null) {
                        try {
                            filePathFromUri = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (filePathFromUri != null) {
                                // The picked image is decoded to fit the screen before being shown
                                // in the preview.
                                CollageApp.firstBitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, filePathFromUri);
                                showFullscreenPreview();
                                return;
                            }
                            return;
                        } catch (Exception e5) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                case 500:
                    try {
                        // The bitmap comes from shared TextCollageState rather than the result
                        // intent; it is added hidden and placed, like the stickers added in
                        // setAlpha.
                        PhotoItem photoItem = new PhotoItem(TextCollageState.previewBitmap, getResources());
                        this.collageView.addItem(photoItem);
                        photoItem.visible = false;
                        photoItem.placed = true;
                        this.collageView.getImage().getWidth();
                        this.collageView.getImage().getHeight();
                        this.collageView.refreshCanvas(this);
                        // stickerDialog is checked for null here, since this result can arrive
                        // before any sticker dialog was created.
                        if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                            this.stickerDialog.dismiss();
                        }
                        this.collageView.invalidate();
                        return;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
        setResult(0);
    }

    @Override
    public final void onBackPressed() {
        // Back closes one open panel at a time, through dismissPanels.
        dismissPanels();
    }

    @Override
    @SuppressLint({"InlinedApi"})
    public void onClick(View view) {
        // Dispatches by view id. Most panel buttons toggle their own panel and hide the others
        // when opening it, so at most one of those panels shows at a time.
        if (view.getId() == R.id.btn_fab) {
            // The filter button toggles filterPanel; opening it also lets the canvas take drawing
            // input.
            if (this.filterPanel.isShown()) {
                this.collageView.interactive = false;
                this.filterPanel.setVisibility(8);
            } else {
                this.collageView.interactive = true;
                this.textPanel.setVisibility(8);
                this.stickerPanel.setVisibility(8);
                this.colorPanel.setVisibility(8);
                this.textStylePanel.setVisibility(8);
                this.framePanel.setVisibility(8);
                this.filterPanel.setVisibility(0);
                this.filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialog_enter));
            }
        } else if (view.getId() == R.id.btn_cool_sticker) {
            this.collageView.interactive = false;
            // While the colour panel is open, this button only closes it; otherwise it builds a
            // new fullscreen sticker dialog each time.
            if (this.colorPanel.getVisibility() == 0) {
                this.colorPanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.textStylePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.filterPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView((int) R.layout.image_frameside_choice_dialog);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.frameGrid = (GridView) this.stickerDialog.findViewById(R.id.animal_image_grid1);
            // The grid's adapter reports choices back to this activity through PhotoEditCallback.
            this.frameAdapter = new ColorGridAdapter(this, ColorPalette.ids, (PhotoEditCallback) this);
            this.frameGrid.setAdapter(this.frameAdapter);
            this.stickerIcon1 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_three);
            this.stickerIcon2 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_nine);
            this.stickerIcon3 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_eight);
            this.stickerIcon4 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_four);
            this.stickerIcon5 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_seven);
            this.stickerIcon6 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_six);
            this.stickerIcon7 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_eleven);
            this.stickerIcon8 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_two);
            this.stickerIcon9 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_ten);
            this.stickerIcon10 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_five);
            this.stickerIcon11 = (ImageView) this.stickerDialog.findViewById(R.id.sticker_one);
            this.stickerIcon1.setOnClickListener(new ApplyFilterListener(this));
            this.stickerIcon2.setOnClickListener(new NoOpClickListener11());
            this.stickerIcon3.setOnClickListener(new NoOpClickFourthListener());
            this.stickerIcon4.setOnClickListener(new NoOpClickFifthListener());
            this.stickerIcon5.setOnClickListener(new NoOpClickListener35());
            this.stickerIcon6.setOnClickListener(new NoOpClickListener82());
            this.stickerIcon7.setOnClickListener(new PlaceholderClickListener2());
            this.stickerIcon8.setOnClickListener(new PlaceholderClickListener7());
            this.stickerIcon9.setOnClickListener(new BlankClickListener());
            this.stickerIcon10.setOnClickListener(new NoOpClickListenerB());
            this.stickerIcon11.setOnClickListener(new IdleClickListener2());
            this.stickerDialog.show();
        } else if (view.getId() == R.id.btn_color_close) {
            this.colorPanel.setVisibility(8);
        } else if (view.getId() == R.id.btn_cool_border) {
            this.collageView.interactive = false;
            if (this.framePanel.getVisibility() == 0) {
                this.framePanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.textStylePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.filterPanel.setVisibility(8);
            this.colorPanel.setVisibility(8);
            this.framePanel.setVisibility(0);
            this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialog_enter));
        } else if (view.getId() == R.id.btn_pip) {
            this.collageView.interactive = false;
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(8);
                return;
            }
            // The entry animation starts while the panel is still hidden; it runs once the panel
            // becomes visible a few lines later.
            this.stickerPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dialog_enter));
            this.textPanel.setVisibility(8);
            this.colorPanel.setVisibility(8);
            this.textStylePanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.stickerPanel.setVisibility(0);
            this.filterPanel.setVisibility(8);
        } else if (view.getId() == R.id.btn_animal_sticker_close) {
            this.stickerPanel.setVisibility(8);
        } else if (view.getId() == R.id.btn_cool_filter) {
            this.collageView.interactive = false;
            // While the text panel is open, this button only closes it; otherwise it opens the
            // fullscreen text-entry dialog.
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(8);
                return;
            }
            this.textStylePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.colorPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.filterPanel.setVisibility(8);
            this.optionsDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.optionsDialog.setContentView((int) R.layout.dialog_text_input2);
            this.optionsDialog.setCancelable(true);
            this.optionsDialog.setCanceledOnTouchOutside(true);
            // The dialog is shown before its views are looked up; the preview area is sized to
            // half of CollageApp.canvasHeight.
            this.optionsDialog.show();
            ((RelativeLayout) this.optionsDialog.findViewById(R.id.text_preview_layout)).getLayoutParams().height = CollageApp.canvasHeight / 2;
            this.backgroundIcon = (ImageView) this.optionsDialog.findViewById(R.id.sq_background);
            this.flipIcon = (ImageView) this.optionsDialog.findViewById(R.id.sq_flip);
            this.rotateIcon = (ImageView) this.optionsDialog.findViewById(R.id.sq_roatet);
            this.mirrorIcon = (ImageView) this.optionsDialog.findViewById(R.id.sg_mirror);
            this.alignIcon = (ImageView) this.optionsDialog.findViewById(R.id.sq_align);
            this.shadowIcon = (ImageView) this.optionsDialog.findViewById(R.id.sq_shadow);
            this.textPreview = (TextInputView) this.optionsDialog.findViewById(R.id.text_preview);
            this.textPreview.requestFocus();
            this.colorGrid = (GridView) this.optionsDialog.findViewById(R.id.abc_color_grid_view);
            this.textureGrid = (GridView) this.optionsDialog.findViewById(R.id.image_grid_view_text);
            this.stickerGrid = (GridView) this.optionsDialog.findViewById(R.id.image_grid_view);
            this.shapeBar = (LinearLayout) this.optionsDialog.findViewById(R.id.bottom_bar);
            this.alphaSeek = (SeekBar) this.optionsDialog.findViewById(R.id.seek_alpha1);
            this.textPreview.setGravity(17);
            // ProgressChangeListener mode 0 handles the text alpha slider; modes 1 and 2 are used
            // in onCreate for the brush size and the progress slider.
            this.alphaSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
            this.shadowIcon.setOnClickListener(new TextConfirmClickListener(this));
            this.mirrorIcon.setOnClickListener(new FontTabClickListener2(this));
            this.alignIcon.setOnClickListener(new AlignClickListener(this));
            this.rotateIcon.setOnClickListener(new RotateClickListener(this));
            this.flipIcon.setOnClickListener(new StickerTabClickListener(this));
            this.backgroundIcon.setOnClickListener(new KeyboardToggleListener2(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            // Flags 2 and 1 request SHOW_FORCED and HIDE_IMPLICIT_ONLY, bringing up the keyboard
            // for the preview field; the key listener gets the dialog's back key.
            this.optionsDialog.setOnKeyListener(new BackKeyListener(this, 11));
        } else if (view.getId() == R.id.btn_redo) {
            // Moves the last undone path back onto the drawing
            CollageView2 collageView2 = this.collageView;
            // Undo and redo both switch drawing on and redraw only when the list they take from is
            // non-empty.
            collageView2.interactive = true;
            ArrayList undonePaths = collageView2.undonePaths;
            if (undonePaths.size() > 0) {
                collageView2.paths.add((PathPaint) ScreenUtils.removeFromEnd(undonePaths, 1));
                collageView2.invalidate();
            }
        } else if (view.getId() == R.id.btn_undo) {
            // Moves the last drawn path onto the undo stack
            CollageView2 collageView2 = this.collageView;
            collageView2.interactive = true;
            ArrayList paths = collageView2.paths;
            if (paths.size() > 0) {
                collageView2.undonePaths.add((PathPaint) ScreenUtils.removeFromEnd(paths, 1));
                collageView2.invalidate();
            }
        } else if (view.getId() == R.id.btn_eraser) {
            this.collageView.interactive = false;
            if (this.filterPanel.isShown()) {
                this.filterPanel.setVisibility(8);
            }
        } else if (view.getId() == R.id.btn_brush) {
            this.collageView.interactive = true;
            // Toggles the brush-size slider between VISIBLE (0) and INVISIBLE (4), which keeps its
            // layout space.
            if (this.brushSizeSeek.isShown()) {
                this.brushSizeSeek.setVisibility(4);
            } else {
                this.brushSizeSeek.setVisibility(0);
            }
        } else if (view.getId() == R.id.btn_brush_color) {
            this.collageView.interactive = true;
            this.secondaryColorMode = false;
            loadColorPreference();
        } else if (view.getId() == R.id.btn_text_final) {
            this.collageView.interactive = false;
            String obj = this.textField.getText().toString();
            // Empty text only shows a message; in both cases the input panel then closes and the
            // style panel opens.
            if (TextUtils.isEmpty(obj)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                int i = this.screenSize.x / 2;
                int i2 = this.screenSize.y / 2;
                Resources resources = getResources();
                int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // The text size is 35dp in pixels, e.g. 105 at density 3.0. The sticker's initial
                // box starts twice that size left of the screen centre and spans 50 px above it:
                // on a 1080×1920 screen that is left 330, top 910, right 640, bottom 960.
                int i3 = (int) (35.0f * this.densityScale);
                String.format("#%06X", new Object[]{Integer.valueOf(textColor)});
                // The text colour comes from the stored color_2 preference, the same key the
                // frame-colour picker reads.
                TextSticker textSticker = new TextSticker(obj, i3, textColor, resources, getBaseContext());
                this.collageView.addItem(textSticker);
                this.collageView.addItemPath(this, new RectF((float) (i - (i3 * 2)), (float) (i2 - 50), (float) (i + 100), (float) i2), null);
                this.collageView.invalidate();
            }
            this.textPanel.setVisibility(4);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down));
            this.textStylePanel.setVisibility(0);
        } else if (view.getId() == R.id.btn_frame_color) {
            this.collageView.interactive = false;
            this.secondaryColorMode = true;
            loadColorPreference();
        } else if (view.getId() == R.id.btn_color_close1) {
            this.textStylePanel.setVisibility(8);
        } else if (view.getId() == R.id.btn_cool_photo) {
            this.stickerPanel.setVisibility(8);
            this.colorPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            // The result arrives in onActivityResult under request code 500.
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
        } else if (view.getId() == R.id.btn_save) {
            try {
                // Saving goes ahead only once minPhotoCount, which starts at 1 and grows by one with
                // each photo placed, exceeds the number of slots in points: every slot holds a photo.
                if (this.minPhotoCount <= this.collageView.points.size()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                    return;
                }
                // The first render is only checked for null; a second render, made after the
                // dialog appears, is the one handed to CropSaveTask.
                Bitmap createBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                this.collageView.draw(new Canvas(createBitmap));
                if (createBitmap != null) {
                    // The progress dialog cannot be cancelled, so the user waits for the save
                    // task.
                    this.savingDialog = new ProgressDialog(this, 2);
                    this.savingDialog.setTitle("Saving Photo");
                    this.savingDialog.setMessage("After saving Photo, Ads will be Loading");
                    this.savingDialog.setIndeterminate(false);
                    this.savingDialog.setCancelable(false);
                    this.savingDialog.show();
                    createBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    this.collageView.draw(new Canvas(createBitmap));
                    new CropSaveTask(this, this, createBitmap).execute(new Void[0]);
                    return;
                }
                Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
            } catch (Exception e7) {
            }
        }
    }

    public void onClickBack(View view) {
        dismissPanels();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.mainlayout);
        try {
            ConsentLauncher.launchConsentForm(this);
            this.rootLayout = (FrameLayout) findViewById(R.id.root_layout);
            // Posting the banner setup defers it until the root layout has been attached.
            rootLayout.post(new BannerAdSetupRunnable(FrameEditorActivity2.this, 2));
        } catch (Exception e5) {
            e5.printStackTrace();
        }

        this.backgroundColor = 0;
        this.frameHelper = new StrokeGlyphsF();
        photoDir = new File(EffectPaths.effectsFolder);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
        File file = new File(EffectPaths.effectsFolderWithSeparator);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.framePanel = findViewById(R.id.frame_dialog_bg);
        this.frameResId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameResId = extras.getInt("frame");
        }
        this.collageView = (CollageView2) findViewById(R.id.img_canvas);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The brush colour starts from the stored color_1 preference, the key loadColorPreference
        // reads in brush mode.
        this.collageView.paintColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.collageView.paint.setColor(this.collageView.paintColor);
        this.collageView.invalidate();
        this.brushSizeSeek = (SeekBar) findViewById(R.id.seek_brush);
        // The brush size can range from 0 to 50 and starts at 10.
        this.brushSizeSeek.setMax(50);
        this.brushSizeSeek.setProgress(10);
        this.brushSizeSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
        this.stickerPanel = findViewById(R.id.sticker_dialog_bg);
        this.colorPanel = findViewById(R.id.color_dialog_bg);
        this.textStylePanel = (LinearLayout) findViewById(R.id.text_style_layout);
        this.stickerBar = (LinearLayout) findViewById(R.id.bottom_bar_image);
        this.progressSeek = (SeekBar) findViewById(R.id.seek_progress);
        this.progressSeek.setProgress(0);
        this.progressSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 2));
        if (this.stickerBar != null) {
            this.stickerBar.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        int i = 0;
        // One button per placeholder drawable; each button's view id is its array index.
        while (true) {
            if (i >= CollageApp.placeholderIds.length) {
                break;
            }
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.layout_image_button, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new ApplyImageClick(this));
            ((ImageView) relativeLayout.findViewById(R.id.img_button)).setImageResource(CollageApp.placeholderIds[i]);
            this.stickerBar.addView(relativeLayout);
            i++;
        }
        this.stickerPanel.setVisibility(8);
        this.filterPanel = findViewById(R.id.filter_dialog_bg);
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        this.screenSize = new Point();
        // Display.getSize is missing on old API levels; the NoSuchMethodError fallback reads the
        // deprecated width and height instead.
        try {
            defaultDisplay.getSize(this.screenSize);
        } catch (NoSuchMethodError e7) {
            this.screenSize.x = defaultDisplay.getWidth();
            this.screenSize.y = defaultDisplay.getHeight();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled false decodes the backdrop at its stored pixel size without density scaling,
        // unlike setWidth's frame decode.
        options.inScaled = false;
        this.defaultBackground = BitmapFactory.decodeResource(getResources(), (int) R.drawable.bg_canvas, options);
        if (this.frameResId != 0) {
            options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            Bitmap frameImage = BitmapFactory.decodeResource(getResources(), this.frameResId, options);
            this.collageView.canvasImage = frameImage;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.textField = (EditText) findViewById(R.id.add_text);
        this.textField.addTextChangedListener(new EmptyTextWatcher());
        this.textField.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 5));
        this.stickerList.clear();
        this.textPanel = (LinearLayout) findViewById(R.id.add_text_layout);
        this.textPanel.setVisibility(4);
        // The view gets the frame id, backdrop and screen size here; setWidth later maps slot
        // centres using canvasSize.
        this.collageView.frameId = this.frameResId;
        this.collageView.backgroundBitmap = this.defaultBackground;
        this.collageView.canvasSize = this.screenSize;
        this.collageView.points.clear();
        this.densityScale = getResources().getDisplayMetrics().density;
        // Any placeholder index has the same chance; the two substitutions below keep those
        // drawables from being used as the background.
        this.backgroundResId = CollageApp.placeholderIds[new Random().nextInt(CollageApp.placeholderIds.length)];
        if (this.backgroundResId == R.drawable.fworldonline4) {
            this.backgroundResId = R.drawable.fc_square6;
        } else if (this.backgroundResId == R.drawable.s_square) {
            this.backgroundResId = R.drawable.fc_square6;
        }
        CollageApp.originalBitmap = BitmapFactory.decodeResource(getResources(), this.backgroundResId);
        // Both shared bitmaps start as the same instance, so setWidth's flipped-bitmap branch
        // shows this background until it is replaced.
        CollageApp.flippedBitmap = CollageApp.originalBitmap;
        this.frameCounter = 0;
        this.progressSeek.setProgress(0);
        // The background is first cut to the opaque shape of the view's image and then given the
        // dark outline.
        this.collageView.setImages(createShadowBitmap(maskBitmapByAlpha((BitmapDrawable) getResources().getDrawable(this.backgroundResId))));
        this.collageView.invalidate();
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.frame_bar);
        // The frame thumbnails are square, with the size taken from a dimension resource.
        int i2 = (int) getResources().getDimension(2131100461);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // Frame ids and their thumbnail drawables are published through ResourceIdMaps; indices
        // must have at least as many entries as ids, since it is indexed by the same counter.
        ResourceIdMaps.ids = StrokeGlyphsF.glyphIds;
        ResourceIdMaps.indices = ResourceIds.borderIds;
        for (i = 0; i < ResourceIdMaps.ids.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i2, i2);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ResourceIdMaps.indices[i]);
            // The view id is the frame's index in ResourceIdMaps.ids and is passed along with the
            // view to ImageViewClickListener.
            imageView.setId(i);
            imageView.setOnClickListener(new ImageViewClickListener(imageView, this));
            linearLayout.addView(imageView);
        }
    }

    @Override
    public final void onDestroy() {
        // The ad is destroyed and the temp folder under CollageApp.pictureDir is deleted; failures
        // in either step are ignored so super.onDestroy still runs.
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }

        try {
            FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");
        } catch (Exception e2) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The banner ad is paused before the activity pauses; any failure is ignored.
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // The banner ad is resumed after the activity resumes; adView stays null until the ad
        // setup assigns it.
        super.onResume();
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }
    }
}
