/*
 * An Android activity that runs a photo-frame collage editor around a CollageView canvas, several
 * slide-up panels and full-screen dialogs. onCreate decodes the frame overlay and a randomly
 * chosen placeholder bitmap, masks the placeholder to the canvas image's transparent pixels and
 * gives it a blurred shadow. Adapters and listeners call back into setWidth (frame change),
 * setHeight, setRotation and setImage (text styling) and setAlpha (stickers). setWidth rebuilds
 * the control points and places the movable photos into the new frame's regions, using the
 * scaleX/scaleY that mapToCanvas stores as a side effect. onActivityResult routes picked or edited
 * images, by request code, to background tasks or straight onto the canvas.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.CallbackMarkerTwo;
import app.ui.handlers.CollageApp;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.ImageEditTask;
import app.ui.handlers.ImageIdTables;
import app.ui.handlers.ImageItemClickListener;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.ItemClickListener2;
import app.ui.handlers.KeyboardToggleClickListener;
import app.ui.handlers.StickerResetClickListener;
import app.ui.handlers.NoOpClickListener2;
import app.ui.handlers.NoOpClickListener3;
import app.ui.handlers.NoOpClickListener5;
import app.ui.handlers.NoOpClickListener6;
import app.ui.handlers.NoOpClickListener7;
import app.ui.handlers.NoOpClickListener8;
import app.ui.handlers.NoOpClickListener9;
import app.ui.handlers.NoOpClickListener23;
import app.ui.handlers.NoOpClickListener34;
import app.ui.handlers.NoopClickListener4;
import app.ui.handlers.OnTapListener;
import app.ui.handlers.PathPaint;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.ProgressSeekListener;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.RotateImageClickListener4;
import app.ui.handlers.ShowGridSecondTabClick;
import app.ui.handlers.SnapshotSaveClickListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.StrokeGlyphsC;
import app.ui.handlers.TabSwitchClickListener;
import app.ui.handlers.TabSwitchListener;
import app.ui.handlers.TextColorTarget;
import app.ui.handlers.TextDoneClickListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.TouchState;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.CycleGravityClick;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

public class FrameEditorActivity extends Activity implements View.OnClickListener, OnTapListener, CallbackMarkerTwo, PhotoEditCallback {
    /**
     * Folder for effect output; onCreate creates it from EffectPaths.effectsFolder if it does not
     * exist yet.
     */
    public static File saveDir;
    public LinearLayout thumbnailContainer;
    public EditText editText;
    public View panelFilter;
    public View panelBackground;
    public View panelEffects;
    public View panelStickers;
    public LinearLayout panelTextStyle;
    public SeekBar sizeSeekBar;
    public LinearLayout panelText;
    public SeekBar opacitySeekBar;
    public GridView stickerGrid;
    public SeekBar alphaSeekBar;
    public LinearLayout styleContainer;
    public GridView colorGrid;
    public GridView fontGrid;
    /**
     * Supplies the per-frame anchor coordinates, indexed by frame resource id, that
     * applyItemToRegion and setWidth turn into canvas regions.
     */
    public StrokeGlyphsC layoutCalculator;
    public Dialog fullScreenDialog;
    public Point screenSize;
    public float density;
    public int frameResId;
    /**
     * Text background color last chosen in setHeight; set to transparent there and at startup.
     */
    public int backgroundColor;
    /**
     * Placeholder drawable drawn at random from CollageApp.placeholderIds in onCreate and decoded
     * again in setWidth for CollageApp.defaultBitmap.
     */
    public int defaultFrameRes;
    /**
     * One-based region number; applyItemToRegion reads coordinates[selectedIndex - 1], so a value
     * of 0 would index -1 and throw.
     */
    public int selectedIndex;
    /**
     * The save button goes ahead only while this exceeds collageView.controlPoints.size(); with
     * the value 1 that means only while the control point list is empty.
     */
    public int minPhotos = 1;
    public CollageView collageView;
    public Bitmap photoBitmap;
    public PhotoItem selectedItem;
    public String savedPath;
    public Bitmap frameBitmap;
    public FrameLayout rootLayout;
    /**
     * Horizontal and vertical factors written by mapToCanvas and read by setWidth when it scales
     * stroke points, so mapToCanvas must run before those points are used.
     */
    public float scaleX;
    public float scaleY;
    /**
     * Touch position whose centerX/centerY, truncated to int, decides whether applyItemToRegion's
     * polygon was hit.
     */
    public TouchState touchPoint;
    /**
     * Picks the preference key in openColorPicker: true reads "color_2", false reads "color_1".
     */
    public boolean useSecondaryColor;
    public AdView adView;
    public Dialog frameDialog;
    public ProgressDialog savingDialog;
    public GridView frameGrid;
    public ColorGridAdapter frameAdapter;
    public ImageView frameButtonA, frameButtonB, frameButtonC, frameButtonD, frameButtonE, frameButtonF, frameButtonG, frameButtonH, frameButtonI, frameButtonJ, frameButtonK;
    public ImageView colorButtonA, colorButtonB, colorButtonC, colorButtonD, colorButtonE, colorButtonF;
    public Dialog colorDialog;
    /**
     * Reset to 0 whenever the default placeholder bitmap is applied again.
     */
    public int fontIndex = 0;
    /**
     * Named font family.
     */
    public String[] fontAssets = {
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
            "fonts/hellofont20.ttf"
            ,"fonts/hellofont21.ttf",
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
    /**
     * Cleared in onCreate before the editor is built.
     */
    public ArrayList historyList = new ArrayList();
    public Boolean flagEnabled = true;
    public int selectedTabIndex = 1;
    /**
     * Assigned only when the text dialog is opened from onClick; setHeight, setRotation and
     * setImage call methods on it, so they need that dialog to have been opened first.
     */
    public TextInputView textEditor;


    /**
     * The constructor assigns the same list and the same 38 font paths as the field initializers,
     * so a font added to one list must also be added to the other or the constructor's copy wins.
     */
    public FrameEditorActivity() {
        historyList = new ArrayList();
        fontAssets = (new String[]{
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
                "fonts/hellofont20.ttf"
                ,"fonts/hellofont21.ttf",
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
        });
    }

    /**
     * Replaces the given item with a photo loaded from path, placed in the touched region.
     *
     * @param activity
     * @param path
     * @param polygon
     * @param photoItem
     */
    public static void applyItemToRegion(FrameEditorActivity activity, String path, Path polygon, final PhotoItem photoItem) {
        // Anchor points for the current frame; each row starts with an x, y pair in layout units,
        // and the row is picked by the one-based selectedIndex.
        float[][] coordinates = activity.layoutCalculator.getCoordinates(activity.frameResId);
        float[] coordinate = coordinates[activity.selectedIndex - 1];
        // Subtracting and adding 0 gives a zero-size rectangle at the anchor point; mapToCanvas
        // then moves it into view space, e.g. anchor (50, 80) with scale 2 and drawRect offset
        // (10, 20) becomes a point at (110, 180).
        RectF rectF = new RectF(coordinate[0] - 0, coordinate[1] - 0, coordinate[0] + 0, coordinate[1] + 0);
        // load bitmap.
        Bitmap bitmap = BitmapLoader.loadBitmap(activity, activity.screenSize.x, activity.screenSize.y, path);
        // Transform selected region from controlbitmap area to canvasbitmap area.
        rectF = activity.mapToCanvas(activity.screenSize, rectF);
        // Create region based on selected polygon.
        Region region = new Region();
        RectF dest = new RectF();
        polygon.computeBounds(dest, true);
        // Clipping the path with a region of its own bounds gives a region that holds exactly the
        // polygon's interior, which contains() can then test.
        region.setPath(polygon, new Region((int) dest.left, (int) dest.top, (int) dest.right, (int) dest.bottom));
        // Find Index of the region which contains the x,y .
        for (int so = 0; so < coordinates.length; so++) {
            // The test does not depend on the loop counter, so it succeeds on the first pass and
            // breaks, or fails on every pass; either way the replacement happens at most once.
            if (region.contains((int) activity.touchPoint.centerX, (int) activity.touchPoint.centerY)) {
                PhotoItem photoItemCopied = new PhotoItem(bitmap, activity.getResources());

                // An existing transform is reused as is; only an item without one gets a transform
                // built from its own position, scale and opacity.
                ImageTransform transform = photoItem.transform;
                if (transform == null) {
                    CollageView view = activity.collageView;
                    transform = new ImageTransform();
                    if ((Object) photoItem instanceof TextSticker) {
                        TextSticker sticker = (TextSticker) (Object) photoItem;
                        // Uniform scale is the mean of the two axis scales, e.g. scaleX 1.2 and
                        // scaleY 0.8 give 1.0; bit 2 of view.flags switches between the uniform
                        // and per-axis modes, and bit 1 sets the other flag.
                        transform.setTransform(sticker.posX, sticker.posY,
                                (view.flags & 2) == 0 ? true : false,
                                (sticker.scaleX + sticker.scaleY) / 2.0f,
                                (view.flags & 2) != 0,
                                sticker.scaleX, sticker.scaleY,
                                (view.flags & 1) != 0 ? true : false,
                                sticker.opacity);
                    } else if (photoItem instanceof PhotoItem) {
                        transform.setTransform(photoItem.posX, photoItem.posY,
                                (view.flags & 2) == 0 ? true : false,
                                (photoItem.scaleX + photoItem.scaleY) / 2.0f,
                                (view.flags & 2) != 0,
                                photoItem.scaleX, photoItem.scaleY,
                                (view.flags & 1) != 0 ? true : false,
                                photoItem.opacity);
                    } else {
                        transform.setTransform(photoItem.posX, photoItem.posY,
                                (view.flags & 2) == 0 ? true : false,
                                (photoItem.scaleX + photoItem.scaleY) / 2.0f,
                                (view.flags & 2) != 0,
                                photoItem.scaleX, photoItem.scaleY,
                                (view.flags & 1) != 0 ? true : false,
                                photoItem.opacity);
                    }
                }

                // The old item is removed before the copy is added, so the canvas never lists both
                // photos for the same region.
                activity.collageView.getPhoto().remove(photoItem);
                photoItemCopied.filePath = path;
                // The copy is marked not fixed, so a later setWidth treats it as a movable photo
                // and moves it into the new frame's regions.
                photoItemCopied.fixed = false;
                photoItemCopied.selected = false;
                activity.collageView.addItem(photoItemCopied);
                activity.collageView.setRegion(activity.getBaseContext(), rectF, polygon);
                // The saved transform is applied last, after the copy has been added and its
                // region set.
                photoItemCopied.applyTransform(transform);
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard shown for the given text view.
     */
    public static void hideKeyboard(FrameEditorActivity activity, TextInputView textInputView) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(textInputView.getWindowToken(), 0);
    }

    /**
     * Sets the frame.
     *
     * @param frameRes
     */
    @Override
    public final void setWidth(int frameRes) {
        // Choosing the frame that is already shown does nothing; every step below runs only on a
        // real change of frame.
        if (this.frameResId != frameRes) {
            this.frameResId = frameRes;
            CollageView collageView = this.collageView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // Unlike onCreate, which decodes the overlay with inScaled false, this decode lets the
            // framework scale the resource for screen density.
            options.inScaled = true;
            Bitmap decodeResource = BitmapFactory.decodeResource(
                    getResources(), frameRes, options);
            collageView.frameId = frameResId;
            // Transform Coordinates according to the drawable
            float[][] coordinates = collageView.layout.getCoordinates(collageView.frameId);
            ArrayList arrayList = new ArrayList();
            // One control point per anchor, mapped into canvasSize and numbered from 1, e.g. a
            // frame with three anchors gets points 1, 2 and 3, matching the one-based
            // selectedIndex.
            for (int i = 0; i < coordinates.length; i++) {
                PointF mapPoint = collageView.mapPoint(collageView.canvasSize, coordinates[i][0], coordinates[i][1]);
                CollagePoint collagePoint = new CollagePoint(collageView.controlBitmap, mapPoint.x, mapPoint.y);
                collagePoint.number = i + 1;
                arrayList.add(collagePoint);
            }
            // The list is replaced in place rather than reassigned, so any other holder of
            // collageView.controlPoints sees the new points.
            collageView.controlPoints.clear();
            collageView.controlPoints.addAll(arrayList);
            collageView.pointsReady = true;
            // The previous overlay is recycled before the new one takes its place, freeing its
            // pixels straight away instead of waiting for the collector.
            if (collageView.overlayBitmap != null
                    && !collageView.overlayBitmap.isRecycled()) {
                collageView.overlayBitmap.recycle();
                collageView.overlayBitmap = null;
                System.gc();
            }
            collageView.overlayBitmap = decodeResource;
            collageView.invalidate();
            CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), defaultFrameRes);
            // With a flipped bitmap present it becomes the masked, shadowed background; otherwise
            // the freshly decoded default placeholder is used and the font index is reset.
            if (CollageApp.flippedBitmap != null) {

                this.collageView.setImages(
                        this.createShadowBitmap(
                        this.maskBitmapByAlpha(
                        new BitmapDrawable(
                        this.getResources(),
                                CollageApp.flippedBitmap))));
            } else {
                fontIndex = 0;
                this.collageView.setImages(
                        this.createShadowBitmap(
                        this.maskBitmapByAlpha(
                        new BitmapDrawable(
                        this.getResources(),
                        CollageApp.defaultBitmap))));
            }

            opacitySeekBar.setProgress(0);

            int frameId = frameResId;
            float[][] coordinates1 = layoutCalculator.getCoordinates(frameId);
            float[][][] strokes = StrokeGlyphsC.getStrokes(frameId);
            // Copy taken before layers is edited below, so the loop further down still sees every
            // photo that was on the canvas.
            ArrayList photoItems = new ArrayList(this.collageView.getPhoto());

            // Drop the non-fixed photos; they are added back to the new regions below.
            ArrayList layers = this.collageView.layers;
            // j is stepped back after each removal because the next element shifts into the freed
            // slot; without it, two movable photos in a row would leave the second one behind.
            for (int j = 0; j < layers.size(); j++) {
                if (layers.get(j) instanceof PhotoItem && !((PhotoItem) layers.get(j)).fixed) {
                    layers.remove(j);
                    j--;
                }
            }
            int index = 0;

            // Movable photos are handed out to regions in list order, and index counts only photos
            // actually placed; e.g. three movable photos with a two-region frame fill regions 1
            // and 2, and the third, already taken out of layers, is not added back.
            for (Object next : photoItems) {
                if (next instanceof PhotoItem) {
                    PhotoItem photoItem2 = (PhotoItem) next;
                    if (!photoItem2.fixed && index < strokes.length) {
                        float[] coordinate = coordinates1[index];
                        RectF rectF = new RectF(coordinate[0] - 0, coordinate[1] - 0, coordinate[0] + 0, coordinate[1] + 0);
                        // Besides mapping the anchor, this call refreshes scaleX and scaleY, which
                        // the stroke loop right below relies on.
                        rectF = mapToCanvas(screenSize, rectF);
                        // New Region for new Path
                        Path path = new Path();
                        // Apply Scaling factor to all strokes.
                        float[][] strokesForDraw = strokes[index];
                        boolean move = true;
                        // The first stroke point starts the outline and each later point draws a
                        // line to it; each is scaled and shifted by drawRect, e.g. (100, 50) with
                        // scale 2 and offset (10, 20) gives (210, 120).
                        for (int k = 0; k < strokesForDraw.length; k++) {
                            if (move) { // Move initially , then use Line.
                                move = false;
                                path.moveTo(strokesForDraw[k][0] * scaleX + this.collageView.drawRect.left, strokesForDraw[k][1] * scaleY + this.collageView.drawRect.top);
                            } else { // Use Line.
                                path.lineTo(strokesForDraw[k][0] * scaleX + this.collageView.drawRect.left, strokesForDraw[k][1] * scaleY + this.collageView.drawRect.top);
                            }
                        }
                        photoItem2.selected = false;
                        this.collageView.addItem(photoItem2);
                        this.collageView.setRegion(getBaseContext(), rectF, path);

                        ((CollagePoint) this.collageView.controlPoints.get(index)).active = true;
                        this.collageView.invalidate();
                        index++;
                    }
                }
            }
            this.collageView.invalidate();
        }

    }

    /**
     * Sets the text background color, or opens the color picker.
     *
     * @param color
     */
    @Override
    public final void setHeight(int color) {
        // Two fixed colors act as commands: "#f2f1f0" opens the color picker for the background
        // target and "#123123" makes the background transparent; any other value becomes the
        // background color.
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new TextColorTarget(
                    this, 2)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            this.textEditor.setBackgroundColor(color);
        }
        // Each of the three branches ends with the alpha bar back at 255, its full-opacity end.
        this.alphaSeekBar.setProgress(255);
    }

    /**
     * Adds a sticker resource as an image to the collage canvas.
     *
     * @param sticker_id
     */
    @Override
    public final void setAlpha(int sticker_id) {
        // The sticker is added fixed and hidden, so setWidth never takes it off the canvas when
        // the frame changes; the item's real display is left to refreshItems.
        Bitmap decodeResource2 = BitmapFactory.decodeResource(getResources(), sticker_id);
        PhotoItem photoItem = new PhotoItem(decodeResource2, getResources());
        collageView.addItem(photoItem);
        photoItem.visible = false;
        photoItem.fixed = true;
        // The width and height results are discarded; these two calls only call getImage.
        collageView.getImage().getWidth();
        collageView.getImage().getHeight();
        collageView.refreshItems(this);
        // Needs frameDialog to have been created by the frame button in onClick; it is closed once
        // the sticker has been placed.
        if (frameDialog.isShowing()) frameDialog.dismiss();
        collageView.invalidate();
    }

    /**
     * Sets the font.
     *
     * @param font
     */
    @Override
    public final void setImage(Object font) {
        // The argument's toString() is used as a path inside the app's assets, such as an entry of
        // fontAssets.
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(),
                font.toString());
        this.textEditor.setTypeface(createFromAsset);
    }

    /**
     * Does nothing.
     *
     * @param i_shadow_mode
     */
    @Override
    public final void setMode(int i_shadow_mode) {
    }

    /**
     * Sets the text color, or opens the color picker.
     */
    @Override
    public final void setRotation(int color) {
        // The same "#123123" that clears the background in setHeight means "open the picker" here,
        // for the text color target, and leaves the text color unchanged.
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new TextColorTarget(this, 1)).show();
            return;
        }
        this.textEditor.setTextColor(color);
    }

    /**
     * Shows fullscreen preview dialog.
     */
    public final void showFullscreenPreview() {
        // A transparent full-screen dialog with the root view sized to a square, canvasWidth on
        // both sides.
        this.fullScreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fullScreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.fullScreenDialog.setContentView(2131492952);
        RelativeLayout dialogRoot = (RelativeLayout) this.fullScreenDialog.findViewById(2131296923);
        ZoomImageView previewImage = (ZoomImageView) this.fullScreenDialog.findViewById(2131296767);
        dialogRoot.getLayoutParams().width = CollageApp.canvasWidth;
        dialogRoot.getLayoutParams().height = CollageApp.canvasWidth;
        // Shows CollageApp.firstBitmap, which the request-code-300 branch of onActivityResult
        // loads just before calling here.
        previewImage.setImageBitmap(CollageApp.firstBitmap);
        previewImage.setOnTouchImageViewListener(new TextColorTarget(this, 0));
        Button saveBtn = (Button) this.fullScreenDialog.findViewById(2131296447);
        // The save listener gets the square root view to capture, and the rotate listener gets the
        // zoom view it turns.
        saveBtn.setOnClickListener(new SnapshotSaveClickListener(this, dialogRoot));
        Button rotateBtn = (Button) this.fullScreenDialog.findViewById(2131296446);
        rotateBtn.setOnClickListener(new RotateImageClickListener4(previewImage));
        this.fullScreenDialog.show();
    }

    /**
     * Save a shadow bitmap.
     *
     * @param src
     * @return
     */
    public final Bitmap createShadowBitmap(Bitmap src) {
        // Output is the same size as the source, so any part of the blurred halo that reaches past
        // the source's edges is clipped off.
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint(); // create a paint with mask filter
        // A SOLID blur with radius 15 keeps the shape opaque and adds a soft fringe around it;
        // extractAlpha writes where the mask's top-left lands relative to the source into offset,
        // which the blur can push outside the source.
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap alphaBitmap = src.extractAlpha(paint, offset);
        Paint alphaPaint = new Paint();
        alphaPaint.setColor(Color.BLACK);
        // The black halo is drawn first and the source over it, so the shadow only shows around
        // the source's edges.
        canvas.drawBitmap(alphaBitmap, offset[0], offset[1], alphaPaint);
        // The temporary alpha mask is freed at once; only output is returned.
        alphaBitmap.recycle();
        canvas.drawBitmap(src, 0, 0, null);
        return output;
    }

    /**
     * Creates a mask for bitmap.
     *
     * @param bd
     * @return
     */
    public final Bitmap maskBitmapByAlpha(BitmapDrawable bd) {
        // The canvas image sets both the size of the result and the mask: the drawable is
        // stretched to fill it whatever its own size.
        Bitmap b = this.collageView.getImage();
        Rect rect = new Rect(0, 0, b.getWidth(), b.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(bitmap);
        bd.setBounds(rect);
        bd.draw(maskCanvas);
        // Two int arrays of width times height are held at once, e.g. a 1080 by 1080 image needs
        // 1,166,400 ints per array.
        int[] maskColors = new int[rect.width() * rect.height()];
        int[] imageColors = new int[rect.width() * rect.height()];
        b.getPixels(maskColors, 0, rect.width(), 0, 0,
                rect.width(), rect.height());
        bitmap.getPixels(imageColors, 0, rect.width(), 0,
                0, rect.width(), rect.height());
        // Only pixels whose whole ARGB value is 0 clear the matching result pixel; a transparent
        // pixel carrying color bits does not, and every other pixel keeps the drawable's color.
        for (int i = 0; i < maskColors.length; i++) {
            if (maskColors[i] == 0)
                imageColors[i] = 0;
        }
        bitmap.setPixels(imageColors, 0, rect.width(), 0,
                0, rect.width(), rect.height());
        return bitmap;
    }

    /**
     * Transform and map the point.
     *
     * @param size
     * @param vector
     * @return
     */
    public final RectF mapToCanvas(Point size, RectF vector) {
        RectF dest = new RectF();
        Bitmap image = this.collageView.getImage();
        // Works from the screen size passed in, not from the view's measured size.
        float width = size.x;
        float height = size.y;
        int imageHeight = image.getHeight();
        int imageWidth = image.getWidth();
        RectF drawingRect = this.collageView.drawRect;
        float drawingRectLTOffSet = drawingRect.top;
        float drawingRectLeftOffSet = drawingRect.left;
        // The available length is the screen size minus drawRect's offset on both sides, e.g.
        // width 1080 with left offset 40 passes 1000, paired with the image's own width or height.
        float scaleFactor_y = UrlUtils.scaleRatio((int) (height - 2 * drawingRectLTOffSet),
                1, imageHeight, 1);
        float scaleFactor_x = UrlUtils.scaleRatio((int) (width - 2 * drawingRectLeftOffSet),
                1, imageWidth, 1);
        // Stored on the activity as a side effect, so setWidth's stroke scaling uses the factors
        // from the most recent call.
        scaleX = scaleFactor_x;
        scaleY = scaleFactor_y;
        // Each edge is scaled and then shifted by the drawRect offset, e.g. left 100 with scale
        // 1.5 and offset 40 becomes 190.
        dest.set(vector.left * scaleX + drawingRectLeftOffSet, vector.top * scaleY + drawingRectLTOffSet, vector.right * scaleX + drawingRectLeftOffSet, vector.bottom * scaleY + drawingRectLTOffSet);
        return dest;
    }

    /**
     * Opens the color picker.
     */
    public final void openColorPicker() {
        String string = "color_2";
        int defaultColor = -845543;
        String string2 = "color_1";
        SharedPreferences sharedPrefs = PreferenceManager.
                getDefaultSharedPreferences(this);
        int color = 0;
        // "color_2" is the text color key and "color_1" the line color key read in onCreate; both
        // fall back to the same default.
        if (this.useSecondaryColor) {
            color = sharedPrefs.getInt(string, defaultColor);
        } else {
            color = sharedPrefs.getInt(string2, defaultColor);
        }
        // The listener gets the same preferences object, with mode 18 selecting its behavior.
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(this, new ColorPreferenceListener(this, sharedPrefs, 18));
        colorPickerDialog.show();
    }

    /**
     * Handle back button.
     */
    public final void handleBack() {
        CollageView collageView = this.collageView;
        // Editing is switched off on every back press, even when the press only closes a panel.
        collageView.editing = false;
        collageView.editing = false;
        // One panel is closed per press, checked in this fixed order; the activity itself only
        // leaves when none of the six panels is showing.
        if (panelText.isShown()) {
            panelText.setVisibility(View.GONE);
        } else if (panelBackground.isShown()) {
            panelBackground.setVisibility(View.GONE);
        } else if (panelStickers.isShown()) {
            panelStickers.setVisibility(View.GONE);
        } else if (panelFilter.isShown()) {
            panelFilter.setVisibility(View.GONE);
        } else if (panelTextStyle.isShown()) {
            panelTextStyle.setVisibility(View.GONE);
        } else if (panelEffects.isShown()) {
            panelEffects.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK; any other result code skips all branches and passes
        // RESULT_CANCELED on from this activity.
        if (resultCode == -1) {
            String path = null;

            switch (requestCode) {
                case 100:
                    if (data == null) return;
                    try {
                        // The picked content is resolved to a file path, and the image is handed
                        // to AsyncJobTask in mode 4 for loading off the main thread.
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        if (path != null) {
                            // Any failure resolving the path shows a short message, and the
                            // selection is dropped.
                            new AsyncJobTask(this, 4).execute(new String[]{path});
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 101:
                    try {
                        // A missing data or extras bundle throws inside the try and is only
                        // printed, so the result is dropped without a message to the user.
                        Bundle bundle = data.getExtras();
                        String str = bundle.getString("savepath");
                        if (str != null) {
                            // The path in the "savepath" extra goes to ImageEditTask in mode 1;
                            // request 105 below uses mode 2 for a freshly picked image.
                            new ImageEditTask(this, str, 1).execute(new String[]{str});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if (data == null) return;
                    try {
                        String path1 = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        if (path1 != null) {
                            // Edit Image.
                            new ImageEditTask(this, path1, 2).execute(new String[]{path1});
                        }
                    } catch (Exception e) {
                        Toast.makeText(this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                case 200:
                    if (data == null) return;
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        boolean bitmapChanged = extras.getBoolean("bitmapchanged");
                    }
                    break;
                case 300:
                    if (data == null) return;
                    try {
                        path = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        if (path != null) {
                            Point point = this.screenSize;
                            // Loaded at most at screen size and stored on CollageApp.firstBitmap,
                            // which showFullscreenPreview reads right after.
                            CollageApp.firstBitmap = BitmapLoader.loadBitmap(this, point.x, point.y, path);
                            showFullscreenPreview();
                        }
                    } catch (Exception e) {
                        Toast.makeText(this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                    break;

                case 500:
                    try {
                        // Takes the bitmap PhotoCollageActivity left in
                        // TextCollageState.previewBitmap and adds it fixed and hidden, in the same
                        // way setAlpha adds a sticker.
                        PhotoItem item1 = new PhotoItem(TextCollageState.previewBitmap, getResources());
                        collageView.addItem(item1);
                        item1.visible = false;
                        item1.fixed = true;
                        collageView.getImage().getWidth();
                        collageView.getImage().getHeight();
                        collageView.refreshItems(this);
                        // frameDialog exists only after the frame button has been used, so it is
                        // checked for null here before being closed.
                        if (frameDialog != null && frameDialog.isShowing()) frameDialog.dismiss();
                        collageView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    break;
            }

        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public final void onBackPressed() {
        handleBack();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // The view ids are compared as raw numbers; each branch below toggles one panel or runs
        // one command, and opening any panel first hides the others so only one shows at a time.
        if (v.getId() == 2131296633) {
            // A second tap on the background button closes the panel and leaves editing off; a
            // first tap turns editing on and slides the panel up.
            if (panelBackground.isShown()) {
                collageView.editing = false;
                panelBackground.setVisibility(8);
                return;
            }
            collageView.editing = true;
            panelText.setVisibility(View.GONE);
            panelStickers.setVisibility(View.GONE);
            panelFilter.setVisibility(View.GONE);
            panelTextStyle.setVisibility(8);
            panelEffects.setVisibility(View.GONE);
            panelBackground.setVisibility(View.VISIBLE);
            panelBackground.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.slide_up));
        } else if (v.getId() == 2131296641) {
            collageView.editing = false;
            // The frame button builds a new full-screen dialog on every tap; the grid adapter gets
            // ColorPalette.ids and this activity as its callback.
            if (panelFilter.getVisibility() == View.VISIBLE) {
                panelFilter.setVisibility(View.GONE);
                return;
            }
            panelText.setVisibility(View.GONE);
            panelTextStyle.setVisibility(8);
            panelStickers.setVisibility(View.GONE);
            panelBackground.setVisibility(View.GONE);
            panelEffects.setVisibility(View.GONE);
            frameDialog = new Dialog(this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            frameDialog.setContentView(R.layout.frame_editor);
            frameDialog.setCancelable(true);
            frameDialog.setCanceledOnTouchOutside(true);
            frameGrid = (GridView) frameDialog.findViewById(R.id.grid_content);
            frameAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
            frameGrid.setAdapter(frameAdapter);
            // Eleven buttons are looked up in the dialog; the first gets StickerResetClickListener
            // with this activity, and the other ten get their own listener classes.
            frameButtonA = (ImageView) frameDialog.findViewById(2131296643);
            frameButtonB = (ImageView) frameDialog.findViewById(2131296651);
            frameButtonC = (ImageView) frameDialog.findViewById(2131296650);
            frameButtonD = (ImageView) frameDialog.findViewById(2131296644);
            frameButtonE = (ImageView) frameDialog.findViewById(2131296648);
            frameButtonF = (ImageView) frameDialog.findViewById(2131296647);
            frameButtonG = (ImageView) frameDialog.findViewById(2131296649);
            frameButtonH = (ImageView) frameDialog.findViewById(2131296642);
            frameButtonI = (ImageView) frameDialog.findViewById(2131296652);
            frameButtonJ = (ImageView) frameDialog.findViewById(2131296646);
            frameButtonK = (ImageView) frameDialog.findViewById(2131296645);
            frameButtonA.setOnClickListener(new StickerResetClickListener(this));
            frameButtonB.setOnClickListener(new NoOpClickListener2());
            frameButtonC.setOnClickListener(new NoopClickListener4());
            frameButtonD.setOnClickListener(new NoOpClickListener5());
            frameButtonE.setOnClickListener(new NoOpClickListener3());
            frameButtonF.setOnClickListener(new NoOpClickListener6());
            frameButtonG.setOnClickListener(new NoOpClickListener7());
            frameButtonH.setOnClickListener(new NoOpClickListener8());
            frameButtonI.setOnClickListener(new NoOpClickListener23());
            frameButtonJ.setOnClickListener(new NoOpClickListener9());
            frameButtonK.setOnClickListener(new NoOpClickListener34());
            // The dialog stays referenced in frameDialog, which setAlpha and the request-500
            // result later close.
            frameDialog.show();
        } else if (v.getId() == 2131296577) {
            panelFilter.setVisibility(8);
        } else if (v.getId() == 2131296630) {
            collageView.editing = false;
            // The effects panel works like the background one: a second tap hides it, a first tap
            // hides the rest and slides it up.
            if (panelEffects.getVisibility() == View.VISIBLE) {
                panelEffects.setVisibility(View.GONE);
                return;
            }
            panelText.setVisibility(8);
            panelTextStyle.setVisibility(8);
            panelStickers.setVisibility(8);
            panelBackground.setVisibility(View.GONE);
            panelFilter.setVisibility(View.GONE);
            panelEffects.setVisibility(View.VISIBLE);
            panelEffects.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.slide_up));
        } else if (v.getId() == 2131296657) {
            collageView.editing = false;
            if (panelStickers.getVisibility() == View.VISIBLE) {
                panelStickers.setVisibility(View.GONE);
                return;
            }
            panelStickers.startAnimation(AnimationUtils
                    .loadAnimation(getApplicationContext(), R.anim.slide_up));
            panelText.setVisibility(View.GONE);
            panelFilter.setVisibility(View.GONE);
            panelTextStyle.setVisibility(View.GONE);
            panelEffects.setVisibility(View.GONE);
            panelStickers.setVisibility(View.VISIBLE);
            panelBackground.setVisibility(View.GONE);
        } else if (v.getId() == 2131296667) {
            panelStickers.setVisibility(8);
        } else if (v.getId() == 2131296653) {
            collageView.editing = false;
            // Opening text editing hides every panel and builds the text dialog; its views are
            // stored on the activity for the styling callbacks to use.
            if (panelText.getVisibility() == View.VISIBLE) {
                panelText.setVisibility(8);
                return;
            }
            panelTextStyle.setVisibility(8);
            panelStickers.setVisibility(8);
            panelFilter.setVisibility(8);
            panelEffects.setVisibility(8);
            panelBackground.setVisibility(8);
            colorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            colorDialog.setContentView(R.layout.custom_dialog2);
            colorDialog.setCancelable(true);
            colorDialog.setCanceledOnTouchOutside(true);
            colorDialog.show();


            RelativeLayout rel = (RelativeLayout) colorDialog.findViewById(R.id.rl_stone_layout);
            // The dialog's text area is given half the canvas height.
            rel.getLayoutParams().height = CollageApp.canvasHeight / 2;
            this.colorButtonA = (ImageView) colorDialog.findViewById(2131296637);
            this.colorButtonB = (ImageView) colorDialog.findViewById(2131296635);
            this.colorButtonC = (ImageView) colorDialog.findViewById(2131296632);
            this.colorButtonD = (ImageView) colorDialog.findViewById(2131296656);
            this.colorButtonE = (ImageView) colorDialog.findViewById(2131296628);
            this.colorButtonF = (ImageView) colorDialog.findViewById(2131296654);
            this.textEditor = (TextInputView) colorDialog.findViewById(R.id.texteditor_text);
            this.textEditor.requestFocus();
            this.stickerGrid = (GridView) colorDialog.findViewById(R.id.grid_view_first);
            this.colorGrid = (GridView) colorDialog.findViewById(R.id.picker_grid);
            this.fontGrid = (GridView) colorDialog.findViewById(R.id.rally_grid);
            this.styleContainer = (LinearLayout) colorDialog.findViewById(R.id.style_container);
            this.alphaSeekBar = (SeekBar) colorDialog.findViewById(R.id.seekBarAlpha);
            this.textEditor.setGravity( Gravity.CENTER );

            // The alpha bar and the six buttons control the text dialog: done, tab switches,
            // gravity cycling, a second grid tab and the keyboard.
            this.alphaSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 0));
            this.colorButtonF.setOnClickListener(new TextDoneClickListener(this));
            this.colorButtonD.setOnClickListener(new TabSwitchListener(this));

            this.colorButtonE.setOnClickListener(new CycleGravityClick(this));
            this.colorButtonC.setOnClickListener(new ShowGridSecondTabClick(this));
            this.colorButtonB.setOnClickListener(new TabSwitchClickListener(this));
            this.colorButtonA.setOnClickListener(new KeyboardToggleClickListener( this ));
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft keyboard is forced open so the focused editor can be typed into at once.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
            colorDialog.setOnKeyListener(new BackKeyListener(this, 8));

        } else if (v.getId() == 2131296489) {
            // Undo
            this.collageView.editing = true;
            // Undo and redo move PathPaint entries between two stacks: with paths [a, b, c], undo
            // leaves [a, b] and puts c in removedPaths, and redo moves it back.
            if (this.collageView.paths.size() > 0) {
                PathPaint path = (PathPaint)app.ui.handlers.ScreenUtils.removeFromEnd(this.collageView.paths, 1);
                this.collageView.removedPaths.add(path);
                this.collageView.invalidate();
            }
        } else if (v.getId() == 2131296480) {
            // Redo
            collageView.editing = true;
            // An empty redo stack leaves the drawing unchanged.
            if (collageView.removedPaths.size() > 0) {
                PathPaint path = (PathPaint)app.ui.handlers.ScreenUtils.removeFromEnd(this.collageView.removedPaths,1);
                this.collageView.paths.add(path );
                this.collageView.invalidate();
            }

        } else if (v.getId() == 2131296482) {
            this.collageView.editing = false;
            // Background
            if (this.panelBackground.isShown()) {
                this.panelBackground.setVisibility(View.GONE);
            }
        } else if (v.getId() == 2131296485) {
            this.collageView.editing = true;
            // Stroke Width
            if (this.sizeSeekBar.isShown()) {
                // The size bar toggles between INVISIBLE, 4, which keeps its layout space, and
                // VISIBLE.
                this.sizeSeekBar.setVisibility(4);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == 2131296487) {
            this.collageView.editing = true;
            // Color
            this.useSecondaryColor = false;
            this.openColorPicker();
        } else if (v.getId() == 2131296576) {
            collageView.editing = false;
            String str = this.editText.getText().toString();
            // Empty text only shows a message; the panels below still switch either way.
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                Point point = this.screenSize;
                int i2 = point.x / 2;
                int i3 = point.y / 2;
                Resources resources = this.getResources();
                int i22 = -845543;
                String key = "color_2";
                // The sticker color comes from "color_2", the key the text-color button edits.
                int DEFAULT_COLOR = PreferenceManager.getDefaultSharedPreferences(this).getInt(key, i22);
                // Text size is 35 density-independent pixels, e.g. 105 pixels at density 3.
                int i4 = (int) (this.density * (float) 35);
                String hexColor = String.format("#%06X", Integer.valueOf(DEFAULT_COLOR));
                Context context = getBaseContext();
                TextSticker textSticker = new TextSticker(str, i4, DEFAULT_COLOR, resources, context);
                this.collageView.addItem(textSticker);
                // The region is placed about the screen center: on a 1080 by 1920 screen at
                // density 3, the center is (540, 960) and size 105 gives left 330, top 910, right
                // 640, bottom 960.
                this.collageView.setRegion(this, new RectF((float) i2 - 2 * i4,
                        (float) (i3 - 50), (float) (i2 + 100), (float) i3), null);
                this.collageView.invalidate();
            }
            // The text entry panel fades out while staying in the layout, and the style panel
            // takes its place.
            this.panelText.setVisibility(4);
            this.panelText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out));
            this.panelTextStyle.setVisibility(View.VISIBLE);
        } else if (v.getId() == 2131296427) {
            this.collageView.editing = false;
            // Text color
            this.useSecondaryColor = true;
            this.openColorPicker();
        } else if (v.getId() == 2131296655) {
            this.panelTextStyle.setVisibility(8);
        } else if (v.getId() == 2131296638) {
            panelStickers.setVisibility(View.GONE);
            panelFilter.setVisibility(View.GONE);
            panelEffects.setVisibility(View.GONE);
            Intent newPhoto = new Intent(this, PhotoCollageActivity.class);
            // Result code 500 comes back to onActivityResult, which adds the returned preview
            // bitmap to the canvas.
            startActivityForResult(newPhoto, 500);
        } else if (v.getId() == 2131296640) {//new Done and Save button

            try {
                // check all photos is selected or not
                if (minPhotos > collageView.controlPoints.size()) {

                    Bitmap bmOverlay = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmOverlay);

                    // The collage is drawn into a full-size ARGB_8888 bitmap; the same drawing is
                    // then repeated into localBitmap, which is the one handed to CropSaveTask.
                    collageView.draw(canvas);

                    if (bmOverlay != null) {
                        try {
                            savingDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                            savingDialog.setTitle("Saving Photo");
                            savingDialog.setMessage("After saving Photo, Ads will be Loading");
                            savingDialog.setIndeterminate(false);
                            // The progress dialog cannot be cancelled by the user, so it stays up
                            // until something closes it.
                            savingDialog.setCancelable(false);
                            savingDialog.show();
                            // create a bitmap for the whole collage
                            Bitmap localBitmap = Bitmap.createBitmap(
                                    collageView.getWidth(),
                                    collageView.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas localCanvas = new Canvas(localBitmap);
                            collageView.draw(localCanvas);
                            // Saving and cropping run in CropSaveTask, which gets this activity
                            // both as context and as callback.
                            new CropSaveTask(this, this, localBitmap)
                                    .execute(new Void[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this,
                                "Something Wrong Please Try Again !!!",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(
                            this,
                            "Please Add All photo and than Save Collage !!!",
                            Toast.LENGTH_LONG).show();
                }

        } catch (Exception e) {

        }
     }
    }

    /**
     * On click back listener.
     */
    public void onClickBack(View view) {
        // Layout back buttons behave exactly like the hardware back key.
        handleBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FrameLayout frameLayout;
        super.onCreate(savedInstanceState);
        setContentView(2131492977);
        try {
            // The consent form and banner setup run inside a try, so a failure there is printed
            // and the editor is still built.
            ConsentLauncher.launchConsentForm(this);
            frameLayout = (FrameLayout) findViewById(R.id.adView_linearLayout);
            this.rootLayout = frameLayout;
            // The banner setup is posted to the container so it runs after layout, once the
            // container has been measured.
            frameLayout.post(new BannerAdSetupRunnable(this, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

        backgroundColor = Color.TRANSPARENT;
        this.layoutCalculator = new StrokeGlyphsC();
        saveDir = new File(EffectPaths.effectsFolder);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File fileLocation = new File(EffectPaths.effectsFolderWithSeparator);
        if (!fileLocation.exists()) {
            fileLocation.mkdirs();
        }

        this.panelEffects = findViewById(2131296662);
        frameResId = 0;
        // The "frame" extra chooses the starting overlay; without it frameResId stays 0 and no
        // overlay is decoded below.
        Bundle intentArguments = getIntent().getExtras();
        if (intentArguments != null) {
            if (intentArguments.containsKey("frame")) {
                int loaderType = intentArguments.getInt("type");
                int bitmapResourceId = intentArguments.getInt("frame");
                this.frameResId = bitmapResourceId;
            }
        }
        this.collageView = (CollageView)findViewById(R.id.collage_view);
        this.collageView.setOnTapListener(this);

        this.collageView.setOnButtonClickListener(this);
        // The saved "color_1" value, or its default, becomes the line color of the canvas before
        // any drawing happens.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String str = "color_1";
        int myColor = sharedPrefs.getInt(str, -845543);
        this.collageView.lineColor = myColor;
        this.collageView.paint.setColor(myColor);
        this.collageView.invalidate();
        this.sizeSeekBar = (SeekBar) findViewById(R.id.size_seekbar);
        // The size bar runs from 0 to 50 and starts at 10.
        this.sizeSeekBar.setMax(50);
        this.sizeSeekBar.setProgress(10);
        this.sizeSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 1));
        this.panelStickers = findViewById(2131296663);
        this.panelFilter = findViewById(2131296660);
        this.panelTextStyle = ((LinearLayout) findViewById(R.id.texteditor_container));
        this.thumbnailContainer = (LinearLayout) findViewById(R.id.container_thumbs);
        this.opacitySeekBar = (SeekBar) findViewById(R.id.seekbarOpacity);
        this.opacitySeekBar.setProgress(0);
        this.opacitySeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this, 2));
        if (this.thumbnailContainer != null) {
            this.thumbnailContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        // One thumbnail per placeholder drawable; each view's id is set to its index i, from 0 up.
        for (int i = 0; i < CollageApp.placeholderIds.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.penicon, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new ImageItemClickListener(this));
            ((ImageView) relativeLayout.findViewById(R.id.back)).setImageResource(CollageApp.placeholderIds[i]);
            this.thumbnailContainer.addView(relativeLayout);
        }
        this.panelStickers.setVisibility(View.GONE);
        this.panelBackground = findViewById(2131296791);
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize can be missing on old platform versions; the NoSuchMethodError fallback
        // reads the older getWidth and getHeight instead.
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {

            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.screenSize = point;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        // This bitmap becomes the canvas's controlBitmap, the image each CollagePoint is built
        // with in setWidth.
        this.frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_facebook_tooltip_black_right, options);
        int i2 = this.frameResId;
        // The overlay is decoded without density scaling, whereas setWidth decodes later frames
        // with scaling turned on.
        if (i2 != 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            options2.inScaled = false;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i2, options2);
            this.collageView.overlayBitmap = decodeResource;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.editText = (EditText) findViewById(R.id.edittext_sticker);
        this.editText.addTextChangedListener(new EmptyTextWatcher());
        this.editText.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 2));

        this.historyList.clear();
        this.panelText = (LinearLayout) findViewById(2131296664);
        this.panelText.setVisibility(4);
        CollageView collageView = this.collageView;
        int i = this.frameResId;
        Bitmap bitmap = this.frameBitmap;
        Point canvasSize = this.screenSize;
        // The control point list is emptied here and stays empty until setWidth builds points for
        // a frame.
        collageView.frameId = i;
        collageView.controlBitmap = bitmap;
        collageView.canvasSize = canvasSize;
        collageView.controlPoints.clear();
        this.density = getResources().getDisplayMetrics().density;
        int[] rArr = CollageApp.placeholderIds;
        // A random placeholder is drawn, and two particular draws are replaced by one fixed
        // resource.
        this.defaultFrameRes = rArr[new Random().nextInt(rArr.length)];
        if (this.defaultFrameRes == 2131165493) {
            this.defaultFrameRes = 2131165473;
        } else if (defaultFrameRes == 2131165370) {
            defaultFrameRes = 2131165473;
        }
        CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), this.defaultFrameRes);
        // The flipped bitmap starts as the same object as the default, so setWidth takes its
        // flipped-bitmap branch unless something clears it.
        CollageApp.flippedBitmap = CollageApp.defaultBitmap;


        this.fontIndex = 0;
        this.opacitySeekBar.setProgress(0);
        CollageView collageView2 = this.collageView;
        Bitmap image = collageView2.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        // The same alpha masking as maskBitmapByAlpha, done inline on the drawable loaded straight
        // from defaultFrameRes.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(this.defaultFrameRes);
        bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(bitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(maskCanvas);
        int[] iArr = new int[(rect.width() * rect.height())];
        int[] iArr2 = new int[(rect.width() * rect.height())];
        image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
        bitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i3 = 0; i3 < iArr.length; i3++) {
            if (iArr[i3] == 0) {
                iArr2[i3] = 0;
            }
        }
        bitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // Masked and shadowed, this becomes the canvas's starting image.
        collageView2.setImages(this.createShadowBitmap(bitmap));

        this.collageView.invalidate();

        ViewGroup lnFontIcons = (LinearLayout) findViewById(2131296736);
        int dimension = (int) getResources().getDimension(2131100461);
        if (lnFontIcons != null) {
            lnFontIcons.removeAllViewsInLayout();
        }
        // Both id tables are shared statics on ImageIdTables; the loop below runs over viewIds but
        // reads textIds, so textIds needs at least as many entries as viewIds.
        ImageIdTables.viewIds = StrokeGlyphsC.strokeIds;
        ImageIdTables.textIds = ResourceIds.fontIds;
        int i5 = 0;
        // The loop's exit is also the end of onCreate, since it returns from the method; any setup
        // added after the loop would never run.
        while (true) {
            int[] iArr3 = ImageIdTables.viewIds;
            if (i5 >= iArr3.length) {
                return;
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            // Each icon is a square of the dimension resource with a 5-pixel margin, and its id is
            // its index, e.g. the third icon gets id 2.
            ImageView tv = new ImageView(this);
            tv.setLayoutParams(layoutParams);
            tv.setImageResource(ImageIdTables.textIds[i5]);
            tv.setId(i5);
            tv.setOnClickListener(new ItemClickListener2(tv, this));
            lnFontIcons.addView(tv);
            i5++;
        }
    }

    @Override
    public final void onDestroy() {
        // Each cleanup step sits in its own try, so a failure in the ad cleanup still lets the
        // temp folder be deleted and super.onDestroy run.
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {

        }
        try {
            // Deletes the temp folder under CollageApp.pictureDir when the editor closes.
            FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");

        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, and errors from
        // it are ignored.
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
        super.onResume();
        try {
            if (this.adView != null) {
                this.adView.resume();
            }
        } catch (Exception e) {
        }
    }
}
