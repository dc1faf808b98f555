/*
 * An Android activity for editing a photo collage. It puts a frame mask and a randomly chosen
 * background into an EditorViewD, swaps frames, adds stickers and text, undoes and redoes
 * PathPaint entries, and saves the rendered view. onCreate builds the panels and canvas state, and
 * setWidth rebuilds control points, mask and photo placements when another frame is picked. The
 * PhotoEditCallback and ClickMarker setters take choices from grids and pickers, and picked images
 * come back through onActivityResult, keyed by request code, to ImageLoadTask or AsyncJobTask.
 * Bitmaps pass between screens through static CollageApp and TextCollageState fields, and the
 * scaleX and scaleY values that mapRectToImage writes are read by setWidth when it builds slot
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
import android.view.Gravity;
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

import app.ui.handlers.ApplyImageListener;
import app.ui.handlers.BannerAdSetupRunnable;
import app.ui.handlers.ApplyEffectListener;
import app.ui.handlers.ClickMarker;
import app.ui.handlers.CollageApp;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ColorGridAdapter;
import app.ui.handlers.ColorPalette;
import app.ui.handlers.ColorPickerCallback2;
import app.ui.handlers.ColorSwatchListener;
import app.ui.handlers.EffectPaths;
import app.ui.handlers.EmptyCallback;
import app.ui.handlers.EmptyClickListener;
import app.ui.handlers.EmptyTextWatcher;
import app.ui.handlers.FocusHideKeyboardListener;
import app.ui.handlers.FrameSelectClickListener;
import app.ui.handlers.GravityToggleListener2;
import app.ui.handlers.ImageLoadTask;
import app.ui.handlers.ImageTransform;
import app.ui.handlers.KeyboardToggleClickListener3;
import app.ui.handlers.NoOpClickFive;
import app.ui.handlers.NoOpClickListener;
import app.ui.handlers.NoOpClickListener72;
import app.ui.handlers.NoOpClickTwo;
import app.ui.handlers.PaletteHelper;
import app.ui.handlers.PathPaint;
import app.ui.handlers.PhotoEditCallback;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.PlaceholderClickListener;
import app.ui.handlers.PlaceholderClickListener1;
import app.ui.handlers.PlaceholderClickListener6;
import app.ui.handlers.ProgressSeekListener2;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.RotateImageClickListener3;
import app.ui.handlers.ShowFramesClickListener;
import app.ui.handlers.ShowRecyclerTabListener;
import app.ui.handlers.StrokeGlyphsD;
import app.ui.handlers.TextAlignToggleListener;
import app.ui.handlers.TextSticker;
import app.ui.handlers.TextTypeToggleListener;
import app.ui.handlers.TouchState;

import app.ui.handlers.ColorPickerDialog;

import app.ui.handlers.BitmapLoader;

import y2.AsyncJobTask;

import app.collage.task.BackKeyListener;
import app.collage.task.CropSaveTask;
import app.collage.task.TextCollageState;

import app.ui.handlers.ScreenUtils;

/**
 * The interface setters are used for unrelated choices: setWidth switches the frame, setHeight
 * sets the text background, setAlpha adds a sticker, setImage sets the font and setRotation sets
 * the text color. Read each body rather than trusting the method name.
 */
public class CollageEditorActivity2 extends Activity implements
		View.OnClickListener, ClickMarker, EmptyCallback, PhotoEditCallback {

	/**
	 * Static, so it outlives any one activity instance; onCreate points it at
	 * EffectPaths.effectsFolder and creates the directory when it does not exist yet.
	 */
	public static File tempDir;
	public ImageView stickerIcon1;
	public ImageView stickerIcon2;
	public ImageView stickerIcon3;
	public ImageView stickerIcon4;
	public ImageView stickerIcon5;
	public ImageView stickerIcon6;
	public ImageView stickerIcon7;
	public ImageView stickerIcon8;
	public ImageView stickerIcon9;
	public ImageView stickerIcon10;
	public ImageView stickerIcon11;
	public ProgressDialog progressDialog;
	public Bitmap frontBitmap;
	public String imagePath;
	/**
	 * One-based slot number. applyTexture reads positions[selectedIndex - 1], which matches the
	 * one-based CollagePoint.index assigned in setWidth, so a value of 0 would index -1 and throw.
	 */
	public int selectedIndex;
	public StrokeGlyphsD layoutHelper;
	public LinearLayout iconContainer;
	public EditText textField;
	/**
	 * Chooses the preference key that openColorPicker reads: true reads color_2, which the text
	 * button uses for new TextSticker items; false reads color_1, which onCreate puts on the
	 * drawing paint.
	 */
	public boolean useSecondaryColor;
	public View stickerPanel;
	public View framePanel;
	public View borderPanel;
	public PhotoItem selectedItem;
	public LinearLayout textPanel;
	public LinearLayout alignPanel;
	public View stylePanel;
	/**
	 * Written by every mapRectToImage call. setWidth multiplies shape vertices by scaleX and
	 * scaleY, so mapRectToImage has to run before a slot path is built, or the path uses the scale
	 * left from an earlier call.
	 */
	public float scaleX;
	public float scaleY;
	/**
	 * Screen size in pixels, filled in onCreate. It bounds decoded photos in applyTexture and
	 * onActivityResult and is the size handed to mapRectToImage.
	 */
	public Point screenSize;
	public FrameLayout adContainer;
	/**
	 * Drawable resource id of the current frame mask, with 0 meaning the default frame from
	 * onCreate. setWidth compares a new id against it and returns early when they match.
	 */
	public int selectedFrame;
	public AdView adView;
	/**
	 * Chosen at random from CollageApp.placeholderIds in onCreate. setWidth decodes it again into
	 * CollageApp.originalBitmap each time the frame changes.
	 */
	public int defaultBgRes;
	public SeekBar sizeBar;
	public float density;
	public SeekBar strokeBar;
	public ImageView keyboardIcon;
	public TouchState touchState;
	public ImageView tabIcon;
	public Bitmap maskBitmap;
	public ImageView framesIcon;
	public ImageView gravityIcon2;
	public EditorViewD collageView;
	public ImageView gravityIcon;
	public ImageView applyIcon;
	public Dialog fullscreenDialog;
	public TextInputView textInputView;
	public Dialog textDialog;
	public GridView fontGrid;
	public GridView shapeGrid;
	public GridView stickerGrid;
	public LinearLayout colorRow;
	public SeekBar alphaBar;
	/**
	 * Background color of the text input; setHeight sets it to 0, which is fully transparent, when
	 * the second marker color is chosen.
	 */
	public int backgroundColor;
	public GridView frameGrid;
	public ColorGridAdapter colorAdapter;
	public Dialog stickerDialog;
	/**
	 * Set back to 0 in onCreate and whenever setWidth falls back to CollageApp.originalBitmap for
	 * the background.
	 */
	public int colorIndex = 0;
	public int currentMode = 1;
	public ArrayList pendingItems = new ArrayList<>();

	/**
	 * Asset-relative font paths. A value of this form reaches setImage, which loads it with
	 * Typeface.createFromAsset, so each entry must name a file that exists under assets.
	 */
	public String[] fontPaths = {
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
			"fonts/hellofont38.ttf",
	};
	/**
	 * The save branch of onClick compares this count with the size of collageView.controlPoints
	 * before rendering.
	 */
	public int minPhotos = 1;
	public Boolean active = Boolean.TRUE;

	/**
	 * Replaces the given photo with the image at the path when the touch point
	 * lies inside the mask path.
	 */
	public static void applyTexture(CollageEditorActivity2 activity,
									 String str, Path imagePathRegion, PhotoItem paint) {
		// Layout positions for the current frame are looked up by the one-based slot index, so
		// this throws when selectedIndex is 0 or beyond the layout.
		float[][] positions = activity.layoutHelper.getPositions(activity.selectedFrame);
		float[] pt = positions[(activity.selectedIndex - 1)];
		// A zero-size rectangle at the layout point in layout units; mapRectToImage below moves it
		// into view coordinates and refreshes scaleX and scaleY.
		RectF r = new RectF(pt[0] - 0.0f, pt[1] - 0.0f, pt[0] + 0.0f, pt[1] + 0.0f);

		// The photo is decoded within the screen size so one slot cannot pull a full-resolution
		// image into memory.
		Bitmap bmp2 = BitmapLoader.loadBitmap(activity, activity.screenSize.x, activity.screenSize.y, str);

		r = activity.mapRectToImage(activity.screenSize, r);

		// The clip region is the path's own bounding box, truncated to ints, so the region holds
		// exactly the path's filled area for the hit test below.
		Region region = new Region();
		RectF rectF = new RectF();
		imagePathRegion.computeBounds(rectF, true);
		region.setPath(imagePathRegion, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));

		// The loop body does not use c, so each pass runs the same test on the last touch centre;
		// the first pass that hits replaces the photo and returns, and a touch outside the path
		// leaves everything as it was.
		for (int c = 0; c < positions.length; ++c) {
			if (region.contains((int) activity.touchState.centerX, (int) activity.touchState.centerY)) {

				PhotoItem paint2 = new PhotoItem(bmp2, activity.getResources());

				// Keeps the old item's transform when it has one. Otherwise one is rebuilt from
				// its centre, scale and angle, so the new photo lands where the old one was.
				ImageTransform t = paint.transform;

				if (t == null) {
					EditorViewD view = activity.collageView;
					t = new ImageTransform();
					// Bit value 2 of transformFlags picks between the averaged scale and the
					// separate x and y scales passed to setTransform, and bit value 1 sets the
					// following boolean. For example, scales 1.2 and 0.8 give an averaged scale of
					// 1.0.
					int flags = view.transformFlags;
					if ((Object) paint instanceof TextSticker) {
						TextSticker textSticker = (TextSticker) (Object) paint;
						float centerX = textSticker.centerX;
						float centerY = textSticker.centerY;
						int scaleFlag = flags & 2;
						float itemScaleX = textSticker.scaleX;
						float itemScaleY = textSticker.scaleY;
						t.setTransform(centerX, centerY, scaleFlag == 0, (itemScaleX + itemScaleY) / 2.0F, scaleFlag != 0,
								itemScaleX, itemScaleY, (flags & 1) != 0, textSticker.angle);
					} else if (paint instanceof PhotoItem) {
						float centerX = paint.centerX;
						float centerY = paint.centerY;
						int scaleFlag = flags & 2;
						float itemScaleX = paint.scaleX;
						float itemScaleY = paint.scaleY;
						t.setTransform(centerX, centerY, scaleFlag == 0, (itemScaleX + itemScaleY) / 2.0F, scaleFlag != 0,
								itemScaleX, itemScaleY, (flags & 1) != 0, paint.angle);
					} else {
						float centerX = paint.centerX;
						float centerY = paint.centerY;
						int scaleFlag = flags & 2;
						float itemScaleX = paint.scaleX;
						float itemScaleY = paint.scaleY;
						t.setTransform(centerX, centerY, scaleFlag == 0, (itemScaleX + itemScaleY) / 2.0F, scaleFlag != 0,
								itemScaleX, itemScaleY, (flags & 1) != 0, paint.angle);
					}
				}
				// The old item is removed before the new one is added, so the slot never holds two
				// photos.
				activity.collageView.getPhoto().remove(paint);

				paint2.texturePath = str;
				// Not user-added, so the next setWidth call treats it as a frame placement to
				// re-place in the new frame's slots; not selectable, so it stays fixed in its
				// mask.
				paint2.userAdded = false;
				paint2.selectable = false;
				activity.collageView.addItem(paint2);

				activity.collageView.addMaskedItem(activity.getBaseContext(), r, imagePathRegion);
				// The transform is applied after the item is added and its mask registered, so it
				// acts on the item already in the view.
				paint2.applyTransform(t);

				return;
			}
		}
	}

	/** Hides the soft keyboard from the given TextInputView. */
	public static void hideKeyboard(CollageEditorActivity2 activity, TextInputView editText) {
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Uses the view's window token, so the input view has to be attached to a window for the
		// keyboard to be hidden.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	/**
	 * Sets the active frame resource and updates the drawing view. If the same
	 * frame is already active nothing is changed.
	 */
	@Override
	public final void setWidth(int resId) {
		// Picking the current frame again returns here, which keeps placements and background
		// unchanged.
		if (this.selectedFrame == resId)
			return;
		this.selectedFrame = resId;

		EditorViewD drawView = this.collageView;

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		// inScaled is true here but false in onCreate, so a frame picked later is decoded with
		// density scaling while the start-up frame keeps its raw pixel size.
		opts.inScaled = true;
		Bitmap frameMask = BitmapFactory.decodeResource(this.getResources(),
				resId, opts);

		int newFrameId = this.selectedFrame;
		drawView.frameId = newFrameId;
		// Each layout position is mapped into the canvas and wrapped in a CollagePoint whose index
		// is one-based, the numbering applyTexture depends on through selectedIndex.
		float[][] layout = drawView.layoutHelper.getPositions(newFrameId);

		ArrayList<CollagePoint> newControlPoints = new ArrayList<>();
		for (int i1 = 0; i1 < layout.length; ++i1) {
			PointF pt = drawView.mapPoint(drawView.canvasSize, layout[i1][0],
					layout[i1][1]);
			CollagePoint cp = new CollagePoint(drawView.baseImage, pt.x, pt.y);
			cp.index = i1 + 1;
			newControlPoints.add(cp);
		}

		// The list is cleared and refilled in place rather than replaced, so other holders of
		// drawView.controlPoints see the new points.
		drawView.controlPoints.clear();
		drawView.controlPoints.addAll(newControlPoints);

		// Marks the control points as changed so the view can redo work that depends on them.
		drawView.pointsDirty = true;

		// The old mask bitmap is recycled before the new one is assigned, which frees its pixel
		// memory now rather than at the next collection.
		if (drawView.maskImage != null && !drawView.maskImage.isRecycled()) {
			drawView.maskImage.recycle();
			drawView.maskImage = null;
			System.gc();
		}
		drawView.maskImage = frameMask;
		drawView.invalidate();

		// The default background is decoded again on every frame change; maskFromDrawable then
		// clips it to the new collage image and createShadow adds the blurred edge.
		CollageApp.originalBitmap = BitmapFactory.decodeResource(CollageEditorActivity2.this
						.getResources(),
				CollageEditorActivity2.this.defaultBgRes);

		// A flipped background, if present, takes priority; otherwise the original is used and
		// colorIndex goes back to 0.
		if (CollageApp.flippedBitmap != null) {
			BitmapDrawable bgDrawable = new BitmapDrawable(
					getResources(), CollageApp.flippedBitmap);
			this.collageView.setImages(this.createShadow(this.maskFromDrawable(bgDrawable)));
		} else {
			this.colorIndex = 0;
			BitmapDrawable bgDrawable = new BitmapDrawable(
					getResources(), CollageApp.originalBitmap);
			this.collageView.setImages(this.createShadow(this.maskFromDrawable(bgDrawable)));
		}
		this.sizeBar.setProgress(0);

		{
			int layoutId = this.selectedFrame;
			float[][] pts = this.layoutHelper.getPositions(layoutId);
			// getShapes returns one vertex list per slot, and the loop below places at most that
			// many photos, in slot order.
			float[][][] pathsVertices = StrokeGlyphsD
					.getShapes(layoutId);

			// The current photos are copied before the removal loop so they can be re-added after
			// the view list is pruned.
			ArrayList<Object> existingPlacements = new ArrayList<>(
					this.collageView.getPhoto());

			// Drop the photos placed by the previous frame; user-added items stay.
			for (int e = 0; e < this.collageView.items.size(); ++e) {
				if (this.collageView.items.get(e) instanceof PhotoItem &&
						!((PhotoItem) this.collageView.items.get(e)).userAdded) {
					// Stepping e back after a removal keeps the index on the element that moved
					// into this position; without it, two frame photos in a row would leave the
					// second one in place.
					this.collageView.items.remove(e);
					--e;
				}
			}

			int i = 0;

			for (Object item : existingPlacements) {

				if (item instanceof PhotoItem && !((PhotoItem) item).userAdded) {
					PhotoItem placement1 = (PhotoItem) item;
					// Extra photos beyond the number of slot shapes are dropped. For example, with
					// four old photos and a three-slot frame, only the first three come back.
					if (i < pathsVertices.length) {
						float[] pt = pts[i];
						RectF maskBounds = new RectF(pt[0]
								- 0.0f, pt[1] - 0.0f, pt[0] + 0.0f, pt[1] + 0.0f);

						// This call has to come before the path is built, because it refreshes the
						// scaleX and scaleY values used for the vertices.
						maskBounds = this.mapRectToImage(this.screenSize, maskBounds);

						final Path maskPath;

						{
							boolean first = true;
							Path pathx = new Path();

							float[][] vs = pathsVertices[i];

							// Vertices are in layout units; each one is scaled by scaleX or scaleY
							// and shifted by the view bounds origin, with the first vertex
							// starting the path and the rest adding straight edges.
							for (int j = 0; j < vs.length; ++j) {
								if (first) {
									first = false;
									pathx.moveTo(vs[j][0] * this.scaleX + this.collageView.bounds.left, vs[j][1] * this.scaleY + this.collageView.bounds.top);
								} else {
									pathx.lineTo(vs[j][0] * this.scaleX + this.collageView.bounds.left, vs[j][1] * this.scaleY + this.collageView.bounds.top);
								}
							}
							maskPath = pathx;
						}

						placement1.selectable = false;

						// The photo is added first and then its mask is registered, the same order
						// applyTexture uses.
						this.collageView.addItem(placement1);

						this.collageView.addMaskedItem(this.getBaseContext(),
								maskBounds, maskPath);

						((CollagePoint) this.collageView.controlPoints.get(i)).filled = true;

						this.collageView.invalidate();
						++i;
					}
				}
			}
		}
		this.collageView.invalidate();
	}

	@Override
	public final void setHeight(int color) {
		// One marker color opens a ColorPickerDialog for a custom background, and a second marker
		// clears the background to transparent. Any other value becomes the background as it is.
		if (Color.parseColor("#f2f1f0") == color) {
			new ColorPickerDialog(this, new ColorPickerCallback2(
					this, 2))
					.show();
		} else if (Color.parseColor("#123123") == color) {
			this.backgroundColor = 0;
			textInputView.setBackgroundColor(0);
		} else {
			this.backgroundColor = color;
			textInputView.setBackgroundColor(color);
		}
		// Opacity goes back to full on every change; ProgressSeekListener2 with mode 0 reacts to
		// this bar.
		alphaBar.setProgress(255);
	}

	/** Adds the chosen sticker resource to the collage. */
	@Override
	public final void setAlpha(int color) {

		// Despite the name, the argument is a drawable resource id from the sticker grid.
		Bitmap bmp2 = BitmapFactory.decodeResource(this.getResources(), color);

		PhotoItem stickerGain = new PhotoItem(bmp2,
				this.getResources());
		this.collageView.addItem(stickerGain);

		stickerGain.posIndex = false;
		// userAdded keeps the sticker through the removal loop in setWidth, so stickers survive a
		// frame change.
		stickerGain.userAdded = true;
		this.collageView.getImage().getWidth();
		this.collageView.getImage().getHeight();
		collageView.notifyItemAdded(this);

		// The dialog is created by the sticker menu branch of onClick, and this line dereferences
		// it without a null check, so that branch must have run first.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
		this.collageView.invalidate();
	}

	/** Applies the chosen font to the text input. */
	@Override
	public final void setImage(Object value) {

		// The value is used as an asset path in the form of the fontPaths entries.
		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				value.toString());
		this.textInputView.setTypeface(typeFace);

	}

	@Override
	public final void setMode(int mode) {
	}

	/** Sets the text color, or opens the picker for a custom color. */
	@Override
	public final void setRotation(int color) {

		// The marker color opens the picker for a custom text color; any other value is applied
		// directly.
		if (Color.parseColor("#123123") == color) {
			new ColorPickerDialog(this, new ColorPickerCallback2(
					this, 1))
					.show();
		} else {
			this.textInputView.setTextColor(color);
		}

	}

	public final void showFullscreenImage() {
		// A fullscreen dialog shows the photo loaded into CollageApp.firstBitmap by request code
		// 300 of onActivityResult, which has to run first.
		fullscreenDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fullscreenDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		fullscreenDialog.setContentView(R.layout.layout_insta_text);

		RelativeLayout relativeLayout = (RelativeLayout) fullscreenDialog
				.findViewById(2131296923);

		final ZoomImageView zoomImageViewImage = (ZoomImageView) fullscreenDialog
				.findViewById(2131296767);

		// Both sides use canvasWidth, so the crop area is square.
		relativeLayout.getLayoutParams().width = CollageApp.canvasWidth;
		relativeLayout.getLayoutParams().height = CollageApp.canvasWidth;

		Bitmap bitmap = CollageApp.firstBitmap;
		zoomImageViewImage.setImageBitmap(bitmap);
		zoomImageViewImage
				.setOnTouchImageViewListener(new ColorPickerCallback2(
						this, 0));

		Button applyButton = (Button) fullscreenDialog
				.findViewById(2131296447);
		applyButton.setOnClickListener(new ApplyImageListener(this,
				relativeLayout));
		Button doneButton = (Button) fullscreenDialog.findViewById(R.id.done);
		doneButton.setOnClickListener(new RotateImageClickListener3(
				zoomImageViewImage));
		fullscreenDialog.show();
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than OK only passes on a cancelled result, whatever the request code.
		if (resultCode != RESULT_OK) {
			setResult(RESULT_CANCELED);
		} else
			switch (requestCode) {
				// A gallery pick becomes a file path that AsyncJobTask mode 5 processes; a null
				// path or a thrown error shows a toast and nothing else.
				case 100:
					if (data != null) {
						try {
							String path = CollageApp.getFilePathFromUri(
									getApplicationContext(), data);

							if (path != null) {
								new AsyncJobTask(
										this, 5)
										.execute(new String[]{path});
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
						}
					}

					break;
				// Reads the saved image path from the savepath extra. A missing intent or bundle
				// throws, and the catch below absorbs it, so nothing is loaded.
				case 101:
					try {
						Bundle bundle = data.getExtras();
						String str = bundle.getString("savepath");
						if (str != null) {
							new ImageLoadTask(
									this, str, 1)
									.execute(new String[]{str});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					break;
				// Same path lookup as 100, but ImageLoadTask mode 2 takes the image.
				case 105:
					if (data != null) {
						try {
							String path = CollageApp.getFilePathFromUri(
									getApplicationContext(), data);

							if (path != null) {
								new ImageLoadTask(
										this, path, 2)
										.execute(new String[]{path});
							}
						} catch (Exception e) {
							Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
						}
					}

					break;
				case 200:
					if (data != null) {
						Bundle bundle = data.getExtras();
						if (bundle != null) {
							bundle.getBoolean("bitmapchanged");
						}
					}

					break;
				// The image is decoded within the screen size into CollageApp.firstBitmap, which
				// showFullscreenImage then displays.
				case 300:
					if (data != null) {
						try {
							String path = CollageApp.getFilePathFromUri(
									getApplicationContext(), data);

							if (path != null) {
								CollageApp.firstBitmap = BitmapLoader
										.loadBitmap(this,
												this.screenSize.x,
												this.screenSize.y, path);
								this.showFullscreenImage();
							}
						} catch (Exception e) {
							e.printStackTrace();
							Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
						}
					}

					break;
				// The onClick branch that starts PhotoCollageActivity uses this request code, and
				// the result arrives through the static TextCollageState.previewBitmap rather than
				// the intent.
				case 500:
					try {
						Bitmap bitmap = TextCollageState.previewBitmap;

						PhotoItem stickerGain = new PhotoItem(bitmap,
								this.getResources());
						this.collageView.addItem(stickerGain);
						// Set up like setAlpha: userAdded keeps it through frame changes. Unlike
						// setAlpha, the dialog is checked for null because this path can run
						// without the sticker menu having been opened.
						stickerGain.posIndex = false;
						stickerGain.userAdded = true;
						this.collageView.getImage().getWidth();
						this.collageView.getImage().getHeight();
						collageView.notifyItemAdded(this);

						if (stickerDialog != null && stickerDialog.isShowing()) {
							stickerDialog.dismiss();
						}
						this.collageView.invalidate();
					} catch (Exception e) {
						e.printStackTrace();
					}

					break;
			}
	}

	@Override
	public final void onBackPressed() {
		// Each back press closes one open panel and leaves the activity only when none is showing.
		hideActivePanels();
	}

	@Override
	@SuppressLint({"InlinedApi"})
	public void onClick(View view) {
		// Opening the frame panel hides the other panels first so only one panel shows at a time,
		// and sets touchEnabled the opposite way from closing it.
		if (view.getId() == R.id.framesmenu) {
			if (this.framePanel.isShown()) {
				this.collageView.touchEnabled = false;
				this.framePanel.setVisibility(View.GONE);
			} else {
				this.collageView.touchEnabled = true;
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.stylePanel.setVisibility(View.GONE);
				this.alignPanel.setVisibility(View.GONE);
				this.borderPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.VISIBLE);
				this.framePanel.startAnimation(AnimationUtils.loadAnimation(
						this.getApplicationContext(),
						R.anim.slide_in_up));
			}
		} else if (view.getId() == R.id.menu_sticker) {
			this.collageView.touchEnabled = false;
			// Zero is View.VISIBLE, so a visible style panel is hidden; otherwise the panels close
			// and a new fullscreen sticker dialog is created each time.
			if (stylePanel.getVisibility() == 0) {
				stylePanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				alignPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				borderPanel.setVisibility(View.GONE);
				stickerDialog = new Dialog(this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				stickerDialog.setContentView(R.layout.layout_dialog_sticker);
				stickerDialog.setCancelable(true);
				stickerDialog.setCanceledOnTouchOutside(true);

				frameGrid = (GridView) stickerDialog.findViewById(2131296539);
				// The adapter receives this activity as its callback, so a grid tap reaches
				// setAlpha, which adds the sticker and closes the dialog.
				colorAdapter = new ColorGridAdapter(
						this, ColorPalette.ids, this);
				frameGrid.setAdapter(colorAdapter);

				stickerIcon1 = (ImageView) stickerDialog.findViewById(R.id.iconPixelSticker);
				stickerIcon2 = (ImageView) stickerDialog.findViewById(R.id.iconPixelStickerText);
				stickerIcon3 = (ImageView) stickerDialog.findViewById(R.id.iconTitleZoomRotation);
				stickerIcon4 = (ImageView) stickerDialog.findViewById(R.id.iconTitleZoom);
				stickerIcon5 = (ImageView) stickerDialog.findViewById(R.id.iconZoom);
				stickerIcon6 = (ImageView) stickerDialog.findViewById(R.id.iconRotation);
				stickerIcon7 = (ImageView) stickerDialog.findViewById(R.id.iconNeonSticker);
				stickerIcon8 = (ImageView) stickerDialog.findViewById(R.id.iconSticker);
				stickerIcon9 = (ImageView) stickerDialog.findViewById(R.id.iconPixelStickerMultiText);
				stickerIcon10 = (ImageView) stickerDialog.findViewById(R.id.iconPixelStickerPic);
				stickerIcon11 = (ImageView) stickerDialog.findViewById(R.id.iconSquareSticker);

				stickerIcon1.setOnClickListener(new ApplyEffectListener(
						this));
				stickerIcon2.setOnClickListener(new NoOpClickListener());
				stickerIcon3.setOnClickListener(new NoOpClickListener());
				stickerIcon4.setOnClickListener(new NoOpClickListener72());
				stickerIcon5.setOnClickListener(new PlaceholderClickListener1());
				stickerIcon6.setOnClickListener(new PlaceholderClickListener6());
				stickerIcon7.setOnClickListener(new EmptyClickListener());
				stickerIcon8.setOnClickListener(new NoOpClickListener());
				stickerIcon9.setOnClickListener(new PlaceholderClickListener());
				stickerIcon10.setOnClickListener(new NoOpClickTwo());
				stickerIcon11.setOnClickListener(new NoOpClickFive());

				stickerDialog.show();
			}
		} else if (view.getId() == R.id.menu_style) {
			stylePanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.menu_border) {
			this.collageView.touchEnabled = false;
			if (this.borderPanel.getVisibility() == 0) {
				this.borderPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.alignPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.stylePanel.setVisibility(View.GONE);
				this.borderPanel.setVisibility(View.VISIBLE);
				this.borderPanel.startAnimation(AnimationUtils.loadAnimation(
						this.getApplicationContext(),
						R.anim.slide_in_up));
			}
		} else if (view.getId() == R.id.stickerButton) {
			this.collageView.touchEnabled = false;
			if (this.stickerPanel.getVisibility() == 0) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.stickerPanel.startAnimation(AnimationUtils.loadAnimation(
						this.getApplicationContext(),
						R.anim.slide_in_up));
				this.textPanel.setVisibility(View.GONE);
				this.stylePanel.setVisibility(View.GONE);
				this.alignPanel.setVisibility(View.GONE);
				this.borderPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.VISIBLE);
				this.framePanel.setVisibility(View.GONE);
			}
		} else if (view.getId() == R.id.textCancelButton) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.menu_add) {
			this.collageView.touchEnabled = false;
			if (this.textPanel.getVisibility() == 0) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.alignPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.stylePanel.setVisibility(View.GONE);
				this.borderPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				// A new text dialog is built on each open, and its views replace the fields from
				// any earlier dialog, so the listeners below act on the current dialog only.
				this.textDialog = new Dialog(this,
						android.R.style.Theme_Black_NoTitleBar_Fullscreen);
				this.textDialog.setContentView(R.layout.layout_dialog_text);
				this.textDialog.setCancelable(true);
				this.textDialog.setCanceledOnTouchOutside(true);
				this.textDialog.show();
				RelativeLayout relativeLayout = (RelativeLayout) this.textDialog
						.findViewById(2131296924);
				// The editing area is half the canvas height, leaving room for the font, shape and
				// color grids.
				relativeLayout.getLayoutParams().height = CollageApp.canvasHeight / 2;
				this.keyboardIcon = (ImageView) this.textDialog
						.findViewById(R.id.keyboard);
				this.tabIcon = (ImageView) this.textDialog
						.findViewById(R.id.tab);
				this.framesIcon = (ImageView) this.textDialog
						.findViewById(R.id.frames);
				this.gravityIcon2 = (ImageView) this.textDialog
						.findViewById(R.id.gravitySetting2);
				this.gravityIcon = (ImageView) this.textDialog
						.findViewById(R.id.gravitySetting);
				this.applyIcon = (ImageView) this.textDialog
						.findViewById(2131296654);

				this.textInputView = ((TextInputView) this.textDialog
						.findViewById(2131296444));
				this.textInputView.requestFocus();

				this.fontGrid = (GridView) this.textDialog
						.findViewById(2131296538);

				this.shapeGrid = (GridView) this.textDialog
						.findViewById(R.id.gridenclosure);

				this.stickerGrid = (GridView) this.textDialog
						.findViewById(R.id.gridicons);

				this.colorRow = (LinearLayout) this.textDialog
						.findViewById(R.id.colorRow);

				this.alphaBar = ((SeekBar) this.textDialog
						.findViewById(R.id.seekBarOpacity));

				this.textInputView.setGravity(Gravity.CENTER);
				this.alphaBar
						.setOnSeekBarChangeListener(new ProgressSeekListener2(this, 0));

				this.applyIcon.setOnClickListener(new TextTypeToggleListener(
						this));
				this.gravityIcon2.setOnClickListener(new TextAlignToggleListener(
						this));
				this.gravityIcon.setOnClickListener(new GravityToggleListener2(
						this));
				this.framesIcon.setOnClickListener(new ShowFramesClickListener(
						this));
				this.tabIcon.setOnClickListener(new ShowRecyclerTabListener(
						this));

				this.keyboardIcon.setOnClickListener(new KeyboardToggleClickListener3(
						this));
				// Forces the soft keyboard open because the input has just requested focus inside
				// a new dialog.
				InputMethodManager imm = (InputMethodManager) this
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);

				// BackKeyListener mode 9 handles the back key while this dialog is open, in place
				// of onBackPressed.
				this.textDialog.setOnKeyListener(new BackKeyListener(
						this, 9));
			}
		} else if (view.getId() == R.id.undo) {
			EditorViewD sticker = this.collageView;
			sticker.touchEnabled = true;
			// Undo moves the PathPaint taken from stickers by ScreenUtils.removeFromEnd onto
			// removedStickers, and redo moves one back the same way, so each list is a stack for
			// the other.
			if (sticker.stickers.size() > 0) {
				sticker.removedStickers.add(
						((PathPaint) ScreenUtils.removeFromEnd(sticker.stickers, 1)));
				sticker.invalidate();
			}
		} else if (view.getId() == R.id.redo) {
			EditorViewD sticker = this.collageView;
			sticker.touchEnabled = true;
			if (sticker.removedStickers.size() > 0) {
				sticker.stickers.add(
						((PathPaint) ScreenUtils.removeFromEnd(sticker.removedStickers, 1)));
				sticker.invalidate();
			}
		} else if (view.getId() == R.id.brush) {
			this.collageView.touchEnabled = false;
			if (this.framePanel.isShown())
				this.framePanel.setVisibility(View.GONE);
		} else if (view.getId() == R.id.eraser) {
			this.collageView.touchEnabled = true;
			// The eraser button only shows or hides the stroke size bar; INVISIBLE keeps its space
			// in the layout.
			if (this.strokeBar.isShown()) {
				this.strokeBar.setVisibility(View.INVISIBLE);
			} else {
				this.strokeBar.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.clipart) {
			this.collageView.touchEnabled = true;
			this.useSecondaryColor = false;
			openColorPicker();
		} else if (view.getId() == 2131296576) {
			this.collageView.touchEnabled = false;

			// Empty input only shows a toast, but the panels below still switch from text to
			// alignment either way.
			String textValue = this.textField.getText().toString();
			if (TextUtils.isEmpty(textValue)) {
				Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			} else {
				int centerX = this.screenSize.x / 2;
				int centerY = this.screenSize.y / 2;

				Resources res = this.getResources();
				// Text color comes from the color_2 preference, with the same fallback constant
				// that onCreate uses for color_1.
				int textColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
				// Size in pixels scales with density. For example, density 3 gives 105, and on a
				// 1080x1920 screen the bounds below run from 330,910 to 640,960.
				int textSize = (int) (35 * this.density);
				String hexColor = String.format("#%06X", textColor);

				TextSticker textSticker = new TextSticker(textValue, textSize,
						textColor, res, getBaseContext());

				this.collageView.addItem(textSticker);
				RectF stickerBounds = new RectF((float) centerX - (2 * textSize),
						centerY - 50, centerX + 100, centerY);
				// A null path gives the text an unclipped bounds rectangle instead of a
				// frame-shaped mask.
				this.collageView.addMaskedItem(this, stickerBounds, null);

				this.collageView.invalidate();
			}

			this.textPanel.setVisibility(View.INVISIBLE);

			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					this.getApplicationContext(),
					R.anim.slide_out_up));
			this.alignPanel.setVisibility(View.VISIBLE);

		} else if (view.getId() == 2131296427) {
			this.collageView.touchEnabled = false;
			this.useSecondaryColor = true;
			openColorPicker();
		} else if (view.getId() == 2131296655) {
			this.alignPanel.setVisibility(View.GONE);
		} else if (view.getId() == 2131296638) {
			this.stickerPanel.setVisibility(View.GONE);
			this.stylePanel.setVisibility(View.GONE);
			this.borderPanel.setVisibility(View.GONE);

			// The other panels are hidden before the collage screen starts; its result comes back
			// as request code 500.
			Intent intent = new Intent(this,
					PhotoCollageActivity.class);

			startActivityForResult(intent, 500);
		} else if (view.getId() == R.id.save) {

			try {
				// Rendering runs only when controlPoints holds fewer entries than minPhotos; with
				// minPhotos at 1, that means the list is empty, and otherwise the toast asks for
				// more photos.
				if (minPhotos > this.collageView.controlPoints.size()) {

					Bitmap bitImage = Bitmap.createBitmap(this.collageView.getWidth(),
							this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
					this.collageView.draw(new Canvas(bitImage));

					if (bitImage != null) {
						progressDialog = new ProgressDialog(this,
								ProgressDialog.THEME_HOLO_DARK);
						progressDialog.setTitle("Saving Photo");
						progressDialog
								.setMessage("After saving Photo, Ads will be Loading");
						progressDialog.setIndeterminate(false);
						progressDialog.setCancelable(false);
						progressDialog.show();

						// The view is drawn into a fresh ARGB_8888 bitmap of its own size, and
						// CropSaveTask writes it while the non-cancellable progress dialog blocks
						// input.
						Bitmap bitmap1 = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(bitmap1);
						this.collageView.draw(canvas);
						new CropSaveTask(this, this, bitmap1).execute(new Void[0]);
					} else {
						Toast.makeText(
								this,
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

	public void onClickBack(View view) {
		hideActivePanels();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_savevk);

		try {
			// The consent form and the banner setup are both inside one try, so a failure in
			// either leaves the activity running without ads.
			ConsentLauncher.launchConsentForm(this);
			this.adContainer = (FrameLayout) this.findViewById(R.id.adView);
			// Posting to the container delays banner setup until the view is laid out.
			this.adContainer.post(new BannerAdSetupRunnable(this, 1));
		} catch (Exception e) {
			e.printStackTrace();
		}

		backgroundColor = 0;

		String tempDir = EffectPaths.effectsFolder;

		this.layoutHelper = new StrokeGlyphsD();

		CollageEditorActivity2.tempDir = new File(
				EffectPaths.effectsFolder);
		if (!CollageEditorActivity2.tempDir.exists()) {
			CollageEditorActivity2.tempDir.mkdirs();
		}

		// A second folder path is created as well, and a missing folder is made with all of its
		// parents.
		File path1 = new File(
				EffectPaths.effectsFolderWithSeparator);
		if (!path1.exists()) {
			path1.mkdirs();
		}

		this.borderPanel = this.findViewById(2131296662);
		this.selectedFrame = 0;

		Bundle bundle = this.getIntent().getExtras();

		// The frame id is taken only when the frame key is present, and the type value is read but
		// not used.
		if (bundle != null && bundle.containsKey("frame")) {

			int layoutType = bundle.getInt("type");
			int layoutId = bundle.getInt("frame");
			this.selectedFrame = layoutId;
		}

		this.collageView = (EditorViewD) this
				.findViewById(R.id.drawView);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		int color = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("color_1", -845543);
		EditorViewD drawView = this.collageView;
		// The drawing color is restored from the color_1 preference, and both the stored color and
		// the paint are set so they agree.
		drawView.paintColor = color;
		drawView.paint.setColor(color);
		drawView.invalidate();

		this.strokeBar = ((SeekBar) this.findViewById(R.id.strokeSize));
		// The stroke bar runs from 0 to 50 and starts at 10, and ProgressSeekListener2 mode 1
		// handles it.
		this.strokeBar.setMax(50);
		this.strokeBar.setProgress(10);
		this.strokeBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this, 1));

		this.stickerPanel = this.findViewById(R.id.stickerpickerpanel);
		this.stylePanel = this.findViewById(R.id.stylepickerpanel);
		this.alignPanel = (LinearLayout) this
				.findViewById(R.id.menu_textpickerpanel);
		this.iconContainer = ((LinearLayout) this
				.findViewById(R.id.icons2));

		this.sizeBar = ((SeekBar) this.findViewById(R.id.seekBar_size));
		this.sizeBar.setProgress(0);
		this.sizeBar.setOnSeekBarChangeListener(new ProgressSeekListener2(this, 2));

		if (this.iconContainer != null) {
			this.iconContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int e = 0; e < CollageApp.placeholderIds.length; ++e) {
			RelativeLayout relativeLayout = (RelativeLayout) inflater
					.inflate(R.layout.layout_insta_icon, null);
			// Each placeholder icon's view id is its array index, which FrameSelectClickListener
			// can read from the clicked view.
			relativeLayout.setId(e);
			relativeLayout.setOnClickListener(new FrameSelectClickListener(this));
			ImageView imageView = (ImageView) relativeLayout
					.findViewById(R.id.iconTextMeme);
			imageView.setImageResource(CollageApp.placeholderIds[e]);
			this.iconContainer.addView(relativeLayout);
		}

		this.stickerPanel.setVisibility(View.GONE);

		this.framePanel = this.findViewById(2131296791);
		final WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();

		// getSize is missing on old devices, so the NoSuchMethodError fallback uses the older
		// display getters.
		try {
			display.getSize(size);
		} catch (NoSuchMethodError ignore) { // Older device
			size.x = display.getWidth();
			size.y = display.getHeight();
		}
		this.screenSize = size;

		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inDither = true;
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		// inScaled is false, so the default frame keeps its raw pixel size; it becomes baseImage,
		// which control points are built against.
		opts.inScaled = false;
		this.maskBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.p_frame_default, opts);

		int frameId = this.selectedFrame;
		// A frame passed in the intent replaces the view's mask at once, while baseImage below
		// stays the default frame.
		if (frameId != 0) {
			BitmapFactory.Options opts1 = new BitmapFactory.Options();
			opts1.inDither = true;
			opts1.inPreferredConfig = Bitmap.Config.RGB_565;
			opts1.inScaled = false;
			Bitmap newMask = BitmapFactory.decodeResource(getResources(),
					frameId, opts1);

			EditorViewD drawView1 = this.collageView;
			drawView1.maskImage = newMask;
			drawView1.invalidate();
			this.collageView.invalidate();
		}

		this.textField = (EditText) this
				.findViewById(R.id.text_content);
		this.textField.addTextChangedListener(new EmptyTextWatcher());
		this.textField.setOnFocusChangeListener(new FocusHideKeyboardListener(
				this, 3));
		this.pendingItems.clear();
		this.textPanel = ((LinearLayout) this
				.findViewById(R.id.textpickerpanel));
		this.textPanel.setVisibility(View.INVISIBLE);

		EditorViewD drawView1 = this.collageView;
		int e = this.selectedFrame;
		Bitmap frameBitmap = this.maskBitmap;
		Point screenSize = this.screenSize;

		drawView1.frameId = e;
		drawView1.baseImage = frameBitmap;
		drawView1.canvasSize = screenSize;
		// Control points start empty here and are only filled by setWidth when a frame is picked.
		drawView1.controlPoints.clear();

		this.density = this.getResources().getDisplayMetrics().density;

		this.defaultBgRes = CollageApp.placeholderIds[new Random().nextInt(CollageApp.placeholderIds.length)];

		// Two particular placeholder ids are swapped for another resource, so those drawables are
		// never used as the starting background.
		if (this.defaultBgRes == 2131165493) {
			this.defaultBgRes = 2131165473;
		} else if (this.defaultBgRes == 2131165370) {
			this.defaultBgRes = 2131165473;
		}
		// Both static bitmaps start as the same decoded object, so setWidth uses the flipped
		// branch until something else changes it.
		CollageApp.flippedBitmap = CollageApp.originalBitmap = BitmapFactory
				.decodeResource(this.getResources(), this.defaultBgRes);

		this.colorIndex = 0;
		this.sizeBar.setProgress(0);

		EditorViewD drawView2 = this.collageView;
		int bgRes = this.defaultBgRes;

		Bitmap canvasBase = drawView2.getImage();

		{
			// This block does what maskFromDrawable does, except that the drawable comes from the
			// resource id; both need getImage to return a bitmap here.
			int width = canvasBase.getWidth();
			Rect renderBounds = new Rect(0, 0, width, canvasBase.getHeight());
			BitmapDrawable bgDrawable = (BitmapDrawable) getResources().getDrawable(bgRes);
			Bitmap result = Bitmap.createBitmap(renderBounds.width(), renderBounds.height(), Bitmap.Config.ARGB_8888);

			Canvas canvas = new Canvas(result);

			bgDrawable.setBounds(renderBounds);

			bgDrawable.draw(canvas);

			int size1 = renderBounds.width() * renderBounds.height();
			// Two int arrays of width times height are held at once; a 1000x1000 image needs about
			// 4 MB for each.
			int[] mask = new int[size1];
			int[] masked = new int[size1];
			canvasBase.getPixels(mask, 0, renderBounds.width(),
					0, 0, renderBounds.width(), renderBounds.height());
			result.getPixels(masked, 0, renderBounds.width(),
					0, 0, renderBounds.width(), renderBounds.height());

			// Clear the background wherever the collage image is transparent.
			for (int j = 0; j < size1; j++) {
				// Only a pixel whose whole ARGB value is 0 clears the background. A transparent
				// pixel with non-zero color bits keeps it.
				final int val = mask[j];
				if (val == 0) {
					masked[j] = 0;
				}
			}

			result.setPixels(masked, 0, renderBounds.width(),
					0, 0, renderBounds.width(), renderBounds.height());

			drawView2.setImages(this.createShadow(result));
		}

		this.collageView.invalidate();
		LinearLayout toolContainer = (LinearLayout) this
				.findViewById(R.id.color_table);
		// The old tool ids are read before the static array is replaced, and the loop then uses
		// the new glyph list for the count.
		int[] ids = PaletteHelper.toolIds;
		int elementSize = (int) this.getResources().getDimension(R.dimen.elementSize2);
		if (toolContainer != null) {
			toolContainer.removeAllViewsInLayout();
		}
		PaletteHelper.toolIds = StrokeGlyphsD.glyphIds;
		PaletteHelper.toolIcons = ResourceIds.frameIds;

		// Icons are indexed by the same counter, so ResourceIds.frameIds must be at least as long
		// as StrokeGlyphsD.glyphIds; each tool's view id is its index.
		for (int ye = 0; ye < PaletteHelper.toolIds.length; ++ye) {
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(elementSize, elementSize);
			// Margins are 5 raw pixels, unlike the size, which comes from a dimension resource.
			rowParams.setMargins(5, 5, 5, 5);

			ImageView tool = new ImageView(this);
			tool.setLayoutParams(rowParams);
			tool.setImageResource(PaletteHelper.toolIcons[ye]);
			tool.setId(ye);

			tool.setOnClickListener(new ColorSwatchListener(
					tool, this));

			toolContainer.addView(tool);
		}
	}

	@Override
	public final void onDestroy() {
		try {
			if (this.adView != null) {
				// Releases the banner; any error is ignored so cleanup carries on.
				this.adView.destroy();
			}
		} catch (Exception ig) {
		}
		try {
			// Removes the temp folder under CollageApp.pictureDir before the base class finishes
			// destroying the activity.
			FileUtils.deleteRecursively(CollageApp.pictureDir.getAbsolutePath() + "/temp");
		} catch (Exception ignore) {
		}

		super.onDestroy();
	}

	@Override
	public final void onPause() {
		try {
			if (this.adView != null) {
				// The ad pauses before the base call, and onResume resumes it after, so ad work
				// stops while the activity is in the background.
				this.adView.pause();
			}
		} catch (Exception ig) {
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
		} catch (Exception ig) {
		}
	}

	/**
	 * Draws a blurred black shadow behind the given bitmap.
	 */
	public final Bitmap createShadow(Bitmap original) {
		int w = original.getWidth();
		int h = original.getHeight();

		Bitmap shadowBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas shadowCanvas = new Canvas(shadowBitmap);
		// The output has the source size, so blur that spreads past the edges is clipped.
		shadowCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint shadowPaint = new Paint();
		// With a 15-pixel SOLID blur, extractAlpha returns an alpha mask larger than the source,
		// and offsetXY receives its offset, normally negative, so drawing at that offset centres
		// the shadow under the image.
		shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		Bitmap shadow = original.extractAlpha(shadowPaint, offsetXY);

		Paint shadowPaint2 = new Paint();
		shadowPaint2.setColor(Color.BLACK);
		// The alpha-only mask is painted with the paint's color, so the shadow is black; it is
		// recycled right after use because only this method holds it.
		shadowCanvas.drawBitmap(shadow, offsetXY[0], offsetXY[1], shadowPaint2);
		shadow.recycle();

		// The original is drawn last at the origin so it sits on top of its shadow.
		shadowCanvas.drawBitmap(original, 0, 0, null);

		return shadowBitmap;
	}

	/**
	 * Draws the drawable at the collage image size and clears it wherever the
	 * collage image is transparent.
	 */
	public final Bitmap maskFromDrawable(BitmapDrawable drawable) {
		// The drawable is stretched to the collage image size whatever its own size, so both pixel
		// arrays line up index for index.
		Bitmap canvasBase = this.collageView.getImage();

		int width = canvasBase.getWidth();
		Rect renderBounds = new Rect(0, 0, width, canvasBase.getHeight());
		Bitmap result = Bitmap.createBitmap(renderBounds.width(), renderBounds.height(), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(result);

		drawable.setBounds(renderBounds);

		drawable.draw(canvas);

		int size = renderBounds.width() * renderBounds.height();
		int[] mask = new int[size];
		int[] masked = new int[size];
		canvasBase.getPixels(mask, 0, renderBounds.width(),
				0, 0, renderBounds.width(), renderBounds.height());
		result.getPixels(masked, 0, renderBounds.width(),
				0, 0, renderBounds.width(), renderBounds.height());

		// The pixel test is the same as in onCreate: only a fully zero pixel of the collage image
		// clears the matching background pixel.
		for (int j = 0; j < size; j++) {
			final int val = mask[j];
			if (val == 0) {
				masked[j] = 0;
			}
		}

		result.setPixels(masked, 0, renderBounds.width(),
				0, 0, renderBounds.width(), renderBounds.height());
		return result;
	}

	/**
	 * Maps a rectangle in layout units onto the collage image and stores the
	 * scale factors in scaleX and scaleY.
	 */
	public final RectF mapRectToImage(Point size, RectF destinationRect) {
		RectF rectF1 = new RectF();
		Bitmap imageBitmap = this.collageView.getImage();
		float widthx = (float) size.x;
		float heightx = (float) size.y;
		int imageHeight = imageBitmap.getHeight();
		int imageWidth = imageBitmap.getWidth();
		RectF bounds = this.collageView.bounds;
		// The view bounds origin is the offset, and the same margin is assumed on both sides when
		// computing the usable size.
		float ty = bounds.top;
		float tx = bounds.left;
		// This is the screen size minus the bounds margin on both sides, passed through
		// UrlUtils.scaleRatio with 1 and the image size. Example: a 1080 wide screen with bounds.left
		// 40 gives 1080 - 2*40 = 1000 before clamping.
		float bgHeight = UrlUtils.scaleRatio((int) (heightx - (ty * 2.0f)), 1.0f, (float) imageHeight, 1.0f);
		float bgWidth = UrlUtils.scaleRatio((int) (widthx - (2.0f * tx)), 1.0f, (float) imageWidth, 1.0f);
		this.scaleX = bgWidth;
		this.scaleY = bgHeight;
		// Each edge is multiplied by its axis scale and shifted by the bounds origin; zero-size
		// input stays zero-size, moved to the mapped point.
		rectF1.set((destinationRect.left * bgWidth) + tx, (destinationRect.top * bgHeight) + ty, (destinationRect.right * bgWidth) + tx, (destinationRect.bottom * bgHeight) + ty);
		return rectF1;
	}

	/**
	 * Opens the color picker for the draw or text color.
	 */
	public final void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Reads the color for the key chosen by useSecondaryColor; the listener gets the
		// preferences so the picked color can be stored under a key.
		int currentColor = this.useSecondaryColor ? prefs.getInt("color_2",
				-845543) : prefs.getInt("color_1", -845543);
		ColorPickerDialog dialog = new ColorPickerDialog(this,
				new ColorPreferenceListener(this, prefs, 19));
		dialog.show();
	}

	/**
	 * Hides the first visible panel, or goes back if none is shown.
	 */
	public final void hideActivePanels() {
		this.collageView.touchEnabled = false;
		this.collageView.touchEnabled = false;
		// Panels are checked in a fixed order and only the first visible one closes, so several
		// open panels need several back presses.
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.framePanel.isShown()) {
			this.framePanel.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.stylePanel.isShown()) {
			this.stylePanel.setVisibility(View.GONE);
		} else if (this.alignPanel.isShown()) {
			this.alignPanel.setVisibility(View.GONE);
		} else if (this.borderPanel.isShown()) {
			this.borderPanel.setVisibility(View.GONE);
		} else {
			// The default back action, which normally finishes the activity, runs only when no
			// panel is showing.
			super.onBackPressed();
		}
	}
}
