/*
 * Runs a photo-collage editor screen: it sets up the editing canvas (an EditorViewB) with a frame
 * layout, a masked background and strips of thumbnails, then opens and closes bottom panels and
 * dialogs from one click dispatcher. Picked photos, edited images and collage results come back
 * through onActivityResult, which either hands them to background tasks or adds them to the canvas
 * as items. setWidth swaps the frame layout, rebuilds the slot markers and fits each photo item
 * into the new slot shapes, and applyTextToPath puts a loaded image into the slot under the last
 * touch. State is shared with helper listeners through public fields and CollageApp static
 * bitmaps. mapRectToCanvas must run before shape paths are built, because it refreshes scaleX and
 * scaleY.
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

import app.ui.handlers.NoopClickListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.PassiveClickListener;
import app.ui.handlers.EmptyClickListener2;
import app.ui.handlers.NoOpClickOne;
import app.ui.handlers.NoOpClickFour;
import app.ui.handlers.NoOpClickListener2;
import app.ui.handlers.BackgroundSelectClickListener;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.TouchState;
import app.ui.handlers.ColorPickerCallback22;
import app.ui.handlers.ViewSnapshotClickListener;
import app.ui.handlers.BackgroundActionTask;
import app.ui.handlers.PathPaint;
import app.ui.handlers.RotateBitmapClickListener;
import app.ui.handlers.BrushSeekBarListener;
import app.ui.handlers.ColorTable;
import app.ui.handlers.ActivityClickListener;
import app.ui.handlers.ImageSelectClickListener;
import app.ui.handlers.FontTabClickListener3;
import app.ui.handlers.IdCache;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.GravityCycleClickListener;
import app.ui.handlers.ColorPickListener;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.ShowFramesTabListener;
import app.ui.handlers.ColorListener;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.ToolTabClickListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.HideKeyboardPanelsListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.FrameClickListener;
import app.ui.handlers.NoOpClickListener12;
import app.ui.handlers.NoOpClickListener62;
import app.ui.handlers.NoOpClickListener112;
import app.ui.handlers.PlaceholderClickListener5;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.BannerAdSetupRunnable;

import app.ui.handlers.ScreenUtils;

/**
 * Grid adapters, dialogs and the canvas call back into the overridden setters with the picked
 * value: setImage gets a font asset path, setWidth a frame drawable id, setAlpha a sticker
 * drawable id, and setRotation and setHeight a color int.
 */
public class PhotoEditorActivity extends Activity implements View.OnClickListener, ColorListener, ColorPickListener, PhotoEditCallback {

    /**
     * Decoded once in onCreate and handed to the canvas as the marker bitmap, which setWidth
     * reuses for every slot point.
     */
    public Bitmap sampleBitmap;
    public LinearLayout textPanel;
    public View framePanel;

    /**
     * The editing surface. Most methods here read or change its items, points, paths and bitmaps
     * directly rather than through a narrower API.
     */
    public EditorViewB canvasView;
    /**
     * Starts at 1. Saving goes ahead only while this is larger than the number of slot markers on
     * the canvas.
     */
    public int photoCount;
    public AdView adView;
    public Dialog stickerDialog;
    public ColorGridAdapter frameAdapter;
    public LinearLayout colorStripLayout;
    public GridView gridShapes;
    public GridView gridStickers;
    public GridView gridFonts;
    public GridView gridColors;
    public FrameLayout frameContainer;
    /**
     * Multiplies the base text size: a new text sticker is displayDensity * 35 pixels, for example
     * 105 at density 3.
     */
    public float displayDensity;
    /**
     * Filled from the default display in onCreate. It is used both for mapping slot rectangles and
     * as the target size when loading picked bitmaps.
     */
    public Point screenSize;
    /**
     * Written by mapRectToCanvas as a side effect and then read by setWidth while it builds shape
     * paths, so a mapRectToCanvas call has to come first.
     */
    public float scaleX;
    public float scaleY;
    public EditText textInput;
    public TextInputView textPreviewView;
    public ImageView colorPreviewA;
    public ImageView colorPreviewB;
    public ImageView colorPreviewC;
    public ImageView colorPreviewD;
    public ImageView colorPreviewE;
    public ImageView colorPreviewF;
    public LinearLayout textStylePanel;
    public View bottomPanelA;
    public View bottomPanelB;
    public View bottomPanelC;
    public Dialog fontDialog;
    /**
     * Read by applyTextToPath as the point to hit-test against a slot path; nothing in this class
     * assigns it.
     */
    public TouchState touchPoint;
    public SeekBar opacitySeekBar;
    public ProgressDialog progressDialog;
    public int rotationAngle;
    public int level;
    public LinearLayout textOptionsContainer;
    public SeekBar sizeSeekBar;
    public SeekBar blurSeekBar;
    public Bitmap backgroundBitmap;
    /**
     * Static, so it keeps the effects folder File set up by the most recent onCreate.
     */
    public static File cacheDirectory;
    public Boolean enabled;
    public Dialog colorDialog;
    /**
     * Asset-relative font paths used as typeface sources. Each entry must match the asset name
     * exactly, including the mixed extension case (ttf, otf, TTF).
     */
    public String[] fontPaths;
    /**
     * Holds the text background color picked in setHeight, or 0 when the transparent choice was
     * made.
     */
    public int selectedColor;
    public String currentImagePath;
    public PhotoItem stickerAdapter;
    /**
     * Gives per-frame slot center points and is indexed by frameIndex in setWidth and
     * applyTextToPath.
     */
    public ColorTable layoutProvider;
    /**
     * One-based slot number: applyTextToPath reads centers[selectedIndex - 1], so slot 1 maps to
     * the first center and 0 is out of range.
     */
    public int selectedIndex;
    /**
     * Chooses which stored color a picker opened by loadColorPreferences is for: true for the text
     * color (color_2), false for the brush color (color_1).
     */
    public boolean fontSelectionPending;
    /**
     * Random background drawable chosen in onCreate. setWidth decodes it again each time the frame
     * changes.
     */
    public int stickerResId;
    /**
     * Holds the drawable resource id of the current frame, not a position; 0 means no frame was
     * passed in. setWidth compares against it to skip repeated selections.
     */
    public int frameIndex;
    public ArrayList stickerList;
    public ImageView flipHorizontalButton,flipVerticalButton,rotateLeftButton,rotateRightButton,zoomInButton,zoomOutButton,mirrorButton,deleteButton,duplicateButton,lockButton,unlockButton;

    /**
     * Seeds defaults before onCreate runs: one expected photo, no rotation, enabled flag set and
     * an empty sticker list.
     */
    public PhotoEditorActivity() {
        photoCount = 1;
        rotationAngle = 0;
        level = 1;
        enabled = Boolean.TRUE;
        stickerList = new ArrayList();
        fontPaths = new String[]{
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
    }

    /**
     * Uses the object's string form as an asset path, for example "fonts/hellofont3.TTF".
     * textPreviewView is only assigned when the text dialog is opened in onClick, so this must not
     * be called before that dialog exists.
     */
    @Override
    public final void setImage(Object obj) {
        textPreviewView.setTypeface(Typeface.createFromAsset(getAssets(), obj.toString()));
    }

    /**
     * Switches the collage to the frame whose drawable id is given. Calling it with the current id
     * does nothing, so re-tapping the selected frame keeps the layout and photos as they are.
     */
    @Override
    public final void setWidth(int i) {
        if (frameIndex != i) {
            frameIndex = i;
            EditorViewB photoFrameView = canvasView;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            // RGB_565 halves memory per pixel compared with ARGB_8888 but has no alpha channel;
            // inScaled lets the decoder apply density scaling.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i, options);
            photoFrameView.frameId = frameIndex;
            // One center per slot of the new frame; each is converted to screen space before a
            // marker is made for it.
            float[][] centers = photoFrameView.frameTable.getCenters(photoFrameView.frameId);
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            while (i2 < centers.length) {
                PointF f = photoFrameView.toScreenPoint(photoFrameView.screenSize, centers[i2][0], centers[i2][1]);
                CollagePoint collagePoint = new CollagePoint(photoFrameView.markerBitmap, f.x, f.y);
                // The counter is incremented before it is stored, so slot numbers are 1-based:
                // three centers give markers numbered 1, 2 and 3, matching the selectedIndex - 1
                // lookup in applyTextToPath.
                i2++;
                collagePoint.number = i2;
                arrayList.add(collagePoint);
            }
            // The existing points list is cleared and refilled in place rather than replaced with
            // a new list object.
            photoFrameView.points.clear();
            photoFrameView.points.addAll(arrayList);
            photoFrameView.layoutChanged =  true;
            // The old frame bitmap is recycled before it is replaced, to free its pixel memory.
            // The null and isRecycled guard keeps a bitmap from being recycled twice.
            if (!(photoFrameView.frameBitmap == null || photoFrameView.frameBitmap.isRecycled())) {
                photoFrameView.frameBitmap.recycle();
                photoFrameView.frameBitmap = null;
                System.gc();
            }
            photoFrameView.frameBitmap = decodeResource;
            photoFrameView.invalidate();
            // The background is decoded fresh from stickerResId, so the default background always
            // matches the current random choice.
            CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), stickerResId);
            // onCreate sets flippedBitmap, so this branch normally runs. Either branch masks the
            // background to the frame image and adds the dark outline before giving it to the
            // canvas.
            if (CollageApp.flippedBitmap != null) {
                canvasView.setImages(createBlurredOutline(createMaskBitmap(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
            } else {
                rotationAngle = 0;
                canvasView.setImages(createBlurredOutline(createMaskBitmap(new BitmapDrawable(getResources(), CollageApp.defaultBitmap))));
            }
            sizeSeekBar.setProgress(0);
            int frameIndex = this.frameIndex;
            // paths holds slot centers from layoutProvider, and frameValue holds one polygon of
            // vertices per slot; both are indexed by the same slot counter below.
            float[][] paths = layoutProvider.getCenters(frameIndex);
            float[][][] frameValue = ColorTable.getShapes(frameIndex);
            // Photo items are copied out before being removed from the canvas, so the loop below
            // can add them back into the new slots.
            ArrayList items = new ArrayList(canvasView.getPhoto());
            // drop every photo (non-sticker) item; they are placed again below
            for (int i3 = 0; i3 < canvasView.items.size(); i3++) {
                // After a removal the index steps back one, because later items shift left. For
                // [photo, photo, sticker], index 0 is checked twice and both photos go.
                if ((canvasView.items.get(i3) instanceof PhotoItem) && !((PhotoItem) canvasView.items.get(i3)).isSticker) {
                    canvasView.items.remove(i3);
                    i3--;
                }
            }
            Path path;
            boolean start;
            int count = 0;
            for (Object item : items) {
                // Photos are paired with slots in list order. Any photo past the last slot shape
                // is not added back, so going from a four-slot to a two-slot frame drops two
                // photos from the canvas.
                if ((item instanceof PhotoItem) && !((PhotoItem) item).isSticker && count < frameValue.length) {
                    PhotoItem photoItem = (PhotoItem) item;
                    // The ±0 offsets make a zero-size rectangle at the slot center. Mapping it
                    // also refreshes scaleX and scaleY for the path vertices below. With center
                    // (100, 200), scale 2 and bounds inset (10, 20), it lands at (210, 420).
                    RectF mappedRect = mapRectToCanvas(screenSize, new RectF(paths[count][0] - 0.0f,  paths[count][1] - 0.0f, paths[count][0] + 0.0f, paths[count][1] + 0.0f));
                    path = new Path();
                    start = true;
                    float[][] vectorObj = frameValue[count];
                    for (int j = 0; j < vectorObj.length; j++) {
                        // The first vertex starts the outline and each later vertex adds a
                        // straight edge. Every vertex gets the same scale and inset as the slot
                        // rectangle.
                        if (start) {
                            start = false;
                            path.moveTo((vectorObj[j][0] * this.scaleX) + this.canvasView.bounds.left ,(vectorObj[j][1] * this.scaleY) + this.canvasView.bounds.top );
                        } else {
                            path.lineTo((vectorObj[j][0] * this.scaleX) + this.canvasView.bounds.left,(vectorObj[j][1] * this.scaleY) + this.canvasView.bounds.top );
                        }
                    }
                    // The item is re-added unselected, so no photo shows as selected after a frame
                    // change.
                    photoItem.selected = false;
                    // The item is added before placeItem is called with the slot rectangle and
                    // outline path.
                    this.canvasView.addItem(photoItem);
                    this.canvasView.placeItem(getBaseContext(), mappedRect, path);
                    ((CollagePoint) this.canvasView.points.get(count)).filled = true;
                    this.canvasView.invalidate();
                    count++;
                }
            }
            canvasView.invalidate();
        }
    }

    /**
     * Adds the given drawable as a free sticker. isSticker keeps it in place when setWidth re-lays
     * photos, and clipped false leaves it unclipped by slot shapes. colorDialog must already
     * exist, because it is read without a null check.
     */
    @Override
    public final void setAlpha(int resId) {
        PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
        canvasView.addItem(photoItem);
        photoItem.clipped = false;
        photoItem.isSticker = true;
        canvasView.getImage().getWidth();
        canvasView.getImage().getHeight();
        canvasView.updateItems(PhotoEditorActivity.this);
        if (colorDialog.isShowing()) {
            colorDialog.dismiss();
        }
        canvasView.invalidate();
    }

    /**
     * Maps a rectangle into canvas coordinates. Scale factors come from UrlUtils.scaleRatio over
     * the screen span minus twice the canvas inset, against the canvas image size, and they are
     * stored in scaleX and scaleY for later path building.
     */
    public final RectF mapRectToCanvas(Point screenPoint, RectF rectFToMap) {
        RectF rect = new RectF();
        int bitmapWidth = this.canvasView.getImage().getWidth();
        int bitmapHeight = canvasView.getImage().getHeight();
        // The span is truncated to int before scaling. For example, a 1920 screen height with a
        // top inset of 12.5 gives 1895.
        float sy  = UrlUtils.scaleRatio((int) (((float) screenPoint.y) - (canvasView.bounds.top * 2.0f)), 1.0f, bitmapHeight, 1.0f);
        float sx = UrlUtils.scaleRatio((int) (((float) screenPoint.x) - (canvasView.bounds.left * 2.0f)), 1.0f, bitmapWidth, 1.0f);
        this.scaleX = sx;
        this.scaleY = sy;
        // left and right are shifted by bounds.left, top and bottom by bounds.top.
        rect.set((rectFToMap.left *  sx) +  this.canvasView.bounds.left , (rectFToMap.top * sy) +  this.canvasView.bounds.top , (rectFToMap.right *  sx) + canvasView.bounds.left, (rectFToMap.bottom * sy) +  canvasView.bounds.top);
        return rect;
    }

    @Override
    public final void onActivityResult(int loadRequest, int resultCode, Intent data) {
        // Only successful results reach the switch. Any other result code falls through and sets
        // the result code to 0, which is RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            switch (loadRequest) {
                // Photo picked for a slot. Errors while resolving the path show a short message.
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            try {
                                String selectedImagePath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                                if (selectedImagePath != null) {
                                    // The resolved file path is given to AsyncJobTask in mode 3; a
                                    // null path is ignored without a message.
                                    new AsyncJobTask(this, 3).execute(new String[]{selectedImagePath});
                                }
                                return;
                            } catch (Exception e) {
                                Toast.makeText(this, "Something Wrong Please Try Again !!!", 0).show();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                // Reads the "savepath" extra. If data or its extras bundle is missing, the
                // exception is caught and logged, and nothing changes.
                case 101:
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new BackgroundActionTask(this, savePath, 1).execute(new String[]{savePath});
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                // Follows the same flow as request 100, but the path goes to BackgroundActionTask
                // in mode 2.
                case 105:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            try {
                                String selectedImagePath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                                if (selectedImagePath != null) {
                                    new BackgroundActionTask(this, selectedImagePath, 2).execute(new String[]{selectedImagePath});
                                }
                                return;
                            } catch (Exception e) {
                                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                // Loads the picked image scaled to the screen size into the shared
                // CollageApp.firstBitmap, which showImageDialog displays next.
                case 300:
                    if (resultCode == RESULT_OK && data != null) {
                        try {
                            String path = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                            if (path != null) {
                                CollageApp.firstBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, path);
                                showImageDialog();
                            }
                            return;
                        } catch (Exception e) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        return;
                    }
                // Result of PhotoCollageActivity. The bitmap comes from the static
                // TextCollageState.previewBitmap, not from the intent. It is added as an unclipped
                // sticker.
                case 500:
                    try {
                        PhotoItem photoItem = new PhotoItem(TextCollageState.previewBitmap, getResources());
                        canvasView.addItem(photoItem);
                        photoItem.clipped = false;
                        photoItem.isSticker = true;
                        canvasView.getImage().getWidth();
                        canvasView.getImage().getHeight();
                        canvasView.updateItems(this);
                        // The null check is needed here, because this result can arrive before the
                        // color dialog was ever built.
                        if (colorDialog != null && colorDialog.isShowing()) {
                            colorDialog.dismiss();
                        }
                        canvasView.invalidate();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
        setResult(0);
    }

    /**
     * Each back press closes only the first visible panel, in a fixed order. For example, with the
     * text and frame panels both showing, the first press hides the text panel and the second
     * hides the frame panel. Only when no panel is shown does the activity handle back normally
     * and close.
     */
    public final void handleBackPress() {
        canvasView.drawingEnabled = false;
        canvasView.drawingEnabled = false;
        if(textPanel.isShown()) {
            // 8 is View.GONE, which also frees the panel's layout space. isShown is false if any
            // ancestor is hidden as well.
            textPanel.setVisibility(8);
        } else if(bottomPanelB.isShown()) {
            bottomPanelB.setVisibility(8);
        } else if(bottomPanelA.isShown()) {
            bottomPanelA.setVisibility(8);
        } else if(framePanel.isShown()) {
            framePanel.setVisibility(8);
        } else if(textStylePanel.isShown()) {
            textStylePanel.setVisibility(8);
        } else if(bottomPanelC.isShown()) {
            bottomPanelC.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onBackPressed() {
        handleBackPress();
    }

    /**
     * Public with a single View parameter, which is the signature Android needs for a handler
     * named in a layout's onClick attribute.
     */
    public void onClickBack(View v) {
        handleBackPress();
    }

    /**
     * Branches on raw view ids. Each panel branch hides the other panels when it opens one, so at
     * most one bottom panel shows at a time. Drawing is turned on only by the brush panel, undo,
     * redo, brush-size and brush-color branches.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        if(view.getId() == 2131296633) {
            // This panel toggles together with drawing mode: hiding it turns drawing off, and
            // showing it turns drawing on, hides the other five panels and slides it in.
            if(bottomPanelB.isShown()) {
                canvasView.drawingEnabled = false;
                bottomPanelB.setVisibility(8);
            }else {
                canvasView.drawingEnabled = true;
                textPanel.setVisibility(8);
                bottomPanelA.setVisibility(8);
                framePanel.setVisibility(8);
                textStylePanel.setVisibility(8);
                bottomPanelC.setVisibility(8);
                bottomPanelB.setVisibility(0);
                bottomPanelB.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        }else if(view.getId() == 2131296641) {
            canvasView.drawingEnabled = false;
            // A fresh fullscreen dialog is built on every open. Its color grid reports back to
            // this activity, and the eleven button fields are rebound to the newest dialog's
            // views.
            if(framePanel.getVisibility() == 0) {
                framePanel.setVisibility(8);
            }else {
                textPanel.setVisibility(8);
                textStylePanel.setVisibility(8);
                bottomPanelA.setVisibility(8);
                bottomPanelB.setVisibility(8);
                bottomPanelC.setVisibility(8);

                colorDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                colorDialog.setContentView(2131492934);
                colorDialog.setCancelable(true);
                colorDialog.setCanceledOnTouchOutside(true);
                gridColors = (GridView) colorDialog.findViewById(2131296539);
                frameAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
                gridColors.setAdapter(frameAdapter);
                flipHorizontalButton =  colorDialog.findViewById(2131296643);
                flipVerticalButton =  colorDialog.findViewById(2131296651);
                rotateLeftButton =  colorDialog.findViewById(2131296650);
                rotateRightButton =  colorDialog.findViewById(2131296644);
                zoomInButton =  colorDialog.findViewById(2131296648);
                zoomOutButton =  colorDialog.findViewById(2131296647);
                mirrorButton =  colorDialog.findViewById(2131296649);
                deleteButton =  colorDialog.findViewById(2131296642);
                duplicateButton =  colorDialog.findViewById(2131296652);
                lockButton =  colorDialog.findViewById(2131296646);
                unlockButton =  colorDialog.findViewById(2131296645);
                flipHorizontalButton.setOnClickListener(new FrameClickListener(this));
                flipVerticalButton.setOnClickListener(new NoOpClickListener12());
                rotateLeftButton.setOnClickListener(new NoOpClickListener62());
                rotateRightButton.setOnClickListener(new NoOpClickListener112());
                zoomInButton.setOnClickListener(new PlaceholderClickListener5());
                zoomOutButton.setOnClickListener(new NoopClickListener());
                mirrorButton.setOnClickListener(new PassiveClickListener());
                deleteButton.setOnClickListener(new EmptyClickListener2());
                duplicateButton.setOnClickListener(new NoOpClickOne());
                lockButton.setOnClickListener(new NoOpClickFour());
                unlockButton.setOnClickListener(new NoOpClickListener2());

                colorDialog.show();
            }
        }else if(view.getId() == 2131296577) {
                framePanel.setVisibility(8);
        }else if(view.getId() == 2131296630){
            canvasView.drawingEnabled = false;
            // Works like the brush panel toggle, except that drawing stays off.
            if(bottomPanelC.getVisibility() == 0) {
                bottomPanelC.setVisibility(8);
            }else {
                textPanel.setVisibility(8);
                textStylePanel.setVisibility(8);
                bottomPanelA.setVisibility(8);
                bottomPanelB.setVisibility(8);
                framePanel.setVisibility(8);
                bottomPanelC.setVisibility(0);
                bottomPanelC.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        }else if(view.getId() == 2131296657) {
            canvasView.drawingEnabled = false;
            if(bottomPanelA.getVisibility() == 0) {
                bottomPanelA.setVisibility(8);
            }else {
                // The slide animation starts before the panel is made visible; the other panels
                // are then hidden.
                bottomPanelA.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                textPanel.setVisibility(8);
                framePanel.setVisibility(8);
                textStylePanel.setVisibility(8);
                bottomPanelC.setVisibility(8);
                bottomPanelA.setVisibility(0);
                bottomPanelB.setVisibility(8);
            }
        }else if(view.getId() == 2131296667) {
            bottomPanelA.setVisibility(8);
        }else if(view.getId() == 2131296653){
            canvasView.drawingEnabled = false;
            // Opening text editing builds a new fullscreen dialog each time and rebinds all its
            // view fields, so callbacks such as setImage act on the latest dialog.
            if(textPanel.getVisibility() == 0){
                textPanel.setVisibility(8);
            }else {
                textStylePanel.setVisibility(8);
                bottomPanelA.setVisibility(8);
                framePanel.setVisibility(8);
                bottomPanelC.setVisibility(8);
                bottomPanelB.setVisibility(8);
                stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                stickerDialog.setContentView(2131492945);
                stickerDialog.setCancelable(true);
                stickerDialog.setCanceledOnTouchOutside(true);
                stickerDialog.show();
                RelativeLayout relativeLayout =  stickerDialog.findViewById(2131296924);
                // Integer division gives half the shared canvas height, for example 1281 becomes
                // 640.
                relativeLayout.getLayoutParams().height = (CollageApp.canvasHeight / 2);
                colorPreviewA =  stickerDialog.findViewById(2131296637);
                colorPreviewB =  stickerDialog.findViewById(2131296635);
                colorPreviewC =  stickerDialog.findViewById(2131296632);
                colorPreviewD =  stickerDialog.findViewById(2131296656);
                colorPreviewE = stickerDialog.findViewById(2131296628);
                colorPreviewF =  stickerDialog.findViewById(2131296654);
                textPreviewView = (TextInputView) stickerDialog.findViewById(2131296444);
                textPreviewView.requestFocus();
                gridShapes = (GridView)  stickerDialog.findViewById(2131296538);
                gridStickers = (GridView)  stickerDialog.findViewById(2131296537);
                gridColors =  stickerDialog.findViewById(2131296532);
                colorStripLayout =  stickerDialog.findViewById(2131296742);
                opacitySeekBar =  stickerDialog.findViewById(2131296968);
                // 17 is Gravity.CENTER, so the preview text starts centered.
                textPreviewView.setGravity(17);
                opacitySeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 0));
                colorPreviewF.setOnClickListener(new ActivityClickListener(this));
                colorPreviewD.setOnClickListener(new FontTabClickListener3(this));
                colorPreviewE.setOnClickListener(new GravityCycleClickListener(this));
                colorPreviewC.setOnClickListener(new ShowFramesTabListener(this));
                colorPreviewB.setOnClickListener(new ToolTabClickListener(this));
                colorPreviewA.setOnClickListener(new HideKeyboardPanelsListener(this));
                ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
                stickerDialog.setOnKeyListener(new BackKeyListener(this, 7));
            }
        }else if(view.getId() == 2131296489) {
            canvasView.drawingEnabled = true;
            // Undo moves the newest stroke to the redo stack, and redo below reverses it. With
            // paths [a, b, c], undo gives [a, b] and [c], and redo gives [a, b, c] again. The size
            // checks make either button a no-op on an empty stack.
            if(canvasView.paths.size() > 0) {
                canvasView.undonePaths.add((PathPaint) ScreenUtils.removeFromEnd(canvasView.paths, 1));
                canvasView.invalidate();
            }
        }else if(view.getId() == 2131296480) {
            canvasView.drawingEnabled = true;
            if(canvasView.undonePaths.size() > 0) {
                canvasView.paths.add((PathPaint) ScreenUtils.removeFromEnd(canvasView.undonePaths, 1));
                canvasView.invalidate();
            }
        }else if(view.getId() == 2131296482){
            canvasView.drawingEnabled = false;
            if(bottomPanelB.isShown()){
                bottomPanelB.setVisibility(8);
            }
        }else if(view.getId() == 2131296485){
            canvasView.drawingEnabled = true;
            if(blurSeekBar.isShown()){
                // 4 is View.INVISIBLE, so the slider keeps its layout space while hidden and the
                // panel does not shift.
                blurSeekBar.setVisibility(4);
            }else {
                blurSeekBar.setVisibility(0);
            }
        }else if(view.getId() == 2131296487){
            canvasView.drawingEnabled = true;
            // false marks the picker as choosing the brush color.
            fontSelectionPending = false;
            loadColorPreferences();
        }else if(view.getId() == 2131296576) {
            canvasView.drawingEnabled = false;
            String string = textInput.getText().toString();
            // An empty field only shows a toast, but the text panel is still hidden and the style
            // panel shown below either way.
            if(TextUtils.isEmpty(string)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            }else{
                Point point = screenSize;
                int centerX = point.x / 2;
                int centerY = point.y / 2;
                Resources resources = getResources();
                int color = PreferenceManager.getDefaultSharedPreferences(PhotoEditorActivity.this).getInt("color_2", -845543);
                // At density 3 on a 1080x1920 screen, the size is 105 and the center is (540,
                // 960), giving a box from (330, 910) to (640, 960). The right edge uses a fixed
                // +100 rather than the text size.
                int textSize = (int) (displayDensity * 35.0f);
                String.format("#%06X", color);
                TextSticker textSticker = new TextSticker(string, textSize, color, resources, getBaseContext());
                canvasView.addItem(textSticker);
                canvasView.placeItem( PhotoEditorActivity.this, new RectF((float) centerX - (textSize * 2), (float) centerY - 50, (float) centerX + 100, (float) centerY), null);
                canvasView.invalidate();
            }
            textPanel.setVisibility(4);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            textStylePanel.setVisibility(0);
        }else if(view.getId() == 2131296427) {
            canvasView.drawingEnabled = false;
            fontSelectionPending = true;
            loadColorPreferences();
        }else if(view.getId() == 2131296655) {
            textStylePanel.setVisibility(8);
        }else if(view.getId() == 2131296638){
            bottomPanelA.setVisibility(8);
            framePanel.setVisibility(8);
            bottomPanelC.setVisibility(8);
            // The result returns as request 500, which adds the collage preview as a sticker.
            startActivityForResult(new Intent(PhotoEditorActivity.this, PhotoCollageActivity.class), 500);
        }else if(view.getId() == 2131296640){
            try {
                // Saving needs more than one photo per slot marker, counted through photoCount.
                // The canvas is drawn at its current size, and Bitmap.createBitmap throws on a
                // zero width or height; any exception here ends the save without a message.
                if (photoCount > canvasView.points.size()) {
                    int width = canvasView.getWidth();
                    int photoHeight = canvasView.getHeight();
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap bmp = Bitmap.createBitmap(width, photoHeight, config);
                    canvasView.draw(new Canvas(bmp));
                    if (bmp == null) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }else {
                        progressDialog = new ProgressDialog(this, 2);
                        progressDialog.setTitle("Please Wait");
                        progressDialog.setMessage("Saving Photo Collage...");
                        progressDialog.setIndeterminate(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Bitmap bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), config);
                        canvasView.draw(new Canvas(bitmap));
                        // The progress dialog cannot be cancelled, so CropSaveTask is expected to
                        // dismiss it when the save finishes.
                        new CropSaveTask(this, PhotoEditorActivity.this, bitmap).execute(new Void[0]);
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Opens the color picker; its listener receives the default preferences, and
     * fontSelectionPending records whether the pick is for text or brush color.
     */
    public final void loadColorPreferences() {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (fontSelectionPending) {
            preferences.getInt("color_2", -845543);
        } else {
            preferences.getInt("color_1", -845543);
        }
        new ColorPickerDialog(this, new ColorPreferenceListener(this, preferences, 17)).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492970);
        // Consent and banner setup are wrapped so that a failure there is only logged and the
        // editor still loads.
        try {
            ConsentLauncher.launchConsentForm(this);
            frameContainer = findViewById(2131296521);
            frameContainer.post(new BannerAdSetupRunnable(this, 29));
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectedColor = 0;
        layoutProvider = new ColorTable();
        // Both effect folders are created when missing; the mkdirs results are not checked.
        cacheDirectory = new File(EffectPaths.effectsFolder);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        File file = new File(EffectPaths.effectsFolderWithSeparator);
        if (!file.exists()) {
            file.mkdirs();
        }
        bottomPanelC = findViewById(2131296662);
        frameIndex = 0;
        // Without a "frame" extra, frameIndex stays 0 and no frame bitmap is decoded below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("frame")) {
                extras.getInt("type");
                frameIndex = extras.getInt("frame");
            }
        }
        canvasView = findViewById(2131296420);
        canvasView.setOnTapListener(this);
        canvasView.setOnButtonClickListener(this);
        // The brush starts with the saved color_1, or the built-in default when nothing was
        // stored.
        int paintColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        canvasView.paintColor = paintColor;
        canvasView.paint.setColor(paintColor);
        canvasView.invalidate();
        blurSeekBar = findViewById(2131296484);
        // The blur slider runs from 0 to 50 and starts at 10; each slider's BrushSeekBarListener
        // gets its own mode number.
        blurSeekBar.setMax(50);
        blurSeekBar.setProgress(10);
        blurSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 1));
        bottomPanelA = findViewById(2131296663);
        framePanel = findViewById(2131296660);
        textStylePanel = findViewById(2131296661);
        textOptionsContainer = findViewById(2131296743);
        sizeSeekBar = (findViewById(2131296964));
        sizeSeekBar.setProgress(0);
        sizeSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 2));
        if (textOptionsContainer != null) {
            textOptionsContainer.removeAllViews();
        }
        LayoutInflater from = (LayoutInflater) getSystemService("layout_inflater");
        int index = 0;
        // One thumbnail row is inflated per CollageApp.frameIds entry, and each row's id is set to
        // its array index, so the third row gets id 2.
        while (true) {
            int[] frameIds = CollageApp.frameIds;
            if (index >= frameIds.length) {
                break;
            }
            View inflate = (RelativeLayout) from.inflate(2131492927, null);
            inflate.setId(index);
            inflate.setOnClickListener(new BackgroundSelectClickListener(this));
            ((ImageView) inflate.findViewById(2131296575)).setImageResource(frameIds[index]);
            textOptionsContainer.addView(inflate);
            index++;
        }
        bottomPanelA.setVisibility(8);
        bottomPanelB = findViewById(2131296791);
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        screenSize = new Point();
        // getSize fills the point on newer platforms; where that method is absent, the older
        // getWidth and getHeight calls are used instead.
        try {
            defaultDisplay.getSize(screenSize);
        } catch (NoSuchMethodError e) {
            screenSize.x = defaultDisplay.getWidth();
            screenSize.y = defaultDisplay.getHeight();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Unlike setWidth, density scaling is off here, so the marker and initial frame keep their
        // native pixel size.
        options.inScaled = false;
        sampleBitmap = BitmapFactory.decodeResource(getResources(), 2131165310, options);
        int initialFrame = frameIndex;
        if (initialFrame != 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            options2.inScaled = false;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), initialFrame, options2);
            canvasView.frameBitmap = decodeResource;
            canvasView.invalidate();
            canvasView.invalidate();
        }
        textInput =  findViewById(2131297031);
        textInput.addTextChangedListener(
                new EmptyTextWatcher());
        textInput.setOnFocusChangeListener(
                new FocusHideKeyboardListener(this, 1));
        stickerList.clear();
        textPanel = findViewById(2131296664);
        textPanel.setVisibility(4);
        // These fields must be set before any frame change, because setWidth reads screenSize and
        // markerBitmap from the canvas.
        canvasView.frameId = frameIndex;
        canvasView.markerBitmap = sampleBitmap;
        canvasView.screenSize = screenSize;
        canvasView.points.clear();
        displayDensity = getResources().getDisplayMetrics().density;

        int[] backgroundIds = CollageApp.frameIds;
        // Picks a random background. Two specific ids are replaced by a fixed third id, so those
        // two are never the starting background.
        stickerResId = backgroundIds[new Random().nextInt(backgroundIds.length)];
        if(stickerResId == 2131165493){
            stickerResId = 2131165473;
        } else if(stickerResId == 2131165370){
            stickerResId = 2131165473;
        }
        CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), stickerResId);
        // Both names point at the same bitmap, so setWidth takes its flipped branch unless another
        // caller clears it.
        CollageApp.flippedBitmap = CollageApp.defaultBitmap;
        rotationAngle = 0;
        sizeSeekBar.setProgress(0);

        // Does the same masking as createMaskBitmap, but the drawable is looked up directly by
        // resource id.
        EditorViewB photoFrameView2 = canvasView;
        int i2 = stickerResId;
        Bitmap image = photoFrameView2.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(i2);
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // One int per pixel in each buffer, so a 1000x1000 canvas image needs two arrays of a
        // million ints, about 4 MB each.
        int width2 = rect.width() * rect.height();
        int[] framePixels = new int[width2];
        int[] maskPixels = new int[width2];
        image.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // keep the background only where the frame image is not transparent
        for (int i3 = 0; i3 < width2; i3++) {
            // Only a fully zero pixel counts as transparent. A pixel with zero alpha but nonzero
            // color bits keeps the background.
            if (framePixels[i3] == 0) {
                maskPixels[i3] = 0;
            }
        }
        createBitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        photoFrameView2.setImages(createBlurredOutline(createBitmap));
        canvasView.invalidate();

        LinearLayout linearLayout = (LinearLayout) findViewById(2131296736);
        LinearLayout linearLayout2 = linearLayout;
        // previousIds is read before IdCache.ids is overwritten with the frame thumbnails, which
        // replaces the shared static list for every reader.
        int[] previousIds = IdCache.ids;
        int maxStickerSize = (int) getResources().getDimension(2131100461);
        if (linearLayout2 != null) {
            linearLayout2.removeAllViewsInLayout();
        }
        IdCache.ids = ColorTable.frameThumbs;
        for (int i = 0; i < IdCache.ids.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    maxStickerSize,
                    maxStickerSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView2 = new ImageView(this);
            imageView2.setLayoutParams(layoutParams);
            imageView2.setImageResource(IdCache.ids[i]);
            // The view id is set to the thumbnail's index in IdCache.ids, so the first thumbnail
            // gets id 0.
            imageView2.setId(i);
            imageView2.setOnClickListener(new ImageSelectClickListener(imageView2, this));
            linearLayout2.addView(imageView2);
        }
    }

    /**
     * Shows CollageApp.firstBitmap in a zoomable, square container as wide as the shared canvas
     * width, on a transparent fullscreen dialog. firstBitmap must be set before this runs, as
     * request 300 does.
     */
    public final void showImageDialog() {
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.fontDialog.setContentView(2131492952);
        RelativeLayout relativeLayout = (RelativeLayout) this.fontDialog.findViewById(2131296923);
        ZoomImageView zoomImageView = (ZoomImageView) this.fontDialog.findViewById(2131296767);
        relativeLayout.getLayoutParams().width = CollageApp.canvasWidth;
        relativeLayout.getLayoutParams().height = CollageApp.canvasWidth;
        zoomImageView.setImageBitmap(CollageApp.firstBitmap);
        zoomImageView.setOnTouchImageViewListener(new ColorPickerCallback22(this, 0));
         Button add = (Button) this.fontDialog.findViewById(2131296447);
         Button rotate = (Button) this.fontDialog.findViewById(2131296446);
        // The add button receives the container itself, so what it captures is the visible square,
        // not the full source bitmap.
        add.setOnClickListener(new ViewSnapshotClickListener(this, relativeLayout));
        rotate.setOnClickListener(new RotateBitmapClickListener(zoomImageView));
        fontDialog.show();
    }

    /**
     * Ad and temp-folder cleanup failures are ignored, so super.onDestroy still runs. The temp
     * folder is removed recursively from under CollageApp.pictureDir.
     */
    @Override
    public final void onDestroy() {
        try {
            if (this.adView != null) {
                this.adView.destroy();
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
    public final void setMode(int color) {
    }

    /**
     * The sentinel color "#123123" opens a full color picker (callback mode 1) instead of being
     * applied; any other color becomes the preview text color.
     */
    @Override
    public final void setRotation(int color) {
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new ColorPickerCallback22(this, 1)).show();
        } else {
            textPreviewView.setTextColor(color);
        }
    }

    /**
     * Sets the text background color. "#f2f1f0" opens the full picker, and "#123123" clears the
     * background to transparent and stores 0. Opacity is reset to 255 in every case, even when
     * only the picker is opened.
     */
    @Override
    public final void setHeight(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new ColorPickerCallback22(this, 2)).show();
        } else if (Color.parseColor("#123123") == color) {
            selectedColor = 0;
            textPreviewView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            selectedColor = color;
            textPreviewView.setBackgroundColor(color);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Stretches the drawable to the canvas image size, then clears each pixel where the canvas
     * image is fully zero. For example, a 400x300 drawable on an 800x600 canvas image is drawn at
     * twice its size before masking.
     */
    public final Bitmap createMaskBitmap(BitmapDrawable bitmapDrawable) {
        Bitmap image = canvasView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int width2 = rect.width() * rect.height();
        int[] framePixels = new int[width2];
        int[] maskPixels = new int[width2];
        image.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i2 = 0; i2 < width2; i2++) {
            if (framePixels[i2] == 0) {
                maskPixels[i2] = 0;
            }
        }
        createBitmap.setPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }

    /**
     * Returns a same-size copy with a dark halo. The SOLID blur grows the alpha mask 15 pixels
     * past the opaque edges, the grown mask is drawn in opaque black at the offset extractAlpha
     * reports (usually negative), and the original is drawn on top. Any halo past the bitmap edges
     * is clipped.
     */
    public final Bitmap createBlurredOutline(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        Bitmap extractAlpha = bitmap.extractAlpha(paint, offset);
        Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        canvas.drawBitmap(extractAlpha, (float) offset[0], (float) offset[1], paint2);
        // The temporary alpha bitmap is recycled once drawn, because only the composite is
        // returned.
        extractAlpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Despite the name, this loads the image at str and swaps it into the slot outline path when
     * touchPoint lies inside that outline. The replacement keeps the old item's transform.
     * selectedIndex must be 1 or more.
     */
    public static void applyTextToPath(PhotoEditorActivity editorActivity, String str, Path path, PhotoItem drawableSticker) {
        float[][] centers = editorActivity.layoutProvider.getCenters(editorActivity.frameIndex);
        float[] center = centers[editorActivity.selectedIndex - 1];
        RectF rectF = new RectF(center[0] - 0.0f, center[1] - 0.0f, center[0] + 0.0f, center[1] + 0.0f);
        Bitmap bitmap = BitmapLoader.loadBitmap(editorActivity, editorActivity.screenSize.x, editorActivity.screenSize.y, str);
        RectF mappedRect = editorActivity.mapRectToCanvas(editorActivity.screenSize, rectF);
        Region region = new Region();
        RectF rectF2 = new RectF();
        path.computeBounds(rectF2, true);
        // The region is clipped to the path's rounded-down bounds, so contains tests the filled
        // outline, not just its bounding box.
        region.setPath(path, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom));
        // The test does not depend on i, so the first pass either places the image and breaks, or
        // no pass does.
        for (int i = 0; i < centers.length; i++) {
            if (region.contains((int) editorActivity.touchPoint.centerX, (int) editorActivity.touchPoint.centerY)) {
                PhotoItem photoItem = new PhotoItem(bitmap, editorActivity.getResources());
                ImageTransform transform = drawableSticker.transform;
                // Without a stored transform, one is built from the old item's center, averaged
                // scale, per-axis scales and angle. Bit 2 of modeFlags chooses uniform or per-axis
                // scale and bit 1 turns on rotation; for example, flags 3 selects per-axis scale
                // with rotation.
                if (transform == null) {
                    transform = new ImageTransform();
                    int flags = editorActivity.canvasView.modeFlags;
                    if ((Object) drawableSticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) drawableSticker;
                        transform.setTransform(textSticker.centerX, textSticker.centerY, (flags & 2) == 0,
                                (textSticker.scaleX + textSticker.scaleY) / 2.0f, (flags & 2) != 0,
                                textSticker.scaleX, textSticker.scaleY, (flags & 1) != 0, textSticker.angle);
                    } else if (drawableSticker instanceof PhotoItem) {
                        transform.setTransform(drawableSticker.centerX, drawableSticker.centerY, (flags & 2) == 0,
                                (drawableSticker.scaleX + drawableSticker.scaleY) / 2.0f, (flags & 2) != 0,
                                drawableSticker.scaleX, drawableSticker.scaleY, (flags & 1) != 0, drawableSticker.angle);
                    } else {
                        transform.setTransform(drawableSticker.centerX, drawableSticker.centerY, (flags & 2) == 0,
                                (drawableSticker.scaleX + drawableSticker.scaleY) / 2.0f, (flags & 2) != 0,
                                drawableSticker.scaleX, drawableSticker.scaleY, (flags & 1) != 0, drawableSticker.angle);
                    }
                }
                // The old item is removed from the photo list before the new one is added and
                // placed, and the transform is applied only after placement.
                editorActivity.canvasView.getPhoto().remove(drawableSticker);
                photoItem.imagePath = str;
                photoItem.isSticker = false;
                photoItem.selected = false;
                editorActivity.canvasView.addItem(photoItem);
                editorActivity.canvasView.placeItem(editorActivity.getBaseContext(), mappedRect, path);
                photoItem.applyTransform(transform);
                break;
            }
        }
    }

    /**
     * Static helper for listeners; it hides the soft keyboard using the preview view's window
     * token.
     */
    public static void hideKeyboard(PhotoEditorActivity editorActivity, TextInputView textInputView) {
        ((InputMethodManager) editorActivity.getSystemService("input_method")).hideSoftInputFromWindow(textInputView.getWindowToken(), 0);
    }

    /**
     * The ad is paused before super.onPause; on resume, super.onResume runs first. Ad errors are
     * ignored in both.
     */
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
