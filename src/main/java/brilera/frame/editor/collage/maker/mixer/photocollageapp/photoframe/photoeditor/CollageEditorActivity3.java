/*
 * Runs a collage editing screen. It builds the editor views, loads the chosen frame and a randomly
 * picked background, and masks that background to the opaque pixels of the collage image with a
 * soft shadow. Picker callbacks come in through setWidth (frame change: rebuilds the slot points
 * and refits existing photos into the new outlines), setHeight and setRotation (text background
 * and text colour), setImage (typeface) and setAlpha (sticker). onClick makes the panel tabs hide
 * the other panels before showing their own panel or dialog; it also moves entries between the
 * undo and redo stacks and starts saving, while hidePanels closes one panel per back press.
 * Results from other screens arrive in onActivityResult by request code, some through static
 * fields on CollageApp and TextCollageState, and collageView holds the state nearly every method
 * reads or changes.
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
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.CollageApp;
import app.ui.handlers.IdleClickListener;
import app.ui.handlers.ItemClickListener;
import app.ui.handlers.ColorPickCallback;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.CaptureLayoutClickListener;
import app.ui.handlers.ImageProcessingTask;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.RotateImageClickListener3;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.EditorSeekBarListener;
import app.ui.handlers.StrokeGlyphsH;
import app.ui.handlers.ConfirmTextClickListener;
import app.ui.handlers.ViewIndexClickListener;
import app.ui.handlers.TouchState;
import app.ui.handlers.TextBackgroundTabListener;
import app.ui.handlers.IdCache;
import app.ui.handlers.TextGravityClickListener;
import app.ui.handlers.OnButtonClickListener;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.StickerItem;
import app.ui.handlers.ShapeTabClickListener;
import app.ui.handlers.OnTapListener;
import app.ui.handlers.TextColorClickListener;
import app.ui.handlers.PanelToggleListener;
import app.ui.handlers.SelectItemListener;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.NoOpClickListener1;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.NoOpClickListener42;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.NoOpClickSecondListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.NoOpClickFifthListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.NoOpClickListener43;
import app.ui.handlers.NoOpClickListener92;
import app.ui.handlers.PlaceholderClickListener3;
import app.ui.handlers.PlaceholderClickListener8;
import app.ui.handlers.ResourceIds;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.ScreenUtils;

/**
 * Activity that is also the callback target for collageView's tap and button events and for the
 * photo-edit picker grids. That is why the interface methods below receive frame resources,
 * colours and typefaces rather than the values their names suggest.
 */
public class CollageEditorActivity3 extends Activity implements
        View.OnClickListener, OnTapListener, OnButtonClickListener,
        PhotoEditCallback {

    /**
     * Shared across instances; onCreate points it at EffectPaths.effectsFolder and creates the
     * folder if it is missing.
     */
    public static File effectsDir;
    public ImageView toolButton1, toolButton2, toolButton3, toolButton4,
            toolButton5, toolButton6, toolButton7, toolButton8, toolButton9,
            toolButton10, toolButton11;
    /**
     * Created only when a save starts, so it stays null until the save button has been pressed
     * once.
     */
    public ProgressDialog progressDialog;
    public Bitmap originalBitmap;
    public String savePath;
    /**
     * Read as 1-based by applyImageToPath, which uses points[selectedIndex - 1]. This matches the
     * 1-based CollagePoint.index values that setWidth assigns.
     */
    public int selectedIndex;
    public StrokeGlyphsH glyphs;
    public LinearLayout thumbnailContainer;
    public EditText textInput;
    public boolean isTextColor;
    public View stickerPanel;
    public View backgroundPanel;
    public View framePanel;
    public PhotoItem selectedItem;
    public LinearLayout textPanel;
    public LinearLayout textOptionsPanel;
    public View texturePanel;
    /**
     * Written by scaleRectToCanvas each time it runs and read by setWidth to scale outline stroke
     * points. Their values are only current after a scaleRectToCanvas call.
     */
    public float scaleX;
    public float scaleY;
    public Point screenSize;
    public FrameLayout rootLayout;
    /**
     * Drawable resource id of the current frame; 0 means no frame bitmap is loaded in onCreate.
     * setWidth compares against it to skip reloading the same frame.
     */
    public int frameId;
    /**
     * Null-checked in every lifecycle method because no code in this class assigns it.
     */
    public AdView adView;
    /**
     * Picked at random in onCreate and decoded again by setWidth to refresh
     * CollageApp.defaultBitmap on every frame change.
     */
    public int defaultBackgroundRes;
    public SeekBar zoomSeekBar;
    public float density;
    public SeekBar sizeSeekBar;
    public ImageView panelToggle;
    public TouchState touchState;
    public ImageView colorButton;
    public Bitmap baseBitmap;
    public ImageView shapeButton;
    public ImageView styleButton;
    public CollageView3 collageView;
    public ImageView gravityButton;
    public ImageView confirmButton;
    public Dialog fullscreenDialog;
    public TextInputView textInputView;
    public Dialog textDialog;
    public GridView fontGrid;
    public GridView colorGrid;
    public GridView styleGrid;
    public LinearLayout textStyleRow;
    public SeekBar textSizeSeekBar;
    /**
     * 0 stands for no text background. setHeight sets it to 0 for the clear sentinel and to the
     * chosen colour otherwise.
     */
    public int backgroundColor;
    public GridView frameGrid;
    public ColorGridAdapter frameAdapter;
    /**
     * Built only by the ll_frame_tab click. setAlpha calls isShowing on it without a null check,
     * so that method expects this dialog to have been opened first.
     */
    public Dialog frameDialog;
    /**
     * Reset to 0 in onCreate and when setWidth falls back to the default background.
     */
    public int pickerIndex = 0;
    public int zoomLevel = 1;
    public ArrayList<Object> tempList = new ArrayList();
    /**
     * Asset-relative font paths, in the form Typeface.createFromAsset accepts, as setImage does
     * with the string it receives.
     */
    public String[] fontPaths = {"fonts/hellofont1.ttf",
            "fonts/hellofont2.otf", "fonts/hellofont3.TTF",
            "fonts/hellofont4.otf", "fonts/hellofont5.ttf",
            "fonts/hellofont6.otf", "fonts/hellofont7.TTF",
            "fonts/hellofont8.ttf", "fonts/hellofont9.ttf",
            "fonts/hellofont10.ttf", "fonts/hellofont11.otf",
            "fonts/hellofont12.ttf", "fonts/hellofont13.ttf",
            "fonts/hellofont14.otf", "fonts/hellofont15.ttf",
            "fonts/hellofont16.ttf", "fonts/hellofont17.ttf",
            "fonts/hellofont18.otf", "fonts/hellofont19.ttf",
            "fonts/hellofont20.ttf", "fonts/hellofont21.ttf",
            "fonts/hellofont22.ttf", "fonts/hellofont23.ttf",
            "fonts/hellofont24.ttf", "fonts/hellofont25.otf",
            "fonts/hellofont26.ttf", "fonts/hellofont27.ttf",
            "fonts/hellofont28.ttf", "fonts/hellofont29.otf",
            "fonts/hellofont30.otf", "fonts/hellofont31.ttf",
            "fonts/hellofont32.ttf", "fonts/hellofont33.otf",
            "fonts/hellofont34.otf", "fonts/hellofont35.ttf",
            "fonts/hellofont36.ttf", "fonts/hellofont37.ttf",
            "fonts/hellofont38.ttf"};
    /**
     * The save click proceeds only while collageView.points holds fewer entries than this count.
     */
    public int requiredPhotoCount = 1;
    public Boolean enabled = Boolean.TRUE;

    /** Replaces the photo of the touched slot with the image at the given path. */
    public static void applyImageToPath(CollageEditorActivity3 activity, String imagePath, Path path, PhotoItem photoItem) {
        // Slot anchor points for the current frame. The touched slot's point is scaled into a
        // zero-size rectangle on screen, which addItemToPath receives as the new item's position.
        float[][] points = activity.glyphs.getPoints(activity.frameId);
        float[] point = points[activity.selectedIndex - 1];
        float px = point[0];
        float py = point[1];
        RectF rect = new RectF(px - 0.0f, py - 0.0f, px + 0.0f, py + 0.0f);
        Point screenSize = activity.screenSize;
        // Decoded against the screen size before the touch test, so the bitmap is loaded even when
        // the touch misses the slot.
        Bitmap bitmap = BitmapLoader.loadBitmap(activity, screenSize.x, screenSize.y, imagePath);
        RectF scaledRect = activity.scaleRectToCanvas(activity.screenSize, rect);
        Region region = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The clip region is the path's own bounding box rounded to ints, so the region covers
        // exactly the filled outline. For example, a triangle path gives a triangular region, not
        // its box.
        region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int index = 0;
        // The loop test does not depend on index. Either the first pass hits the region and
        // replaces the photo, or every pass misses and the method returns after points.length
        // iterations with nothing changed.
        while (index < points.length) {
            TouchState touchState = activity.touchState;
            // only a touch inside the slot outline replaces its photo
            if (!region.contains((int) touchState.centerX, (int) touchState.centerY)) {
                index++;
                continue;
            }
            PhotoItem newItem = new PhotoItem(bitmap, activity.getResources());
            // An existing transform on the old item is carried over as is. Otherwise one is built
            // from the old item's centre, average scale, per-axis scale and rotation, with bit 1
            // (value 2) and bit 0 (value 1) of collageView.mirrorFlags passed as the mirror
            // arguments.
            ImageTransform transform = photoItem.transform;
            if (transform == null) {
                transform = new ImageTransform();
                int flags = activity.collageView.mirrorFlags;
                if ((Object) photoItem instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) (Object) photoItem;
                    transform.setTransform(sticker.centerX, sticker.centerY, (flags & 2) == 0,
                            (sticker.scaleX + sticker.scaleY) / 2.0f, (flags & 2) != 0,
                            sticker.scaleX, sticker.scaleY, (flags & 1) != 0, sticker.rotation);
                } else if (photoItem instanceof PhotoItem) {
                    transform.setTransform(photoItem.centerX, photoItem.centerY, (flags & 2) == 0,
                            (photoItem.scaleX + photoItem.scaleY) / 2.0f, (flags & 2) != 0,
                            photoItem.scaleX, photoItem.scaleY, (flags & 1) != 0, photoItem.rotation);
                } else {
                    transform.setTransform(photoItem.centerX, photoItem.centerY, (flags & 2) == 0,
                            (photoItem.scaleX + photoItem.scaleY) / 2.0f, (flags & 2) != 0,
                            photoItem.scaleX, photoItem.scaleY, (flags & 1) != 0, photoItem.rotation);
                }
            }
            // The old item leaves the photo list before the new one is added, so the slot never
            // holds both photos. userAdded false marks the new photo as slot content, which
            // setWidth removes and refits on the next frame change.
            activity.collageView.getPhoto().remove(photoItem);
            newItem.imagePath = imagePath;
            newItem.userAdded = false;
            newItem.interactive = false;
            activity.collageView.addItem(newItem);
            activity.collageView.addItemToPath(activity.getBaseContext(), scaledRect, path);
            // Applied after addItemToPath, so the carried-over position, scale and rotation
            // override whatever placement addItemToPath set.
            newItem.applyTransform(transform);
            break;
        }
    }

    /**
     * Static helper that hides the soft keyboard attached to the text input view's window.
     */
    public static void hideKeyboard(CollageEditorActivity3 activity, TextInputView mTextInputtView) {
        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(mTextInputtView.getWindowToken(), 0);
    }

    /**
     * Closes at most one panel per call, checking in order: text, background, sticker, texture,
     * text options, frame. Each branch bumps panelId past 1, so the loop body runs once. When no
     * panel is shown, the default Activity back behaviour runs through super, not through this
     * class's onBackPressed, which would call back here.
     */
    public final void hidePanels() {
        this.collageView.editMode = false;
        this.collageView.editMode = false;
        int panelId = 1;
        while (panelId <= 1) {
            if (this.textPanel.isShown()) {
                this.textPanel.setVisibility(8);
                panelId++;
            } else if (this.backgroundPanel.isShown()) {
                this.backgroundPanel.setVisibility(8);
                panelId++;
            } else if (this.stickerPanel.isShown()) {
                this.stickerPanel.setVisibility(8);
                panelId++;
            } else if (this.texturePanel.isShown()) {
                this.texturePanel.setVisibility(8);
                panelId++;
            } else if (this.textOptionsPanel.isShown()) {
                this.textOptionsPanel.setVisibility(8);
                panelId++;
            } else if (this.framePanel.isShown()) {
                this.framePanel.setVisibility(8);
                panelId++;
            } else {
                super.onBackPressed();
                return;
            }
        }
    }


    public void onClickBack(View v) {
        hidePanels();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The content view must be set before the try block looks up rootLayout. A failure in the
        // consent form or banner setup is logged and does not stop the editor from building.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_editor3);

        try {
            ConsentLauncher.launchConsentForm(this);
            rootLayout = (FrameLayout) findViewById(R.id.rootLayout);
            rootLayout.post(new BannerAdSetupRunnable(this, 4));
        } catch (Exception e) {
            e.printStackTrace();
        }

        backgroundColor = 0;
        String effectsPath = EffectPaths.effectsFolder;
        glyphs = new StrokeGlyphsH();
        effectsDir = new File(EffectPaths.effectsFolder);
        if (!effectsDir.exists()) {
            effectsDir.mkdirs();
        }
        // Both the effects folder and the separator-suffixed folder are created up front so later
        // saves can write into them.
        File savedDir = new File(EffectPaths.effectsFolderWithSeparator);
        if (!savedDir.exists()) {
            savedDir.mkdirs();
        }
        framePanel = findViewById(2131296662);
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        // frameId stays 0 unless the launching intent carries a "frame" extra. In that case the
        // frame bitmap is decoded further down.
        if (extras != null && extras.containsKey("frame")) {
            extras.getInt("type");
            this.frameId = extras.getInt("frame");
        }

        collageView = (CollageView3) findViewById(R.id.photo_view);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        /** saved border color */
        int colorResId = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        // borderColor and the view's paint are set together, so the stroke uses the saved colour
        // straight away. The fallback constant applies when no "color_1" has been saved.
        collageView.borderColor = colorResId;
        collageView.paint.setColor(colorResId);
        collageView.invalidate();

        /** stroke seekbar */
        sizeSeekBar = (SeekBar) findViewById(R.id.strokeSeekBar1);
        // The stroke width seek bar ranges over 0 to 50 and starts at 10; EditorSeekBarListener
        // mode 1 handles its changes.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 1));

        stickerPanel = findViewById(R.id.relativeLayout1);
        texturePanel = findViewById(R.id.llBorderContainer);
        textOptionsPanel = (LinearLayout) findViewById(R.id.ll_text_fonts);
        thumbnailContainer = (LinearLayout) findViewById(R.id.llProductContainer);

        /** zoom seek bar */
        zoomSeekBar = (SeekBar) findViewById(R.id.zoomSeekBar1);
        zoomSeekBar.setProgress(0);
        zoomSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 2));

        /** background thumbnails */
        if (thumbnailContainer != null) {
            thumbnailContainer.removeAllViews();
        }
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService("layout_inflater");
        // Builds one clickable thumbnail per background in CollageApp.frameIds; ItemClickListener
        // receives clicks for all of them.
        for (int index = 0; index < CollageApp.frameIds.length; index++) {
            RelativeLayout frameContainer = (RelativeLayout) layoutInflater.inflate(R.layout.frame_thumbnail2, null);
            // Each thumbnail's view id is its index in CollageApp.frameIds.
            frameContainer.setId(index);
            frameContainer.setOnClickListener(new ItemClickListener(this));
            ImageView imageView = (ImageView) frameContainer.findViewById(R.id.iv);
            imageView.setImageResource(CollageApp.frameIds[index]);
            thumbnailContainer.addView(frameContainer);
        }

        stickerPanel.setVisibility(View.GONE);
        backgroundPanel = findViewById(R.id.textBackroundPanel);

        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE))
                .getDefaultDisplay();
        Point size = new Point();
        // Display.getSize is not available on every platform level. The NoSuchMethodError fallback
        // reads width and height through the older getters.
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        this.screenSize = size;
        // RGB_565 with inScaled false decodes at the resource's pixel size without density
        // scaling. The frame decode below uses the same options, while setWidth decodes frames
        // with inScaled true.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inScaled = false;
        baseBitmap = BitmapFactory.decodeResource(getResources(), 2131165310,
                options);
        if (this.frameId != 0) {
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inDither = true;
            option.inPreferredConfig = Bitmap.Config.RGB_565;
            option.inScaled = false;
            Bitmap _bitmap = BitmapFactory.decodeResource(getResources(), this.frameId, option);
            collageView.frameBitmap = _bitmap;
            collageView.invalidate();
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editText1);
        textInput.addTextChangedListener(new EmptyTextWatcher());
        textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 7));
        tempList.clear();
        textPanel = (LinearLayout) findViewById(2131296664);
        textPanel.setVisibility(View.INVISIBLE);
        // These fields must be copied to collageView before getImage is called further down, and
        // points is cleared so slot points are only built from a frame change.
        collageView.frameId = this.frameId;
        collageView.baseBitmap = this.baseBitmap;
        collageView.screenSize = this.screenSize;
        collageView.points.clear();
        density = getResources().getDisplayMetrics().density;

        /** random default background */
        int mRange = CollageApp.frameIds.length;
        // nextInt(mRange) gives an index from 0 to length - 1. Two cat backgrounds are never used
        // as the default; either pick is replaced by the flower background.
        defaultBackgroundRes = CollageApp.frameIds[new Random().nextInt(mRange)];

        if (defaultBackgroundRes == R.drawable.bg_collage_cat) {
            defaultBackgroundRes = R.drawable.bg_collage_flower;
        } else if (defaultBackgroundRes == R.drawable.bg_collage_cat3) {
            defaultBackgroundRes = R.drawable.bg_collage_flower;
        }
        // flippedBitmap and defaultBitmap start as the same Bitmap object. setWidth prefers
        // flippedBitmap when it is non-null.
        CollageApp.flippedBitmap = CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), defaultBackgroundRes);
        pickerIndex = 0;
        zoomSeekBar.setProgress(0);

        /** background masked by the collage shape */
        Bitmap originalCollageBitmap = this.collageView.getImage();
        int originalWidth = originalCollageBitmap.getWidth();
        Rect rect = new Rect(0, 0, originalWidth, originalCollageBitmap.getHeight());
        BitmapDrawable backgroundDrawable = (BitmapDrawable) getResources().getDrawable(defaultBackgroundRes);
        Bitmap backgroundApplied = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(backgroundApplied);
        backgroundDrawable.setBounds(rect);
        backgroundDrawable.draw(canvas);
        int[] originalPixels = new int[(rect.width() * rect.height())];
        int[] appliedBackgroundPixels = new int[(rect.width() * rect.height())];
        originalCollageBitmap.getPixels(originalPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        backgroundApplied.getPixels(appliedBackgroundPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < originalPixels.length; i++) {
            if (originalPixels[i] == 0) {
                appliedBackgroundPixels[i] = 0;
            }
        }
        backgroundApplied.setPixels(appliedBackgroundPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // addShadow puts a blurred dark halo under the masked shape before the result becomes the
        // collage image.
        this.collageView.setImages(addShadow(backgroundApplied));
        collageView.invalidate();

        /** effect thumbnails */
        ViewGroup previewContainer = (LinearLayout) findViewById(R.id.ll_effects_thumbnails2);
        int[] effectPreviewResources = IdCache.glyphIds;
        int thumbnailSize = (int) getResources().getDimension(R.dimen.effects_thumbnail_size);
        if (previewContainer != null) {
            previewContainer.removeAllViewsInLayout();
        }
        // IdCache.glyphIds is replaced before the loop. The loop then sizes itself by glyphIds but
        // reads emptyListIds[index], so emptyListA must be at least as long as
        // StrokeGlyphsH.glyphIds.
        IdCache.glyphIds = StrokeGlyphsH.glyphIds;
        IdCache.emptyListIds = ResourceIds.emptyListA;
        for (int index = 0; index < IdCache.glyphIds.length; index++) {
            android.widget.LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            lp.setMargins(5, 5, 5, 5);
            ImageView _img = new ImageView(this);
            _img.setLayoutParams(lp);
            _img.setImageResource(IdCache.emptyListIds[index]);
            // Each preview's view id is its loop index, so ViewIndexClickListener can tell which
            // effect was tapped from the view alone.
            _img.setId(index);
            _img.setOnClickListener(new ViewIndexClickListener(_img, this));
            previewContainer.addView(_img);
        }
    }

    @Override
    public final void onDestroy() {
        // Ad teardown and temp cleanup each run in their own try, so a failure in one does not
        // skip the other or the super call.
        try {
            if (this.adView != null) {
                this.adView.destroy();
            }
        } catch (Exception e) {
        }
        try {
            // Removes the temp folder under CollageApp.pictureDir when the editor closes; errors
            // are ignored.
            FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");
        } catch (Exception e2) {
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Forwards pause and resume to the banner ad when one exists; exceptions are swallowed so
        // lifecycle calls always reach super.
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

    @Override
    public final void setWidth(int _resource) {
        if (this.frameId != _resource) {
            this.frameId = _resource;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inScaled = true;
            Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), _resource, options);
            // Rebuilds the slot points for the new frame. Each glyph point is converted to screen
            // space, and each CollagePoint gets a 1-based index: the first point is 1 and the
            // third is 3.
            int frame = collageView.frameId = this.frameId;
            float[][] framePoints = collageView.glyphs.getPoints(frame);
            ArrayList<CollagePoint> newPoints = new ArrayList<>();
            int pointIndex = 0;
            while (pointIndex < framePoints.length) {
                float[] framePoint = framePoints[pointIndex];
                PointF screenPoint = collageView.toScreenPoint(collageView.screenSize, framePoint[0], framePoint[1]);
                CollagePoint collagePoint = new CollagePoint(collageView.baseBitmap, screenPoint.x, screenPoint.y);
                pointIndex++;
                collagePoint.index = pointIndex;
                newPoints.add(collagePoint);
            }
            // The list is cleared and refilled as a unit, and pointsChanged tells the view the
            // slots moved.
            collageView.points.clear();
            collageView.points.addAll(newPoints);
            collageView.pointsChanged = true;
            Bitmap oldFrame = collageView.frameBitmap;
            // The old frame bitmap is recycled only if it is non-null and not already recycled,
            // then replaced by the new decode.
            if (oldFrame != null && !oldFrame.isRecycled()) {
                collageView.frameBitmap.recycle();
                collageView.frameBitmap = null;
                System.gc();
            }
            collageView.frameBitmap = frameBitmap;
            collageView.invalidate();
            CollageApp.defaultBitmap = BitmapFactory.decodeResource(getResources(), defaultBackgroundRes);
            // The background is masked again because the collage image depends on the frame. A
            // non-null flippedBitmap takes priority; otherwise the default background is used and
            // pickerIndex is reset.
            if (CollageApp.flippedBitmap != null) {
                collageView.setImages(addShadow(maskToImage(new BitmapDrawable(getResources(), CollageApp.flippedBitmap))));
            } else {
                pickerIndex = 0;
                collageView.setImages(addShadow(maskToImage(new BitmapDrawable(getResources(), CollageApp.defaultBitmap))));
            }
            zoomSeekBar.setProgress(0);
            int TEMPLATE_INDEX = this.frameId;
            float[][] polyArray = glyphs.getPoints(TEMPLATE_INDEX);
            float[][][] strokes = StrokeGlyphsH.getStrokes(TEMPLATE_INDEX);
            // Snapshot of the photos taken before the removal loop, so slot photos can be re-added
            // after they leave items.
            ArrayList photos = new ArrayList(collageView.getPhoto());
            // Removes every PhotoItem not flagged userAdded. i is stepped back after each removal
            // so the element that shifted into slot i is not skipped; stickers added through
            // setAlpha or request 500 survive.
            for (int i = 0; i < collageView.items.size(); i++) {
                if ((collageView.items.get(i) instanceof PhotoItem) && !((PhotoItem) collageView.items.get(i)).userAdded) {
                    collageView.items.remove(i);
                    i--;
                }
            }

            // Slot photos from the snapshot fill the new frame's slots in order. count stops
            // growing at strokes.length, so a frame with 3 outlines takes the first 3 slot photos
            // and the rest are left out. polyArray and points must have at least as many entries
            // as strokes.
            int count = 0;
            for (Object item : photos) {
                if (item instanceof PhotoItem) {
                    PhotoItem photoItem = (PhotoItem) item;
                    if (!(photoItem.userAdded || count >= strokes.length)) {
                        float[] point = polyArray[count];
                        float px = point[0];
                        float py = point[1];
                        // This call also refreshes scaleX and scaleY, which the path loop below
                        // needs, so it has to stay ahead of the path building.
                        RectF rect = scaleRectToCanvas(this.screenSize, new RectF(px - 0, py - 0, px + 0, py + 0));
                        Path path = new Path();
                        float[][] pointsArr = strokes[count];
                        boolean first = true;
                        // Traces the slot outline. The first stroke point starts the path and the
                        // rest add straight segments, each scaled and shifted by the draw area's
                        // top-left corner. With scaleX 2 and left 40, x 100 maps to 240.
                        for (int j = 0; j < pointsArr.length; j++) {
                            if (first) {
                                first = false;
                                path.moveTo((pointsArr[j][0] * this.scaleX) + collageView.drawArea.left, (pointsArr[j][1] * this.scaleY) + collageView.drawArea.top);
                            } else {
                                path.lineTo((pointsArr[j][0] * this.scaleX) + collageView.drawArea.left, (pointsArr[j][1] * this.scaleY) + collageView.drawArea.top);
                            }
                        }
                        // Refitted photos are non-interactive; the matching slot point is marked
                        // selected once its photo is placed.
                        photoItem.interactive = false;
                        collageView.addItem(photoItem);
                        collageView.addItemToPath(getBaseContext(), rect, path);
                        ((CollagePoint) collageView.points.get(count)).selected = true;
                        collageView.invalidate();
                        count++;
                    }
                }
            }
            collageView.invalidate();
        }
    }

    @Override
    public final void setHeight(int _color) {
        if (Color.parseColor("#f2f1f0") == _color) {
            new ColorPickerDialog(this, new ColorPickCallback(this, 2)).show();
        } else if (Color.parseColor("#123123") == _color) {
            this.backgroundColor = 0;
            this.textInputView.setBackgroundColor(0);
        } else {
            this.backgroundColor = _color;
            this.textInputView.setBackgroundColor(_color);
        }
        // After any choice, including the picker sentinel, the text dialog's seek bar is reset to
        // 255.
        this.textSizeSeekBar.setProgress(255);
    }

    @Override
    public final void setRotation(int _color) {
        if (Color.parseColor("#123123") == _color) {
            new ColorPickerDialog(this, new ColorPickCallback(this, 1)).show();
            return;
        }
        this.textInputView.setTextColor(_color);
    }

    @Override
    public final void setImage(Object _typefaceValue) {
        Typeface variable_name = Typeface.createFromAsset(getAssets(), _typefaceValue.toString());
        this.textInputView.setTypeface(variable_name);
    }

    @Override
    public final void setMode(int arg0) {
    }

    @Override
    public final void setAlpha(int _resID) {
        PhotoItem _photoItem = new PhotoItem(BitmapFactory.decodeResource(getResources(), _resID), getResources());
        collageView.addItem(_photoItem);
        _photoItem.selected = false;
        _photoItem.userAdded = true;
        collageView.getImage().getWidth();
        collageView.getImage().getHeight();
        collageView.selectItem(this);
        if (this.frameDialog.isShowing()) {
            this.frameDialog.dismiss();
        }
        collageView.invalidate();
    }


    @Override
    public final void onBackPressed() {
        // Back closes panels one at a time through hidePanels and only leaves the screen when none
        // is open.
        hidePanels();
    }

    /**
     * Returns a copy the same size as the input, with an opaque black solid blur (radius 15) of
     * its alpha drawn underneath. offsetXY tells where the blurred alpha sits relative to the
     * original, and any shadow past the bitmap edges is cut off because the output is not
     * enlarged.
     */
    public final Bitmap addShadow(Bitmap bm) {
        Bitmap finalBmp = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBmp);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        Bitmap shadow = bm.extractAlpha(paint, offsetXY);
        Paint shadowMask = new Paint();
        shadowMask.setColor(-16777216);
        canvas.drawBitmap(shadow, (float) offsetXY[0], (float) offsetXY[1], shadowMask);
        // The temporary alpha bitmap is recycled as soon as it has been drawn; only finalBmp is
        // returned.
        shadow.recycle();
        canvas.drawBitmap(bm, 0.0f, 0.0f, null);
        return finalBmp;
    }

    /** Draws the drawable over the collage image and clears pixels outside the collage shape. */
    public final Bitmap maskToImage(BitmapDrawable other_bmp_drawable) {
        Bitmap orginal_bmp = this.collageView.getImage();
        Rect rect = new Rect(0, 0, orginal_bmp.getWidth(), orginal_bmp.getHeight());
        Bitmap transparent_bmp = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transparent_bmp);
        other_bmp_drawable.setBounds(rect);
        other_bmp_drawable.draw(canvas);
        // Any pixel exactly 0 in the collage image is cleared in the drawn result, so the drawable
        // only shows where the collage has content. Partly transparent collage pixels keep the
        // drawable's pixel.
        int[] main_pixels = new int[(rect.width() * rect.height())];
        int[] mask_pixels = new int[(rect.width() * rect.height())];
        orginal_bmp.getPixels(main_pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        transparent_bmp.getPixels(mask_pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < main_pixels.length; i++) {
            if (main_pixels[i] == 0) {
                mask_pixels[i] = 0;
            }
        }
        transparent_bmp.setPixels(mask_pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return transparent_bmp;
    }

    /**
     * Maps a rectangle from image coordinates to screen coordinates inside collageView.drawArea.
     * The available size is the screen size minus twice the draw area's left or top margin; for
     * example, width 1080 with left 40 passes 1000 as the width. As a side effect it stores scaleX
     * and scaleY for later path scaling.
     */
    public final RectF scaleRectToCanvas(Point screenSize, RectF rect) {
        RectF _scaledRect = new RectF();
        Bitmap image = this.collageView.getImage();
        float width = (float) screenSize.x;
        float _collageHeight = (float) screenSize.y;
        int imgHeight = image.getHeight();
        int imageWidth = image.getWidth();
        RectF drawArea = this.collageView.drawArea;
        float rectTop = drawArea.top;
        float rectLeft = drawArea.left;
        this.scaleY = UrlUtils.scaleRatio((int) (_collageHeight - (2.0f * rectTop)), 1.0f, imgHeight, 1.0f);
        this.scaleX = UrlUtils.scaleRatio((int) (width - (2.0f * rectLeft)), 1.0f, imageWidth, 1.0f);
        // Each edge is scaled and then offset by the margin. For a zero-size rectangle at (50, 80)
        // with scale 2 and margins (40, 60), the result is the point (140, 220).
        _scaledRect.set((rect.left * this.scaleX) + rectLeft, (rect.top * this.scaleY) + rectTop, (rect.right * this.scaleX) + rectLeft, (rect.bottom * this.scaleY) + rectTop);
        return _scaledRect;
    }

    /**
     * Needs CollageApp.firstBitmap to be loaded first, as request 300 does. The capture area is a
     * square of canvasWidth by canvasWidth, and the save button gets that square to capture.
     */
    public final void showFullscreenImage() {
        final Dialog fullscreenDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fullscreenDialog = fullscreenDialog;
        fullscreenDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fullscreenDialog.setContentView(R.layout.activity_border_preview_japan);
        final RelativeLayout captureView = (RelativeLayout) fullscreenDialog.findViewById(2131296923);
        final ZoomImageView zoomImage = (ZoomImageView) fullscreenDialog.findViewById(R.id.iv_main_border);
        captureView.getLayoutParams().width = CollageApp.canvasWidth;
        captureView.getLayoutParams().height = CollageApp.canvasWidth;
        zoomImage.setImageBitmap(CollageApp.firstBitmap);
        zoomImage.setOnTouchImageViewListener(new ColorPickCallback(this, 0));
        ((Button) fullscreenDialog.findViewById(R.id.saveLayoutbtn)).setOnClickListener(new CaptureLayoutClickListener(this, captureView));
        ((Button) fullscreenDialog.findViewById(R.id.resetIv)).setOnClickListener(new RotateImageClickListener3(zoomImage));
        fullscreenDialog.show();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; anything else reports RESULT_CANCELED for this
        // activity and stops.
        if (resultCode != -1) {
            setResult(0);
            return;
        }
        switch (requestCode) {
            case 500:
                try {
                    // The picked image comes back through the static TextCollageState.previewBitmap, not
                    // through the intent. The result is added as a user sticker that frame changes
                    // keep.
                    PhotoItem _photoItem = new PhotoItem(TextCollageState.previewBitmap, getResources());
                    collageView.addItem(_photoItem);
                    _photoItem.selected = false;
                    _photoItem.userAdded = true;
                    collageView.getImage().getWidth();
                    collageView.getImage().getHeight();
                    collageView.selectItem(this);
                    if (frameDialog != null && frameDialog.isShowing()) {
                        frameDialog.dismiss();
                    }
                    collageView.invalidate();
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return;
                }
            // 101 takes the path from the "savepath" extra and hands it to ImageProcessingTask
            // mode 1; a missing extra does nothing, and a missing data intent throws and is
            // logged.
            case 101:
                try {
                    String mSelectImagePath = data.getExtras().getString("savepath");
                    if (mSelectImagePath != null) {
                        new ImageProcessingTask(this, mSelectImagePath, 1).execute(new String[]{mSelectImagePath});
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // 105, 300 and 100 all turn the returned data into a file path with
            // CollageApp.getFilePathFromUri, and do nothing if there is no data or no path. A
            // failure shows a toast. 105 runs ImageProcessingTask mode 2, 300 opens the fullscreen
            // preview, and 100 runs AsyncJobTask mode 9.
            case 105:
                if (data != null) {
                    try {
                        String pathTemp = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        if (pathTemp != null) {
                            new ImageProcessingTask(this, pathTemp, 2).execute(new String[]{pathTemp});
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            case 300:
                if (data != null) {
                    try {
                        String mSelectImagePath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        if (mSelectImagePath != null) {
                            Point screenSize = this.screenSize;
                            CollageApp.firstBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, mSelectImagePath);
                            showFullscreenImage();
                            return;
                        }
                        return;
                    } catch (Exception e3) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            case 100:
                if (data != null) {
                    try {
                        String _imagePath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
                        if (_imagePath != null) {
                            new AsyncJobTask(this, 9).execute(new String[]{_imagePath});
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            // The "bitmapchanged" flag is read but does not change anything here.
            case 200:
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        bundle.getBoolean("bitmapchanged");
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onClick(View v) {
        // Background panel tab: a second tap closes it and leaves edit mode; otherwise every other
        // panel is hidden and the background panel slides in with edit mode on.
        if (v.getId() == R.id.iv_texture_btn) {
            if (this.backgroundPanel.isShown()) {
                this.collageView.editMode = false;
                this.backgroundPanel.setVisibility(View.GONE);
                return;
            }
            this.collageView.editMode = true;
            this.textPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.textOptionsPanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.GONE);
            this.backgroundPanel.setVisibility(View.VISIBLE);
            this.backgroundPanel.startAnimation(
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left));
        } else if (v.getId() == R.id.ll_frame_tab) {
            this.collageView.editMode = false;
            if (this.texturePanel.getVisibility() == View.VISIBLE) {
                this.texturePanel.setVisibility(View.GONE);
                return;
            }
            this.textPanel.setVisibility(View.GONE);
            this.textOptionsPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.backgroundPanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.GONE);
            frameDialog = new Dialog(this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            frameDialog.setContentView(R.layout.test);
            frameDialog.setCancelable(true);
            frameDialog.setCanceledOnTouchOutside(true);
            frameGrid = (GridView) frameDialog.findViewById(R.id.shape_grid);
            // The adapter gets this activity twice, as context and as the PhotoEditCallback whose
            // setAlpha receives the chosen resource.
            frameAdapter = new ColorGridAdapter(this,
                    ColorPalette.ids, this);
            frameGrid.setAdapter(this.frameAdapter);
            toolButton1 = (ImageView) frameDialog.findViewById(R.id.panelToggle);
            toolButton2 = (ImageView) frameDialog.findViewById(R.id.tool2);
            toolButton3 = (ImageView) frameDialog.findViewById(R.id.tool3);
            toolButton4 = (ImageView) frameDialog.findViewById(R.id.tool4);
            toolButton5 = (ImageView) frameDialog.findViewById(R.id.tool5);
            toolButton6 = (ImageView) frameDialog.findViewById(R.id.tool6);
            toolButton7 = (ImageView) frameDialog.findViewById(R.id.tool7);
            toolButton8 = (ImageView) frameDialog.findViewById(R.id.tool8);
            toolButton9 = (ImageView) frameDialog.findViewById(R.id.tool9);
            toolButton10 = (ImageView) frameDialog.findViewById(R.id.tool10);
            toolButton11 = (ImageView) frameDialog.findViewById(R.id.tool11);
            toolButton1.setOnClickListener(new SelectItemListener(this));
            toolButton2.setOnClickListener(new NoOpClickListener1());
            toolButton3.setOnClickListener(new NoOpClickListener42());
            toolButton4.setOnClickListener(new NoOpClickSecondListener());
            toolButton5.setOnClickListener(new NoOpClickFifthListener());
            toolButton6.setOnClickListener(new NoOpClickListener());
            toolButton7.setOnClickListener(new NoOpClickListener43());
            toolButton8.setOnClickListener(new NoOpClickListener92());
            toolButton9.setOnClickListener(new PlaceholderClickListener3());
            toolButton10.setOnClickListener(new PlaceholderClickListener8());
            toolButton11.setOnClickListener(new IdleClickListener());
            frameDialog.show();
        } else if (v.getId() == R.id.iv_texture_close) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_frame_btn) {
            this.collageView.editMode = false;
            if (this.framePanel.getVisibility() == View.VISIBLE) {
                this.framePanel.setVisibility(View.GONE);
                return;
            }
            this.textPanel.setVisibility(View.GONE);
            this.textOptionsPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.backgroundPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.VISIBLE);
            this.framePanel.startAnimation(
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left));
        } else if (v.getId() == R.id.ll_sticker) {
            this.collageView.editMode = false;
            if (this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
                return;
            }
            // The slide animation starts before the panel becomes visible; both happen within the
            // same click, so the panel appears animated.
            this.stickerPanel.startAnimation(
                    AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_left));
            this.textPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.textOptionsPanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.VISIBLE);
            this.backgroundPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ll_effect_close) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_frame_tab) {
            this.collageView.editMode = false;
            if (this.textPanel.getVisibility() == View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
                return;
            }
            this.textOptionsPanel.setVisibility(View.GONE);
            this.stickerPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.GONE);
            this.backgroundPanel.setVisibility(View.GONE);
            this.textDialog = new Dialog(this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.textDialog.setContentView(R.layout.text);
            this.textDialog.setCancelable(true);
            this.textDialog.setCanceledOnTouchOutside(true);
            this.textDialog.show();
            RelativeLayout lay = (RelativeLayout) this.textDialog.findViewById(R.id.rlInputContainer);
            lay.getLayoutParams().height = CollageApp.canvasHeight / 2;
            this.panelToggle = (ImageView) this.textDialog.findViewById(R.id.ivColorPicker);
            colorButton = (ImageView) this.textDialog.findViewById(R.id.ivConfirmText);
            shapeButton = (ImageView) this.textDialog.findViewById(R.id.ivOpenStylePanel);
            styleButton = (ImageView) this.textDialog.findViewById(R.id.ivOpenShapePanel);
            gravityButton = (ImageView) this.textDialog.findViewById(R.id.textBackroundColor);
            confirmButton = (ImageView) this.textDialog.findViewById(R.id.ivOpenGravityPanel);
            // textInputView is created here, so setHeight, setRotation and setImage need this
            // dialog to have been opened before they are called.
            this.textInputView = (TextInputView) this.textDialog.findViewById(R.id.etTextInput);
            textInputView.requestFocus();
            fontGrid = (GridView) this.textDialog.findViewById(R.id.fontlist_grid);
            colorGrid = (GridView) this.textDialog.findViewById(R.id.colorlist_grid);
            styleGrid = (GridView) this.textDialog.findViewById(R.id.option_grid);
            textStyleRow = (LinearLayout) this.textDialog.findViewById(R.id.llTextOptionsContainer);
            textSizeSeekBar = (SeekBar) this.textDialog.findViewById(R.id.transperentSeekBar);
            textInputView.setGravity(17);
            textSizeSeekBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 0));
            confirmButton.setOnClickListener(new ConfirmTextClickListener(this));
            styleButton.setOnClickListener(new TextBackgroundTabListener(this));
            gravityButton.setOnClickListener(new TextGravityClickListener(this));
            shapeButton.setOnClickListener(new ShapeTabClickListener(this));
            colorButton.setOnClickListener(new TextColorClickListener(this));
            this.panelToggle.setOnClickListener(new PanelToggleListener(this));
            ((InputMethodManager) getSystemService("input_method"))
                    .toggleSoftInput(2, 1);
            // Back key presses inside the text dialog go to BackKeyListener mode 13 instead of
            // hidePanels.
            this.textDialog.setOnKeyListener(new BackKeyListener(this, 13));
        } else if (v.getId() == R.id.ll_undo) {
            // Undo pushes the entry returned by ScreenUtils.removeFromEnd(undoStack, 1) onto
            // redoStack and redraws; an empty undo stack does nothing. Redo below mirrors this in
            // the other direction.
            this.collageView.editMode = true;
            ArrayList<StickerItem> item = this.collageView.undoStack;
            if (item.size() > 0) {
                ArrayList<StickerItem> _redoStack = this.collageView.redoStack;
                Object _lastObject = ScreenUtils.removeFromEnd(item, 1);
                _redoStack.add((StickerItem) _lastObject);
                this.collageView.invalidate();
            }
        } else if (v.getId() == R.id.ll_redo) {
            this.collageView.editMode = true;
            ArrayList<StickerItem> item = this.collageView.redoStack;
            if (item.size() > 0) {
                ArrayList<StickerItem> _undoStack = this.collageView.undoStack;
                Object _lastObject = ScreenUtils.removeFromEnd(item, 1);
                _undoStack.add((StickerItem) _lastObject);
                this.collageView.invalidate();
            }
        } else if (v.getId() == R.id.ll_texture_close) {
            this.collageView.editMode = false;
            if (this.backgroundPanel.isShown()) {
                this.backgroundPanel.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.ll_stroke_btn) {
            this.collageView.editMode = true;
            if (this.sizeSeekBar.isShown()) {
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.ll_brush_btn) {
            this.collageView.editMode = true;
            // isTextColor must be set before openColorPicker, which reads it to choose the saved
            // colour key.
            this.isTextColor = false;
            openColorPicker();
        } else if (v.getId() == R.id.iv_text_btn) {
            // Adds the typed text as a sticker near the screen centre. The font size is density
            // times 35, so density 3 gives 105. On a 1080 by 1920 screen the rectangle is left
            // 330, top 910, right 640, bottom 960. The panels switch even when the text is empty.
            this.collageView.editMode = false;
            String inputText = this.textInput.getText().toString();
            if (TextUtils.isEmpty(inputText)) {
                Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            } else {
                int x = this.screenSize.x / 2;
                int y = this.screenSize.y / 2;
                Resources res = getResources();
                // The text colour comes from "color_2", falling back to the same constant used for
                // the border colour.
                int _color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
                int size = (int) (this.density * 35.0f);
                String.format("#%06X", Integer.valueOf(_color));
                Context _context = getBaseContext();
                TextSticker _sticker = new TextSticker(inputText, size, _color, res, _context);
                this.collageView.addItem(_sticker);
                this.collageView.addItemToPath(this, new RectF((float) x - (2 * ((float) size)), (float) (y - 50), (float) (x + 100), (float) y), null);
                this.collageView.invalidate();
            }
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel
                    .startAnimation(
                            AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.zoom_anim));
            this.textOptionsPanel.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ll_fill_btn) {
            this.collageView.editMode = false;
            this.isTextColor = true;
            openColorPicker();
        } else if (v.getId() == R.id.iv_text_options_close) {
            this.textOptionsPanel.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ll_camera_button) {
            this.stickerPanel.setVisibility(View.GONE);
            this.texturePanel.setVisibility(View.GONE);
            this.framePanel.setVisibility(View.GONE);
            // The result comes back as request 500 in onActivityResult.
            startActivityForResult(new Intent(this,
                    PhotoCollageActivity.class), 500);
        } else if (v.getId() == R.id.ll_save_button) {
            try {
                // Draws collageView into a full-size ARGB bitmap and gives CropSaveTask a second
                // rendering, with a non-cancelable progress dialog shown meanwhile; otherwise the
                // user is asked to add all photos. Exceptions here are swallowed.
                if (this.requiredPhotoCount > this.collageView.points.size()) {
                    Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                    this.collageView.draw(new Canvas(bitmap));
                    if (bitmap != null) {
                        this.progressDialog = new ProgressDialog(this, 2);
                        this.progressDialog.setTitle("Please Wait");
                        this.progressDialog.setMessage("Saving Photo Collage...");
                        this.progressDialog.setIndeterminate(false);
                        this.progressDialog.setCancelable(false);
                        this.progressDialog.show();
                        Bitmap result = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
                        this.collageView.draw(new Canvas(result));
                        new CropSaveTask(this, this, result).execute(new Void[0]);
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add All photo and than Save Collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e2) {
            }
        }
    }


    /**
     * isTextColor, set by the fill and brush clicks, picks "color_2" or "color_1" for the
     * preference read. The picker dialog gets the same SharedPreferences object through
     * ColorPreferenceListener mode 23.
     */
    public final void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (this.isTextColor) {
            prefs.getInt("color_2", -845543);
        } else {
            prefs.getInt("color_1", -845543);
        }
        new ColorPickerDialog(this, new ColorPreferenceListener(this, prefs, 23)).show();
    }

}
