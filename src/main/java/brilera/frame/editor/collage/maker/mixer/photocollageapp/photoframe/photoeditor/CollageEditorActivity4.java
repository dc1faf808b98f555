/*
 * Hosts a collage editor: it lays a frame bitmap over a masked, shadowed background image, clips
 * photos into the frame's polygon cells, and offers panels for freehand drawing, stickers, text,
 * frames and effects. onCreate wires every view, decodes the cell marker and the optional starting
 * frame, picks a random background from CollageApp.frameIds and builds the frame thumbnail strip.
 * onClick toggles the tool panels and dialogs, and onActivityResult turns picker results into
 * background tasks, stickers or a preview. The interface callbacks reuse their int arguments as
 * frame resource, sticker resource, text colour or text background colour. mapToCanvas stores
 * scaleX and scaleY, which setWidth needs when it builds cell paths, so it must run before those
 * paths.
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
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.CollageApp;
import app.ui.handlers.ShowAlbumListener;
import app.ui.handlers.KeyboardToggleListener;
import app.ui.handlers.ApplyDefaultStyleClick;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.TouchState;
import app.ui.handlers.PathPaint;
import app.ui.handlers.ImageChoiceClickListener;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.ColorSelectListener;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.CaptureViewListener;
import app.ui.handlers.FlipImageTask3;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.RotateImageListener;
import app.ui.handlers.TextSticker;
import app.collage.task.SeekBarListener;
import app.ui.handlers.FrameGeometry;
import app.ui.handlers.AddTextListener;
import app.ui.handlers.ToolSelectListener;
import app.ui.handlers.ResetToolsListener;
import app.ui.handlers.ToolIndexTable;
import app.ui.handlers.TextAlignClickListener;
import app.ui.handlers.OnButtonClickListener;
import app.ui.handlers.TextStyleClickListener;
import app.ui.handlers.ListenerMarker;
import app.ui.handlers.ResourceIds;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;
import app.collage.task.BackKeyListener;

import app.ui.handlers.ScreenUtils;

/**
 * Implements the tap, button and edit callback interfaces itself, so the editor view and the grid
 * adapters call straight back into this activity.
 */
public class CollageEditorActivity4 extends Activity implements
        View.OnClickListener, ListenerMarker,
        OnButtonClickListener, PhotoEditCallback {
    /**
     * Set in onCreate to EffectPaths.effectsFolder and created there if missing; being static, it
     * is shared by every instance of the activity.
     */
    public static File saveDir;

    // Replaces the given item with the loaded image, clipped to the path of the frame cell.
    public static void clipStickerToPath(CollageEditorActivity4 editor, String filename,
                                         Path clipPath,
                                         PhotoItem sticker) {
        // selectedIndex is one-based, matching the CollagePoint indexes set in setWidth: index 1
        // reads points[0], while a value of 0 would throw ArrayIndexOutOfBoundsException.
        float[][] points = editor.frameGeometry.getCenters(editor.frameResId);
        float[] point = points[-1 + editor.selectedIndex];

        // All four edges are the cell centre itself, so after mapToCanvas the rect is a zero-size
        // point in view coordinates that marks where placeItem should put the photo.
        RectF stickerRect = new RectF(point[0] - 0.0f,
                point[1] - 0.0f,
                0.0f + point[0],
                0.0f + point[1]);

        // Screen width and height go to BitmapLoader as the target size along with the file name.
        Bitmap bitmap = BitmapLoader.loadBitmap(editor,
                editor.screenSize.x,
                editor.screenSize.y,
                filename);

        // Besides converting the rect, this call refreshes scaleX and scaleY on the activity.
        RectF canvasRect = editor.mapToCanvas(editor.screenSize, stickerRect);
        Region clipRegion = new Region();
        RectF pathBounds = new RectF();
        // Region.setPath needs a clip region; taking the path's own bounds, truncated to ints,
        // makes the region cover the whole path, e.g. bounds 10.7 to 200.3 become 10 to 200.
        clipPath.computeBounds(pathBounds, true);
        clipRegion.setPath(clipPath, new Region(
                (int) pathBounds.left,
                (int) pathBounds.top,
                (int) pathBounds.right,
                (int) pathBounds.bottom));

        // The test inside reads only the last touch centre, not i, so either the first pass finds
        // the touch inside the clip region, replaces the item and returns, or no pass changes
        // anything.
        for (int i = 0; i < points.length; i++) {
            TouchState touchState = editor.touchState;
            if (clipRegion.contains(
                    (int) touchState.centerX,
                    (int) touchState.centerY)) {
                // The replacement is built from the newly loaded bitmap; the old item only
                // contributes its transform.
                PhotoItem committedSticker = new PhotoItem(bitmap, editor.getResources());
                ImageTransform transform = sticker.transform;

                // When the old item has no stored transform, one is built from its offset, scale
                // and angle plus the view's touch flags. Bit 2 of touchFlags chooses between the
                // two booleans named flipH and flipV, and bit 1 sets rotated; flags 3 give flipH
                // false, flipV true, rotated true. The fourth argument is the mean of the two
                // scales, so scales 2 and 4 pass 3.
                if (transform == null) {
                    EditorViewI view = editor.collageView;
                    transform = new ImageTransform();
                    int flag = view.touchFlags;

                    // Casting through Object lets the instanceof test and cast compile whatever
                    // the declared relation between PhotoItem and TextSticker; all three branches
                    // pass the same fields to setTransform, the first reading them through the
                    // TextSticker reference.
                    if ((Object) sticker instanceof TextSticker) {
                        TextSticker ts = (TextSticker) (Object) sticker;
                        float offsetX = ts.offsetX;
                        float offsetY = ts.offsetY;
                        boolean flipH = (flag & 2) == 0;
                        float posX = (ts.scaleX + ts.scaleY) / 2.0f;
                        boolean flipV = (flag & 2) != 0;
                        float scaleX = ts.scaleX;
                        float scaleY = ts.scaleY;
                        boolean rotated = (flag & 1) != 0;
                        transform.setTransform(offsetX, offsetY, flipH, posX, flipV, scaleX, scaleY, rotated, ts.angle);
                    } else if (sticker instanceof PhotoItem) {
                        float offsetX = sticker.offsetX;
                        float offsetY = sticker.offsetY;
                        boolean flipH = (flag & 2) == 0;
                        float posX = (sticker.scaleX + sticker.scaleY) / 2.0f;
                        boolean flipV = (flag & 2) != 0;
                        float scaleX = sticker.scaleX;
                        float scaleY = sticker.scaleY;
                        boolean rotated = (flag & 1) != 0;
                        transform.setTransform(offsetX, offsetY, flipH, posX, flipV, scaleX, scaleY, rotated, sticker.angle);
                    } else {
                        float offsetX = sticker.offsetX;
                        float offsetY = sticker.offsetY;
                        boolean flipH = (flag & 2) == 0;
                        float posX = (sticker.scaleX + sticker.scaleY) / 2.0f;
                        boolean flipV = (flag & 2) != 0;
                        float scaleX = sticker.scaleX;
                        float scaleY = sticker.scaleY;
                        boolean rotated = (flag & 1) != 0;
                        transform.setTransform(offsetX, offsetY, flipH, posX, flipV, scaleX, scaleY, rotated, sticker.angle);
                    }
                }

                // The old item leaves the list before the new one is added, so the cell holds one
                // image, and applyTransform runs after placeItem so the saved offset, scale and
                // angle are applied on top of the placement.
                editor.collageView.getPhoto().remove(sticker);
                // isSticker false marks the item as a cell photo, which setWidth relies on when it
                // removes and re-places photos for a new frame.
                committedSticker.imagePath = filename;
                committedSticker.isSticker = false;
                committedSticker.selected = false;
                editor.collageView.addItem(committedSticker);
                editor.collageView.placeItem(editor.getBaseContext(), canvasRect, clipPath);
                committedSticker.applyTransform(transform);
                return;
            }
        }
    }

    /**
     * "input_method" is the value of Context.INPUT_METHOD_SERVICE; flag 0 hides the keyboard
     * without conditions, using the input view's window token.
     */
    public static void hideKeyboard(CollageEditorActivity4 editor, TextInputView inputView) {
        ((InputMethodManager)editor.getSystemService("input_method")).hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    /**
     * Reset to 0 in onCreate and whenever setWidth falls back to CollageApp.originalBitmap for the
     * background.
     */
    public int imageIndex = 0;
    /**
     * Chooses which preference key, "color_2" when true or "color_1" when false, openColorPicker
     * reads; the two colour buttons in onClick set it just before calling openColorPicker.
     */
    public boolean useSecondaryColor;
    /**
     * Read by clipStickerToPath for the last touch centre; it is not assigned in this class.
     */
    public TouchState touchState;
    /**
     * Decoded in onCreate without density scaling and handed to the editor view as its
     * markerBitmap, the image drawn for every CollagePoint.
     */
    public Bitmap defaultBitmap;
    public Bitmap lastBitmap;
    /**
     * Display size in pixels, filled in onCreate; it bounds decoded photos and is the canvas size
     * mapToCanvas scales against.
     */
    public Point screenSize;
    public FrameGeometry frameGeometry;
    /**
     * Compared with the number of frame cells before the collage is saved.
     */
    public int minPhotoCount = 1;
    public Boolean showAds = Boolean.TRUE;
    public PhotoItem selectedSticker;

    public FrameLayout rootContainer;
    /**
     * Background colour of the text editor; 0 means transparent, which setHeight stores when the
     * clear sentinel arrives.
     */
    public int backgroundColor;

    public ColorGridAdapter stickerAdapter;
    public String savedPath;

    /**
     * One-based index of the frame cell being filled, read by clipStickerToPath.
     */
    public int selectedIndex;
    public int displayScale = 1;
    /**
     * Resource id of the current frame, 0 when none; setWidth compares against it to skip
     * reloading the same frame.
     */
    public int frameResId;
    /**
     * Random background resource chosen in onCreate; setWidth decodes it again into
     * CollageApp.originalBitmap.
     */
    public int defaultFrameRes;

    /**
     * Display density used to size new text stickers.
     */
    public float density;
    public EditText textField;
    /**
     * Emptied in onCreate.
     */
    public ArrayList undoStack = new ArrayList();
    public Dialog textDialog;
    public EditorViewI collageView;

    public GridView stickerGrid;

    public LinearLayout styleRow;

    public LinearLayout textPanel;

    public LinearLayout fontPanel;
    public LinearLayout effectListContainer;
    public View effectPanel;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView shapeGrid;
    public View shapePanel;
    public Dialog stickerDialog;
    /**
     * Horizontal frame-to-view scale written by mapToCanvas and read by setWidth when it turns
     * polygon vertices into view paths.
     */
    public float scaleX;
    /**
     * Vertical counterpart of scaleX, written and read at the same points.
     */
    public float scaleY;
    public View adjustPanel;
    public View stickerPanel;
    public SeekBar blurSeekBar;
    public SeekBar alphaSeekBar;
    public ImageView boldIcon;
    public ImageView italicIcon;
    public ImageView underlineIcon;
    public ImageView alignIcon;
    public ImageView shadowIcon;
    public ImageView outlineIcon;
    public TextInputView textEditor;
    public ImageView stickerIconOne;
    public ImageView stickerIconTwo;
    public ImageView stickerIconThree;
    public ImageView stickerIconFour;
    public ImageView stickerIconFive;
    public ImageView stickerIconSix;
    public ImageView stickerIconSeven;
    public ImageView stickerIconEight;
    public ImageView stickerIconNine;
    public ImageView stickerIconTen;
    public ImageView stickerIconEleven;
    public ProgressDialog progressDialog;
    public Dialog fullscreenDialog;
    public SeekBar opacitySeekBar;
    public AdView adView;
    /**
     * Asset paths of the bundled typefaces, in a mix of ttf, otf and TTF extensions, which the
     * asset lookup matches as written.
     */
    public String fontPaths[] = {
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
            "fonts/hellofont37.ttf", "fonts/hellofont38.ttf",}

    ;

    /**
     * Shows CollageApp.firstBitmap in a fullscreen zoomable dialog, so that static must be set
     * before this runs, as case 300 of onActivityResult does.
     */
    public final void showFullscreenPreview() {
        this.fullscreenDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // ColorDrawable(0) gives the dialog window a transparent background.
        this.fullscreenDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(0));
        this.fullscreenDialog.setContentView(2131492952);

        RelativeLayout previewLayout = (RelativeLayout) this.fullscreenDialog
                .findViewById(2131296923);
        ZoomImageView zoomPreview = (ZoomImageView) this.fullscreenDialog
                .findViewById(2131296767);

        // Width and height both take CollageApp.canvasWidth, so the preview area is square.
        previewLayout.getLayoutParams().width = CollageApp.canvasWidth;
        previewLayout.getLayoutParams().height = CollageApp.canvasWidth;
        zoomPreview.setImageBitmap(CollageApp.firstBitmap);
        zoomPreview.setOnTouchImageViewListener(new ColorSelectListener(this, 0));
        ((Button) this.fullscreenDialog
                .findViewById(2131296447))
                .setOnClickListener(new CaptureViewListener(this, previewLayout));

        ((Button) this.fullscreenDialog
                .findViewById(2131296446))
                .setOnClickListener(new RotateImageListener(zoomPreview));

        // Listeners are attached before show so no touch reaches an unwired button.
        this.fullscreenDialog.show();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Only RESULT_OK (-1) is handled; every case returns, so setResult(0) below runs only for
        // other result codes.
        if (i2 == -1) {
            String string;
            switch (i) {
                // An image picked from the gallery is resolved to a file path and handed to
                // AsyncJobTask with code 10; a null path does nothing and any exception shows a
                // toast.
                case 100:
                    if (intent != null) {
                        try {
                            String filePath = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (filePath != null) {
                                new AsyncJobTask(this, 10).execute(new String[]{filePath});
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                // Reads the "savepath" extra; a null intent or missing extras throws
                // NullPointerException, which is caught and printed instead of shown.
                case 101:
                    try {
                        // This local hides the savedPath field, which is left unchanged.
                        String savedPath = intent.getExtras().getString("savepath");
                        if (savedPath != null) {
                            new FlipImageTask3(this, savedPath, 1).execute(new String[]{savedPath});
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                // Same as case 101 but for a gallery pick, handing the path to FlipImageTask3 with
                // mode 2 instead of 1.
                case 105:
                    if (intent != null) {
                        try {
                            String filePath2 = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (filePath2 != null) {
                                new FlipImageTask3(this, filePath2, 2).execute(new String[]{filePath2});
                                return;
                            }
                            return;
                        } catch (Exception e3) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    return;
                // The extras are read here but nothing depends on the flag.
                case 200:
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            extras.getBoolean("bitmapchanged");
                        }
                    }
                    return;
                // The picked image becomes CollageApp.firstBitmap first, because
                // showFullscreenPreview displays that static bitmap.
                case 300:
                    if (intent != null) {
                        try {
                            string = CollageApp.getFilePathFromUri(getApplicationContext(), intent);
                            if (string != null) {
                                CollageApp.firstBitmap = BitmapLoader.loadBitmap(this,
                                        this.screenSize.x,
                                        this.screenSize.y,
                                        string);
                                showFullscreenPreview();
                            }
                        } catch (Exception e4) {
                            Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        }
                    }
                    return;
                // Result of the request started from onClick with code 500; the sticker bitmap
                // comes from the static TextCollageState.previewBitmap.
                case 500:
                    try {
                        // Flags are set after addItem but before fitLastItem, so the fit treats
                        // the new item as a free sticker.
                        PhotoItem photoSticker = new PhotoItem(TextCollageState.previewBitmap, getResources());
                        this.collageView.addItem(photoSticker);
                        photoSticker.fitToFrame = false;
                        photoSticker.isSticker = true;
                        int imageWidth = this.collageView.getImage().getWidth();
                        int imageHeight = this.collageView.getImage().getHeight();
                        EditorViewI editorView = this.collageView;
                        // fitLastItem works on the item added last, which is why addItem comes
                        // first.
                        editorView.fitLastItem(this);
                        // The sticker dialog is created only by the sticker button in onClick, so
                        // it may still be null here.
                        if (this.stickerDialog != null && this.stickerDialog.isShowing()) {
                            this.stickerDialog.dismiss();
                        }
                        this.collageView.invalidate();
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
        // Reached only when the result code is not RESULT_OK.
        setResult(0);
    }

    @Override
    public final void onBackPressed() {
        dismissTopPanel();
    }

    @Override
    public final void setMode(int i) {
    }

    public void onClickBack(View view) {
        dismissTopPanel();
    }

    /**
     * Receives a colour for the text background. Two literal colours act as commands: the first
     * opens a ColorPickerDialog with ColorSelectListener mode 2, the second clears the background
     * to transparent 0, and any other value is applied directly.
     */
    @Override
    public final void setHeight(int i) {
        if (Color.parseColor("#f2f1f0") == i) {
            new ColorPickerDialog(this, new ColorSelectListener(this, 2)).show();
        } else if (Color.parseColor("#123123") == i) {
            this.backgroundColor = 0;
            this.textEditor.setBackgroundColor(0);
        } else {
            this.backgroundColor = i;
            this.textEditor.setBackgroundColor(i);
        }
        // Every branch resets alphaSeekBar to full 255; in the picker branch this happens before a
        // colour is chosen, since show returns at once.
        this.alphaSeekBar.setProgress(255);

    }

    /**
     * Receives a frame drawable id and rebuilds the collage for it: new cell markers, new frame
     * bitmap, a fresh background, and the existing cell photos re-clipped into the new cells.
     */
    @Override
    public final void setWidth(int i) {
        // The same id does nothing, so tapping the current frame keeps every photo where it is.
        if (this.frameResId != i) {
            this.frameResId = i;
            EditorViewI editorView = this.collageView;
            // RGB_565 drops alpha and halves memory per pixel; inScaled true lets the decoder
            // scale the drawable for the display density.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap decodeResource = BitmapFactory.decodeResource(getResources(), i, options);
            editorView.frameResId = this.frameResId;
            // Each cell centre becomes a CollagePoint in view coordinates using the view's own
            // screenSize and markerBitmap, which onCreate sets before any frame change.
            float[][] centers = editorView.frameGeometry.getCenters(i);
            ArrayList arrayList = new ArrayList();
            int pointIndex = 0;
            while (pointIndex < centers.length) {
                Point point = editorView.screenSize;
                PointF screenPoint = editorView.toViewPoint(point, centers[pointIndex][0], centers[pointIndex][1]);
                CollagePoint collagePoint = new CollagePoint(editorView.markerBitmap, screenPoint.x, screenPoint.y);
                // Incrementing before assignment makes indexes one-based: the first centre gets
                // index 1, matching the -1 offset in clipStickerToPath.
                pointIndex++;
                collagePoint.index = pointIndex;
                arrayList.add(collagePoint);
            }
            // The view's list is cleared and refilled rather than replaced, so any other holder of
            // that list sees the new points.
            ArrayList list = editorView.collagePoints;
            list.clear();
            list.addAll(arrayList);
            editorView.frameChanged = true;
            // The previous frame bitmap is recycled only if it exists and is still live, then the
            // new one takes its place.
            if (!(editorView.frameBitmap == null || editorView.frameBitmap.isRecycled())) {
                editorView.frameBitmap.recycle();
                editorView.frameBitmap = null;
                System.gc();
            }
            editorView.frameBitmap = decodeResource;
            editorView.invalidate();
            // originalBitmap is decoded again from defaultFrameRes on every frame change.
            CollageApp.originalBitmap = BitmapFactory.decodeResource(getResources(), this.defaultFrameRes);
            // A non-null flippedBitmap wins as the background; otherwise originalBitmap is used
            // and imageIndex reset. Either way the drawable is masked to the editor image and
            // given a shadow.
            if (CollageApp.flippedBitmap != null) {
                this.collageView.setImages(addShadow(drawMaskedBitmap(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
            } else {
                this.imageIndex = 0;
                this.collageView.setImages(addShadow(drawMaskedBitmap(new BitmapDrawable(getResources(), CollageApp.originalBitmap))));
            }
            // The opacity slider returns to 0 with the new background.
            this.opacitySeekBar.setProgress(0);
            int frameRes = this.frameResId;
            float[][] cellCenters = this.frameGeometry.getCenters(frameRes);
            float[][][] polygons = FrameGeometry.getPolygons(frameRes);
            // A copy of the photo list is taken before removal so the loop below can still see
            // every photo that was in the old frame.
            ArrayList arrayList2 = new ArrayList(this.collageView.getPhoto());
            EditorViewI collageView = this.collageView;
            // Drop every photo that is not a free sticker; they are placed again below.
            int itemIndex = 0;
            // Removal shifts later items left, so itemIndex is stepped back after each removal to
            // test the same slot again.
            while (itemIndex < collageView.items.size()) {
                if (collageView.items.get(itemIndex) instanceof PhotoItem
                        && !((PhotoItem) collageView.items.get(itemIndex)).isSticker) {
                    collageView.items.remove(itemIndex);
                    // Example: removing slot 2 of [a, b, c, d] moves d into slot 2; the decrement
                    // and the following increment leave itemIndex at 2 so d is checked.
                    itemIndex--;
                }
                itemIndex++;
            }
            // Counts cell photos placed so far; photos beyond the new frame's cell count were
            // removed above and are not added back.
            int i5 = 0;
            for (Object next : arrayList2) {
                if (next instanceof PhotoItem) {
                    PhotoItem photoItem = (PhotoItem) next;
                    if (!photoItem.isSticker) {
                        // Cells are filled in the order photos appeared in the old list,
                        // cellCenters being indexed with the same counter, so the frame must have
                        // at least as many centres as polygons.
                        if (i5 < polygons.length) {
                            // A zero-size rect on the cell centre, as in clipStickerToPath.
                            RectF rectF = new RectF(cellCenters[i5][0] - 0.0f,
                                    cellCenters[i5][1] - 0.0f,
                                    cellCenters[i5][0] + 0.0f,
                                    cellCenters[i5][1] + 0.0f);
                            // mapToCanvas must run before the path is built, since it sets the
                            // scaleX and scaleY used for every vertex.
                            RectF mapToCanvas = mapToCanvas(this.screenSize, rectF);
                            Path path = new Path();
                            boolean isFirst = true;
                            // The first vertex starts the path with moveTo and the rest join with
                            // lineTo, each scaled into view space and offset by the image rect.
                            for (int i6 = 0; i6 < polygons[i5].length; i6++) {
                                if (isFirst) {
                                    isFirst = false;
                                    // Example: vertex (100, 50) with scaleX and scaleY 0.5 and
                                    // imageRect left 20, top 40 maps to (70, 65).
                                    path.moveTo((polygons[i5][i6][0] * this.scaleX) + this.collageView.imageRect.left, (polygons[i5][i6][1] * this.scaleY) + this.collageView.imageRect.top);
                                } else {
                                    path.lineTo((polygons[i5][i6][0] * this.scaleX) + this.collageView.imageRect.left, (polygons[i5][i6][1] * this.scaleY) + this.collageView.imageRect.top);
                                }
                            }
                            // Placed photos start unselected so no item appears selected after the
                            // frame change.
                            photoItem.selected = false;
                            this.collageView.addItem(photoItem);
                            this.collageView.placeItem(getBaseContext(), mapToCanvas, path);
                            // Marks the matching marker as filled; collagePoints was rebuilt above
                            // from the same frame's centres, so slot i5 exists whenever
                            // cellCenters[i5] does.
                            EditorViewI collageView2 = this.collageView;
                            ((CollagePoint) collageView2.collagePoints.get(i5)).filled = true;
                            this.collageView.invalidate();
                            i5++;
                        }
                    }
                }
            }
            // One more redraw covers the case where no photo was placed.
            this.collageView.invalidate();
        }
    }

    /**
     * Receives a sticker drawable id and adds it as a free sticker fitted to the frame.
     */
    @Override
    public final void setAlpha(int i) {
        PhotoItem stickerItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), i), getResources());
        this.collageView.addItem(stickerItem);
        stickerItem.fitToFrame = false;
        stickerItem.isSticker = true;
        int imageWidth = this.collageView.getImage().getWidth();
        int imageHeight = this.collageView.getImage().getHeight();
        EditorViewI editorView = this.collageView;
        editorView.fitLastItem(this);

        // Unlike case 500 of onActivityResult, stickerDialog is not null-checked, so this needs
        // the sticker button to have created the dialog first.
        if (this.stickerDialog.isShowing()) {
            this.stickerDialog.dismiss();
        }
        this.collageView.invalidate();
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View view) {
        // Toggles the adjust panel; drawing on the canvas is enabled only while it is open, and
        // opening it hides the other five panels. The raw visibility values are View.GONE (8) and
        // View.VISIBLE (0).
        if (view.getId() == 2131296633) {
            if (this.adjustPanel.isShown()) {
                this.collageView.drawingEnabled = false;
                this.adjustPanel.setVisibility(8);
                return;
            }
            this.collageView.drawingEnabled = true;
            this.textPanel.setVisibility(8);
            this.shapePanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.fontPanel.setVisibility(8);
            this.effectPanel.setVisibility(8);
            this.adjustPanel.setVisibility(0);
            this.adjustPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (view.getId() == 2131296641) {
            this.collageView.drawingEnabled = false;
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.fontPanel.setVisibility(8);
            this.shapePanel.setVisibility(8);
            this.adjustPanel.setVisibility(8);
            this.effectPanel.setVisibility(8);
            // The sticker dialog and its adapter are built anew on each press; the adapter gets
            // this activity as its callback.
            this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            this.stickerDialog.setContentView(2131492934);
            this.stickerDialog.setCancelable(true);
            this.stickerDialog.setCanceledOnTouchOutside(true);
            this.stickerGrid = (GridView) this.stickerDialog.findViewById(2131296539);


            this.stickerAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
            this.stickerGrid.setAdapter(this.stickerAdapter);

            this.stickerIconOne = (ImageView) this.stickerDialog.findViewById(2131296643);
            this.stickerIconTwo = (ImageView) this.stickerDialog.findViewById(2131296651);
            this.stickerIconThree = (ImageView) this.stickerDialog.findViewById(2131296650);
            this.stickerIconFour = (ImageView) this.stickerDialog.findViewById(2131296644);
            this.stickerIconFive = (ImageView) this.stickerDialog.findViewById(2131296648);
            this.stickerIconSix = (ImageView) this.stickerDialog.findViewById(2131296647);
            this.stickerIconSeven = (ImageView) this.stickerDialog.findViewById(2131296649);
            this.stickerIconEight = (ImageView) this.stickerDialog.findViewById(2131296642);
            this.stickerIconNine = (ImageView) this.stickerDialog.findViewById(2131296652);
            this.stickerIconTen = (ImageView) this.stickerDialog.findViewById(2131296646);
            this.stickerIconEleven = (ImageView) this.stickerDialog.findViewById(2131296645);
            this.stickerIconOne.setOnClickListener(new ApplyDefaultStyleClick(this));
            this.stickerIconTwo.setOnClickListener(new NoOpClickListener());
            this.stickerIconThree.setOnClickListener(new NoOpClickListener());
            this.stickerIconFour.setOnClickListener(new NoOpClickListener());
            this.stickerIconFive.setOnClickListener(new NoOpClickListener());
            this.stickerIconSix.setOnClickListener(new NoOpClickListener());
            this.stickerIconSeven.setOnClickListener(new NoOpClickListener());
            this.stickerIconEight.setOnClickListener(new NoOpClickListener());
            this.stickerIconNine.setOnClickListener(new NoOpClickListener());
            this.stickerIconTen.setOnClickListener(new NoOpClickListener());
            this.stickerIconEleven.setOnClickListener(new NoOpClickListener());
            this.stickerDialog.show();
            return;
        } else if (view.getId() == 2131296577) {
            this.stickerPanel.setVisibility(8);
        } else if (view.getId() == 2131296630) {
            this.collageView.drawingEnabled = false;
            if (this.effectPanel.getVisibility() == 0) {
                this.effectPanel.setVisibility(8);
                return;
            }
            this.textPanel.setVisibility(8);
            this.fontPanel.setVisibility(8);
            this.shapePanel.setVisibility(8);
            this.adjustPanel.setVisibility(8);
            this.stickerPanel.setVisibility(8);
            this.effectPanel.setVisibility(View.VISIBLE);
            this.effectPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
        } else if (view.getId() == 2131296657) {
            this.collageView.drawingEnabled = false;
            if (this.shapePanel.getVisibility() == 0) {
                this.shapePanel.setVisibility(View.GONE);
                return;
            }
            this.shapePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.end_top));
            this.textPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.fontPanel.setVisibility(View.GONE);
            this.effectPanel.setVisibility(View.GONE);
            this.shapePanel.setVisibility(View.VISIBLE);
            this.adjustPanel.setVisibility(View.GONE);
            return;
        } else if (view.getId() == 2131296667) {
            this.shapePanel.setVisibility(View.GONE);
        } else if (view.getId() == 2131296653) {
            this.collageView.drawingEnabled = false;
            if (this.textPanel.getVisibility() == 0) {
                this.textPanel.setVisibility(View.GONE);
                return;
            }
            this.fontPanel.setVisibility(View.GONE);
            this.shapePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.effectPanel.setVisibility(View.GONE);
            this.adjustPanel.setVisibility(View.GONE);
            // The text dialog is rebuilt on each press, and each open replaces the listeners on
            // its icons.
            this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(2131492945);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            // The dialog is shown before its views are looked up and resized; the area resized
            // just after gets half of CollageApp.canvasHeight.
            this.textDialog.show();
            ((RelativeLayout) this.textDialog.findViewById(2131296924)).getLayoutParams().height = CollageApp.canvasHeight / 2;
            this.boldIcon = (ImageView) this.textDialog.findViewById(2131296637);
            this.italicIcon = (ImageView) this.textDialog.findViewById(2131296635);
            this.underlineIcon = (ImageView) this.textDialog.findViewById(2131296632);
            this.alignIcon = (ImageView) this.textDialog.findViewById(2131296656);
            this.shadowIcon = (ImageView) this.textDialog.findViewById(2131296628);
            this.outlineIcon = (ImageView) this.textDialog.findViewById(2131296654);
            this.textEditor = (TextInputView) this.textDialog.findViewById(2131296444);
            this.textEditor.requestFocus();
            this.fontGrid = (GridView) this.textDialog.findViewById(2131296538);
            this.colorGrid = (GridView) this.textDialog.findViewById(2131296537);
            this.shapeGrid = (GridView) this.textDialog.findViewById(2131296532);
            this.styleRow = (LinearLayout) this.textDialog.findViewById(2131296742);
            this.alphaSeekBar = (SeekBar) this.textDialog.findViewById(2131296968);

            // Gravity 17 is Gravity.CENTER.
            this.textEditor.setGravity(17);

            this.alphaSeekBar
                    .setOnSeekBarChangeListener(new SeekBarListener(this, 0));
            this.outlineIcon.setOnClickListener(new AddTextListener(this));


            this.alignIcon.setOnClickListener(new ResetToolsListener(this));

            this.shadowIcon.setOnClickListener(new TextAlignClickListener(this));

            this.underlineIcon.setOnClickListener(new TextStyleClickListener(this));
            italicIcon.setOnClickListener(new ShowAlbumListener(this));

            // After the last icon is wired, toggleSoftInput(2, 1) uses SHOW_FORCED and
            // HIDE_IMPLICIT_ONLY to bring up the keyboard for the text editor.
            this.boldIcon.setOnClickListener(new KeyboardToggleListener(this));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
            this.textDialog.setOnKeyListener(new BackKeyListener(this,
                    14));
            return;
        } else if (view.getId() == 2131296489) {
            this.collageView.drawingEnabled = true;
            // Undo: the size check keeps an empty history untouched; otherwise the PathPaint that
            // ScreenUtils.removeFromEnd takes from paths goes onto redoPaths and the view redraws.
            if (this.collageView.paths.size() > 0) {
                this.collageView.redoPaths.add(
                        (PathPaint) ScreenUtils.removeFromEnd(
                                this.collageView.paths, 1));
                this.collageView.invalidate();
                return;
            }
            return;
        } else if (view.getId() == 2131296480) {
            this.collageView.drawingEnabled = true;
            // Redo mirrors undo, moving a PathPaint from redoPaths back onto paths.
            if (this.collageView.redoPaths.size() > 0) {
                this.collageView.paths.add((PathPaint) ScreenUtils.removeFromEnd(this.collageView.redoPaths, 1));
                this.collageView.invalidate();
                return;
            }
            return;
        } else if (view.getId() == 2131296482) {
            this.collageView.drawingEnabled = false;
            if (this.adjustPanel.isShown()) {
                this.adjustPanel.setVisibility(View.GONE);
                return;
            }
            return;
        } else if (view.getId() == 2131296485) {
            this.collageView.drawingEnabled = true;
            // The blur slider switches between INVISIBLE (4) and VISIBLE, so it keeps its layout
            // space while hidden.
            if (this.blurSeekBar.isShown()) {
                this.blurSeekBar.setVisibility(4);
                return;
            } else {
                this.blurSeekBar.setVisibility(View.VISIBLE);
                return;
            }
        } else if (view.getId() == 2131296487) {
            this.collageView.drawingEnabled = true;
            this.useSecondaryColor = false;
            openColorPicker();
            return;
        } else if (view.getId() == 2131296576) {
            this.collageView.drawingEnabled = false;
            // Adds the typed text as a TextSticker; empty text only shows a toast, and in both
            // cases the text panel gives way to the font panel.
            String textContent = this.textField.getText().toString();
            if (TextUtils.isEmpty(textContent)) {
                Toast.makeText(this, "Please Add Text", 0).show();
            } else {
                int halfWidth = this.screenSize.x / 2;
                int halfHeight = this.screenSize.y / 2;
                Resources resources = getResources();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                int defaultColor = preferences.getInt("color_2", -845543);
                // Text size scales with density: density 3 gives 105.
                int textSizeSp = (int) (this.density * 35.0f);
                String.format("#%06X", new Object[]{Integer.valueOf(defaultColor)});
                Context baseContext = getBaseContext();
                TextSticker textSticker = new TextSticker(textContent, textSizeSp, defaultColor, resources, baseContext);
                this.collageView.addItem(textSticker);
                // On a 1080 x 1920 screen with density 3, centre (540, 960) and size 105 give the
                // rect (330, 910, 640, 960).
                RectF stickerRect = new RectF((float) halfWidth - textSizeSp * 2, halfHeight - 50, halfWidth + 100, halfHeight);
                this.collageView.placeItem(this, stickerRect, null);
                this.collageView.invalidate();
            }
            // Animated out and left INVISIBLE while the font panel shows.
            this.textPanel.setVisibility(4);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_end));
            this.fontPanel.setVisibility(View.VISIBLE);
            return;
        } else if (view.getId() == 2131296427) {
            this.collageView.drawingEnabled = false;
            this.useSecondaryColor = true;
            openColorPicker();
            return;
        } else if (view.getId() == 2131296655) {
            this.fontPanel.setVisibility(View.GONE);
        } else if (view.getId() == 2131296638) {
            this.shapePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.effectPanel.setVisibility(View.GONE);
            // The result comes back in onActivityResult case 500.
            startActivityForResult(new Intent(this, PhotoCollageActivity.class), 500);
            return;
        } else if (view.getId() == 2131296640) {
            try {
                if (this.minPhotoCount <= this.collageView.collagePoints.size()) {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", 1).show();
                } else {
                    // The editor view is drawn into an ARGB_8888 bitmap the size of the view.
                    Bitmap saveCollageBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(saveCollageBitmap);
                    this.collageView.draw(canvas);
                    if (saveCollageBitmap != null) {
                        // The progress dialog cannot be cancelled, so the user waits until
                        // CropSaveTask has the full-size render to save.
                        this.progressDialog = new ProgressDialog(this, 2);
                        this.progressDialog.setTitle("Please Wait");
                        this.progressDialog.setMessage("Saving Photo Collage...");
                        this.progressDialog.setIndeterminate(false);
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.show();
                        Bitmap fullCollageBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas fullCanvas = new Canvas(fullCollageBitmap);
                        this.collageView.draw(fullCanvas);
                        new CropSaveTask(this, this, fullCollageBitmap).execute(new Void[0]);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", 1).show();
                    }
                }
            } catch (Exception e22) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call below.
        setContentView(2131492983);

        // Consent and banner setup sit in their own try so an ad failure does not stop the editor
        // from building.
        try {
            ConsentLauncher.launchConsentForm(this);
            this.rootContainer = (FrameLayout) findViewById(2131296521);
            // post runs the banner setup after the container's first layout pass.
            this.rootContainer.post(new BannerAdSetupRunnable(this, 5));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.backgroundColor = 0;
        String effectsFolder = EffectPaths.effectsFolder;
        this.frameGeometry = new FrameGeometry();

        // Both effect folders are created if absent.
        saveDir = new File(EffectPaths.effectsFolder);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File saveDirWithSeparator = new File(EffectPaths.effectsFolderWithSeparator);
        if (!saveDirWithSeparator.exists()) {
            saveDirWithSeparator.mkdirs();
        }
        this.effectPanel = findViewById(2131296662);
        this.frameResId = 0;

        Bundle extras = getIntent().getExtras();
        // The "frame" extra chooses a starting frame; without it frameResId stays 0 and no frame
        // is drawn.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameResId = extras.getInt("frame");
        }

        // The activity is both tap listener and button listener for the editor view.
        this.collageView = (EditorViewI) findViewById(2131296420);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);

        // The brush colour comes from the "color_1" preference, the same key openColorPicker reads
        // when useSecondaryColor is false.
        int defaultColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        this.collageView.brushColor = defaultColor;
        this.collageView.brushPaint.setColor(defaultColor);
        this.collageView.invalidate();

        // The blur slider runs 0 to 50 and starts at 10.
        this.blurSeekBar = (SeekBar) findViewById(2131296484);
        this.blurSeekBar.setMax(50);
        this.blurSeekBar.setProgress(10);
        this.blurSeekBar.setOnSeekBarChangeListener(new SeekBarListener(this, 1));

        this.shapePanel = findViewById(2131296663);
        this.stickerPanel = findViewById(2131296660);
        this.fontPanel = (LinearLayout) findViewById(2131296661);
        this.effectListContainer = (LinearLayout) findViewById(2131296743);
        this.opacitySeekBar = (SeekBar) findViewById(2131296964);
        this.opacitySeekBar.setProgress(0);
        this.opacitySeekBar
                .setOnSeekBarChangeListener(new SeekBarListener(this, 2));

        if (this.effectListContainer != null) {
            this.effectListContainer.removeAllViews();
        }

        // One thumbnail row per CollageApp.frameIds entry; each row's id is its index in that
        // array.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        int i2 = 0;
        while (i2 < CollageApp.frameIds.length) {
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(2131492927, null);
            relativeLayout.setId(i2);
            relativeLayout.setOnClickListener(new ImageChoiceClickListener(this));
            ((ImageView) relativeLayout.findViewById(2131296575)).setImageResource(CollageApp.frameIds[i2]);
            this.effectListContainer.addView(relativeLayout);
            i2++;
        }
        this.shapePanel.setVisibility(8);
        this.adjustPanel = findViewById(2131296791);
        // Display.getSize is missing on very old platforms, so NoSuchMethodError falls back to the
        // deprecated getWidth and getHeight.
        Display windowManager = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        try {
            windowManager.getSize(point);
        } catch (NoSuchMethodError e2) {
            point.x = windowManager.getWidth();
            point.y = windowManager.getHeight();
        }
        this.screenSize = point;


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        // The marker is decoded at its raw pixel size, inScaled false turning off density scaling.
        this.defaultBitmap = BitmapFactory.decodeResource(getResources(), 2131165310, options);
        // Only a frame given by the intent is drawn at start; setWidth replaces it later.
        if (this.frameResId != 0) {
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inDither = true;
            options2.inPreferredConfig = Bitmap.Config.RGB_565;
            options2.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), this.frameResId, options2);
            this.collageView.frameBitmap = bitmap;
            this.collageView.invalidate();
            this.collageView.invalidate();
        }
        this.textField = (EditText) findViewById(2131297031);
        this.textField.addTextChangedListener(new EmptyTextWatcher());
        this.textField.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 8));
        this.undoStack.clear();

        this.textPanel = (LinearLayout) findViewById(2131296664);

        // INVISIBLE keeps the text panel's space in the layout.
        this.textPanel.setVisibility(View.INVISIBLE);

        // The editor view gets frameResId, markerBitmap and screenSize here, before setWidth reads
        // them from the view.
        EditorViewI editorView = this.collageView;
        editorView.frameResId = this.frameResId;
        editorView.markerBitmap = this.defaultBitmap;
        editorView.screenSize = this.screenSize;
        editorView.collagePoints.clear();

        // Density is read once and used for text sticker size.
        this.density = getResources().getDisplayMetrics().density;

        // The background is a random entry of CollageApp.frameIds; two particular ids are swapped
        // for a fixed alternative.
        this.defaultFrameRes = CollageApp.frameIds[new Random().nextInt(CollageApp.frameIds.length)];

        if (defaultFrameRes == 2131165493) {
            defaultFrameRes = 2131165473;
        } else if (defaultFrameRes == 2131165370) {
            defaultFrameRes = 2131165473;
        }

        // Both statics share the one decoded bitmap, so setWidth takes its flippedBitmap branch
        // until flippedBitmap changes.
        CollageApp.flippedBitmap = CollageApp.originalBitmap = BitmapFactory.decodeResource(getResources(), this.defaultFrameRes);
        int fallbackIndex = 0;
        this.imageIndex = fallbackIndex;
        this.opacitySeekBar.setProgress(0);
        // drawMaskedBitmap reads collageView.getImage(), which must already return a bitmap at
        // this point.
        this.collageView.setImages(addShadow(drawMaskedBitmap((BitmapDrawable) getResources().getDrawable(this.defaultFrameRes))));
        this.collageView.invalidate();

        LinearLayout toolListLayout = (LinearLayout) findViewById(2131296736);

        int[] indexMap = ToolIndexTable.toolIndexMap;
        // Square thumbnail size from a dimension resource, in pixels.
        int toolSize = (int) getResources().getDimension(2131100461);

        if (toolListLayout != null) {
            toolListLayout.removeAllViewsInLayout();
        }

        // The shared tool table is replaced with the frame resource ids, and thumbnails come from
        // ResourceIds.frameThumbnails indexed by the same j, so that array must be at least as
        // long.
        ToolIndexTable.toolIndexMap = FrameGeometry.frameResIds;
        ToolIndexTable.unusedIndexMap = ResourceIds.frameThumbnails;
        int j = 0;
        while (j < ToolIndexTable.toolIndexMap.length) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(toolSize, toolSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView newImageView = new ImageView(this);
            newImageView.setLayoutParams(layoutParams);
            newImageView.setImageResource(ToolIndexTable.unusedIndexMap[j]);
            // Each thumbnail's id is its index, and ToolSelectListener gets both the view and this
            // activity.
            newImageView.setId(j);
            newImageView.setOnClickListener(new ToolSelectListener(newImageView, this));
            toolListLayout.addView(newImageView);
            j++;
        }
    }

    /**
     * Destroys the banner and deletes the temp folder under CollageApp.pictureDir; each step
     * swallows its exceptions so super.onDestroy runs.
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
        } catch (Exception e1) {
        }
        super.onDestroy();
    }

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

    /**
     * Sets the text editor's typeface from an asset path; Typeface.createFromAsset throws
     * RuntimeException when the asset is missing.
     */
    @Override
    public final void setImage(Object obj) {
        this.textEditor.setTypeface(Typeface.createFromAsset(getAssets(), obj.toString()));

    }

    /**
     * Receives a text colour: the same sentinel that clears the background in setHeight opens a
     * picker here through ColorSelectListener mode 1, and any other value colours the text.
     */
    @Override
    public final void setRotation(int i) {
        if (Color.parseColor("#123123") == i) {
            new ColorPickerDialog(this, new ColorSelectListener(this, 1)).show();
        } else {
            this.textEditor.setTextColor(i);
        }
    }

    /**
     * The dialog's listener gets the shared preferences; which key is read, "color_2" or
     * "color_1", depends on useSecondaryColor, set by the calling button.
     */
    public final void openColorPicker() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int savedColor = this.useSecondaryColor ? preferences.getInt("color_2", -845543) : preferences.getInt("color_1", -845543);
        new ColorPickerDialog(this, new ColorPreferenceListener(this, preferences, 24)).show();
    }

    /**
     * Panels are tested in a fixed order and only the first shown one is hidden, so each back
     * press closes one panel. isShown also needs every ancestor visible.
     */
    public final void dismissTopPanel() {

        this.collageView.drawingEnabled = false;
        this.collageView.drawingEnabled = false;

        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.adjustPanel.isShown()) {
            this.adjustPanel.setVisibility(View.GONE);
        } else if (this.shapePanel.isShown()) {
            this.shapePanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.fontPanel.isShown()) {
            this.fontPanel.setVisibility(View.GONE);
        } else if (this.effectPanel.isShown()) {
            this.effectPanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns a copy of the bitmap, same size, with a black blurred halo drawn under it.
     */
    public final Bitmap addShadow(Bitmap sourceBitmap) {
        // Create a new bitmap with the same size as the source
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        // The canvas writes into resultBitmap, so everything drawn below ends up in the returned
        // image.
        Canvas canvas = new Canvas(resultBitmap);

        // Clear the canvas with a transparent color
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Create a new paint object for blurring the alpha channel of the source bitmap
        Paint blurPaint = new Paint();
        // SOLID keeps the shape's own alpha and adds a blurred band 15 pixels wide outside its
        // edges.
        blurPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));

        // Array to hold the position of the blurred bitmap
        int[] offset = new int[2];

        // Extract the alpha channel of the source bitmap and blur it to create the shadow
        Bitmap shadowBitmap = sourceBitmap.extractAlpha(blurPaint, offset);

        // Create a paint object for drawing the shadow
        Paint shadowPaint = new Paint();
        // extractAlpha yields an alpha-only bitmap, so the paint colour, black here, becomes the
        // shadow colour.
        shadowPaint.setColor(Color.BLACK);

        // Draw the shadow bitmap at the offset position
        canvas.drawBitmap(shadowBitmap, offset[0], offset[1], shadowPaint);

        // Clean up the shadow bitmap
        shadowBitmap.recycle();

        // Draw the source bitmap on top of the shadow
        canvas.drawBitmap(sourceBitmap, 0, 0, null);



        // The result keeps the source's size, so halo parts pushed past the edges by a negative
        // offset are cut off.
        return resultBitmap;
    }

    /**
     * Draws the drawable stretched to the editor image's size, then makes every pixel transparent
     * where the editor image is exactly 0. A null getImage() throws NullPointerException.
     */
    public final Bitmap drawMaskedBitmap(BitmapDrawable colorDrawable) {
        // Get the current bitmap from the collage view
        Bitmap sourceBitmap = this.collageView.getImage();

        // Create a new bitmap with same dimensions for the masked image
        Bitmap resultBitmap = Bitmap.createBitmap(
                sourceBitmap.getWidth(),
                sourceBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);

        // Set up canvas to draw the colored portion
        Canvas canvas = new Canvas(resultBitmap);
        // Bounds start at 0,0 with the editor image's size, so the drawable is stretched or shrunk
        // to fit.
        Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        colorDrawable.setBounds(bounds);
        colorDrawable.draw(canvas);

        // Get pixel data from both source and result bitmaps
        int pixelCount = bounds.width() * bounds.height();
        // Two int arrays of width times height: a 1000 x 1000 image needs about 4 MB for each.
        int[] sourcePixels = new int[pixelCount];
        int[] resultPixels = new int[pixelCount];

        // Stride equals the width, so row y of the image starts at index y * width.
        sourceBitmap.getPixels(
                sourcePixels, 0,
                bounds.width(),
                0, 0,
                bounds.width(), bounds.height());

        resultBitmap.getPixels(
                resultPixels, 0,
                bounds.width(),
                0, 0,
                bounds.width(), bounds.height());

        // Apply masking: where source is transparent, make result transparent
        for (int i = 0; i < pixelCount; i++) {
            // Only an exact 0 counts: 0x00FFFFFF, fully transparent white, keeps the drawable's
            // pixel.
            if (sourcePixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }

        // Update result bitmap with modified pixels
        resultBitmap.setPixels(
                resultPixels, 0,
                bounds.width(),
                0, 0,
                bounds.width(), bounds.height());

        // The returned bitmap is new; the editor image is not changed.
        return resultBitmap;
    }

    // Maps a rect in frame units onto the view and stores the scale factors used.
    public final RectF mapToCanvas(Point canvasSize, RectF rect) {
        // Unlike the rect passed in, the returned rect is new and in view coordinates.
        RectF localAnimatorSet = new RectF();
        Bitmap editorImage = CollageEditorActivity4.this.collageView.getImage();
        float canvasWidth = canvasSize.x;
        float canvasHeight = canvasSize.y;
        int imgHeight = editorImage.getHeight();
        int imgWidth = editorImage.getWidth();
        // Margins are taken as symmetric: imageRect.top and left are used as the gap on each side.
        float offsetY = CollageEditorActivity4.this.collageView.imageRect.top;
        float offsetX = CollageEditorActivity4.this.collageView.imageRect.left;
        // The usable extent is the screen dimension minus twice the margin, truncated to int;
        // height 1920 with top 160 passes 1600 and the image height to UrlUtils.scaleRatio.
        float objectHeight = (float) UrlUtils.scaleRatio((int) (canvasHeight - (offsetY * 2.0f)), 1.0f, imgHeight,
                1.0f);
        float objectWidth = (float) UrlUtils.scaleRatio((int) (canvasWidth - (2.0f * offsetX)), 1.0f, imgWidth,
                1.0f);
        // The scales are stored so setWidth can map polygon vertices with the same factors.
        CollageEditorActivity4.this.scaleX = objectWidth;
        CollageEditorActivity4.this.scaleY = objectHeight;
        // Each edge is scaled then shifted by the margin: left 100 with scale 0.5 and offsetX 20
        // gives 70.
        localAnimatorSet.set((rect.left * objectWidth) + offsetX, (rect.top * objectHeight) + offsetY,
                (rect.right * objectWidth) + offsetX,
                (rect.bottom * objectHeight) + offsetY);
        return localAnimatorSet;
    }

}
