/*
 * Saves an edited bitmap as a PNG in the background and then reports the result on the host editor
 * screen. Each constructor accepts one of sixteen host activity types and records a fixed variant
 * number, and every method switches on that number to cast the stored activity back to its
 * concrete type. The work runs in AsyncTask order: onPreExecute, then doInBackground, which calls
 * saveBitmap to trim the transparent border and save, then onPostExecute, which hands off to
 * onSaveFinished for the dialog, toast, scan and ad steps. The saved flag and the static
 * CollageApp.shareText name carry the outcome from the background step to the UI step.
 */
package app.collage.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import app.render.TaggedCallback;
import app.ads.InterstitialAdManager;
import app.ads.UrlUtils;
import com.bramerel.collage.maker.phototool.CollageEditActivity;
import com.bramerel.collage.maker.phototool.CollageMakerActivity;
import com.bramerel.collage.maker.phototool.EditorPageTwo;
import com.bramerel.collage.maker.phototool.PhotoEditActivity;
import com.bramerel.collage.maker.phototool.PhotoEditorActivity;
import com.bramerel.collage.maker.phototool.StickerEditActivity;
import app.ui.handlers.ProgressCallback;
import app.ui.handlers.ScreenUtils;
import app.ui.handlers.ResourceIds;
import app.ui.handlers.CollageApp;

import java.io.File;
import java.util.Calendar;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Extends the raw AsyncTask type, so parameters, progress and result are all plain Object;
 * doInBackground always returns null and onPostExecute casts that null to Void.
 */
public final class CropSaveTask extends AsyncTask {
    /**
     * Not final because saveBitmap replaces it with the cropped copy before saving; before the
     * task runs it holds the caller's full bitmap.
     */
    public Bitmap bitmap;
    /**
     * Used for the file-name string resource and for every Toast, separately from the activity
     * whose application context is passed to the saver and the scanner.
     */
    public final Context context;
    /**
     * Read from the bitmap once, in the constructor, so the zero-size guard in saveBitmap checks
     * the dimensions the task started with, not those of the cropped result.
     */
    public final int height;
    /**
     * Defaults to false and is set only when saveBitmap reaches the savePng call, so a zero-width
     * or zero-height bitmap ends as "Saving Failed" in onSaveFinished.
     */
    public boolean saved;
    /**
     * Paired with height in the guard; a width of 0 skips both cropping and saving.
     */
    public final int width;
    /**
     * Stored as a plain Activity; the casts in saveBitmap and onSaveFinished are correct only
     * because variant is set in the same constructor that sets this field.
     */
    public final Activity activity;
    // Selects which host activity this task was created for.
    public final int variant;

    // ── PhotoEditActivity constructor ──
    public CropSaveTask(PhotoEditActivity photoEditActivity, Context context, Bitmap bitmap) {
        super();
        // Variant 0 pairs with the PhotoEditActivity cast in case 0 of each switch; variant is
        // final and each constructor writes exactly one value from 0 to 15, so no other case can
        // come up.
        this.variant = 0;
        this.activity = photoEditActivity;
        this.context = context;
        // Calling getWidth here means the bitmap argument must be non-null, or construction fails
        // before any field after variant and activity is set.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        // The reference is kept as given rather than copied, so the caller's bitmap is what
        // cropToContent reads on the background thread.
        this.bitmap = bitmap;
    }

    // ── EditorPageTwo constructor ──
    public CropSaveTask(EditorPageTwo editorPageTwo, Context context, Bitmap bitmap) {
        super();
        // Variant 1 selects the EditorPageTwo casts, whose MediaScanner call passes an int third
        // argument instead of a cast null.
        this.variant = 1;
        this.activity = editorPageTwo;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── PhotoEditorActivity constructor ──
    public CropSaveTask(PhotoEditorActivity photoEditorActivity, Context context, Bitmap bitmap) {
        super();
        // Variant 2 selects the PhotoEditorActivity from the imported package, not the fully
        // qualified one that variant 7 uses.
        this.variant = 2;
        this.activity = photoEditorActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── CollageMakerActivity constructor ──
    public CropSaveTask(CollageMakerActivity collageMakerActivity, Context context, Bitmap bitmap) {
        super();
        // Variant 3 selects CollageMakerActivity, the only host whose dialog field is named
        // saveProgressDialog.
        this.variant = 3;
        this.activity = collageMakerActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── StickerEditActivity constructor ──
    public CropSaveTask(StickerEditActivity stickerEditActivity, Context context, Bitmap bitmap) {
        super();
        // Variant 4 selects StickerEditActivity, which keeps its dialog in a field named
        // savingDialog.
        this.variant = 4;
        this.activity = stickerEditActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── CollageEditActivity constructor ──
    public CropSaveTask(CollageEditActivity collageEditActivity, Context context, Bitmap bitmap) {
        super();
        // Variant 5 selects CollageEditActivity; its completion branch runs without a try block.
        this.variant = 5;
        this.activity = collageEditActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── CollageEditorActivity constructor ──
    public CropSaveTask(CollageEditorActivity collageEditorActivity, Context context, Bitmap bitmap) {
        super();
        // Variant 6 selects CollageEditorActivity, whose completion branch passes tag 18 to
        // TaggedCallback.
        this.variant = 6;
        this.activity = collageEditorActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── PhotoEditorActivity (package) constructor ──
    public CropSaveTask(brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity module2, Context context, Bitmap bitmap) {
        super();
        // The fully qualified parameter type is what makes this overload separate from the
        // imported PhotoEditorActivity constructor; variant 7 tells the casts which of the two
        // classes to use.
        this.variant = 7;
        this.activity = module2;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── FrameEditorActivity constructor ──
    public CropSaveTask(FrameEditorActivity module3, Context context, Bitmap bitmap) {
        super();
        // Variant 8 selects FrameEditorActivity, which dismisses savingDialog on completion.
        this.variant = 8;
        this.activity = module3;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── CollageEditorActivity2 constructor ──
    public CropSaveTask(CollageEditorActivity2 module4, Context context, Bitmap bitmap) {
        super();
        // Variant 9 selects CollageEditorActivity2.
        this.variant = 9;
        this.activity = module4;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── PhotoEditorActivity2 constructor ──
    public CropSaveTask(PhotoEditorActivity2 module5, Context context, Bitmap bitmap) {
        super();
        // Variant 10 selects PhotoEditorActivity2, which uses savingDialog rather than
        // progressDialog.
        this.variant = 10;
        this.activity = module5;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── FrameEditorActivity2 constructor ──
    public CropSaveTask(FrameEditorActivity2 module6, Context context, Bitmap bitmap) {
        super();
        // Variant 11 selects FrameEditorActivity2.
        this.variant = 11;
        this.activity = module6;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── PhotoEditActivity (package) constructor ──
    public CropSaveTask(brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity module7, Context context, Bitmap bitmap) {
        super();
        // As with variant 7, the fully qualified PhotoEditActivity type is separate from the
        // imported one used by variant 0, and variant 12 keeps their casts apart.
        this.variant = 12;
        this.activity = module7;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── CollageEditorActivity3 constructor ──
    public CropSaveTask(CollageEditorActivity3 module8, Context context, Bitmap bitmap) {
        super();
        // Variant 13 selects CollageEditorActivity3, one of the hosts whose completion uses
        // ProgressCallback instead of TaggedCallback.
        this.variant = 13;
        this.activity = module8;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── CollageEditorActivity4 constructor ──
    public CropSaveTask(CollageEditorActivity4 module9, Context context, Bitmap bitmap) {
        super();
        // Variant 14 selects CollageEditorActivity4.
        this.variant = 14;
        this.activity = module9;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // ── PhotoCollageActivity constructor ──
    public CropSaveTask(brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity collageActivity, Context context, Bitmap bitmap) {
        super();
        // The fully qualified name here names the same class as the imported PhotoCollageActivity,
        // which case 15 casts to by its short name.
        this.variant = 15;
        this.activity = collageActivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Trims the fully transparent border around the bitmap's content.
    public final Bitmap cropToContent(Bitmap bitmap) {
        // The minimums start at the full size and the maximums at 0, so the first content pixel
        // found sets all four bounds; if none is found they stay crossed and the size check below
        // falls back to the original.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;

        // Every pixel is read once with getPixel, width times height calls, for example 1,166,400
        // for a 1080 by 1080 bitmap; this is why the method is only called from the background
        // step.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts as content when its whole ARGB int is non-zero, so a pixel with
                // alpha 0 but some colour bits set still widens the bounds; only the value 0
                // counts as empty.
                if (bitmap.getPixel(x, y) != 0) {
                    if (minY > y) minY = y;
                    if (maxY < y) maxY = y;
                    if (minX > x) minX = x;
                    if (maxX < x) maxX = x;
                }
            }
        }

        // The bounds are inclusive, hence the plus one: content at x 2 to 5 and y 3 to 6 in a 10
        // by 8 bitmap gives a 4 by 4 crop starting at (2, 3), and a single content pixel gives a 1
        // by 1 crop.
        int cropWidth = maxX - minX + 1;
        int cropHeight = maxY - minY + 1;
        // With no content pixels, maxX stays 0 and minX stays at the width, so cropWidth is 1
        // minus the width, which is 0 or less for any width of at least 1, and the input bitmap is
        // returned unchanged.
        return (cropWidth > 0 && cropHeight > 0)
                ? Bitmap.createBitmap(bitmap, minX, minY, cropWidth, cropHeight)
                : bitmap;
    }

    public final void saveBitmap() {
        // Every case runs the same crop, name and save steps and differs only in which activity
        // type is cast to get the application context passed to savePng.
        switch (variant) {
            case 0:
                // Uses the dimensions captured at construction; when either is 0, nothing is
                // written, saved stays false, and shareText keeps whatever value it had before.
                if (width != 0 && height != 0) {
                    // Replaces the field, so the later save and anything that reads bitmap after
                    // this point see the trimmed image, not the caller's original.
                    bitmap = cropToContent(bitmap);
                    // The name is a string resource, an underscore and the current epoch
                    // milliseconds, which makes two saves in the same millisecond share a name; it
                    // is stored in the static shareText because onSaveFinished needs it to rebuild
                    // the file path.
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    // The boolean result of savePng becomes the saved flag, which is the only
                    // success signal onSaveFinished checks.
                    saved = com.bumptech.glide.CreationSaver.savePng(((PhotoEditActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 1:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((EditorPageTwo) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 2:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((PhotoEditorActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 3:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    // Case 3 differs from case 0 only in the CollageMakerActivity cast; any change
                    // to the crop, name or save steps has to be repeated in all sixteen cases to
                    // keep them in step.
                    saved = com.bumptech.glide.CreationSaver.savePng(((CollageMakerActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 4:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((StickerEditActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 5:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((CollageEditActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 6:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((CollageEditorActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 7:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    // The cast must use the fully qualified class because the short name
                    // PhotoEditorActivity refers to the imported class of variant 2.
                    saved = com.bumptech.glide.CreationSaver.savePng(((brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 8:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((FrameEditorActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 9:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((CollageEditorActivity2) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 10:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((PhotoEditorActivity2) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 11:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((FrameEditorActivity2) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 12:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    // As in case 7, the fully qualified cast separates this PhotoEditActivity from
                    // the imported one used in case 0.
                    saved = com.bumptech.glide.CreationSaver.savePng(((brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 13:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((CollageEditorActivity3) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 14:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    saved = com.bumptech.glide.CreationSaver.savePng(((CollageEditorActivity4) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
            case 15:
                if (width != 0 && height != 0) {
                    bitmap = cropToContent(bitmap);
                    CollageApp.shareText = context.getString(2131820579) + "_"
                            + String.valueOf(Calendar.getInstance().getTimeInMillis());
                    // Last case; a variant outside 0 to 15 would fall through the switch without
                    // saving, but the constructors never set such a value.
                    saved = com.bumptech.glide.CreationSaver.savePng(((PhotoCollageActivity) activity).getApplicationContext(), bitmap, CollageApp.shareText);
                }
                break;
        }
    }

    public final void onSaveFinished(Void result) {
        // Runs on the UI thread after doInBackground, reading the saved flag and shareText left by
        // saveBitmap; each case dismisses its host's dialog, shows a toast, and on success scans
        // the file and shows an interstitial.
        switch (variant) {
            case 0: {
                // The cast matches the constructor that set variant 0, so it cannot fail for a
                // task built through that constructor.
                PhotoEditActivity act = (PhotoEditActivity) activity;
                // The null check lets the task finish even when the host never created or has
                // already cleared its dialog.
                if (act.progressDialog != null) act.progressDialog.dismiss();
                // Only the savePng result decides the branch; a skipped save for a zero-size
                // bitmap also lands in the failure branch.
                if (saved) {
                    // The second argument 0 is the value of Toast.LENGTH_SHORT.
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    // An exception from the path building, the scanner or the ad calls is caught
                    // here, so super.onPostExecute below still runs.
                    try {
                        // Set to 2 before the ad is shown; the value is written here and read
                        // elsewhere.
                        ResourceIds.mode = 2;
                        // The directory plus a slash, joined with shareText and ".png" on the next
                        // line, rebuilds the path of the file saved in the background step, so
                        // shareText must not change between the two steps.
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        // The constructed object is not kept; the cast or constant third argument
                        // in the other cases only picks which MediaScanner constructor overload is
                        // called.
                        new MediaScanner(act.getApplicationContext(), file);
                        // The listener is assigned before showAd so that it is already in place
                        // while the ad is shown; the tag value differs from case to case.
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 10);
                        // Passes the concrete activity, which the ad manager receives in place of
                        // the task's context field.
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    // Shown for both a failed savePng and a skipped save, with no scan and no ad.
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                // Calls AsyncTask's own onPostExecute through super; calling the overridden
                // onPostExecute instead would dispatch back into this method and never return.
                super.onPostExecute(result);
                break;
            }
            case 1: {
                EditorPageTwo act = (EditorPageTwo) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        // This overload takes an int instead of a cast null; apart from that, case
                        // 1 follows case 0 step by step with tag 11.
                        new MediaScanner(act.getApplicationContext(), file, 0);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 11);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 2: {
                PhotoEditorActivity act = (PhotoEditorActivity) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        // Casting null to Object selects the MediaScanner overload whose third
                        // parameter accepts an Object.
                        new MediaScanner(act.getApplicationContext(), file, (Object) null);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 12);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 3: {
                CollageMakerActivity act = (CollageMakerActivity) activity;
                // CollageMakerActivity keeps its dialog in saveProgressDialog, so this field name
                // must follow any rename in that class.
                if (act.saveProgressDialog != null) act.saveProgressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    // Cases 3, 5, 7, 13, 14 and 15 run these steps without a try block, so an
                    // exception here ends the method before super.onPostExecute is reached.
                    ResourceIds.mode = 2;
                    // The directory string comes from ScreenUtils.join with a fresh StringBuilder
                    // and a slash, in place of getAbsolutePath plus concatenation.
                    String path = ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), "/");
                    // The file name comes from UrlUtils.appendAll, passed shareText and ".png"
                    // along with a fresh StringBuilder.
                    File file = new File(path, UrlUtils.appendAll(new StringBuilder(), CollageApp.shareText, ".png"));
                    new MediaScanner(act.getApplicationContext(), file, (ScreenUtils) null);
                    InterstitialAdManager.closedListener = new TaggedCallback(this, 13);
                    InterstitialAdManager.showAd(act);
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 4: {
                StickerEditActivity act = (StickerEditActivity) activity;
                // StickerEditActivity names its dialog savingDialog; it is dismissed before the
                // result toast, as in every case.
                if (act.savingDialog != null) act.savingDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionD) null);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 14);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 5: {
                CollageEditActivity act = (CollageEditActivity) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    ResourceIds.mode = 2;
                    String path = ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), "/");
                    File file = new File(path, UrlUtils.appendAll(new StringBuilder(), CollageApp.shareText, ".png"));
                    new MediaScanner(act.getApplicationContext(), file, (ScanOptionE) null);
                    InterstitialAdManager.closedListener = new TaggedCallback(this, 15);
                    InterstitialAdManager.showAd(act);
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 6: {
                CollageEditorActivity act = (CollageEditorActivity) activity;
                if (act.savingDialog != null) act.savingDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionC) null);
                        // Tag 18 is passed to TaggedCallback here; the tags do not follow the
                        // variant numbers, so each case's tag has to be kept as written.
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 18);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 7: {
                brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity act = (brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    ResourceIds.mode = 2;
                    String path = ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), "/");
                    File file = new File(path, UrlUtils.appendAll(new StringBuilder(), CollageApp.shareText, ".png"));
                    new MediaScanner(act.getApplicationContext(), file, (ScanOptionY) null);
                    InterstitialAdManager.closedListener = new TaggedCallback(this, 20);
                    InterstitialAdManager.showAd(act);
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 8: {
                FrameEditorActivity act = (FrameEditorActivity) activity;
                if (act.savingDialog != null) act.savingDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionV) null);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 22);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 9: {
                CollageEditorActivity2 act = (CollageEditorActivity2) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionB) null);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 24);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 10: {
                PhotoEditorActivity2 act = (PhotoEditorActivity2) activity;
                if (act.savingDialog != null) act.savingDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionA) null);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 26);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 11: {
                FrameEditorActivity2 act = (FrameEditorActivity2) activity;
                if (act.savingDialog != null) act.savingDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionF) null);
                        InterstitialAdManager.closedListener = new TaggedCallback(this, 28);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 12: {
                brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity act =
                        (brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    try {
                        ResourceIds.mode = 2;
                        String path = CollageApp.pictureDir.getAbsolutePath() + "/";
                        File file = new File(path, CollageApp.shareText + ".png");
                        new MediaScanner(act.getApplicationContext(), file, (ScanOptionZ) null);
                        // Cases 12 to 15 use ProgressCallback instead of TaggedCallback, with the
                        // even tags 0, 2, 4 and 6.
                        InterstitialAdManager.closedListener = new ProgressCallback(this, 0);
                        InterstitialAdManager.showAd(act);
                    } catch (Exception e) {
                    }
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 13: {
                CollageEditorActivity3 act = (CollageEditorActivity3) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    ResourceIds.mode = 2;
                    String path = ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), "/");
                    File file = new File(path, UrlUtils.appendAll(new StringBuilder(), CollageApp.shareText, ".png"));
                    new MediaScanner(act.getApplicationContext(), file, (ScanOptionU) null);
                    // Same steps as case 12 but without the try block, with tag 2.
                    InterstitialAdManager.closedListener = new ProgressCallback(this, 2);
                    InterstitialAdManager.showAd(act);
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 14: {
                CollageEditorActivity4 act = (CollageEditorActivity4) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    ResourceIds.mode = 2;
                    String path = ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), "/");
                    File file = new File(path, UrlUtils.appendAll(new StringBuilder(), CollageApp.shareText, ".png"));
                    new MediaScanner(act.getApplicationContext(), file, (ScanOptionW) null);
                    // Uses tag 4 and the ScanOptionW overload, otherwise matching case 13.
                    InterstitialAdManager.closedListener = new ProgressCallback(this, 4);
                    InterstitialAdManager.showAd(act);
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
            case 15: {
                PhotoCollageActivity act = (PhotoCollageActivity) activity;
                if (act.progressDialog != null) act.progressDialog.dismiss();
                if (saved) {
                    Toast.makeText(context, "Saving photo in your Creations", 0).show();
                    ResourceIds.mode = 2;
                    String path = ScreenUtils.join(CollageApp.pictureDir, new StringBuilder(), "/");
                    File file = new File(path, UrlUtils.appendAll(new StringBuilder(), CollageApp.shareText, ".png"));
                    new MediaScanner(act.getApplicationContext(), file, (ScanOptionX) null);
                    // Last case; the ProgressCallback with tag 6 is registered before showAd runs
                    // for PhotoCollageActivity.
                    InterstitialAdManager.closedListener = new ProgressCallback(this, 6);
                    InterstitialAdManager.showAd(act);
                } else {
                    Toast.makeText(context, "Saving Failed", 0).show();
                }
                super.onPostExecute(result);
                break;
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // Runs on the AsyncTask worker thread; every case calls saveBitmap, so the full-pixel scan
        // and the PNG write stay off the UI thread.
        switch (variant) {
            case 0:
                saveBitmap();
                break;
            case 1:
                saveBitmap();
                break;
            case 2:
                saveBitmap();
                break;
            case 3:
                saveBitmap();
                break;
            case 4:
                saveBitmap();
                break;
            case 5:
                saveBitmap();
                break;
            case 6:
                saveBitmap();
                break;
            case 7:
                saveBitmap();
                break;
            case 8:
                saveBitmap();
                break;
            case 9:
                saveBitmap();
                break;
            case 10:
                saveBitmap();
                break;
            case 11:
                saveBitmap();
                break;
            case 12:
                saveBitmap();
                break;
            case 13:
                saveBitmap();
                break;
            case 14:
                saveBitmap();
                break;
            case 15:
                saveBitmap();
                break;
        }
        // The null result is the value AsyncTask passes to onPostExecute, where it is cast to
        // Void.
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Runs on the UI thread; every case hands the null result to onSaveFinished, which
        // completes the work and then calls AsyncTask's own onPostExecute.
        switch (variant) {
            case 0:
                // Casting null to Void always succeeds, so this cast cannot throw for the value
                // doInBackground returns.
                onSaveFinished((Void) obj);
                break;
            case 1:
                onSaveFinished((Void) obj);
                break;
            case 2:
                onSaveFinished((Void) obj);
                break;
            case 3:
                onSaveFinished((Void) obj);
                break;
            case 4:
                onSaveFinished((Void) obj);
                break;
            case 5:
                onSaveFinished((Void) obj);
                break;
            case 6:
                onSaveFinished((Void) obj);
                break;
            case 7:
                onSaveFinished((Void) obj);
                break;
            case 8:
                onSaveFinished((Void) obj);
                break;
            case 9:
                onSaveFinished((Void) obj);
                break;
            case 10:
                onSaveFinished((Void) obj);
                break;
            case 11:
                onSaveFinished((Void) obj);
                break;
            case 12:
                onSaveFinished((Void) obj);
                break;
            case 13:
                onSaveFinished((Void) obj);
                break;
            case 14:
                onSaveFinished((Void) obj);
                break;
            case 15:
                onSaveFinished((Void) obj);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Each case calls only AsyncTask's onPreExecute; no dialog is shown here, so any progress
        // dialog that onSaveFinished dismisses has to come from the host activity.
        switch (variant) {
            case 0:
                // Calls the base implementation, keeping the AsyncTask order of onPreExecute,
                // doInBackground and then onPostExecute.
                super.onPreExecute();
                break;
            case 1:
                super.onPreExecute();
                break;
            case 2:
                super.onPreExecute();
                break;
            case 3:
                super.onPreExecute();
                break;
            case 4:
                super.onPreExecute();
                break;
            case 5:
                super.onPreExecute();
                break;
            case 6:
                super.onPreExecute();
                break;
            case 7:
                super.onPreExecute();
                break;
            case 8:
                super.onPreExecute();
                break;
            case 9:
                super.onPreExecute();
                break;
            case 10:
                super.onPreExecute();
                break;
            case 11:
                super.onPreExecute();
                break;
            case 12:
                super.onPreExecute();
                break;
            case 13:
                super.onPreExecute();
                break;
            case 14:
                super.onPreExecute();
                break;
            case 15:
                super.onPreExecute();
                break;
        }
    }
}
