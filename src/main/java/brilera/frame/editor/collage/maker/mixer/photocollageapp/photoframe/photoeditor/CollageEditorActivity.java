/*
 * Hosts the collage editor screen. onCreate builds the canvas view, the thumbnail and sticker
 * strips, the chosen frame bitmap and a random background that is masked and given a shadow.
 * onClick then routes toolbar taps to toggle panels that exclude each other, open the frame and
 * text dialogs, move paths between the undo and redo stacks, and save the rendered canvas through
 * CropSaveTask. Callbacks from the canvas and adapters (setWidth, setHeight, setAlpha, setImage,
 * setRotation) swap frames, colour the text and its background, add stickers and set fonts, and
 * onActivityResult brings picked images and sticker bitmaps back onto the canvas. mapToImageRect
 * writes scaleX and scaleY, which setWidth reads right afterwards to scale slot paths, so that
 * order must be kept.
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
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import app.ui.handlers.ColorPreferenceListener;

import app.ui.handlers.FileUtils;

import app.ui.handlers.ShowListListener;
import app.ui.handlers.FlipPhotoTask;
import app.ui.handlers.CollageApp;
import app.ui.handlers.AlignToggleListener;
import app.ui.handlers.PanelTabClickListener;
import app.ui.handlers.SizeApplication;
import app.ui.handlers.ShowLayoutTabClick;
import app.ui.handlers.SelectTabClick;
import app.ui.handlers.HideKeyboardTabClick;
import app.ui.handlers.ImageIdTables2;
import app.ui.handlers.PrimaryActionClickListener;
import app.ui.handlers.OnButtonClickListener;
import app.ui.handlers.EmptyClickListenerC;
import app.ui.handlers.OnTapListener;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.EmptyClickListenerG;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.NoopClickListener2;
import app.ui.handlers.NoopClickListener32;
import app.ui.handlers.TouchState;
import app.ui.handlers.NoopClickListener8;
import app.ui.handlers.NoopClickListener3;
import app.ui.handlers.PathPaint;
import app.ui.handlers.NoOpClickListener5;
import app.ui.handlers.NoOpClickListener9;
import app.ui.handlers.NoopClickListener4;
import app.ui.handlers.TextColorCallback;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ProgressChangeListener;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.SizeSelectListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.TextConfirmClickListenerB;
import app.ui.handlers.ResourceIds;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.BannerAdSetupRunnable;

import app.ui.handlers.ScreenUtils;

public class CollageEditorActivity extends Activity
		implements View.OnClickListener, OnTapListener, OnButtonClickListener, PhotoEditCallback {
	/**
	 * Request code for the PhotoCollageActivity launched from editOverlayBtn; onActivityResult
	 * turns that result into a sticker.
	 */
	protected static final int PIPSTICKER = 500;
	/**
	 * Static, so every instance shares it; onCreate creates the folder from
	 * EffectPaths.effectsFolder if it is missing.
	 */
	public static File saveDir;
	public ImageView frameButton1;
	public ImageView frameButton2;
	public ImageView frameButton3;
	public ImageView frameButton4;
	public ImageView frameButton5;
	public ImageView frameButton6;
	public ImageView frameButton7;
	public ImageView frameButton8;
	public ImageView frameButton9;
	public ProgressDialog savingDialog;
	public Bitmap bfinal;
	public String tempPath;
	/**
	 * One-based slot number; placeTextOnPath reads row frameNumber - 1 of the frame's slot table,
	 * so it must lie between 1 and that table's length.
	 */
	public int frameNumber;
	public SizeApplication frameData;
	public LinearLayout thumbContainer;
	public EditText textInput;
	public boolean useSecondaryColor;
	public View overlayPanel;
	public View stickerPanel;
	public View menuPanel;
	public PhotoItem selected;
	public LinearLayout textPanel;
	public LinearLayout fontPanel;
	public View effectPanel;
	/**
	 * Written by mapToImageRect as a side effect and read by setWidth when it scales slot path
	 * vertices onto the canvas.
	 */
	public float scaleX;
	public float scaleY;
	public Point screenSize;
	/**
	 * Drawable id of the current frame, 0 when the intent carried none; setWidth compares against
	 * it and does nothing when the same frame is chosen again.
	 */
	public int frameResId;
	/**
	 * Drawable id of the background picked at random in onCreate; setWidth masks it again for each
	 * new frame.
	 */
	public int backgroundImage;
	public FrameLayout adContainer;
	public float density;
	public AdView adView;
	public SeekBar textSizeBar;
	public ImageView hideKeyboardButton;
	public TouchState touchPoint;
	public ImageView showLayoutButton;
	public Bitmap overlayBitmap;
	public ImageView panelTabButton;
	public ImageView showListButton;
	public EditorViewA canvasView;
	public ImageView alignToggleButton;
	public ImageView confirmButton;
	public TextInputView editText;
	public Dialog textDialog;
	public GridView backgroundGrid;
	public GridView colorGrid;
	public GridView fontGrid;
	public LinearLayout colorRow;
	public SeekBar alphaBar;
	/**
	 * 0 means no text background; setHeight stores either 0 or the chosen colour here.
	 */
	public int backgroundColor;
	public GridView frameGrid;
	public ColorGridAdapter frameAdapter;
	public Dialog frameDialog;
	public ImageView frameButton10;
	public ImageView frameButton11;
	public int scaleFactor = 1;
	/**
	 * Cleared in onCreate; nothing in this class adds to it.
	 */
	public ArrayList tempList = new ArrayList();
	/**
	 * Asset paths of the selectable fonts; setImage passes such a path to
	 * Typeface.createFromAsset.
	 */
	public String[] fontPaths = {"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
	/**
	 * Compared with the number of canvas slot points before a save is allowed.
	 */
	public int requiredPhotos = 1;
	public Boolean enabledFlag = Boolean.TRUE;

	/**
	 * Assigns tempList and fontPaths again after the field initializers have run, with the same
	 * contents.
	 */
	public CollageEditorActivity() {
		tempList = new ArrayList();
		fontPaths = new String[]{"fonts/hellofont1.ttf", "fonts/hellofont2.otf", "fonts/hellofont3.TTF", "fonts/hellofont4.otf", "fonts/hellofont5.ttf", "fonts/hellofont6.otf", "fonts/hellofont7.TTF", "fonts/hellofont8.ttf", "fonts/hellofont9.ttf", "fonts/hellofont10.ttf", "fonts/hellofont11.otf", "fonts/hellofont12.ttf", "fonts/hellofont13.ttf", "fonts/hellofont14.otf", "fonts/hellofont15.ttf", "fonts/hellofont16.ttf", "fonts/hellofont17.ttf", "fonts/hellofont18.otf", "fonts/hellofont19.ttf", "fonts/hellofont20.ttf", "fonts/hellofont21.ttf", "fonts/hellofont22.ttf", "fonts/hellofont23.ttf", "fonts/hellofont24.ttf", "fonts/hellofont25.otf", "fonts/hellofont26.ttf", "fonts/hellofont27.ttf", "fonts/hellofont28.ttf", "fonts/hellofont29.otf", "fonts/hellofont30.otf", "fonts/hellofont31.ttf", "fonts/hellofont32.ttf", "fonts/hellofont33.otf", "fonts/hellofont34.otf", "fonts/hellofont35.ttf", "fonts/hellofont36.ttf", "fonts/hellofont37.ttf", "fonts/hellofont38.ttf"};
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Consent and banner setup sit in their own try, so a failure there is only logged and the
		// editor is still built.
		try {
			ConsentLauncher.launchConsentForm(this);
			this.adContainer = (FrameLayout) findViewById(R.id.my_adContainer);
			// post queues the banner setup on the UI thread instead of running it inside onCreate.
			this.adContainer.post(new BannerAdSetupRunnable(this, 28));
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		// Counter for the sticker strip loop at the end of this method.
		int index = 0;
		this.backgroundColor = 0;
		String effectsFolder = EffectPaths.effectsFolder;
		this.frameData = new SizeApplication();
		// Both output folders are created up front; the result of mkdirs is not checked.
		saveDir = new File(EffectPaths.effectsFolder);
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}

		File savePath = new File(EffectPaths.effectsFolderWithSeparator);
		if (!savePath.exists()) {
			savePath.mkdirs();
		}

		this.menuPanel = findViewById(R.id.stickerPanelMenu);
		this.frameResId = 0;
		Bundle bundle = getIntent().getExtras();
		// The frame extra is optional. Without it frameResId stays 0 and no frame bitmap is
		// decoded below. The "type" value is read and dropped.
		if (bundle != null && bundle.containsKey("frame")) {
			bundle.getInt("type");
			this.frameResId = bundle.getInt("frame");
		}

		this.canvasView = (EditorViewA) findViewById(R.id.collageCanvas);
		this.canvasView.setOnTapListener(this);
		this.canvasView.setOnButtonClickListener(this);
		// The brush colour is restored from "color_1", using the same default that the rest of
		// this class uses for both colour keys.
		int colorFromPrefs = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		this.canvasView.color = colorFromPrefs;
		this.canvasView.paint.setColor(colorFromPrefs);
		this.canvasView.invalidate();

		this.textSizeBar = (SeekBar) findViewById(R.id.textSizeBar);
		// The text size bar runs from 0 to 50 and starts at 10; listener mode 0 tells it apart
		// from the alpha bar, which uses mode 1.
		this.textSizeBar.setMax(50);
		this.textSizeBar.setProgress(10);
		this.textSizeBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
		this.overlayPanel = findViewById(R.id.overlayPanel);
		this.effectPanel = findViewById(R.id.effectPanel);
		this.fontPanel = (LinearLayout) findViewById(R.id.fontPanel);
		this.thumbContainer = (LinearLayout) findViewById(R.id.background_thumb_container);
		// Old children are removed so that rebuilding the activity does not duplicate the
		// thumbnails.
		if (this.thumbContainer != null) {
			this.thumbContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		int i2 = 0;
		// Adds one thumbnail per placeholderIds entry, and each thumbnail's view id is set to its
		// index in that array.
		while (i2 < CollageApp.placeholderIds.length) {
			RelativeLayout inflate = (RelativeLayout) inflater.inflate(R.layout.large_bg_thumb, null);
			inflate.setId(i2);
			inflate.setOnClickListener(new SizeSelectListener(this));
			((ImageView) inflate.findViewById(R.id.galleryImageView)).setImageResource(CollageApp.placeholderIds[i2]);
			this.thumbContainer.addView(inflate);
			i2++;
		}

		// 8 is View.GONE and 4 (used below) is View.INVISIBLE, which hides a view but keeps its
		// layout space.
		this.overlayPanel.setVisibility(8);
		this.stickerPanel = findViewById(R.id.stickerPanel);
		Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		Point screenPoint = new Point();
		// Display.getSize does not exist on old API levels, so the NoSuchMethodError fallback
		// reads the deprecated width and height getters.
		try {
			display.getSize(screenPoint);
		} catch (NoSuchMethodError e3) {
			screenPoint.x = display.getWidth();
			screenPoint.y = display.getHeight();
		}
		this.screenSize = screenPoint;

		// RGB_565 uses half the memory of ARGB_8888 but has no alpha channel; inScaled false
		// decodes at the resource's pixel size with no density scaling.
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inDither = true;
		o.inPreferredConfig = Bitmap.Config.RGB_565;
		o.inScaled = false;
		this.overlayBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pic_maker_shadow, o);
		int frameId = frameResId;
		// Runs only when a frame id came in the intent; otherwise the canvas keeps whatever frame
		// it starts with.
		if (frameId != 0) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			options.inScaled = false;
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), frameId, options);
			this.canvasView.frameBitmap = bitmap;
			this.canvasView.invalidate();
			this.canvasView.invalidate();
		}

		this.textInput = (EditText) findViewById(R.id.textInput);
		this.textInput.addTextChangedListener(new EmptyTextWatcher());
		this.textInput.setOnFocusChangeListener(new FocusHideKeyboardListener(this, 0));
		this.tempList.clear();
		this.textPanel = (LinearLayout) findViewById(R.id.textPanel);
		this.textPanel.setVisibility(4);

		// The canvas gets the same frame id, overlay bitmap and screen size as this activity, and
		// its slot points are emptied; setWidth rebuilds them for a new frame.
		this.canvasView.frameResId = this.frameResId;
		this.canvasView.overlayBitmap = this.overlayBitmap;
		this.canvasView.screenSize = this.screenSize;
		this.canvasView.points.clear();
		this.density = getResources().getDisplayMetrics().density;
		int[] placeholders = CollageApp.placeholderIds;
		// Picks a random placeholder as background, with one specific drawable swapped for back_3.
		this.backgroundImage = placeholders[new Random().nextInt(placeholders.length)];
		if (this.backgroundImage == R.drawable.image_8_1_photoframe) {
			this.backgroundImage = R.drawable.back_3;
		}

		// loadMaskedBackground needs canvasView.getImage() to be non-null; withShadow then draws a
		// blurred black halo behind the masked result.
		this.canvasView.setImages(withShadow(loadMaskedBackground(this.backgroundImage)));
		this.canvasView.invalidate();
		LinearLayout sticker1 = (LinearLayout) findViewById(R.id.sticker1);
		int[] tempIds = ImageIdTables2.viewIds;
		int imageSize = (int) getResources().getDimension(R.dimen.sticker_size);
		if (sticker1 != null) {
			sticker1.removeAllViewsInLayout();
		}

		// Replaces the static ImageIdTables2 tables. The loop count comes from viewIds but the
		// images come from textIds, so textIds must be at least as long as viewIds.
		ImageIdTables2.viewIds = SizeApplication.resourceIds;
		ImageIdTables2.textIds = ResourceIds.stickerIds;
		for (; index < ImageIdTables2.viewIds.length; index++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
			layoutParams.setMargins(5, 5, 5, 5);
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(ImageIdTables2.textIds[index]);
			// Each sticker view's id is its index, the same index used to pick its image from
			// textIds.
			imageView.setId(index);
			imageView.setOnClickListener(new SelectTabClick(imageView, this));
			sticker1.addView(imageView);
		}
	}

	/**
	 * Hides the soft keyboard attached to the text editor's window, with no flags.
	 */
	public static void hideKeyboard(CollageEditorActivity editorActivity, TextInputView textEditor) {
		InputMethodManager imm = (InputMethodManager) editorActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
	}

	// Replaces the photo item hit by the current touch point with a rendered text bitmap, keeping its transform.
	public static void placeTextOnPath(CollageEditorActivity editor, String text, Path path, PhotoItem item) {
		// Rows of the slot table are one point each, [x, y] in frame coordinates.
		float[][] frameSizes = editor.frameData.frameSizeFor(editor.frameResId);
		float framePointX = frameSizes[editor.frameNumber - 1][0];
		float framePointY = frameSizes[editor.frameNumber - 1][1];
		// Subtracting and adding 0 leaves a zero-area rect at the slot point; for example, slot
		// (120, 80) gives RectF(120, 80, 120, 80). Mapping it also updates scaleX and scaleY.
		float translatedFrameX = framePointX - 0.0F;
		float translatedFrameY = framePointY - 0.0F;
		RectF frameBounds = new RectF(translatedFrameX, translatedFrameY, framePointX + 0.0F, framePointY + 0.0F);
		Point screenSize = editor.screenSize;
		// The text is rendered into a bitmap the size of the screen.
		Bitmap bitmapText = BitmapLoader.loadBitmap(editor, screenSize.x, screenSize.y, text);

		RectF mappedFrame = editor.mapToImageRect(editor.screenSize, frameBounds);
		Region region = new Region();
		RectF bounds = new RectF();
		path.computeBounds(bounds, true);
		// The clip region is the path's bounds, truncated to ints, so the region covers the area
		// enclosed by the path.
		region.setPath(path, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));

		for (int i = 0; i < frameSizes.length; ++i) {
			// The touch centre is truncated to ints before the hit test; when it lies outside the
			// path region, nothing on the canvas changes.
			if (region.contains((int) editor.touchPoint.centerX, (int) editor.touchPoint.centerY)) {
				PhotoItem newItem = new PhotoItem(bitmapText, editor.getResources());
				ImageTransform transform = item.transform;
				// Reuses the old item's transform when it has one. Otherwise a transform is built
				// from its position, scale and opacity and from the canvas flags: bit value 2
				// clear gives drawOnTop, bit value 2 set gives flipX, and bit value 1 gives
				// visible. The middle scale is the average, so scaleX 1.2 and scaleY 0.8 give 1.0.
				if (transform == null) {
					EditorViewA view = editor.canvasView;
					transform = new ImageTransform();
					int baseFlags = view.flags;
					int drawOnTopFlag = baseFlags & 2;
					if ((Object) item instanceof TextSticker) {
						TextSticker sticker = (TextSticker) (Object) item;
						float posX = sticker.posX;
						float posY = sticker.posY;
						boolean drawOnTop = drawOnTopFlag == 0;
						float scaleX = sticker.scaleX;
						float scaleY = sticker.scaleY;
						boolean flipX = drawOnTopFlag != 0;
						boolean visible = (view.flags & 1) != 0;
						transform.setTransform(posX, posY, drawOnTop, (scaleX + scaleY) / 2.0F, flipX, scaleX, scaleY, visible, sticker.opacity);
					} else if (item instanceof PhotoItem) {
						float posX = item.posX;
						float posY = item.posY;
						boolean drawOnTop = drawOnTopFlag == 0;
						float scaleX = item.scaleX;
						float scaleY = item.scaleY;
						boolean flipX = drawOnTopFlag != 0;
						boolean visible = (view.flags & 1) != 0;
						transform.setTransform(posX, posY, drawOnTop, (scaleX + scaleY) / 2.0F, flipX, scaleX, scaleY, visible, item.opacity);
					} else {
						float posX = item.posX;
						float posY = item.posY;
						boolean drawOnTop = drawOnTopFlag == 0;
						float scaleX = item.scaleX;
						float scaleY = item.scaleY;
						boolean flipX = drawOnTopFlag != 0;
						boolean visible = (view.flags & 1) != 0;
						transform.setTransform(posX, posY, drawOnTop, (scaleX + scaleY) / 2.0F, flipX, scaleX, scaleY, visible, item.opacity);
					}
				}

				// Order matters here: the old item is removed, the new one is added and bound to
				// the mapped rect and path, and only then is the saved transform applied so it
				// takes the old placement. The flags match those setWidth uses for photos placed
				// in slots.
				editor.canvasView.getPhoto().remove(item);
				newItem.text = text;
				newItem.isSticker = false;
				newItem.free = false;
				editor.canvasView.addItem(newItem);
				editor.canvasView.addToPath(editor.getBaseContext(), mappedFrame, path);
				newItem.applyTransform(transform);
				return;
			}
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK only marks this activity's own result as cancelled.
		if (resultCode == RESULT_OK) {
			// The nested checks dispatch as follows: 100 sends the picked path to AsyncJobTask
			// mode 2, 101 sends the "savepath" extra to FlipPhotoTask mode 1, 105 sends the picked
			// path to FlipPhotoTask mode 2, 200 reads and drops "bitmapchanged", PIPSTICKER adds a
			// sticker, and any other code is ignored.
			if (requestCode != 100) {
				if (requestCode != 101) {
					if (requestCode != 105) {
						if (requestCode != 200) {
							if (requestCode != PIPSTICKER) {
								return;
							}

							try {
								// The sticker bitmap is read from the static
								// TextCollageState.previewBitmap rather than from the result
								// intent.
								Bitmap mNewSticker = TextCollageState.previewBitmap;
								PhotoItem mInviteSticker = new PhotoItem(mNewSticker, this.getResources());
								this.canvasView.addItem(mInviteSticker);

								mInviteSticker.hidden = false;
								mInviteSticker.isSticker = true;

								// Both size reads are discarded; commit is what follows the new
								// item being added.
								this.canvasView.getImage().getWidth();
								this.canvasView.getImage().getHeight();
								this.canvasView.commit(this);
								// frameDialog exists only after the frames button has been tapped,
								// so it is null-checked here.
								if (this.frameDialog != null && this.frameDialog.isShowing()) {
									this.frameDialog.dismiss();
								}

								this.canvasView.invalidate();
								return;
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
						}

						if (data != null) {
							Bundle bundle = data.getExtras();
							if (bundle != null) {
								bundle.getBoolean("bitmapchanged");
							}
						}

						return;
					}

					if (resultCode == RESULT_OK && data != null) {
						try {
							String mSelectedImagePath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
							if (mSelectedImagePath != null) {
								new FlipPhotoTask(this, mSelectedImagePath, 2).execute(mSelectedImagePath);
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
						}
					}

					return;
				}
				// A null data or missing extras throws here; the catch logs it and the result is
				// dropped.
				try {
					String savePath = data.getExtras().getString("savepath");
					if (savePath != null) {
						new FlipPhotoTask(this, savePath, 1).execute(savePath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			if (resultCode == RESULT_OK && data != null) {
				try {
					String mSelectedImagePath = CollageApp.getFilePathFromUri(getApplicationContext(), data);
					if (mSelectedImagePath != null) {
						new AsyncJobTask(this, 2).execute(new String[]{mSelectedImagePath});
					}
				} catch (Exception e) {
					// Failures here show a toast without logging the exception.
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			}

		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public final void onBackPressed() {
		// Back first closes one open panel; the activity only finishes when no panel is shown.
		hideOpenPanels();
	}

	@Override
	@SuppressLint({"InlinedApi"})
	public void onClick(View view) {
		// Toggles the sticker panel. Opening it hides every other panel and lets the canvas take
		// touches.
		if (view.getId() == R.id.stickerPanelBtn) {
			if (stickerPanel.isShown()) {
				canvasView.interactive = false;
				stickerPanel.setVisibility(View.GONE);
			} else {
				canvasView.interactive = true;
				textPanel.setVisibility(View.GONE);
				overlayPanel.setVisibility(View.GONE);
				effectPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				menuPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.VISIBLE);
				Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.stickeranim);
				stickerPanel.startAnimation(animation);
			}
		} else if (view.getId() == R.id.imgframes) {
			canvasView.interactive = false;
			if (effectPanel.getVisibility() == View.VISIBLE) {
				effectPanel.setVisibility(View.GONE);
				return;
			}
			textPanel.setVisibility(View.GONE);
			fontPanel.setVisibility(View.GONE);
			overlayPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			menuPanel.setVisibility(View.GONE);
			frameDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			frameDialog.setContentView(R.layout.frame_list_view);
			frameDialog.setCancelable(true);
			frameDialog.setCanceledOnTouchOutside(true);
			frameGrid = (GridView) frameDialog.findViewById(R.id.frameList);
			// The adapter is given this activity as its callback, together with the
			// ColorPalette.ids table.
			frameAdapter = new ColorGridAdapter(this, ColorPalette.ids, this);
			frameGrid.setAdapter(frameAdapter);
			frameButton10 = (ImageView) frameDialog.findViewById(R.id.fr10);
			frameButton11 = (ImageView) frameDialog.findViewById(R.id.fr11);
			frameButton1 = (ImageView) frameDialog.findViewById(R.id.fr1);
			frameButton2 = (ImageView) frameDialog.findViewById(R.id.fr2);
			frameButton3 = (ImageView) frameDialog.findViewById(R.id.fr3);
			frameButton4 = (ImageView) frameDialog.findViewById(R.id.fr4);
			frameButton5 = (ImageView) frameDialog.findViewById(R.id.fr5);
			frameButton6 = (ImageView) frameDialog.findViewById(R.id.fr6);
			frameButton7 = (ImageView) frameDialog.findViewById(R.id.fr7);
			frameButton8 = (ImageView) frameDialog.findViewById(R.id.fr8);
			frameButton9 = (ImageView) frameDialog.findViewById(R.id.fr9);

			frameButton10.setOnClickListener(new PrimaryActionClickListener(this));
			frameButton11.setOnClickListener(new EmptyClickListenerC());
			frameButton1.setOnClickListener(new EmptyClickListenerG());
			frameButton2.setOnClickListener(new NoOpClickListener());
			frameButton3.setOnClickListener(new NoopClickListener2());
			frameButton4.setOnClickListener(new NoopClickListener32());
			frameButton5.setOnClickListener(new NoopClickListener8());
			frameButton6.setOnClickListener(new NoopClickListener3());
			frameButton7.setOnClickListener(new NoOpClickListener5());
			frameButton8.setOnClickListener(new NoOpClickListener9());
			frameButton9.setOnClickListener(new NoopClickListener4());

			frameDialog.show();
		} else if (view.getId() == R.id.addEffectsBtn) {
			effectPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.menuBtn) {
			canvasView.interactive = false;
			if (menuPanel.getVisibility() == View.VISIBLE) {
				menuPanel.setVisibility(View.GONE);
				return;
			}
			textPanel.setVisibility(View.GONE);
			fontPanel.setVisibility(View.GONE);
			overlayPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			effectPanel.setVisibility(View.GONE);
			menuPanel.setVisibility(View.VISIBLE);
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.stickeranim);
			menuPanel.startAnimation(animation);
		} else if (view.getId() == R.id.overlayBtn) {
			// The overlay panel's animation starts before its visibility is set; the other panels
			// are hidden in the same branch.
			canvasView.interactive = false;
			if (overlayPanel.getVisibility() == View.VISIBLE) {
				overlayPanel.setVisibility(View.GONE);
				return;
			}
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.stickeranim);
			overlayPanel.startAnimation(animation);
			textPanel.setVisibility(View.GONE);
			effectPanel.setVisibility(View.GONE);
			fontPanel.setVisibility(View.GONE);
			menuPanel.setVisibility(View.GONE);
			overlayPanel.setVisibility(View.VISIBLE);
			stickerPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.closeOverlayPanelBtn) {
			overlayPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.fancyTextBtn) {
			canvasView.interactive = false;
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
				return;
			}

			fontPanel.setVisibility(View.GONE);
			overlayPanel.setVisibility(View.GONE);
			effectPanel.setVisibility(View.GONE);
			menuPanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			textDialog.setContentView(R.layout.mainlayout);
			textDialog.setCancelable(true);
			textDialog.setCanceledOnTouchOutside(true);
			textDialog.show();
			RelativeLayout re = (RelativeLayout) textDialog.findViewById(R.id.lll);
			// The editor area is set to half of CollageApp.canvasHeight.
			re.getLayoutParams().height = (CollageApp.canvasHeight / 2);
			hideKeyboardButton = (ImageView) textDialog.findViewById(R.id.actionHideKeyboard);
			showLayoutButton = (ImageView) textDialog.findViewById(R.id.actionShowLayout);
			panelTabButton = (ImageView) textDialog.findViewById(R.id.actionPanelTab);
			showListButton = (ImageView) textDialog.findViewById(R.id.actionShowList);
			alignToggleButton = (ImageView) textDialog.findViewById(R.id.actionAlignToggle);
			confirmButton = (ImageView) textDialog.findViewById(R.id.actionConfirm);
			editText = (TextInputView) textDialog.findViewById(R.id.textEditor);
			editText.requestFocus();

			backgroundGrid = (GridView) textDialog.findViewById(R.id.gridView);
			this.colorGrid = (GridView) textDialog.findViewById(R.id.gridColor);
			fontGrid = (GridView) textDialog.findViewById(R.id.fontGrid);
			colorRow = (LinearLayout) textDialog.findViewById(R.id.colorRow);
			this.alphaBar = (SeekBar) textDialog.findViewById(R.id.transparencybar);
			editText.setGravity(Gravity.CENTER);
			alphaBar.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
			confirmButton.setOnClickListener(new TextConfirmClickListenerB(this));
			showListButton.setOnClickListener(new ShowListListener(this));
			alignToggleButton.setOnClickListener(new AlignToggleListener(this));
			panelTabButton.setOnClickListener(new PanelTabClickListener(this));
			showLayoutButton.setOnClickListener(new ShowLayoutTabClick(this));
			hideKeyboardButton.setOnClickListener(new HideKeyboardTabClick(this));
			((InputMethodManager) getSystemService("input_method")).toggleSoftInput(2, 1);
			textDialog.setOnKeyListener(new BackKeyListener(this, 6));
		} else if (view.getId() == R.id.undoBtn) {
			// Undo moves the entry returned by ScreenUtils.removeFromEnd(undoStack, 1) onto
			// redoStack. An empty stack does nothing and does not redraw.
			canvasView.interactive = true;
			ArrayList arrayList = canvasView.undoStack;
			if (arrayList.size() > 0) {
				canvasView.redoStack.add((PathPaint) ScreenUtils.removeFromEnd(arrayList, 1));
				canvasView.invalidate();
				return;
			}
			return;
		} else if (view.getId() == R.id.redoBtn) {
			// Redo is the mirror of undo: it moves an entry from redoStack back onto undoStack.
			canvasView.interactive = true;
			ArrayList arrayList = canvasView.redoStack;
			if (arrayList.size() > 0) {
				canvasView.undoStack.add((PathPaint) ScreenUtils.removeFromEnd(arrayList, 1));
				canvasView.invalidate();
				return;
			}
			return;
		} else if (view.getId() == R.id.closeStickerPanelBtn) {
			canvasView.interactive = false;
			if (stickerPanel.isShown()) {
				stickerPanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.textSizeBtn) {
			// Toggles between VISIBLE and INVISIBLE, so the size bar keeps its layout space while
			// hidden.
			canvasView.interactive = true;
			if (textSizeBar.isShown()) {
				textSizeBar.setVisibility(4);
			} else {
				textSizeBar.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.primaryColorBtn) {
			// useSecondaryColor tells the picker flow which colour slot the user is editing; false
			// means the primary colour.
			canvasView.interactive = true;
			useSecondaryColor = false;
			showColorPicker();
		} else if (view.getId() == R.id.addTextBtn) {
			// An empty text only shows a toast. In both cases the text panel then hides and the
			// font panel opens.
			canvasView.interactive = false;
			String text = textInput.getText().toString();
			if (TextUtils.isEmpty(text)) {
				Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			} else {
				Point p = screenSize;
				int centerX = p.x / 2;
				int centerY = p.y / 2;
				Resources resources = getResources();
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				int color = prefs.getInt("color_2", -845543);
				// The text size is 35 dp in pixels; for example, density 3 gives 105.
				int textSize = (int) (density * 35.0F);
				String hexColor = String.format("#%06X", new Object[]{Integer.valueOf(color)});
				Context context = getBaseContext();
				TextSticker sticker2 = new TextSticker(text, textSize, color, resources, context);
				canvasView.addItem(sticker2);
				// On a 1080x1920 screen with textSize 105, the centre (540, 960) gives RectF(330,
				// 910, 640, 960).
				RectF textLocation = new RectF(centerX - 2 * textSize, centerY - 50, centerX + 100, centerY);
				canvasView.addToPath(this, textLocation, null);
				canvasView.invalidate();
			}

			textPanel.setVisibility(4);
			Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fontanim);
			textPanel.startAnimation(animation);
			fontPanel.setVisibility(View.VISIBLE);
		} else if (view.getId() == R.id.secondaryColorBtn) {
			canvasView.interactive = false;
			useSecondaryColor = true;
			showColorPicker();
		} else if (view.getId() == R.id.closeFontPanelBtn) {
			fontPanel.setVisibility(View.GONE);

		} else if (view.getId() == R.id.editOverlayBtn) {

			// Closes the overlay, effect and menu panels, then waits for the sticker screen's
			// result under PIPSTICKER.
			overlayPanel.setVisibility(View.GONE);
			effectPanel.setVisibility(View.GONE);
			menuPanel.setVisibility(View.GONE);
			Intent intent = new Intent(this, PhotoCollageActivity.class);
			startActivityForResult(intent, PIPSTICKER);

		} else if (view.getId() == R.id.buttonSaveEffect) {
			try {
				// Saving goes ahead only while requiredPhotos is greater than the number of canvas
				// slot points; otherwise the user is asked to add all photos.
				if (requiredPhotos > this.canvasView.points.size()) {
					int width = canvasView.getWidth();
					int height = canvasView.getHeight();
					Bitmap temp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(temp);
					canvasView.draw(canvas);
					if (temp != null) {
						try {
							if (0 != 0) {
								throw new FileNotFoundException();
							}
							savingDialog = new ProgressDialog(CollageEditorActivity.this, 2);
							savingDialog.setTitle("Saving Photo");
							savingDialog.setMessage("After saving Photo, Ads will be Loading");
							savingDialog.setIndeterminate(false);
							savingDialog.setCancelable(false);
							savingDialog.show();
							// The whole canvas view is drawn into an ARGB_8888 bitmap of the
							// view's size, and that bitmap is handed to CropSaveTask. The progress
							// dialog cannot be cancelled and is not dismissed in this method.
							Bitmap image = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
							Canvas saveCanvas = new Canvas(image);
							canvasView.draw(saveCanvas);
							CropSaveTask cropSaveTask = new CropSaveTask(this, this, image);
							cropSaveTask.execute();
						} catch (FileNotFoundException e2) {
							e2.printStackTrace();
						}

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

	public void onClickBack(View view) {
		hideOpenPanels();
	}

	@Override
	public final void onDestroy() {
		// Each ad call is wrapped so that an ad failure never blocks the lifecycle call to super.
		try {
			if (adView != null) {
				adView.destroy();
			}
		} catch (Exception e) {

		}

		try {
			// Deletes the temp folder under CollageApp.pictureDir; any failure is ignored.
			FileUtils.deleteRecursively(new StringBuilder(String.valueOf(CollageApp.pictureDir.getAbsolutePath())).append("/temp").toString());
		} catch (Exception e) {

		}
		super.onDestroy();
	}

	@Override
	public final void onPause() {
		try {
			// The ad is paused before super.onPause; onResume resumes it only after
			// super.onResume, the reverse order.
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

	// Switches to another frame and lays the existing photos into its slots.
	@Override
	public final void setWidth(int imageResource) {
		// Rebuilding happens only for a different frame id.
		if (this.frameResId != imageResource) {
			frameResId = imageResource;
			EditorViewA view = this.canvasView;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inDither = true;
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			// Unlike onCreate, this decode keeps inScaled true, so the frame is scaled to the
			// screen density.
			options.inScaled = true;
			Bitmap frameBitmap = BitmapFactory.decodeResource(getResources(), imageResource, options);
			int frameId = view.frameResId = this.frameResId;
			// One CollagePoint is created per slot, mapped onto the view. Its index is one-based,
			// because pointIndex is incremented before it is assigned: the first slot gets index
			// 1.
			float[][] slotPoints = view.frameData.frameSizeFor(frameId);
			ArrayList newPoints = new ArrayList<>();
			int pointIndex = 0;
			while (pointIndex < slotPoints.length) {
				Point viewScreen = view.screenSize;
				float[] slotPoint = slotPoints[pointIndex];
				PointF mappedPoint = view.mapPoint(viewScreen, slotPoint[0], slotPoint[1]);
				CollagePoint collagePoint = new CollagePoint(view.overlayBitmap, mappedPoint.x, mappedPoint.y);
				pointIndex++;
				collagePoint.index = pointIndex;
				newPoints.add(collagePoint);
			}
			// The list is refilled in place rather than replaced, so anything holding view.points
			// sees the new slots.
			ArrayList points = view.points;
			points.clear();
			points.addAll(newPoints);
			view.frameChanged = true;
			// The old frame bitmap is recycled before the new one is set, and System.gc is only a
			// hint.
			Bitmap oldFrame = view.frameBitmap;
			if (oldFrame != null && !oldFrame.isRecycled()) {
				view.frameBitmap.recycle();
				view.frameBitmap = null;
				System.gc();
			}
			view.frameBitmap = frameBitmap;
			view.invalidate();
			// The background is masked again against the canvas image before it is set again.
			Bitmap background = loadMaskedBackground(this.backgroundImage);
			canvasView.setImages(withShadow(background));
			int currentFrameResId = this.frameResId;
			float[][] frameSizes = this.frameData.frameSizeFor(currentFrameResId);
			float[][][] framePaths = SizeApplication.frameRectsFor(currentFrameResId);
			// Takes a snapshot of the photos before the removal loop below, so they can be added
			// back in slot order.
			ArrayList items = new ArrayList<>(this.canvasView.getPhoto());

			// drop the frame photos from the view, stickers stay
			int itemIndex = 0;
			// Decrementing after a remove makes the loop recheck the same position. For [photo,
			// sticker], the photo is removed at 0, the index goes to -1 and then to 0, and the
			// sticker is checked next.
			while (true) {
				ArrayList viewItems = canvasView.items;
				if (itemIndex >= viewItems.size()) {
					break;
				}
				if (viewItems.get(itemIndex) instanceof PhotoItem && !((PhotoItem) viewItems.get(itemIndex)).isSticker) {
					viewItems.remove(itemIndex);
					itemIndex--;
				}
				itemIndex++;
			}

			int index = 0;
			for (Object item : items) {
				if (item instanceof PhotoItem) {
					PhotoItem photoItem = (PhotoItem) item;
					// Non-sticker photos fill the slots in list order. Photos beyond
					// framePaths.length were already removed above and are not added back.
					// frameSizes and canvasView.points must have at least as many entries as
					// photos placed.
					if (!photoItem.isSticker && index < framePaths.length) {
						float framePointX = frameSizes[index][0];
						float framePointY = frameSizes[index][1];
						float translatedFrameX = framePointX - 0.0F;
						float translatedFrameY = framePointY - 0.0F;
						RectF frameBounds = new RectF(translatedFrameX, translatedFrameY, framePointX + 0.0F, framePointY + 0.0F);
						// This call must come before the path loop, because it sets the scaleX and
						// scaleY that the loop multiplies by.
						RectF mappedFrame = this.mapToImageRect(this.screenSize, frameBounds);
						Path framePath = new Path();
						float[][] pathPoints = framePaths[index];

						boolean isFirst = true;
						// Each vertex is scaled and then shifted by the canvas bounds; for
						// example, (100, 50) with scale 0.5 and bounds left 20, top 40 gives (70,
						// 65).
						for (int i = 0; i < pathPoints.length; ++i) {
							if (isFirst) {
								isFirst = false;
								framePath.moveTo(pathPoints[i][0] * this.scaleX + this.canvasView.bounds.left, pathPoints[i][1] * this.scaleY + this.canvasView.bounds.top);
							} else {
								framePath.lineTo(pathPoints[i][0] * this.scaleX + this.canvasView.bounds.left, pathPoints[i][1] * this.scaleY + this.canvasView.bounds.top);
							}
						}

						photoItem.free = false;

						canvasView.addItem(photoItem);
						canvasView.addToPath(getBaseContext(), mappedFrame, framePath);
						((CollagePoint) canvasView.points.get(index)).filled = true;
						canvasView.invalidate();
						++index;
					}
				}
			}

			canvasView.invalidate();
		}
	}

	@Override
	public final void setHeight(int color) {
		// Two marker colours act as commands: "#f2f1f0" opens a picker with TextColorCallback mode
		// 1, and "#123123" clears the text background to 0, which is transparent.
		if (Color.parseColor("#f2f1f0") == color) {
			ColorPickerDialog colorDialog = new ColorPickerDialog(this, new TextColorCallback(this, 1));
			colorDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = 0;
			editText.setBackgroundColor(0);
		} else {
			backgroundColor = color;
			editText.setBackgroundColor(color);
		}

		// In every case the alpha bar is reset to 255, fully opaque.
		alphaBar.setProgress(255);
	}

	@Override
	public final void setAlpha(int imageResource) {
		// The drawable is decoded at its default options and added as a visible sticker.
		// frameDialog must have been created by the frames button before this runs.
		Bitmap loadedBitmap = BitmapFactory.decodeResource(getResources(), imageResource);
		PhotoItem item = new PhotoItem(loadedBitmap, getResources());
		canvasView.addItem(item);
		item.hidden = false;
		item.isSticker = true;
		canvasView.getImage().getWidth();
		canvasView.getImage().getHeight();
		canvasView.commit(this);
		if (frameDialog.isShowing()) {
			frameDialog.dismiss();
		}

		canvasView.invalidate();
	}

	@Override
	public final void setMode(int value) {
	}

	@Override
	public final void setImage(Object text) {
		// text.toString() must be an asset path such as an entry of fontPaths; createFromAsset
		// throws when the font cannot be found.
		Typeface typeface = Typeface.createFromAsset(getAssets(), text.toString());
		editText.setTypeface(typeface);
	}

	@Override
	public final void setRotation(int color) {

		// "#123123" opens a colour picker with TextColorCallback mode 0 instead of being used as
		// the text colour.
		if (Color.parseColor("#123123") == color) {
			ColorPickerDialog colorDialog = new ColorPickerDialog(this, new TextColorCallback(this, 0));
			colorDialog.show();
		} else {
			editText.setTextColor(color);
		}
	}

	public final Bitmap withShadow(Bitmap image) {
		// The result has the input's size, so any blur spreading past the edges is cut off.
		Bitmap shadowResult = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadowResult);
		shadowCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		Paint blurPaint = new Paint();
		// SOLID keeps the shape opaque and blurs outward by 15 px; extractAlpha returns that mask
		// and, in offset, where to draw it relative to the image.
		blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
		int[] offset = new int[2];
		Bitmap shadowImage = image.extractAlpha(blurPaint, offset);
		Paint shadowPaint = new Paint();
		// The mask is drawn in opaque black, and the original image is then drawn over it at (0,
		// 0).
		shadowPaint.setColor(-16777216);
		shadowCanvas.drawBitmap(shadowImage, (float) offset[0], (float) offset[1], shadowPaint);
		shadowImage.recycle();
		shadowCanvas.drawBitmap(image, 0.0F, 0.0F, null);
		return shadowResult;
	}

	// Draws the drawable at the canvas image size and clears every pixel that is transparent in the canvas image.
	public final Bitmap loadMaskedBackground(int imageResource) {
		// The canvas image sets both the output size and the mask.
		Bitmap image = canvasView.getImage();
		Rect cropBounds = new Rect(0, 0, image.getWidth(), image.getHeight());
		BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(imageResource);
		Bitmap bitmap = Bitmap.createBitmap(cropBounds.width(), cropBounds.height(), Bitmap.Config.ARGB_8888);
		Canvas destinationCanvas = new Canvas(bitmap);
		// The drawable is stretched to the full size of the canvas image.
		maskDrawable.setBounds(cropBounds);
		maskDrawable.draw(destinationCanvas);
		int width = cropBounds.width();
		int height = cropBounds.height();
		// Each pixel array holds width × height ints; a 1000x1000 image needs 4 MB per array.
		int[] pixels = new int[width * height];
		int[] destinationPixels = new int[width * height];
		image.getPixels(pixels, 0, cropBounds.width(), 0, 0, cropBounds.width(), cropBounds.height());
		bitmap.getPixels(destinationPixels, 0, cropBounds.width(), 0, 0, cropBounds.width(), cropBounds.height());

		// Only pixels whose value is exactly 0 in the canvas image are cleared; partly transparent
		// pixels keep the drawable's colour.
		for (int i = 0; i < pixels.length; ++i) {
			if (pixels[i] == 0) {
				destinationPixels[i] = 0;
			}
		}

		bitmap.setPixels(destinationPixels, 0, cropBounds.width(), 0, 0, cropBounds.width(), cropBounds.height());
		return bitmap;
	}

	// Maps a rect in frame coordinates onto the canvas and stores the scale factors used.
	public final RectF mapToImageRect(Point screenSize, RectF rect) {
		RectF mapped = new RectF();
		Bitmap canvasImage = canvasView.getImage();
		float screenWidth = screenSize.x;
		float screenHeight = screenSize.y;
		int imageHeight = canvasImage.getHeight();
		int imageWidth = canvasImage.getWidth();
		RectF bounds = canvasView.bounds;
		float top = bounds.top;
		float left = bounds.left;
		// The value passed to scaleRatio is the span inside the canvas margins on both sides. For
		// example, screen height 1920 with bounds.top 100 gives 1720.
		float ratioY = UrlUtils.scaleRatio((int) (screenHeight - top * 2.0F), 1.0F, imageHeight, 1.0F);
		float ratioX = UrlUtils.scaleRatio((int) (screenWidth - 2.0F * left), 1.0F, imageWidth, 1.0F);
		// Callers that build slot paths read these fields afterwards, so the mapping must run
		// first.
		scaleX = ratioX;
		scaleY = ratioY;

		// Left and right are offset by bounds.left. Top and bottom are offset by bounds.top.
		mapped.set(rect.left * ratioX + left, rect.top * ratioY + top, rect.right * ratioX + left, rect.bottom * ratioY + top);
		return mapped;
	}

	public final void showColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The getInt results are not used here; the caller has already set useSecondaryColor
		// before this runs.
		if (this.useSecondaryColor) {
			prefs.getInt("color_2", -845543);
		} else {
			prefs.getInt("color_1", -845543);
		}

		// The picker's callback is given this activity and the default preferences, with mode 16.
		ColorPickerDialog colorDialog = new ColorPickerDialog(this, new ColorPreferenceListener(this, prefs, 16));
		colorDialog.show();
	}

	public final void hideOpenPanels() {
		canvasView.interactive = false;
		canvasView.interactive = false;
		// Closes only the first shown panel in the order text, sticker, overlay, effect, font,
		// menu, so each back press closes one panel. isShown also needs every ancestor to be
		// visible.
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (overlayPanel.isShown()) {
			overlayPanel.setVisibility(View.GONE);
		} else if (effectPanel.isShown()) {
			effectPanel.setVisibility(View.GONE);
		} else if (fontPanel.isShown()) {
			fontPanel.setVisibility(View.GONE);
		} else if (menuPanel.isShown()) {
			menuPanel.setVisibility(View.GONE);
		} else {
			// With no panel showing, the default Activity back handling finishes the screen.
			super.onBackPressed();
		}

	}

}
