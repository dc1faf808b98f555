/*
 * Runs a frame-collage editor on a BrushCanvasView: a frame bitmap, a randomly chosen placeholder
 * image masked to the canvas image and given a solid shadow, freehand strokes with undo and redo,
 * text stickers and picture stickers. Grids and dialogs report back through the interface
 * callbacks; setWidth swaps the frame and lays the photos the user did not place into the new
 * frame's shapes. Picked or edited images come back through onActivityResult and are loaded by
 * background tasks. Saving renders the view into a bitmap for CropSaveTask. The bottom panels
 * share one rule: opening one hides the rest, and back closes the first visible one before
 * leaving. Most methods rely on collageView, screenSize and frameTable, which onCreate sets up.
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
import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.view.ZoomImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.CollageApp;
import app.ui.handlers.GravityToggleListener;
import app.ui.handlers.ActionListener;
import app.ui.handlers.TextTabClickListener;
import app.ui.handlers.TapListener;
import app.ui.handlers.TabGridClick;
import app.ui.handlers.ShowKeyboardClick;
import app.ui.handlers.ApplyDefaultStyleClick2;
import app.ui.handlers.EmptyClickListenerA;
import app.ui.handlers.EmptyClickListenerE;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.SilentClickListener;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.NoopClickListener3;
import app.ui.handlers.NoopClickListener6;
import app.ui.handlers.TouchState;
import app.ui.handlers.NoOpClickListener32;
import app.ui.handlers.PathPaint;
import app.ui.handlers.NoOpClickListener8;
import app.ui.handlers.EditorClickListener;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.ColorPickListener2;
import app.ui.handlers.TextSticker;
import app.ui.handlers.FullscreenConfirmClick;
import app.ui.handlers.ImageLoadTask;
import app.ui.handlers.RotateImageListener2;
import app.ui.handlers.BrushSeekListener;
import app.ui.handlers.StrokeGlyphsG;
import app.ui.handlers.TextConfirmClickListener2;
import app.ui.handlers.ToolSelectClickListener;
import app.ui.handlers.ShowAdapterClickListener;
import app.ui.handlers.ToolIdTable;
import app.ui.handlers.ResourceIds;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;
import app.collage.task.BackKeyListener;

public class PhotoEditActivity extends Activity implements View.OnClickListener, TapListener, ActionListener, PhotoEditCallback {
    /**
     * Directory built from EffectPaths.effectsFolder in onCreate and created there if it is
     * missing.
     */
    public static File outputDir;
    public BrushCanvasView collageView;
    public SeekBar blurSeekBar;
    public View strokePanel;
    public View toolPanel;
    public View iconPanel;
    public LinearLayout textConfirmPanel;
    public SeekBar sizeSeekBar;
    public SeekBar alphaSeekBar;
    public View alphaPanel;
    public float density;
    public Dialog iconDialog;
    public FrameLayout rootLayout;
    public StrokeGlyphsG frameTable;
    public LinearLayout textPanel;
    public EditText textField;
    public TextInputView textEdit;
    public LinearLayout thumbContainer;
    public Dialog textDialog;
    /**
     * Cleared in onCreate.
     */
    public ArrayList items = new ArrayList<>();
    public GridView iconGrid;
    public ColorGridAdapter iconAdapter;
    /**
     * Asset paths, 38 in all, in the form that setImage passes to Typeface.createFromAsset.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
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
     * Drawable resource id of the current frame. 0 means no frame, and onCreate only decodes a
     * frame bitmap when it is non-zero. It is also the key for frameTable and
     * StrokeGlyphsG.getShapes.
     */
    public int frameId;
    /**
     * Background colour last given to textEdit by setHeight. 0 is the transparent choice.
     */
    public int textColorValue;
    /**
     * Placeholder drawable id chosen at random in onCreate. setWidth decodes it again as the
     * default placeholder.
     */
    public int sampleFrameId;
    /**
     * The save branch of onClick runs only when this is greater than the number of collageView
     * points. Starting at 1, any frame with at least one point refuses to save until the value is
     * raised.
     */
    public int zoomLevel = 1;
    public GridView colorGrid;
    /**
     * One-based slot index. placeItemInPath reads row frameSlot - 1 of the frame positions, so
     * slot 1 uses row 0, and a value of 0 would index row -1.
     */
    public int frameSlot;
    /**
     * Written as a side effect of mapRectToImage. setWidth multiplies shape vertices by these, so
     * mapRectToImage has to run before each path is built.
     */
    public float scaleX;
    public float scaleY;
    public PhotoItem transformHelper;
    /**
     * Its centerX and centerY are the point that placeItemInPath tests against the target path's
     * region.
     */
    public TouchState touchState;
    public Point screenSize;
    public Bitmap bitmap;
    public ImageView tabGridButton;
    public ImageView textTabButton;
    public ImageView adapterButton;
    public ImageView gravityButton;
    public ImageView confirmButton;
    public ImageView keyboardButton;
    public GridView fontGrid;
    public GridView shadowGrid;
    public AdView adView;
    public LinearLayout optionsPanel;
    public int shadowLevel = 1;
    public Dialog fullscreenDialog;
    public Bitmap sampleBitmap;
    /**
     * Reset to 0 whenever the default placeholder is applied.
     */
    public int selectedIndex = 0;
    public String imagePath;
    public Boolean bold = Boolean.TRUE;
    /**
     * Set by the two colour-button branches of onClick just before openColorPicker, to tell the
     * primary colour from the secondary one.
     */
    public boolean isSecondaryColor;
    public ImageView iconButton1;
    public ImageView iconButton2;
    public ImageView iconButton3;
    public ImageView iconButton4;
    public ImageView iconButton5;
    public ImageView iconButton6;
    public ImageView ib8;
    public ImageView ib9;
    public ImageView ib10;
    public ImageView ib11;
    public ImageView ib12;
    /**
     * Shown, and not cancelable, while CropSaveTask saves the rendered collage.
     */
    public ProgressDialog progressDialog;

    /**
     * Replaces item with a new PhotoItem loaded from imagePath and clipped to path, but only when
     * the touch centre lies inside path. The reference point of frameSlot becomes a zero-size
     * rect, which mapRectToImage turns into screen coordinates for applyPathItem. The bitmap is
     * loaded at screen size before the hit test, so it is decoded even when nothing is placed.
     */
    public static void placeItemInPath(PhotoEditActivity activity, String imagePath, Path path, PhotoItem item) {
        float[][] referencePoints = activity.frameTable.getPositions(activity.frameId);
        float cx = referencePoints[activity.frameSlot - 1][0];
        float cy = referencePoints[activity.frameSlot - 1][1];
        final RectF rect = new RectF(cx, cy, cx, cy);
        Bitmap bmp = BitmapLoader.loadBitmap(activity, activity.screenSize.x, activity.screenSize.y, imagePath);
        RectF drawRect = activity.mapRectToImage(activity.screenSize, rect);
        // Region.setPath needs a clip region. The path's own bounds, truncated to ints, are used
        // so the region covers the whole shape. A bound of 10.7 becomes 10, so a fractional edge
        // can lose part of a pixel.
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        clipRegion.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));

        for (int i = 0; i < referencePoints.length; i++) {
            if (clipRegion.contains((int) activity.touchState.centerX, (int) activity.touchState.centerY)) {
                PhotoItem newItem = new PhotoItem(bmp, activity.getResources());
                // The old item's transform is reused when it exists. Otherwise one is built from
                // its position, width, height and opacity, plus bits 1 and 2 of collage.flags.
                ImageTransform transform = item.transform;
                if (transform == null) {
                    BrushCanvasView collage = activity.collageView;
                    collage.getClass();
                    transform = new ImageTransform();
                    if ((Object) item instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) (Object) item;
                        // Bit 2 is passed both inverted and as is, and bit 1 as is. The size
                        // argument is the mean of width and height: 200 by 100 gives 150.
                        boolean b = (collage.flags & 2) == 0;
                        boolean b2 = (collage.flags & 2) != 0;
                        boolean b3 = (collage.flags & 1) != 0;
                        transform.setTransform(textSticker.posX, textSticker.posY, b, (textSticker.width + textSticker.height) / 2.0F, b2, textSticker.width, textSticker.height, b3, textSticker.opacity);
                    } else if (item instanceof PhotoItem) {
                        boolean b = (collage.flags & 2) == 0;
                        boolean b2 = (collage.flags & 2) != 0;
                        boolean b3 = (collage.flags & 1) != 0;
                        transform.setTransform(item.posX, item.posY, b, (item.width + item.height) / 2.0F, b2, item.width, item.height, b3, item.opacity);
                    } else {
                        boolean b = (collage.flags & 2) == 0;
                        boolean b2 = (collage.flags & 2) != 0;
                        boolean b3 = (collage.flags & 1) != 0;
                        transform.setTransform(item.posX, item.posY, b, (item.width + item.height) / 2.0F, b2, item.width, item.height, b3, item.opacity);
                    }
                }

                // The old item comes out before the new one is added, so the slot never holds
                // both. The transform is applied after applyPathItem so that the new photo takes
                // over the old photo's placement.
                activity.collageView.getPhoto().remove(item);
                newItem.sourcePath = imagePath;
                newItem.placedByUser = false;
                newItem.highlighted = false;
                activity.collageView.addItem(newItem);
                activity.collageView.applyPathItem(activity.getBaseContext(), drawRect, path);
                newItem.applyTransform(transform);
                break;
            }
        }
    }

    /**
     * Uses the text view's window token, so the view must be attached when this is called. Flag 0
     * hides the keyboard however it was shown.
     */
    public static void hideKeyboard(PhotoEditActivity activity, TextInputView editText) {
        ((InputMethodManager) activity.getSystemService("input_method"))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Receives a frame drawable id. Picking the frame already in use does nothing, so the current
     * layout survives. Otherwise it decodes the frame, rebuilds the tap points, replaces the
     * placeholder, and moves every photo the user did not place into the new frame's shapes in
     * order.
     */
    @Override
    public final void setWidth(int i) {
        if (this.frameId != i) {
            this.frameId = i;
            BrushCanvasView collageView = this.collageView;
            // RGB_565 with dithering uses half the memory of ARGB_8888 but keeps no alpha.
            // inScaled true lets the decoder apply density scaling, unlike the decode in onCreate.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i, options);
            collageView.frameId = this.frameId;
            float[][] positions = collageView.glyphs.getPositions(collageView.frameId);
            ArrayList arrayList = new ArrayList();
            int i2 = 0;
            // One CollagePoint per frame position, mapped to screen coordinates. The counter is
            // bumped before index is set, so indices are 1-based: three positions give 1, 2, 3.
            while (i2 < positions.length) {
                PointF mapPoint = collageView.mapPoint(collageView.screenSize, positions[i2][0], positions[i2][1]);
                CollagePoint collagePoint = new CollagePoint(collageView.sampleBitmap, mapPoint.x, mapPoint.y);
                i2++;
                collagePoint.index = i2;
                arrayList.add(collagePoint);
            }
            collageView.points.clear();
            collageView.points.addAll(arrayList);
            collageView.dirty = true;
            // The previous frame bitmap is recycled only if it exists and is not already recycled.
            // Recycling one twice would be an error, and the field is nulled before the new bitmap
            // goes in.
            if (!(collageView.frameBitmap == null || collageView.frameBitmap.isRecycled())) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = decodeResource;
            collageView.invalidate();
            // A flipped placeholder, if one exists, wins over the default. Either way it is masked
            // to the collage image and then given a shadow, as in onCreate.
            CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), this.sampleFrameId);
            if (CollageApp.flippedBitmap != null) {
                this.collageView.setImages(createShadowBitmap(maskDrawableToImage(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
            } else {
                this.selectedIndex = 0;
                this.collageView.setImages(createShadowBitmap(maskDrawableToImage(new BitmapDrawable(getResources(), CollageApp.defaultBitmap))));
            }
            this.sizeSeekBar.setProgress(0);
            int i3 = this.frameId;
            float[][] positions2 = this.frameTable.getPositions(i3);
            float[][][] shapes = StrokeGlyphsG.getShapes(i3);
            // Snapshot taken before the removal loop below, so photos that loop removes are still
            // visited and re-added.
            ArrayList arrayList2 = new ArrayList(this.collageView.getPhoto());
            ArrayList arrayList3 = this.collageView.items;
            // drop every photo the user did not place; they are re-added into the new frame below
            for (int i4 = 0; i4 < arrayList3.size(); i4++) {
                if ((arrayList3.get(i4) instanceof PhotoItem) && !((PhotoItem) arrayList3.get(i4)).placedByUser) {
                    arrayList3.remove(i4);
                    // Stepping back after a removal makes the next pass re-read the element that
                    // shifted into this index. Without it, two adjacent unplaced photos would
                    // leave the second one behind.
                    i4--;
                }
            }
            // i5 counts the photos placed so far and picks both the shape and the position row.
            // Photos beyond the number of shapes stay out of the collage. positions2 must have at
            // least as many rows as there are shapes.
            int i5 = 0;
            for (Object next : arrayList2) {
                PhotoItem photoItem;
                float[] fArr;
                if (next instanceof PhotoItem) {
                    photoItem = (PhotoItem) next;
                    // Only photos not placed by the user are laid out. Ones added as stickers
                    // through setAlpha or request 500 are skipped here and also survived the
                    // removal.
                    if (!photoItem.placedByUser && i5 < shapes.length) {
                        fArr = positions2[i5];
                        float f = fArr[0];
                        float f2 = fArr[1];
                        RectF rectF = new RectF(f, f2, f, f2);
                        // Called first for its side effect of refreshing scaleX and scaleY, which
                        // the vertex scaling below uses.
                        RectF mapRectToImage = this.mapRectToImage(this.screenSize, rectF);
                        Path path = new Path();
                        float[][] fArr2 = shapes[i5];
                        // The first vertex starts the path and the rest draw lines to it; the path
                        // is not closed explicitly. A vertex at (10, 20) with scaleX 2, scaleY 1.5
                        // and canvas bounds left 5, top 8 lands at (25, 38).
                        int i6 = 1;
                        for (int i7 = 0; i7 < fArr2.length; i7++) {
                            if (i6 != 0) {
                                i6 = 0;
                                path.moveTo((fArr2[i7][0] * this.scaleX) + this.collageView.canvasBounds.left, (fArr2[i7][1] * this.scaleY) + this.collageView.canvasBounds.top);
                            } else {
                                path.lineTo((fArr2[i7][0] * this.scaleX) + this.collageView.canvasBounds.left, (fArr2[i7][1] * this.scaleY) + this.collageView.canvasBounds.top);
                            }
                        }

                        photoItem.highlighted = false;
                        this.collageView.addItem(photoItem);
                        this.collageView.applyPathItem(getBaseContext(), mapRectToImage, path);
                        ((CollagePoint) this.collageView.points.get(i5)).selected = true;
                        this.collageView.invalidate();
                        // The point at the same index is marked selected just above, so point i5
                        // records that its slot holds photo i5.
                        i5++;
                    }
                }
            }
            this.collageView.invalidate();
        }
    }

    /**
     * Sets the text background colour. The colour parsed from "#f2f1f0" opens a picker in mode 2
     * instead of applying a colour, and the one from "#123123" stores 0 and clears the background
     * to transparent.
     */
    @Override
    public final void setHeight(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            new ColorPickerDialog(this, new ColorPickListener2(this, 2)).show();
        } else if (Color.parseColor("#123123") == i) {
            this.textColorValue = 0;
            this.textEdit.setBackgroundColor(0);
        } else {
            this.textColorValue = i;
            this.textEdit.setBackgroundColor(i);
        }

        // alphaSeekBar goes back to 255 after every pick, including the one that only opens the
        // picker.
        this.alphaSeekBar.setProgress(255);
    }

    /**
     * Adds the drawable with this id as a user-placed sticker, so a later frame change keeps it.
     * iconDialog must already exist, since it is dismissed here; the icon branch of onClick
     * creates it.
     */
    @Override
    public final void setAlpha(int i) {
        PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), i), getResources());
        this.collageView.addItem(photoItem);
        photoItem.flipped = false;
        photoItem.placedByUser = true;
        this.collageView.getImage().getWidth();
        this.collageView.getImage().getHeight();
        this.collageView.refreshItems(this);
        if (this.iconDialog.isShowing()) {
            this.iconDialog.dismiss();
        }

        this.collageView.invalidate();
    }

    /**
     * obj's string form is an asset path such as "fonts/hellofont3.TTF". Typeface.createFromAsset
     * throws a RuntimeException when the asset cannot be made into a typeface.
     */
    @Override
    public final void setImage(Object obj) {
        String obj2 = obj.toString();
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj2);
        this.textEdit.setTypeface(createFromAsset);
    }

    @Override
    public final void setMode(int i) {
    }

    /**
     * Sets the text colour. The colour parsed from "#123123" opens the picker in mode 1 instead of
     * being applied.
     */
    @Override
    public final void setRotation(int i) {
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new ColorPickListener2(this, 1)).show();
        } else {
            this.textEdit.setTextColor(i);
        }
    }

    /**
     * Shows CollageApp.firstBitmap in a full-screen zoomable view, so request 300 sets firstBitmap
     * before calling this. The transparent window background lets the activity show around the
     * layout.
     */
    public final void showFullscreenPreview() {
        this.fullscreenDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fullscreenDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        this.fullscreenDialog.setContentView(2131492952);
        final RelativeLayout i_framelayout = (RelativeLayout) this.fullscreenDialog
                .findViewById(2131296923);
        ZoomImageView i_imageview = (ZoomImageView) this.fullscreenDialog
                .findViewById(2131296767);
        // The container is made square, canvasWidth on both sides, so the crop area matches the
        // collage canvas.
        i_framelayout.getLayoutParams().width = CollageApp.canvasWidth;

        i_framelayout.getLayoutParams().height = CollageApp.canvasWidth;

        i_imageview.setImageBitmap(CollageApp.firstBitmap);

        // The two buttons are bound after the view lookups. FullscreenConfirmClick gets the
        // container and RotateImageListener2 gets the zoom view.
        i_imageview.setOnTouchImageViewListener(new ColorPickListener2(this, 0));

        ((Button) this.fullscreenDialog.findViewById(2131296447))
                .setOnClickListener(new FullscreenConfirmClick(this,
                        i_framelayout));
        ((Button) this.fullscreenDialog.findViewById(2131296446))
                .setOnClickListener(new RotateImageListener2(i_imageview));
        this.fullscreenDialog.show();

    }

    /**
     * Returns a copy of bitmap with a black halo, drawn by painting its alpha mask, grown by a
     * 15-pixel solid blur, under the original. The output has the same size as the input, so any
     * part of the halo outside the source bounds is clipped.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // The new bitmap starts fully transparent, so only the halo and the source are visible.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        // extractAlpha with a blur mask returns a mask larger than the source and writes into iArr
        // the offset needed to keep it aligned.
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(Color.BLACK);
        // The mask draws in the paint's black, offset by iArr. It is recycled at once because only
        // the copy below is kept.
        canvas.drawBitmap(extractAlpha, (float) iArr[0], (float) iArr[1], paint2);
        extractAlpha.recycle();
        // The source is drawn last so it sits on top of its own shadow.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        return createBitmap;
    }

    /**
     * Stretches the drawable to the size of the collage image and clears each pixel where the
     * image pixel is exactly 0. The transparent parts of the canvas image thus cut the drawable to
     * the frame's shape.
     */
    public final Bitmap maskDrawableToImage(BitmapDrawable bitmapDrawable) {
        Bitmap image = this.collageView.getImage();
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // setBounds stretches the drawable to the image size whatever its own aspect ratio.
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // Both arrays hold one int per pixel. A 1000 by 1000 image needs two arrays of a million
        // ints, about 4 MB each.
        int width = rect.width() * rect.height();
        int[] iArr = new int[width];
        int[] iArr2 = new int[width];
        image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // keep the drawable only where the collage image is not transparent
        for (int i = 0; i < iArr.length; i++) {
            // Only a value of exactly 0 clears a pixel. A transparent pixel with colour bits, such
            // as 0x00FFFFFF, keeps the drawable.
            if (iArr[i] == 0) {
                iArr2[i] = 0;
            }
        }

        createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }

    /**
     * Maps a rect from collage-image coordinates to screen coordinates. Each axis is scaled by a
     * ratio from UrlUtils.scaleRatio, taken from the screen extent minus twice the canvas inset
     * and the image extent, and then shifted by the inset. With ratio 2 and a left inset of 10, an
     * x of 50 maps to 110.
     */
    public final RectF mapRectToImage(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap image = this.collageView.getImage();
        float f = (float) point.x;
        float f2 = (float) point.y;
        int height = image.getHeight();
        int width = image.getWidth();
        RectF rectF3 = this.collageView.canvasBounds;
        float f3 = rectF3.top;
        float f4 = rectF3.left;
        float ratioY = UrlUtils.scaleRatio((int) (f2 - (f3 * 2.0f)), (float) 1, height, (float) 1);
        float ratioX = UrlUtils.scaleRatio((int) (f - (2.0f * f4)), (float) 1, width, (float) 1);
        // Stored for setWidth, which scales shape vertices by the same ratios it used for the slot
        // rect.
        this.scaleX = ratioX;
        this.scaleY = ratioY;
        rectF2.set((rectF.left * ratioX) + f4, (rectF.top * ratioY) + f3,
                (rectF.right * ratioX) + f4,
                (rectF.bottom * ratioY) + f3);
        return rectF2;
    }

    /**
     * Opens the colour picker whose ColorPreferenceListener gets the default preferences and code
     * 22. The keys "color_1" and "color_2" hold the brush colour read in onCreate and the text
     * colour read when adding text.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        if (isSecondaryColor) {
            prefs.getInt("color_2", -845543);
        } else {
            prefs.getInt("color_1", -845543);
        }

        new ColorPickerDialog(this, new ColorPreferenceListener(this, prefs, 22)).show();
    }

    /**
     * Turns off drawing and closes only the first visible panel, checked in this order: text,
     * stroke, tool, icon, text confirm, alpha. Only when none is showing does it call
     * super.onBackPressed; calling super there, not this.onBackPressed, keeps it from calling
     * itself again.
     */
    public final void hidePanels() {
        BrushCanvasView collageView = this.collageView;
        collageView.touchEnabled = false;
        collageView.touchEnabled = false;
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(8);
        } else if (this.strokePanel.isShown()) {
            this.strokePanel.setVisibility(8);
        } else if (this.toolPanel.isShown()) {
            this.toolPanel.setVisibility(8);
        } else if (this.iconPanel.isShown()) {
            this.iconPanel.setVisibility(8);
        } else if (this.textConfirmPanel.isShown()) {
            this.textConfirmPanel.setVisibility(8);
        } else if (this.alphaPanel.isShown()) {
            this.alphaPanel.setVisibility(8);
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Dispatches results by request code. A result code of -1 (RESULT_OK) is handled, and any
     * other result marks this activity's own result as canceled. Codes 100, 105 and 300 resolve a
     * file path from the returned data; 101 reads a "savepath" extra; 500 takes
     * TextCollageState.previewBitmap.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            String i_selectedPath;

            switch (requestCode) {

                // The resolved path goes to AsyncJobTask with mode 8. A failure to resolve it is
                // shown as a long toast.
                case 100:
                    if (resultCode == -1 && data != null) {
                        try {
                            i_selectedPath = CollageApp.getFilePathFromUri(
                                    getApplicationContext(), data);
                            if (i_selectedPath != null) {
                                new AsyncJobTask(this, 8).execute(new String[]{i_selectedPath});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                        }

                    }
                    break;

                // Loaded by ImageLoadTask in mode 2. Exceptions only raise a toast.
                case 105:
                    if (resultCode == -1 && data != null) {
                        try {
                            i_selectedPath = CollageApp.getFilePathFromUri(
                                    getApplicationContext(), data);
                            if (i_selectedPath != null) {
                                new ImageLoadTask(this, i_selectedPath,
                                        2).execute(i_selectedPath);
                            }

                        } catch (Exception e) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }

                    }
                    break;
                case 300:
                    if (resultCode == -1 && data != null) {
                        try {
                            i_selectedPath = CollageApp.getFilePathFromUri(
                                    getApplicationContext(), data);
                            if (i_selectedPath != null) {
                                // Decoded to fit the screen size and stored in
                                // CollageApp.firstBitmap, which showFullscreenPreview displays.
                                CollageApp.firstBitmap = BitmapLoader
                                        .loadBitmap(
                                                this,
                                                this.screenSize.x,
                                                this.screenSize.y,
                                                i_selectedPath);
                                showFullscreenPreview();
                            }
                        } catch (Exception localException1) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }

                    }
                    break;
                case 101:
                    try {
                        // A null data or extras throws here. The catch turns that into a printed
                        // stack trace and nothing is loaded.
                        String savedPath = data.getExtras().getString("savepath");
                        if (savedPath != null) {
                            new ImageLoadTask(this, savedPath, 1)
                                    .execute(savedPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");

                        }
                    }

                    break;
                // Result of the PhotoCollageActivity started from onClick with code 500. The
                // preview bitmap becomes a user-placed sticker, as in setAlpha. Here iconDialog is
                // checked for null, because this path can run before any icon dialog exists.
                case 500:
                    try {
                        PhotoItem i_photoitem = new PhotoItem(
                                TextCollageState.previewBitmap, getResources());

                        this.collageView.addItem(i_photoitem);
                        i_photoitem.flipped = false;
                        i_photoitem.placedByUser = true;
                        this.collageView.getImage().getWidth();
                        this.collageView.getImage()
                                .getHeight();

                        this.collageView.refreshItems(this);

                        if (iconDialog != null && iconDialog.isShowing()) {
                            iconDialog.dismiss();
                        }

                        this.collageView.invalidate();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        } else {
            // RESULT_CANCELED is set on this activity's own result for its caller. The canceled
            // request itself is dropped.
            setResult(RESULT_CANCELED);
        }
    }

    /**
     * Back closes panels one at a time through hidePanels before the activity finishes.
     */
    @Override
    public final void onBackPressed() {
        hidePanels();
    }

    /**
     * Each branch matches one view id. Visibility 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
     * Opening a panel hides the other five, and tapping the button of a visible panel hides it.
     * touchEnabled is turned on only in the branches that draw strokes or change the brush.
     */
    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // The stroke panel is the only panel that turns on canvas touch, so freehand drawing is
        // possible only while it is open.
        if (v.getId() == 2131296633) {
            if (this.strokePanel.isShown()) {
                this.collageView.touchEnabled = false;
                this.strokePanel.setVisibility(8);
            } else {
                this.collageView.touchEnabled = true;
                this.textPanel.setVisibility(8);
                this.toolPanel.setVisibility(8);
                this.iconPanel.setVisibility(8);
                this.textConfirmPanel.setVisibility(8);
                this.alphaPanel.setVisibility(8);

                this.strokePanel.setVisibility(0);
                this.strokePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (v.getId() == 2131296641) {
            // The icon dialog is built afresh on each open, and the picture grid is filled from
            // ColorPalette.ids. Most icon buttons get listeners that do nothing.
            this.collageView.touchEnabled = false;
            if (this.iconPanel.getVisibility() == 0) {
                this.iconPanel.setVisibility(8);
            } else {
                this.textPanel.setVisibility(8);
                this.textConfirmPanel.setVisibility(8);
                this.toolPanel.setVisibility(8);
                this.strokePanel.setVisibility(8);
                this.alphaPanel.setVisibility(8);

                this.iconDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                this.iconDialog.setContentView(2131492934);
                this.iconDialog.setCancelable(true);
                this.iconDialog.setCanceledOnTouchOutside(true);
                this.iconGrid = (GridView) this.iconDialog.findViewById(2131296539);
                this.iconAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
                this.iconGrid.setAdapter(this.iconAdapter);
                this.iconButton1 = (ImageView) this.iconDialog.findViewById(2131296643);
                this.iconButton2 = (ImageView) this.iconDialog.findViewById(2131296651);
                this.iconButton3 = (ImageView) this.iconDialog.findViewById(2131296650);
                this.iconButton4 = (ImageView) this.iconDialog.findViewById(2131296644);
                this.iconButton5 = (ImageView) this.iconDialog.findViewById(2131296648);
                this.iconButton6 = (ImageView) this.iconDialog.findViewById(2131296647);
                this.ib8 = (ImageView) this.iconDialog.findViewById(2131296649);
                this.ib9 = (ImageView) this.iconDialog.findViewById(2131296642);
                this.ib10 = (ImageView) this.iconDialog.findViewById(2131296652);
                this.ib11 = (ImageView) this.iconDialog.findViewById(2131296646);
                this.ib12 = (ImageView) this.iconDialog.findViewById(2131296645);

                this.iconButton1.setOnClickListener(new ApplyDefaultStyleClick2(this));
                this.iconButton2.setOnClickListener(new EmptyClickListenerA());
                this.iconButton3.setOnClickListener(new EmptyClickListenerE());
                this.iconButton4.setOnClickListener(new SilentClickListener());
                this.iconButton5.setOnClickListener(new NoOpClickListener());
                this.iconButton6.setOnClickListener(new NoopClickListener3());
                this.ib8.setOnClickListener(new NoopClickListener6());
                this.ib9.setOnClickListener(new NoOpClickListener());
                this.ib10.setOnClickListener(new NoOpClickListener32());
                this.ib11.setOnClickListener(new NoOpClickListener8());
                this.ib12.setOnClickListener(new NoOpClickListener());
                this.iconDialog.show();
            }
        } else if (v.getId() == 2131296577) {
            this.iconPanel.setVisibility(8);
        } else if (v.getId() == 2131296630) {
            // The alpha panel toggles like the stroke panel but leaves touch off.
            this.collageView.touchEnabled = false;
            if (this.alphaPanel.getVisibility() == 0) {
                this.alphaPanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.textConfirmPanel.setVisibility(8);
            this.toolPanel.setVisibility(8);
            this.strokePanel.setVisibility(8);
            this.iconPanel.setVisibility(8);
            this.alphaPanel.setVisibility(0);
            this.alphaPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (v.getId() == 2131296657) {
            // The tool panel animates in before its visibility is set, and every other panel,
            // stroke included, is hidden.
            this.collageView.touchEnabled = false;
            if (this.toolPanel.getVisibility() == 0) {
                this.toolPanel.setVisibility(8);
                return;
            } else {
                this.toolPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
                this.textPanel.setVisibility(8);
                this.iconPanel.setVisibility(8);
                this.textConfirmPanel.setVisibility(8);
                this.alphaPanel.setVisibility(8);
                this.toolPanel.setVisibility(0);
                this.strokePanel.setVisibility(8);
            }
        } else if (v.getId() == 2131296667) {
            this.toolPanel.setVisibility(8);
        } else if (v.getId() == 2131296653) {
            // Opens the text dialog. Its editing area is half the canvas height, and textEdit, the
            // grids and alphaSeekBar are found in the dialog, not the activity. setHeight,
            // setRotation and setImage use these views, so they need this dialog to have been
            // opened first.
            this.collageView.touchEnabled = false;
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(8);
                return;
            }
            this.textConfirmPanel.setVisibility(8);
            this.toolPanel.setVisibility(8);
            this.iconPanel.setVisibility(8);
            this.alphaPanel.setVisibility(8);
            this.strokePanel.setVisibility(8);

            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(2131492945);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            RelativeLayout layout = (RelativeLayout) this.textDialog.findViewById(2131296924);
            layout.getLayoutParams().height = (CollageApp.canvasHeight / 2);

            this.keyboardButton = (ImageView) this.textDialog.findViewById(2131296637);
            this.tabGridButton = (ImageView) this.textDialog.findViewById(2131296635);
            this.textTabButton = (ImageView) this.textDialog.findViewById(2131296632);
            this.adapterButton = (ImageView) this.textDialog.findViewById(2131296656);
            this.gravityButton = (ImageView) this.textDialog.findViewById(2131296628);
            this.confirmButton = (ImageView) this.textDialog.findViewById(2131296654);
            this.textEdit = (TextInputView) this.textDialog.findViewById(2131296444);
            this.textEdit.requestFocus();
            this.fontGrid = (GridView) this.textDialog.findViewById(2131296538);
            this.colorGrid = (GridView) this.textDialog.findViewById(2131296537);
            this.shadowGrid = (GridView) this.textDialog.findViewById(2131296532);
            this.optionsPanel = (LinearLayout) this.textDialog.findViewById(2131296742);
            this.alphaSeekBar = (SeekBar) this.textDialog.findViewById(2131296968);
            // Gravity 17 is CENTER. GravityToggleListener can change it later.
            this.textEdit.setGravity(17);

            this.alphaSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 0));
            this.confirmButton.setOnClickListener(new TextConfirmClickListener2(this));
            this.adapterButton.setOnClickListener(new ShowAdapterClickListener(this));
            this.gravityButton.setOnClickListener(new GravityToggleListener(this));
            this.textTabButton.setOnClickListener(new TextTabClickListener(this));
            this.tabGridButton.setOnClickListener(new TabGridClick(this));
            this.keyboardButton.setOnClickListener(new ShowKeyboardClick(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            // toggleSoftInput(2, 1) forces the keyboard open, with HIDE_IMPLICIT as the hide flag.
            // BackKeyListener then handles the back key for the dialog.
            this.textDialog.setOnKeyListener(new BackKeyListener(this, 12));
        } else if (v.getId() == 2131296489) {
            // Undo moves the stroke that ScreenUtils.removeFromEnd takes off strokes onto
            // undoneStrokes. Redo, below, moves one back the same way. An empty list does nothing,
            // so there is no redraw either.
            this.collageView.touchEnabled = true;
            ArrayList<PathPaint> strokes = collageView.strokes;
            ArrayList<PathPaint> undoneStrokes = collageView.undoneStrokes;

            if (strokes.size() > 0) {
                final PathPaint stroke = (PathPaint) ScreenUtils.removeFromEnd(strokes, 1);
                undoneStrokes.add(stroke);
                collageView.invalidate();
            }
        } else if (v.getId() == 2131296480) {
            this.collageView.touchEnabled = true;
            ArrayList<PathPaint> undoneStrokes = collageView.undoneStrokes;
            if (undoneStrokes.size() > 0) {
                final PathPaint stroke = (PathPaint) ScreenUtils.removeFromEnd(undoneStrokes, 1);
                collageView.strokes.add(stroke);
                collageView.invalidate();
            }
        } else if (v.getId() == 2131296482) {
            this.collageView.touchEnabled = false;
            if (this.strokePanel.isShown()) {
                this.strokePanel.setVisibility(8);
            }
        } else if (v.getId() == 2131296485) {
            // Toggles the blur seek bar between VISIBLE and INVISIBLE. INVISIBLE keeps its space,
            // so the layout does not jump.
            this.collageView.touchEnabled = true;
            if (this.blurSeekBar.isShown()) {
                this.blurSeekBar.setVisibility(4);
            } else {
                this.blurSeekBar.setVisibility(0);
            }
        } else if (v.getId() == 2131296487) {
            this.collageView.touchEnabled = true;
            this.isSecondaryColor = false;
            openColorPicker();
        } else if (v.getId() == 2131296576) {
            // Adds the typed text as a sticker coloured from "color_2". Its size is 35
            // density-independent pixels: density 3 gives 105. The text panel then hides and the
            // confirm panel shows, even when the text was empty.
            this.collageView.touchEnabled = false;
            String str = this.textField.getText().toString();
            if (TextUtils.isEmpty(str)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                int i = this.screenSize.x / 2;
                int i2 = this.screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                int i3 = defaultSharedPreferences.getInt("color_2", -845543);
                int i5 = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(i3));
                int i4 = i5;
                Context ctx = getBaseContext();
                TextSticker textSticker = new TextSticker(str, i4, i3, resources, ctx);
                this.collageView.addItem(textSticker);
                // The placement rect runs from 2 sizes left of the screen centre and 50 px above
                // it to 100 px right of the centre at centre height. On a 1080 by 1920 screen at
                // density 3 that is left 330, top 910, right 640, bottom 960.
                this.collageView.applyPathItem(this, new RectF((float) i - i5 * 2, (float) (i2 - 50), (float) (i + 100), (float) i2), null);
                this.collageView.invalidate();
            }
            this.textPanel.setVisibility(4);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.textConfirmPanel.setVisibility(0);
        } else if (v.getId() == 2131296427) {
            this.collageView.touchEnabled = false;
            this.isSecondaryColor = true;
            openColorPicker();
        } else if (v.getId() == 2131296655) {
            this.textConfirmPanel.setVisibility(8);
        } else if (v.getId() == 2131296638) {
            // Opens PhotoCollageActivity. Its result arrives in onActivityResult under code 500.
            this.toolPanel.setVisibility(8);
            this.iconPanel.setVisibility(8);
            this.alphaPanel.setVisibility(8);
            Intent intent = new Intent(this, PhotoCollageActivity.class);
            startActivityForResult(intent, 500);

        } else if (v.getId() == 2131296640) {
            try {
                // Any exception in the save path is caught and ignored, so a failure shows nothing
                // to the user.
                if (this.zoomLevel > this.collageView.points.size()) {

                    Bitmap createBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    this.collageView.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        try {
                            // never taken; keeps the checked catch below valid
                            if (false) {
                                throw (FileNotFoundException) null;
                            }
                            // The progress dialog cannot be canceled, so the user waits for
                            // CropSaveTask. The task gets a second, separate render of the view,
                            // not the bitmap checked above.
                            this.progressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                            this.progressDialog.setTitle("Saving Photo");
                            this.progressDialog.setMessage("After saving Photo, Ads will be Loading");
                            this.progressDialog.setIndeterminate(false);
                            this.progressDialog.setCancelable(false);
                            this.progressDialog.show();
                            Bitmap b = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                            this.collageView.draw(new Canvas(b));
                            new CropSaveTask(this, this, b).execute();

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();

                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Does the same as the back key, so a layout button can close panels one by one.
     */
    public void onClickBack(View view) {
        hidePanels();
    }

    /**
     * Wires the whole editor, and the order matters: collageView must be found before the
     * thumbnails, screenSize and sampleBitmap are handed to it, and its image must exist before
     * the placeholder is masked. Consent and the banner run in a try block, so an ad failure does
     * not stop setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492981);
        try {
            ConsentLauncher.launchConsentForm(this);
            this.rootLayout = (FrameLayout) findViewById(2131296521);
            FrameLayout frameLayout = this.rootLayout;
            // Posted to the root layout's queue, so the banner is set up after onCreate has
            // finished.
            frameLayout.post(new BannerAdSetupRunnable(this, 3));

        } catch (Exception e) {
            e.printStackTrace();
        }

        this.textColorValue = 0;
        String str = EffectPaths.effectsFolder;
        this.frameTable = new StrokeGlyphsG();
        // Both effects folders are created if they are missing. The return value of mkdirs is not
        // checked.
        outputDir = new File(EffectPaths.effectsFolder);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File folder = new File(EffectPaths.effectsFolderWithSeparator);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        this.alphaPanel = findViewById(2131296662);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        // The frame id comes only from the "frame" extra; without it frameId stays 0 and no frame
        // bitmap is decoded.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }

        this.collageView = (BrushCanvasView) findViewById(2131296420);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The brush colour is read from "color_1" and set on both the view's field and its paint,
        // so new strokes use it at once.
        int defaultAlpha = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.collageView.color = defaultAlpha;
        this.collageView.paint.setColor(defaultAlpha);
        this.collageView.invalidate();
        this.blurSeekBar = (SeekBar) findViewById(2131296484);
        // The blur range is 0 to 50, starting at 10.
        this.blurSeekBar.setMax(50);
        this.blurSeekBar.setProgress(10);
        this.blurSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 1));
        this.toolPanel = findViewById(2131296663);
        this.iconPanel = findViewById(2131296660);
        this.textConfirmPanel = (LinearLayout) findViewById(2131296661);
        this.thumbContainer = (LinearLayout) findViewById(2131296743);
        this.sizeSeekBar = (SeekBar) findViewById(2131296964);
        this.sizeSeekBar.setProgress(0);
        this.sizeSeekBar.setOnSeekBarChangeListener(new BrushSeekListener(this, 2));
        if (this.thumbContainer != null) {
            this.thumbContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        // One thumbnail row per placeholder id. The row's view id is its index i, and all rows
        // share the EditorClickListener type. thumbContainer is null-checked before the clear but
        // not before addView.
        for (int i = 0; i < CollageApp.placeholderIds.length; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(2131492927, null);
            relativeLayout.setId(i);
            relativeLayout.setOnClickListener(new EditorClickListener(this));
            ((ImageView) relativeLayout.findViewById(2131296575)).setImageResource(CollageApp.placeholderIds[i]);
            this.thumbContainer.addView(relativeLayout);
        }

        this.toolPanel.setVisibility(8);
        this.strokePanel = findViewById(2131296791);
        WindowManager windowManager = (WindowManager) getSystemService("window");
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize is missing on very old platforms. The NoSuchMethodError fallback uses
        // the older getWidth and getHeight.
        try {
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.screenSize = point;
        BitmapFactory.Options it = new BitmapFactory.Options();
        it.inDither = true;
        it.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled false keeps the sample at its stored pixel size, with no density scaling.
        it.inScaled = false;
        this.sampleBitmap = BitmapFactory.decodeResource(getResources(), 2131165310, it);

        if (this.frameId != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = false;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), this.frameId, options);
            this.collageView.frameBitmap = decodeResource;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.textField = (EditText) findViewById(2131297031);
        this.textField.addTextChangedListener(new EmptyTextWatcher());
        this.textField.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 6));
        this.items.clear();
        this.textPanel = (LinearLayout) findViewById(2131296664);
        this.textPanel.setVisibility(4);
        this.collageView.frameId = this.frameId;
        this.collageView.sampleBitmap = this.sampleBitmap;
        this.collageView.screenSize = this.screenSize;
        this.collageView.points.clear();
        this.density = getResources().getDisplayMetrics().density;
        // Picks a random placeholder. Two particular ids are replaced by the same third id, so
        // they are never shown.
        this.sampleFrameId = CollageApp.placeholderIds[new Random().nextInt(CollageApp.placeholderIds.length)];

        if (this.sampleFrameId == 2131165493) {
            this.sampleFrameId = 2131165473;
        } else if (this.sampleFrameId == 2131165370) {
            this.sampleFrameId = 2131165473;
        }
        // Both shared bitmaps start as the same decoded placeholder. setWidth prefers
        // flippedBitmap when it is non-null.
        CollageApp.flippedBitmap = CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), this.sampleFrameId);
        this.selectedIndex = 0;
        this.sizeSeekBar.setProgress(0);
        int sampleFrame = this.sampleFrameId;
        Bitmap image = this.collageView.getImage();
        // Masks the placeholder to the collage image, as maskDrawableToImage does, but starts from
        // the drawable resource directly.
        Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(sampleFrame);
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        int width = rect.width() * rect.height();
        int[] iArr = new int[width];
        int[] iArr2 = new int[width];
        image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i5 = 0; i5 < iArr.length; i5++) {
            if (iArr[i5] == 0) {
                iArr2[i5] = 0;
            }
        }

        createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // The masked placeholder gets the same 15-pixel solid shadow as in setWidth.
        this.collageView.setImages(createShadowBitmap(createBitmap));
        this.collageView.invalidate();
        LinearLayout linearLayout = (LinearLayout) findViewById(2131296736);
        int[] buttonIds = ToolIdTable.buttonIds;
        int dimension = (int) getResources().getDimension(2131100461);
        if (linearLayout != null) {
            linearLayout.removeAllViewsInLayout();
        }
        // The shared ToolIdTable arrays are overwritten before the loop. The count comes from
        // buttonIds and the images from alternateIds, so alternateIds must be at least as long.
        ToolIdTable.buttonIds = StrokeGlyphsG.defaultIds;
        ToolIdTable.alternateIds = ResourceIds.shapeIds;
        for (int i3 = 0; i3 < ToolIdTable.buttonIds.length; i3++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ToolIdTable.alternateIds[i3]);
            // Each frame button's view id is its index, and ToolSelectClickListener gets the view
            // itself.
            imageView.setId(i3);
            imageView.setOnClickListener(new ToolSelectClickListener(imageView, this));
            linearLayout.addView(imageView);
        }

    }

    /**
     * Destroys the ad and deletes the "temp" folder under CollageApp.pictureDir. Each step has its
     * own try block, so a failure cannot skip super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception ignored) {
        }
        try {
            FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");
        } catch (Exception ignored) {

        }

        super.onDestroy();
    }

    /**
     * adView is null until an ad view has been assigned, so pause and resume are guarded, and
     * their failures are ignored.
     */
    @Override
    public final void onPause() {
        try {
            if (this.adView != null) {
                this.adView.pause();
            }
        } catch (Exception ignored) {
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
        } catch (Exception ignored) {
        }

    }

}
