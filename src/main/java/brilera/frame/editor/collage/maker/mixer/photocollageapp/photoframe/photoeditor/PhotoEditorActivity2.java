/*
 * Drives a collage editing screen built around an EditorViewE. onCreate picks a random background,
 * masks it to the collage image's alpha and adds a blurred shadow, then fills the background tiles
 * and frame thumbnails; the editor and its adapters call back into this activity through the
 * implemented interfaces. setWidth swaps the frame, rebuilds the slot points and lays the
 * auto-placed photos back into the new frame's paths, while user-added stickers and text stay
 * where they are. onClick toggles the tool panels and handles undo, redo, text placement and
 * saving, and onActivityResult routes picked images by request code. Shared state lives in this
 * activity's fields and in CollageApp's static bitmaps.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bramerel.collage.maker.phototool.PhotoCollageActivity;
import com.bramerel.collage.view.ZoomImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.ScreenUtils;

import app.ui.handlers.ShowGridListener;
import app.ui.handlers.ImageSelectListener;
import app.ui.handlers.CollageApp;
import app.ui.handlers.AlignmentToggleListener;
import app.ui.handlers.ImageStateHolder;
import app.ui.handlers.SecondTabListener;
import app.ui.handlers.MarkerInterface;
import app.ui.handlers.ShowAlignTabClick;
import app.ui.handlers.CallbackMarkerOne;
import app.ui.handlers.HideKeyboardClick;
import app.ui.handlers.SecondaryActionClickListener;
import app.ui.handlers.EmptyClickListenerD;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.NoopClickListener2;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.NoopClickListener3;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.NoopClickListener4;
import app.ui.handlers.NoopClickListener5;
import app.ui.handlers.TouchState;
import app.ui.handlers.NoopClickListener6;
import app.ui.handlers.NoOpClickListener22;
import app.ui.handlers.PathPaint;
import app.ui.handlers.NoOpClickListener7;
import app.ui.handlers.NoopClickListener8;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.DualColorCallback;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.StickerPickListener;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.TextSticker;
import app.ui.handlers.ViewSnapshotListener;
import app.ui.handlers.RotateImageListener22;
import app.ui.handlers.FlipImageTask4;
import app.ui.handlers.ColorStrokeSeekListener;
import app.ui.handlers.TextConfirmClickListenerC;
import app.ui.handlers.StrokeGlyphsE;
import app.ui.handlers.ResourceIds;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

public class PhotoEditorActivity2 extends Activity implements View.OnClickListener, CallbackMarkerOne, MarkerInterface, PhotoEditCallback {
    /**
     * Static, so it outlives any one instance. onCreate points it at EffectPaths.effectsFolder and
     * creates the folder if it is missing.
     */
    public static File outputDir;
    public ImageView stickerCategoryButton2;
    public ImageView stickerCategoryButton3;
    public ImageView stickerCategoryButton4;
    public ImageView stickerCategoryButton5;
    public ImageView stickerCategoryButton6;
    public ImageView stickerCategoryButton7;
    public ImageView stickerCategoryButton8;
    public ImageView stickerCategoryButton9;
    public ImageView stickerCategoryButton10;
    /**
     * Created and shown as non-cancelable by the save branch of onClick before CropSaveTask runs;
     * nothing in this class dismisses it.
     */
    public ProgressDialog savingDialog;
    public Bitmap resultBitmap;
    public String imagePath;
    /**
     * One-based slot number: replacePhoto reads points[selectedIndex - 1], so a value of 0 would
     * index -1 and throw.
     */
    public int selectedIndex;
    /**
     * Source of the per-frame slot points. It is created in onCreate, so replacePhoto and setWidth
     * can only run after onCreate.
     */
    public StrokeGlyphsE frameShapes;
    public LinearLayout backgroundContainer;
    public EditText textInput;
    public boolean secondColor;
    public View backgroundPanel;
    public View brushPanel;
    public View framePanel;
    public PhotoItem selectedPhoto;
    public LinearLayout textPanel;
    public LinearLayout textOptionsPanel;
    public View stickerPanel;
    /**
     * Factors that scale collage-image pixels to view pixels. mapToCollage writes them as a side
     * effect, and setWidth reads them when it scales frame path vertices.
     */
    public float collageScaleX;
    public float collageScaleY;
    public Point screenSize;
    /**
     * Drawable resource id of the current frame, or 0 when there is none. setWidth returns early
     * when asked for the id already stored here.
     */
    public int frameId;
    /**
     * Drawable id picked at random in onCreate; setWidth decodes it again into
     * CollageApp.originalBitmap on every frame change.
     */
    public int backgroundId;
    public SeekBar backgroundSeekBar;
    /**
     * Display density, used to size new text stickers at 35 density units each.
     */
    public float density;
    public SeekBar brushSizeSeekBar;
    public ImageView keyboardButton;
    public TouchState touchState;
    public ImageView alignTabButton;
    public Bitmap placeholderBitmap;
    public ImageView secondTabButton;
    public ImageView gridButton;
    public EditorViewE editorView;
    public ImageView alignButton;
    public ImageView confirmTextButton;
    public Dialog previewDialog;
    public TextInputView dialogTextView;
    public Dialog textDialog;
    public GridView stickerGrid;
    public GridView colorGrid;
    public GridView fontGrid;
    public LinearLayout advancedOptionsLayout;
    public SeekBar textAlphaSeekBar;
    /**
     * A value of 0 means a transparent text background; setHeight sets it, along with the dialog
     * text view's background.
     */
    public int textBackgroundColor;
    public GridView stickerDialogGrid;
    public ColorGridAdapter colorGridAdapter;
    public Dialog stickerDialog;
    public ImageView stickerCloseButton;
    public ImageView stickerCategoryButton1;
    /**
     * Reset to 0 each time the background is rebuilt from CollageApp.originalBitmap, in onCreate
     * and in setWidth's else branch.
     */
    public int backgroundState = 0;
    public int defaultIndex = 1;
    /**
     * Cleared in onCreate, so its contents never carry over from an earlier instance.
     */
    public ArrayList selectedItems = new ArrayList<>();
    /**
     * Asset-relative font paths, the form of string setImage turns into a Typeface; a path that is
     * not among the assets makes Typeface.createFromAsset throw.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
    /**
     * The save branch of onClick compares this with editorView.points.size(), and saving goes
     * ahead only when this value is the larger one.
     */
    public int minPhotoCount = 1;
    public Boolean firstLaunch = Boolean.TRUE;

    /**
     * Replaces the photo in the slot given by selectedIndex with the image at source, but only
     * when the current touch point (touchState.centerX/centerY) lies inside path. The new item
     * inherits photoItem's transform, or one rebuilt from photoItem's center, scale and angle, so
     * the replacement keeps the old pose. If the touch lies outside the path, nothing changes and
     * the loaded bitmap goes unused. The method returns after the first replacement.
     */
    public static void replacePhoto(PhotoEditorActivity2 activity, String source, Path path, PhotoItem photoItem) {
        float[][] points = activity.frameShapes.getPoints(activity.frameId);
        float[] fArr = points[activity.selectedIndex - 1];
        float f = fArr[0];
        float f2 = fArr[1];
        // Adding and subtracting 0.0f gives a zero-size rectangle at the slot's point, so
        // mapToCollage maps that single point into view coordinates.
        RectF rectF = new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f);
        Point screenSize = activity.screenSize;
        // Decoded at screen size, which bounds memory no matter how large the source file is.
        Bitmap load = BitmapLoader.loadBitmap(activity, screenSize.x, screenSize.y, source);
        RectF mapToCollage = activity.mapToCollage(activity.screenSize, rectF);
        Region region = new Region();
        RectF rectF2 = new RectF();
        path.computeBounds(rectF2, true);
        // The clip region is the path's bounds truncated to ints, so the region covers the path's
        // area inside that box; the int casts on the touch point below match this integer grid.
        region.setPath(path, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom));
        for (int i = 0; i < points.length; i++) {
            TouchState touchState = activity.touchState;
            if (!region.contains((int) touchState.centerX, (int) touchState.centerY)) {
                continue;
            }
            PhotoItem photoItem2 = new PhotoItem(load, activity.getResources());
            ImageTransform imageTransform = photoItem.transform;
            if (imageTransform == null) {
                EditorViewE editorViewE = activity.editorView;
                imageTransform = new ImageTransform();
                // Bits of touchMode turn into the setTransform flags. For example, touchMode 3
                // gives (3 & 2) == 0 false, (3 & 2) != 0 true and (3 & 1) != 0 true, while
                // touchMode 0 gives true, false, false. The scale argument is the mean of scaleX
                // and scaleY: 1.0 and 2.0 give 1.5.
                int touchMode = editorViewE.touchMode;
                // The cast through Object lets the TextSticker branch compile whatever the
                // declared parameter type is; TextSticker exposes its own center, scale and angle
                // fields.
                if ((Object) photoItem instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) (Object) photoItem;
                    imageTransform.setTransform(textSticker.centerX, textSticker.centerY, (touchMode & 2) == 0, (textSticker.scaleX + textSticker.scaleY) / 2.0f, (touchMode & 2) != 0, textSticker.scaleX, textSticker.scaleY, (touchMode & 1) != 0, textSticker.angle);
                } else if (photoItem instanceof PhotoItem) {
                    imageTransform.setTransform(photoItem.centerX, photoItem.centerY, (touchMode & 2) == 0, (photoItem.scaleX + photoItem.scaleY) / 2.0f, (touchMode & 2) != 0, photoItem.scaleX, photoItem.scaleY, (touchMode & 1) != 0, photoItem.angle);
                } else {
                    imageTransform.setTransform(photoItem.centerX, photoItem.centerY, (touchMode & 2) == 0, (photoItem.scaleX + photoItem.scaleY) / 2.0f, (touchMode & 2) != 0, photoItem.scaleX, photoItem.scaleY, (touchMode & 1) != 0, photoItem.angle);
                }
            }
            // The old item is removed before the new one is added, so the slot never holds both
            // photos at once.
            activity.editorView.getPhoto().remove(photoItem);
            photoItem2.source = source;
            // userAdded false marks the item as frame-placed, so setWidth removes it and fits it
            // into the next frame's slots, unlike stickers and text.
            photoItem2.userAdded = false;
            photoItem2.selected = false;
            activity.editorView.addItem(photoItem2);
            activity.editorView.applyPath(activity.getBaseContext(), mapToCollage, path);
            // Copies the old item's pose onto the replacement once it has been added and fitted to
            // the path.
            photoItem2.applyTransform(imageTransform);
            return;
        }
    }

    /**
     * Hides the soft keyboard with flags 0, using the text view's window token to find the window
     * that owns the input.
     */
    public static void hideKeyboard(PhotoEditorActivity2 activity, TextInputView textInputView) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(textInputView.getWindowToken(), 0);
    }

    /**
     * Despite its name, switches the collage to the frame whose drawable id is value. It decodes
     * the frame, rebuilds the editor's slot points, recycles the old frame bitmap and rebuilds the
     * background from the CollageApp bitmaps. It then removes every auto-placed photo and re-adds
     * each one, in order, into the new frame's slot paths. Auto-placed photos beyond the new
     * frame's path count are not re-added. Items marked userAdded stay in place.
     */
    @Override
    public final void setWidth(int value) {
        if (this.frameId == value) {
            return;
        }
        this.frameId = value;
        EditorViewE editorViewE = this.editorView;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // inScaled is true here, so the frame is density-scaled on decode, whereas onCreate
        // decodes the first frame with inScaled false.
        options.inScaled = true;
        Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), value, options);
        int id = editorViewE.frameId = this.frameId;
        float[][] shapePoints = editorViewE.shapes.getPoints(id);
        ArrayList list = new ArrayList<>();
        int index = 0;
        // index is incremented before it is stored, so slot numbers are one-based: the first shape
        // point gets index 1, which matches the selectedIndex - 1 lookup in replacePhoto.
        while (index < shapePoints.length) {
            float[] fArr = shapePoints[index];
            PointF pointF = editorViewE.toViewPoint(editorViewE.screenSize, fArr[0], fArr[1]);
            CollagePoint collagePoint = new CollagePoint(editorViewE.placeholderBitmap, pointF.x, pointF.y);
            index++;
            collagePoint.index = index;
            list.add(collagePoint);
        }
        ArrayList viewPoints = editorViewE.points;
        // The editor's list is refilled in place rather than replaced, so any other holder of the
        // same list sees the new points.
        viewPoints.clear();
        viewPoints.addAll(list);
        editorViewE.frameChanged = true;
        Bitmap oldFrame = editorViewE.frameBitmap;
        // The old frame is recycled only if it exists and is not already recycled; recycling an
        // already recycled bitmap is skipped.
        if (oldFrame != null && !oldFrame.isRecycled()) {
            editorViewE.frameBitmap.recycle();
            editorViewE.frameBitmap = null;
            System.gc();
        }
        editorViewE.frameBitmap = frameBitmap;
        editorViewE.invalidate();
        CollageApp.originalBitmap = BitmapFactory.decodeResource(getResources(), this.backgroundId);
        // onCreate points flippedBitmap at the same bitmap as originalBitmap, so this branch is
        // taken unless flippedBitmap has since been cleared. Only the else branch resets
        // backgroundState.
        if (CollageApp.flippedBitmap != null) {
            this.editorView.setImages(createShadowBitmap(maskBitmapWithAlpha(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
        } else {
            this.backgroundState = 0;
            this.editorView.setImages(createShadowBitmap(maskBitmapWithAlpha(new BitmapDrawable(getResources(), CollageApp.originalBitmap))));
        }
        this.backgroundSeekBar.setProgress(0);
        int i = this.frameId;
        float[][] points = this.frameShapes.getPoints(i);
        float[][][] paths = StrokeGlyphsE.getPaths(i);
        // Snapshot taken before the removal loop, so the auto-placed photos can still be walked
        // and re-added after they leave items.
        ArrayList arrayList = new ArrayList(this.editorView.getPhoto());
        ArrayList items = this.editorView.items;
        for (int i2 = 0; i2 < items.size(); i2++) {
            if ((items.get(i2) instanceof PhotoItem) && !((PhotoItem) items.get(i2)).userAdded) {
                // Decrementing after the removal keeps the next element from being skipped: if
                // index 2 is removed, the old index 3 slides to 2 and is checked next.
                items.remove(i2);
                i2--;
            }
        }
        int i3 = 0;
        for (Object obj : arrayList) {
            if (obj instanceof PhotoItem) {
                PhotoItem photoItem = (PhotoItem) obj;
                // i3 counts only the photos actually placed, so the nth auto-placed photo goes to
                // slot n. points must have at least as many entries as paths, because both are
                // indexed by i3.
                if (!photoItem.userAdded && i3 < paths.length) {
                    float[] fArr = points[i3];
                    float f = fArr[0];
                    float f2 = fArr[1];
                    // also updates the collage scale used for the path below
                    RectF mapToCollage = mapToCollage(this.screenSize, new RectF(f - 0.0f, f2 - 0.0f, f + 0.0f, f2 + 0.0f));
                    Path path = new Path();
                    float[][] fArr2 = paths[i3];
                    boolean first = true;
                    // Each vertex is scaled by collageScaleX/Y and offset by the image bounds. For
                    // example, vertex (100, 50) with scales 0.5 and 0.5 and bounds left 10, top 20
                    // becomes (60, 45). The first vertex starts the path and the rest draw lines.
                    for (int i4 = 0; i4 < fArr2.length; i4++) {
                        RectF bounds = this.editorView.imageBounds;
                        if (first) {
                            first = false;
                            path.moveTo((fArr2[i4][0] * this.collageScaleX) + bounds.left, (fArr2[i4][1] * this.collageScaleY) + bounds.top);
                        } else {
                            path.lineTo((fArr2[i4][0] * this.collageScaleX) + bounds.left, (fArr2[i4][1] * this.collageScaleY) + bounds.top);
                        }
                    }
                    photoItem.selected = false;
                    this.editorView.addItem(photoItem);
                    this.editorView.applyPath(getBaseContext(), mapToCollage, path);
                    ((CollagePoint) this.editorView.points.get(i3)).selected = true;
                    this.editorView.invalidate();
                    i3++;
                }
            }
        }
        this.editorView.invalidate();
    }

    /**
     * Text background color callback. One sentinel color ("#f2f1f0") opens a ColorPickerDialog in
     * DualColorCallback mode 1, another ("#123123") clears the background to transparent, and any
     * other color is applied as given. Every path then resets the text alpha seek bar to 255.
     */
    @Override
    public final void setHeight(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new ColorPickerDialog(this, new DualColorCallback(this, 1)).show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackgroundColor = 0;
            this.dialogTextView.setBackgroundColor(0);
        } else {
            this.textBackgroundColor = color;
            this.dialogTextView.setBackgroundColor(color);
        }
        this.textAlphaSeekBar.setProgress(255);
    }

    /**
     * Adds the drawable resId as a free sticker. clipped false keeps it outside frame paths, and
     * userAdded true lets it survive setWidth. stickerDialog must be non-null here, because
     * isShowing is called on it without a check; the sticker branch of onClick creates it.
     */
    @Override
    public final void setAlpha(int resId) {
        PhotoItem photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), resId), getResources());
        this.editorView.addItem(photoItem);
        photoItem.clipped = false;
        photoItem.userAdded = true;
        this.editorView.getImage().getWidth();
        this.editorView.getImage().getHeight();
        this.editorView.refresh(this);
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.editorView.invalidate();
    }

    /**
     * Builds a Typeface from the asset path given by font.toString() and applies it to the text
     * dialog's view.
     */
    @Override
    public final void setImage(Object font) {
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), font.toString());
        this.dialogTextView.setTypeface(createFromAsset);
    }

    @Override
    public final void setMode(int position) {
    }

    /**
     * Text color callback: the "#123123" sentinel opens a ColorPickerDialog in DualColorCallback
     * mode 0, and any other color goes straight to the dialog text view.
     */
    @Override
    public final void setRotation(int color) {
        if (Color.parseColor("#123123") == color) {
            new ColorPickerDialog(this, new DualColorCallback(this, 0)).show();
        } else {
            this.dialogTextView.setTextColor(color);
        }
    }

    /**
     * Opens a full-screen dialog that shows CollageApp.firstBitmap in a zoomable view inside a
     * square container of canvasWidth by canvasWidth. One button's listener receives the
     * container, the other the zoom view. onActivityResult calls this after request 300 has loaded
     * firstBitmap.
     */
    public final void createBackgroundPreview() {
        this.previewDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // ColorDrawable(0) is fully transparent, so only the dialog's own layout is drawn.
        this.previewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.previewDialog.setContentView(2131492952);
        RelativeLayout relativeLayout = (RelativeLayout) this.previewDialog.findViewById(2131296923);
        ZoomImageView zoomImageView = (ZoomImageView) this.previewDialog.findViewById(2131296767);
        relativeLayout.getLayoutParams().width = CollageApp.canvasWidth;
        relativeLayout.getLayoutParams().height = CollageApp.canvasWidth;
        zoomImageView.setImageBitmap(CollageApp.firstBitmap);
        zoomImageView.setOnTouchImageViewListener(new DualColorCallback(this, 2));
        ((Button) this.previewDialog.findViewById(2131296447)).setOnClickListener(new ViewSnapshotListener(this, relativeLayout));
        ((Button) this.previewDialog.findViewById(2131296446)).setOnClickListener(new RotateImageListener22(zoomImageView));
        this.previewDialog.show();
    }

    /**
     * Returns a copy of bitmap at the same size with a black halo behind its opaque pixels. The
     * alpha channel is extracted through a SOLID blur of radius 15 and drawn in opaque black at
     * the offsets extractAlpha reports, and then the original is drawn on top. Anything the blur
     * spreads past the edges is clipped.
     */
    public final Bitmap createShadowBitmap(Bitmap bitmap) {
        Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] iArr = new int[2];
        // extractAlpha writes into iArr the offset at which the blurred alpha must be drawn to
        // line up with the source.
        Bitmap extractAlpha = bitmap.extractAlpha(paint, iArr);
        Paint paint2 = new Paint();
        paint2.setColor(-16777216);
        canvas.drawBitmap(extractAlpha, iArr[0], iArr[1], paint2);
        // The alpha bitmap is recycled as soon as it has been drawn, since only the composited
        // result is kept.
        extractAlpha.recycle();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        return createBitmap;
    }

    /**
     * Draws the drawable stretched to the editor image's size, then clears every output pixel
     * where the editor image's pixel is 0, so the background takes the collage image's transparent
     * shape. It needs editorView.getImage() to be non-null.
     */
    public final Bitmap maskBitmapWithAlpha(BitmapDrawable bitmapDrawable) {
        Bitmap image = this.editorView.getImage();
        int width = image.getWidth();
        Rect rect = new Rect(0, 0, width, image.getHeight());
        Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        bitmapDrawable.setBounds(rect);
        bitmapDrawable.draw(canvas);
        // Holds two int arrays of width * height each; a 1080 x 1080 image needs 1,166,400 ints
        // per array, about 4.7 MB each.
        int size = rect.width() * rect.height();
        int[] iArr = new int[size];
        int[] iArr2 = new int[size];
        image.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
        createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // clear every pixel that is transparent in the collage image
        for (int i = 0; i < size; i++) {
            // Only an exact 0 (transparent black) matches; a pixel with alpha 0 but non-zero color
            // bits is left as drawn.
            if (iArr[i] == 0) {
                iArr2[i] = 0;
            }
        }
        createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return createBitmap;
    }

    /**
     * Maps rectF from collage-image pixels to view pixels and returns a new rectangle. The scale
     * on each axis comes from UrlUtils.scaleRatio, given the screen dimension minus twice the
     * image bound's offset and the image's dimension on that axis. Both scales are also stored in
     * collageScaleX/Y, which later callers rely on.
     */
    public final RectF mapToCollage(Point point, RectF rectF) {
        RectF rectF2 = new RectF();
        Bitmap image = this.editorView.getImage();
        float x = point.x;
        float y = point.y;
        int height = image.getHeight();
        int width = image.getWidth();
        RectF bounds = this.editorView.imageBounds;
        float top = bounds.top;
        float left = bounds.left;
        float clamp = UrlUtils.scaleRatio((int) (y - top * 2.0f), 1.0f, height, 1.0f);
        float clamp2 = UrlUtils.scaleRatio((int) (x - 2.0f * left), 1.0f, width, 1.0f);
        this.collageScaleX = clamp2;
        this.collageScaleY = clamp;
        // Each edge is scaled and then offset by the image bounds. For example, with scales 2.0
        // and 2.0 and bounds left 5, top 7, the point rectangle (10, 20, 10, 20) becomes (25, 47,
        // 25, 47).
        rectF2.set((rectF.left * clamp2) + left, (rectF.top * clamp) + top, (rectF.right * clamp2) + left, (rectF.bottom * clamp) + top);
        return rectF2;
    }

    /**
     * Opens a ColorPickerDialog whose listener is bound to the default shared preferences. Callers
     * set secondColor first: color_1 is the key onCreate reads for the stroke paint, and color_2
     * is the one used for new text stickers.
     */
    public final void loadColorPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.secondColor) {
            defaultSharedPreferences.getInt("color_2", -845543);
        } else {
            defaultSharedPreferences.getInt("color_1", -845543);
        }
        new ColorPickerDialog(this, new ColorPreferenceListener(this, defaultSharedPreferences, 20)).show();
    }

    /**
     * Closes only the first visible panel, in this order: text, brush, background, sticker, text
     * options, frame. The activity finishes through super.onBackPressed only when none is shown.
     * isShown also needs every ancestor to be visible. The editor's editing flag is cleared either
     * way.
     */
    public final void handleBack() {
        EditorViewE editorViewE = this.editorView;
        editorViewE.editing = false;
        editorViewE.editing = false;
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(8);
        } else if (this.brushPanel.isShown()) {
            this.brushPanel.setVisibility(8);
        } else if (this.backgroundPanel.isShown()) {
            this.backgroundPanel.setVisibility(8);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(8);
        } else if (this.textOptionsPanel.isShown()) {
            this.textOptionsPanel.setVisibility(8);
        } else if (this.framePanel.isShown()) {
            this.framePanel.setVisibility(8);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Routes picked results by request code: 100 starts an AsyncJobTask (mode 6) on the resolved
     * path, 101 flips the image from the "savepath" extra with FlipImageTask4 mode 1, 105 does the
     * same for a picked file with mode 2, 300 loads the preview background, and 500 adds a
     * sticker. Request 200 only reads an extra, and other codes are ignored.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK; any other result sets RESULT_CANCELED on this activity and
        // stops.
        if (i2 != -1) {
            setResult(0);
            return;
        }
        // The nested checks read inside out: 100 reaches the final else-if, 101 the else, 105 the
        // branch after the 200 block, and 200, 300 and 500 the innermost block.
        if (i != 100) {
            if (i != 101) {
                if (i != 105) {
                    if (i != 200) {
                        // Request 300 loads the picked image at screen size into
                        // CollageApp.firstBitmap and opens the background preview. An unresolved
                        // path is ignored silently, and a load failure shows a message.
                        if (i == 300) {
                            if (i2 == -1 && intent != null) {
                                try {
                                    String filePathFromUri = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                                    if (filePathFromUri != null) {
                                        Point point = this.screenSize;
                                        CollageApp.firstBitmap = BitmapLoader.loadBitmap(this, point.x, point.y, filePathFromUri);
                                        createBackgroundPreview();
                                    }
                                } catch (Exception unused) {
                                    Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                                }
                            }
                            return;
                        } else if (i != 500) {
                            return;
                        } else {
                            try {
                                // Request 500 adds TextCollageState.previewBitmap as a free
                                // sticker the same way setAlpha does. stickerDialog is
                                // dismissed only if it exists and is showing.
                                PhotoItem photoItem = new PhotoItem(TextCollageState.previewBitmap, getResources());
                                this.editorView.addItem(photoItem);
                                photoItem.clipped = false;
                                photoItem.userAdded = true;
                                this.editorView.getImage().getWidth();
                                this.editorView.getImage().getHeight();
                                this.editorView.refresh(this);
                                if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                                    this.stickerDialog.dismiss();
                                }
                                this.editorView.invalidate();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                    }
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                } else if (i2 == -1 && intent != null) {
                    try {
                        String filePathFromUri2 = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                        if (filePathFromUri2 != null) {
                            new FlipImageTask4(this, filePathFromUri2, 2).execute(new String[]{filePathFromUri2});
                        }
                    } catch (Exception unused2) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                try {
                    // A null intent or missing extras throws here; the catch prints the stack
                    // trace and the request is ignored.
                    String string = intent.getExtras().getString("savepath");
                    if (string != null) {
                        new FlipImageTask4(this, string, 1).execute(new String[]{string});
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
        } else if (i2 == -1 && intent != null) {
            try {
                String filePathFromUri3 = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                if (filePathFromUri3 != null) {
                    new AsyncJobTask(this, 6).execute(new String[]{filePathFromUri3});
                }
            } catch (Exception unused3) {
                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        handleBack();
    }

    @SuppressLint({"InlinedApi"})
    @Override
    public void onClick(View view) {
        if (view.getId() == 2131296633) {
            if (this.brushPanel.isShown()) {
                this.editorView.editing = false;
                this.brushPanel.setVisibility(8);
            } else {
                // The brush panel's open branch is the only one that sets editing to true, and its
                // close branch sets it back to false.
                this.editorView.editing = true;
                this.textPanel.setVisibility(8);
                this.backgroundPanel.setVisibility(8);
                this.stickerPanel.setVisibility(8);
                this.textOptionsPanel.setVisibility(8);
                this.framePanel.setVisibility(8);
                this.brushPanel.setVisibility(0);
                this.brushPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            }
        } else if (view.getId() == 2131296641) {
            this.editorView.editing = false;
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.textOptionsPanel.setVisibility(8);
            this.backgroundPanel.setVisibility(8);
            this.brushPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            // A new full-screen dialog is built on every open, so the grid and category button
            // fields always point at the latest dialog's views.
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.stickerDialog.setContentView(2131492934);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerDialogGrid = (GridView) this.stickerDialog.findViewById(2131296539);
            // The adapter receives this activity as its callback; setAlpha dismisses this dialog
            // once a sticker has been added.
            this.colorGridAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
            this.stickerDialogGrid.setAdapter(this.colorGridAdapter);
            this.stickerCloseButton = (ImageView) this.stickerDialog.findViewById(2131296643);
            this.stickerCategoryButton1 = (ImageView) this.stickerDialog.findViewById(2131296651);
            this.stickerCategoryButton2 = (ImageView) this.stickerDialog.findViewById(2131296650);
            this.stickerCategoryButton3 = (ImageView) this.stickerDialog.findViewById(2131296644);
            this.stickerCategoryButton4 = (ImageView) this.stickerDialog.findViewById(2131296648);
            this.stickerCategoryButton5 = (ImageView) this.stickerDialog.findViewById(2131296647);
            this.stickerCategoryButton6 = (ImageView) this.stickerDialog.findViewById(2131296649);
            this.stickerCategoryButton7 = (ImageView) this.stickerDialog.findViewById(2131296642);
            this.stickerCategoryButton8 = (ImageView) this.stickerDialog.findViewById(2131296652);
            this.stickerCategoryButton9 = (ImageView) this.stickerDialog.findViewById(2131296646);
            this.stickerCategoryButton10 = (ImageView) this.stickerDialog.findViewById(2131296645);
            this.stickerCloseButton.setOnClickListener(new SecondaryActionClickListener(this));
            this.stickerCategoryButton1.setOnClickListener(new EmptyClickListenerD());
            this.stickerCategoryButton2.setOnClickListener(new NoopClickListener2());
            this.stickerCategoryButton3.setOnClickListener(new NoopClickListener3());
            this.stickerCategoryButton4.setOnClickListener(new NoopClickListener4());
            this.stickerCategoryButton5.setOnClickListener(new NoopClickListener5());
            this.stickerCategoryButton6.setOnClickListener(new NoopClickListener6());
            this.stickerCategoryButton7.setOnClickListener(new NoOpClickListener22());
            this.stickerCategoryButton8.setOnClickListener(new NoOpClickListener7());
            this.stickerCategoryButton9.setOnClickListener(new NoopClickListener8());
            this.stickerCategoryButton10.setOnClickListener(new NoOpClickListener());
            this.stickerDialog.show();
        } else if (view.getId() == 2131296577) {
            this.stickerPanel.setVisibility(8);
        } else if (view.getId() == 2131296630) {
            this.editorView.editing = false;
            if (this.framePanel.getVisibility() == 0) {
                this.framePanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.textOptionsPanel.setVisibility(8);
            this.backgroundPanel.setVisibility(8);
            this.brushPanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.framePanel.setVisibility(0);
            this.framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (view.getId() == 2131296657) {
            this.editorView.editing = false;
            if (this.backgroundPanel.getVisibility() == 0) {
                this.backgroundPanel.setVisibility(8);
                return;
            }
            // The animation is started while the panel is still hidden, just before it is made
            // visible.
            this.backgroundPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.textOptionsPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.backgroundPanel.setVisibility(0);
            this.brushPanel.setVisibility(8);
        } else if (view.getId() == 2131296667) {
            this.backgroundPanel.setVisibility(8);
        } else if (view.getId() == 2131296653) {
            this.editorView.editing = false;
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(8);
                return;
            }
            this.textOptionsPanel.setVisibility(8);
            this.backgroundPanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            this.brushPanel.setVisibility(8);
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(2131492945);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            ((RelativeLayout) this.textDialog.findViewById(2131296924)).getLayoutParams().height = CollageApp.canvasHeight / 2;
            this.keyboardButton = (ImageView) this.textDialog.findViewById(2131296637);
            this.alignTabButton = (ImageView) this.textDialog.findViewById(2131296635);
            this.secondTabButton = (ImageView) this.textDialog.findViewById(2131296632);
            this.gridButton = (ImageView) this.textDialog.findViewById(2131296656);
            this.alignButton = (ImageView) this.textDialog.findViewById(2131296628);
            this.confirmTextButton = (ImageView) this.textDialog.findViewById(2131296654);
            this.dialogTextView = (TextInputView) this.textDialog.findViewById(2131296444);
            this.dialogTextView.requestFocus();
            this.stickerGrid = (GridView) this.textDialog.findViewById(2131296538);
            this.colorGrid = (GridView) this.textDialog.findViewById(2131296537);
            this.fontGrid = (GridView) this.textDialog.findViewById(2131296532);
            this.advancedOptionsLayout = (LinearLayout) this.textDialog.findViewById(2131296742);
            this.textAlphaSeekBar = (SeekBar) this.textDialog.findViewById(2131296968);
            // 17 is Gravity.CENTER, so typed text is centered in the preview.
            this.dialogTextView.setGravity(17);
            this.textAlphaSeekBar.setOnSeekBarChangeListener(new ColorStrokeSeekListener(this, 0));
            this.confirmTextButton.setOnClickListener(new TextConfirmClickListenerC(this));
            this.gridButton.setOnClickListener(new ShowGridListener(this));
            this.alignButton.setOnClickListener(new AlignmentToggleListener(this));
            this.secondTabButton.setOnClickListener(new SecondTabListener(this));
            this.alignTabButton.setOnClickListener(new ShowAlignTabClick(this));
            this.keyboardButton.setOnClickListener(new HideKeyboardClick(this));
            ((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
            this.textDialog.setOnKeyListener(new BackKeyListener(this, 10));
        } else if (view.getId() == 2131296489) {
            EditorViewE editorViewE = this.editorView;
            editorViewE.editing = true;
            ArrayList stickers = editorViewE.stickers;
            if (stickers.size() > 0) {
                // Undo moves the entry ScreenUtils.removeFromEnd takes off stickers onto
                // undoneStickers. The size check makes undo on an empty list do nothing.
                editorViewE.undoneStickers.add((PathPaint) ScreenUtils.removeFromEnd(stickers, 1));
                editorViewE.invalidate();
            }
        } else if (view.getId() == 2131296480) {
            EditorViewE editorViewE2 = this.editorView;
            editorViewE2.editing = true;
            ArrayList undoneStickers = editorViewE2.undoneStickers;
            if (undoneStickers.size() > 0) {
                // Redo moves entries the other way, so undo and redo together keep every PathPaint
                // in exactly one of the two lists.
                editorViewE2.stickers.add((PathPaint) ScreenUtils.removeFromEnd(undoneStickers, 1));
                editorViewE2.invalidate();
            }
        } else if (view.getId() == 2131296482) {
            this.editorView.editing = false;
            if (this.brushPanel.isShown()) {
                this.brushPanel.setVisibility(8);
            }
        } else if (view.getId() == 2131296485) {
            this.editorView.editing = true;
            if (this.brushSizeSeekBar.isShown()) {
                // INVISIBLE (4) rather than GONE keeps the seek bar's layout space, so the brush
                // panel does not resize.
                this.brushSizeSeekBar.setVisibility(4);
            } else {
                this.brushSizeSeekBar.setVisibility(0);
            }
        } else if (view.getId() == 2131296487) {
            this.editorView.editing = true;
            this.secondColor = false;
            loadColorPreferences();
        } else if (view.getId() == 2131296576) {
            this.editorView.editing = false;
            String obj = this.textInput.getText().toString();
            if (TextUtils.isEmpty(obj)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                Point point = this.screenSize;
                int i = point.x / 2;
                int i2 = point.y / 2;
                Resources resources = getResources();
                int i3 = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                // Text size is 35 density units: at density 3.0 that is 105 px.
                int i4 = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(i3));
                TextSticker textSticker = new TextSticker(obj, i4, i3, resources, getBaseContext());
                this.editorView.addItem(textSticker);
                // Places the text around the screen center with right and bottom edges at center x
                // + 100 and center y. On a 1080 x 1920 screen at density 3, center (540, 960) and
                // size 105 give the rectangle (330, 910, 640, 960).
                this.editorView.applyPath(this, new RectF((float) i - i4 * 2, i2 - 50, i + 100, i2), null);
                this.editorView.invalidate();
            }
            this.textPanel.setVisibility(4);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.textOptionsPanel.setVisibility(0);
        } else if (view.getId() == 2131296427) {
            this.editorView.editing = false;
            this.secondColor = true;
            loadColorPreferences();
        } else if (view.getId() == 2131296655) {
            this.textOptionsPanel.setVisibility(8);
        } else if (view.getId() == 2131296638) {
            this.backgroundPanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.framePanel.setVisibility(8);
            // The result returns as request 500, which adds TextCollageState.previewBitmap as a
            // free sticker.
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
        } else if (view.getId() == 2131296640) {
            // Any exception in the save path is caught and dropped without a message.
            try {
                if (this.minPhotoCount > this.editorView.points.size()) {
                    int width = this.editorView.getWidth();
                    int height = this.editorView.getHeight();
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, config);
                    this.editorView.draw(new Canvas(createBitmap));
                    if (createBitmap != null) {
                        // The dialog cannot be cancelled, which blocks input while CropSaveTask
                        // runs on the snapshot it receives.
                        this.savingDialog = new ProgressDialog(this, 2);
                        this.savingDialog.setTitle("Saving Photo");
                        this.savingDialog.setMessage("After saving Photo, Ads will be Loading");
                        this.savingDialog.setIndeterminate(false);
                        this.savingDialog.setCancelable(false);
                        this.savingDialog.show();
                        // A snapshot of the editor at its current size, drawn through the view's
                        // own draw method, is the bitmap that CropSaveTask receives.
                        Bitmap createBitmap2 = Bitmap.createBitmap(this.editorView.getWidth(), this.editorView.getHeight(), config);
                        this.editorView.draw(new Canvas(createBitmap2));
                        new CropSaveTask(this, this, createBitmap2).execute(new Void[0]);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Public with a View parameter, so a layout can bind it by name; it behaves like the back key.
     */
    public void onClickBack(View view) {
        handleBack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492979);
        try {
            // A failure to show the consent form is logged and does not stop the activity.
            ConsentLauncher.launchConsentForm(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.textBackgroundColor = 0;
        this.frameShapes = new StrokeGlyphsE();
        outputDir = new File(EffectPaths.effectsFolder);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File file = new File(EffectPaths.effectsFolderWithSeparator);
        if (!file.exists()) {
            file.mkdirs();
        }
        this.framePanel = findViewById(2131296662);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        // frameId stays 0 when the extra is missing, and then no frame bitmap is decoded below.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }
        this.editorView = (EditorViewE) findViewById(2131296420);
        this.editorView.setOnTapListener(this);
        this.editorView.setOnButtonClickListener(this);
        // color_1 is the stroke color key; the same key is edited when secondColor is false.
        int strokeColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        EditorViewE editorViewE = this.editorView;
        editorViewE.strokeColor = strokeColor;
        editorViewE.strokePaint.setColor(strokeColor);
        editorViewE.invalidate();
        this.brushSizeSeekBar = (SeekBar) findViewById(2131296484);
        // Brush size ranges from 0 to 50 and starts at 10.
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new ColorStrokeSeekListener(this, 1));
        this.backgroundPanel = findViewById(2131296663);
        this.stickerPanel = findViewById(2131296660);
        this.textOptionsPanel = (LinearLayout) findViewById(2131296661);
        this.backgroundContainer = (LinearLayout) findViewById(2131296743);
        this.backgroundSeekBar = (SeekBar) findViewById(2131296964);
        this.backgroundSeekBar.setProgress(0);
        this.backgroundSeekBar.setOnSeekBarChangeListener(new ColorStrokeSeekListener(this, 2));
        LinearLayout linearLayout = this.backgroundContainer;
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        int i2 = 0;
        while (true) {
            int[] iArr = CollageApp.placeholderIds;
            if (i2 >= iArr.length) {
                break;
            }
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(2131492927, null);
            // Each tile's view id is its index in CollageApp.placeholderIds, so the listener can
            // map a tapped tile back to its array entry.
            relativeLayout.setId(i2);
            relativeLayout.setOnClickListener(new StickerPickListener(this));
            ((ImageView) relativeLayout.findViewById(2131296575)).setImageResource(iArr[i2]);
            this.backgroundContainer.addView(relativeLayout);
            i2++;
        }
        this.backgroundPanel.setVisibility(8);
        this.brushPanel = findViewById(2131296791);
        Display defaultDisplay = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        try {
            // Display.getSize is missing on very old platform versions; the catch falls back to
            // the older getWidth/getHeight calls.
            defaultDisplay.getSize(point);
        } catch (NoSuchMethodError unused) {
            point.x = defaultDisplay.getWidth();
            point.y = defaultDisplay.getHeight();
        }
        this.screenSize = point;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // Decoded without density scaling and in RGB_565, so the placeholder keeps its pixel size
        // at 2 bytes per pixel and has no alpha.
        options.inScaled = false;
        this.placeholderBitmap = BitmapFactory.decodeResource(getResources(), 2131165310, options);
        int i3 = this.frameId;
        if (i3 != 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            options2.inScaled = false;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i3, options2);
            EditorViewE editorViewE2 = this.editorView;
            editorViewE2.frameBitmap = decodeResource;
            editorViewE2.invalidate();
            this.editorView.invalidate();
        }
        this.textInput = (EditText) findViewById(2131297031);
        this.textInput.addTextChangedListener(new EmptyTextWatcher());
        this.textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 4));
        this.selectedItems.clear();
        this.textPanel = (LinearLayout) findViewById(2131296664);
        // Starts INVISIBLE and not GONE, so the panel keeps its layout space.
        this.textPanel.setVisibility(4);
        EditorViewE editorViewE3 = this.editorView;
        editorViewE3.frameId = this.frameId;
        editorViewE3.placeholderBitmap = this.placeholderBitmap;
        editorViewE3.screenSize = this.screenSize;
        // Slot points start empty; setWidth fills them when a frame is chosen.
        editorViewE3.points.clear();
        this.density = getResources().getDisplayMetrics().density;
        int[] iArr3 = CollageApp.placeholderIds;
        // A random entry of placeholderIds; two specific ids are replaced with a third, so neither
        // is ever used as the first background.
        int randomId = iArr3[new Random().nextInt(iArr3.length)];
        this.backgroundId = randomId;
        if (randomId == 2131165493) {
            this.backgroundId = 2131165473;
        } else if (randomId == 2131165370) {
            this.backgroundId = 2131165473;
        }
        // Both static bitmaps point to the same decoded bitmap, which later makes setWidth's
        // flippedBitmap branch apply.
        CollageApp.flippedBitmap = CollageApp.originalBitmap = BitmapFactory.decodeResource(getResources(), this.backgroundId);
        this.backgroundState = 0;
        this.backgroundSeekBar.setProgress(0);
        // Masking needs editorView.getImage() to be non-null at this point, since
        // maskBitmapWithAlpha reads its size and pixels.
        this.editorView.setImages(createShadowBitmap(maskBitmapWithAlpha((BitmapDrawable) getResources().getDrawable(this.backgroundId))));
        this.editorView.invalidate();
        LinearLayout frameContainer = (LinearLayout) findViewById(2131296736);
        int dimension = (int) getResources().getDimension(2131100461);
        if (frameContainer != null) {
            frameContainer.removeAllViewsInLayout();
        }
        ImageStateHolder.colorIds = StrokeGlyphsE.glyphIds;
        ImageStateHolder.styleIds = ResourceIds.textureIds;
        // The loop runs over colorIds but indexes styleIds, so styleIds must be at least as long as
        // colorIds. Each thumbnail's view id is its array index.
        for (int i6 = 0; i6 < ImageStateHolder.colorIds.length; i6++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dimension, dimension);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(ImageStateHolder.styleIds[i6]);
            imageView.setId(i6);
            // Each thumbnail's listener gets the thumbnail itself and this activity as its
            // callback.
            imageView.setOnClickListener(new ImageSelectListener(imageView, this));
            frameContainer.addView(imageView);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
