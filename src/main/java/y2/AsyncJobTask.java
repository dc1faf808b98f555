/*
 * Runs one of several background jobs on an AsyncTask, chosen by the int stored at construction.
 * Type 0 builds an ad request URL and loads it into a WebView, type 1 builds a letter-by-letter
 * text collage, and the other values place a picked picture into a frame slot of one of ten editor
 * screens. onPreExecute, doInBackground, onPostExecute and their helpers all switch on that same
 * int and cast target to the matching host, so the constructor choice fixes the whole sequence.
 * For editor types, onPreExecute opens a progress dialog, doInBackground calls drawTextPath, which
 * traces a slot outline and posts the new layer to the UI thread, and onPostExecute closes the
 * dialog and redraws. The letter collage keeps its state between executions in static
 * TextCollageState fields and the activity's charIndex.
 */
package y2;

import app.ads.UrlUtils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.zzs;
import com.google.android.gms.internal.ads.zzasi;
import com.google.android.gms.internal.ads.zzasj;
import com.google.android.gms.internal.ads.zzbej;
import com.google.android.gms.internal.ads.zzcbn;

import j.AdRequestInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;

import app.ui.handlers.CollageApp;
import app.ui.handlers.StrokeGlyphsD;
import app.ui.handlers.StrokeGlyphsH;
import app.ui.handlers.CollagePoint;
import app.ui.handlers.ColorTable;
import app.ui.handlers.StrokeGlyphsC;
import app.ui.handlers.StrokeGlyphsF;
import app.ui.handlers.FrameGeometry;
import app.ui.handlers.StrokeGlyphsJ;
import app.ui.handlers.StrokeGlyphsG;
import app.ui.handlers.StrokeGlyphsE;
import app.ui.handlers.PhotoItem;
import app.ui.handlers.SizeApplication;

import app.ui.handlers.BitmapLoader;

import app.collage.task.TextCollageState;

/**
 * Raw AsyncTask: params arrive as Object[], progress is unused, and the result is a String only
 * for type 0 and null for every other type. An AsyncTask executes only once, so each job needs a
 * new instance built with the right type and target.
 */
public final class AsyncJobTask extends AsyncTask {
  // Selects which host (ad manager, letter collage or one of the editors) this task works for.
  public final int AsyncJobTask;
  /**
   * Each callback casts this field by type: 0 to zzs, 1 to the text collage screen, 2 to 10 to the
   * matching editor, and anything else to PhotoCollageActivity. A wrong pairing throws
   * ClassCastException in whichever callback reaches the cast first.
   */
  public final Object target;

  /**
   * General constructor for the editor screens. Nothing here checks that the type matches the
   * activity's class; the pairing is first tested when a callback casts target. Any value outside
   * 0 to 11 behaves like 11 in doInBackground, onPostExecute and dismissAndRefresh, but
   * onPreExecute sends it to its default branch, which opens no dialog.
   */
  public AsyncJobTask(Activity activity, int type) {
    this.AsyncJobTask = type;
    this.target = activity;
  }

  /**
   * Fixes type 0: doInBackground builds a URL from the manager's request data and onPostExecute
   * loads it into the manager's WebView. onPreExecute takes its default branch and does nothing
   * beyond super.
   */
  public AsyncJobTask(zzs adManager) {
    this.AsyncJobTask = 0;
    this.target = adManager;
  }

  /**
   * Fixes type 1 for the letter collage screen. That class is written with its full package and is
   * not the imported PhotoCollageActivity that the default branches cast to, so the two must not
   * be swapped.
   */
  public AsyncJobTask(com.bramerel.collage.maker.phototool.PhotoCollageActivity letterCollageActivity) {
    this.AsyncJobTask = 1;
    this.target = letterCollageActivity;
  }

  /**
   * Runs on AsyncTask's worker thread after onPreExecute. Type 0 returns the URL string, and every
   * other branch returns null. Types 2 and up hand their work to drawTextPath, which moves its
   * view changes to the UI thread itself.
   */
  @Override
  public final Object doInBackground(Object[] objArr) {
    switch (this.AsyncJobTask) {
      case 0: {
        // Waits at most 1000 ms for the value held in g and stores it in l. An interruption, an
        // execution failure or a timeout is only logged, and l keeps whatever it held before. If
        // that is null, the signing step below is skipped and the URL is still built.
        try {
          zzs adManager = (zzs) this.target;
          adManager.l = (zzasi) adManager.g.get(1000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
          zzcbn.zzk("", e);
        } catch (ExecutionException e2) {
          zzcbn.zzk("", e2);
        } catch (TimeoutException e3) {
          zzcbn.zzk("", e3);
        }
        // target is cast again because the first cast was scoped to the try block; both casts name
        // the same object.
        zzs adManager = (zzs) this.target;
        // Only uri.getEncodedQuery() reaches the returned string, so the scheme and path set here
        // matter only through what signer.zzb does with the whole Uri.
        Uri.Builder builder = new Uri.Builder();
        // appendEncodedPath inserts the configured path as given, without percent-encoding it
        // again. The value read through zzbej.zzd.zze() must be a String, or the cast throws
        // ClassCastException.
        builder.scheme("https://").appendEncodedPath((String) zzbej.zzd.zze());
        AdRequestInfo info = adManager.i;
        // appendQueryParameter percent-encodes both key and value; for example, a query of red
        // shoes becomes query=red%20shoes in the encoded query. Parameters keep the order they are
        // appended in: query, pubId, mappver, then the extras.
        builder.appendQueryParameter("query", (String) info.query);
        builder.appendQueryParameter("pubId", (String) info.publisherId);
        builder.appendQueryParameter("mappver", (String) info.appVersion);
        // Each entry of extraParams is appended after the three fixed parameters, in the map's own
        // iteration order. Keys and values must be Strings, or the cast throws ClassCastException.
        // A key that repeats a fixed name such as query adds a second parameter and does not
        // replace the first.
        Map extraParams = (Map) info.extraParams;
        for (String key : (Set<String>) extraParams.keySet()) {
          builder.appendQueryParameter(key, (String) extraParams.get(key));
        }
        Uri uri = builder.build();
        // Signing runs only when l is non-null. If zzb throws zzasj, the failure is logged and the
        // unsigned uri built above is kept.
        zzasi signer = adManager.l;
        if (signer != null) {
          try {
            uri = signer.zzb(uri, adManager.h);
          } catch (zzasj e4) {
            zzcbn.zzk("Unable to process ad data", e4);
          }
        }
        // The query is read after signing, so the returned text carries whatever query the final
        // Uri holds. adManager.zzq(), "#" and that query are passed to UrlUtils.concat, and its
        // result becomes the task result handed to onPostExecute.
        return UrlUtils.concat(adManager.zzq(), "#", uri.getEncodedQuery());
      }
      // Type 1 works through TextCollageState.sharedText one step per execution, with the
      // activity's charIndex as the cursor. charIndex must lie between 0 and the text length. Each
      // execution either finishes the collage or moves the cursor past a whitespace run and at
      // most one more character.
      case 1: {
        com.bramerel.collage.maker.phototool.PhotoCollageActivity activity = (com.bramerel.collage.maker.phototool.PhotoCollageActivity) this.target;
        // charIndex equal to the length means earlier executions have handled every character. For
        // example, with text AB the third execution, at charIndex 2, takes this branch. An empty
        // text comes here at once when charIndex is 0.
        if (TextCollageState.sharedText.length() == activity.charIndex) {
          // Drawing cache is turned off before the strips grow. The overlay strip then gets
          // CollageApp.thirdBitmap and the default strip gets the current maskBitmap, each through
          // appendBitmap, whose result replaces the field.
          activity.canvasLayout.setDrawingCacheEnabled(false);
          activity.overlayBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.overlayBitmap, CollageApp.thirdBitmap);
          activity.defaultBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.defaultBitmap, activity.maskBitmap);
          Bitmap bitmap = activity.overlayBitmap;
          Bitmap bitmap2 = activity.defaultBitmap;
          // The preview canvas takes defaultBitmap's size. The overlay strip is drawn first and
          // the default strip over it, both at the top-left, so any part of the overlay outside
          // that size is cut off and opaque default pixels cover the overlay beneath them.
          Bitmap createBitmap = Bitmap.createBitmap(activity.defaultBitmap.getWidth(), activity.defaultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
          Canvas canvas = new Canvas(createBitmap);
          canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
          canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
          TextCollageState.previewBitmap = createBitmap;
          // Longer text is shrunk more: up to 10 characters halves each side, 11 to 15 divides by
          // 3, 16 to 20 by 4, and anything longer by 5. For example, 12 characters and a 3001 by
          // 600 preview give 1000 by 200, because integer division drops the remainder. Whitespace
          // counts toward the length.
          if (TextCollageState.sharedText.length() <= 10) {
            TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 2, TextCollageState.previewBitmap.getHeight() / 2);
          } else if (TextCollageState.sharedText.length() == 11 || TextCollageState.sharedText.length() == 12 || TextCollageState.sharedText.length() == 13 || TextCollageState.sharedText.length() == 14 || TextCollageState.sharedText.length() == 15) {
            TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 3, TextCollageState.previewBitmap.getHeight() / 3);
          } else if (TextCollageState.sharedText.length() == 16 || TextCollageState.sharedText.length() == 17 || TextCollageState.sharedText.length() == 18 || TextCollageState.sharedText.length() == 19 || TextCollageState.sharedText.length() == 20) {
            TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 4, TextCollageState.previewBitmap.getHeight() / 4);
          } else {
            TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 5, TextCollageState.previewBitmap.getHeight() / 5);
          }
          // Result code -1 is Activity.RESULT_OK. The intent carries no extras, so the preview
          // reaches the caller only through TextCollageState.previewBitmap.
          activity.setResult(-1, new Intent());
          activity.finish();
        } else {
          // Not at the end yet: the current maskBitmap goes onto the default strip and
          // CollageApp.thirdBitmap onto the overlay strip before the cursor moves on. The order of
          // these appends differs from the finishing branch, but each touches its own field.
          activity.defaultBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.defaultBitmap, activity.maskBitmap);
          activity.canvasLayout.setDrawingCacheEnabled(false);
          activity.overlayBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.overlayBitmap, CollageApp.thirdBitmap);
          // Skip whitespace and add a separator bitmap in its place.
          if (Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
            // The first whitespace is consumed without a check, then up to eight more are consumed
            // while they are whitespace. Each check is guarded by the length, so the cursor never
            // passes the end. At most 9 whitespace characters are skipped; for example, 12 spaces
            // starting at index 2 move charIndex from 2 to 11 and leave 3 spaces for the letter
            // step below.
            activity.charIndex++;
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            if (activity.charIndex < TextCollageState.sharedText.length() && Character.isWhitespace(TextCollageState.sharedText.charAt(activity.charIndex))) {
              activity.charIndex++;
            }
            // However long the run was, a single separator piece is decoded and appended to both
            // strips, so one space and five spaces leave the same gap.
            activity.canvasLayout.setDrawingCacheEnabled(false);
            Bitmap decodeResource = BitmapFactory.decodeResource(activity.getResources(), 2131165348);
            activity.defaultBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.defaultBitmap, decodeResource);
            activity.overlayBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.overlayBitmap, decodeResource);
          }
          // A trailing whitespace run can carry charIndex to the end; for example, Hi plus one
          // space reaches 3 here. The same appending, composing, scaling and finishing steps as
          // the first branch then run, on strips that already received the appends above.
          if (TextCollageState.sharedText.length() == activity.charIndex) {
            activity.canvasLayout.setDrawingCacheEnabled(false);
            activity.overlayBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.overlayBitmap, CollageApp.thirdBitmap);
            activity.defaultBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.appendBitmap(activity.defaultBitmap, activity.maskBitmap);
            Bitmap bitmap3 = activity.overlayBitmap;
            Bitmap bitmap4 = activity.defaultBitmap;
            // As in the first branch, the canvas takes defaultBitmap's size, with the overlay
            // strip drawn beneath the default strip.
            Bitmap createBitmap2 = Bitmap.createBitmap(activity.defaultBitmap.getWidth(), activity.defaultBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            canvas2.drawBitmap(bitmap3, 0.0f, 0.0f, null);
            canvas2.drawBitmap(bitmap4, 0.0f, 0.0f, null);
            TextCollageState.previewBitmap = createBitmap2;
            // Same length bands as the first branch: up to 10 divides by 2, 11 to 15 by 3, 16 to
            // 20 by 4, and longer text by 5.
            if (TextCollageState.sharedText.length() <= 10) {
              TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 2, TextCollageState.previewBitmap.getHeight() / 2);
            } else if (TextCollageState.sharedText.length() == 11 || TextCollageState.sharedText.length() == 12 || TextCollageState.sharedText.length() == 13 || TextCollageState.sharedText.length() == 14 || TextCollageState.sharedText.length() == 15) {
              TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 3, TextCollageState.previewBitmap.getHeight() / 3);
            } else if (TextCollageState.sharedText.length() == 16 || TextCollageState.sharedText.length() == 17 || TextCollageState.sharedText.length() == 18 || TextCollageState.sharedText.length() == 19 || TextCollageState.sharedText.length() == 20) {
              TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 4, TextCollageState.previewBitmap.getHeight() / 4);
            } else {
              TextCollageState.previewBitmap = com.bramerel.collage.maker.phototool.PhotoCollageActivity.scaleBitmap(TextCollageState.previewBitmap, TextCollageState.previewBitmap.getWidth() / 5, TextCollageState.previewBitmap.getHeight() / 5);
            }
            // RESULT_OK with an empty intent; here too the preview travels only through
            // TextCollageState.
            activity.setResult(-1, new Intent());
            activity.finish();
          } else {
            // Load the frame and mask bitmaps of the next letter.
            char charAt = TextCollageState.sharedText.charAt(activity.charIndex);
            // Only ASCII a to z in either case match. Any other character, including
            // whitespace left over from a long run, gets the space piece as its frame and mask,
            // and charIndex still advances.
            activity.frameBitmap = activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165348);
            // The letter tests are separate ifs, not an else chain, but one char can equal only
            // one pair, so at most one of them replaces the pieces set just above. The default
            // decode has already run by then, even when a letter matches.
            if (charAt == 'a' || charAt == 'A') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165225);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165334);
            }
            if (charAt == 'b' || charAt == 'B') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165337);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165351);
            }
            if (charAt == 'c' || charAt == 'C') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165365);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165515);
            }
            if (charAt == 'd' || charAt == 'D') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165516);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165524);
            }
            if (charAt == 'e' || charAt == 'E') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165525);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165660);
            }
            if (charAt == 'f' || charAt == 'F') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165662);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165673);
            }
            if (charAt == 'g' || charAt == 'G') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165675);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165682);
            }
            if (charAt == 'h' || charAt == 'H') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165683);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165685);
            }
            if (charAt == 'i' || charAt == 'I') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165686);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165718);
            }
            if (charAt == 'j' || charAt == 'J') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165719);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165720);
            }
            if (charAt == 'k' || charAt == 'K') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165721);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165722);
            }
            if (charAt == 'l' || charAt == 'L') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165723);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165727);
            }
            if (charAt == 'm' || charAt == 'M') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165739);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165755);
            }
            // Lowercase and uppercase share one resource pair, so n and N give the same frame and
            // mask.
            if (charAt == 'n' || charAt == 'N') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165794);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165812);
            }
            if (charAt == 'o' || charAt == 'O') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165813);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165816);
            }
            if (charAt == 'p' || charAt == 'P') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131165817);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166733);
            }
            if (charAt == 'q' || charAt == 'Q') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166734);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166735);
            }
            if (charAt == 'r' || charAt == 'R') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166736);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166741);
            }
            if (charAt == 's' || charAt == 'S') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166742);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166757);
            }
            if (charAt == 't' || charAt == 'T') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166758);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166783);
            }
            if (charAt == 'u' || charAt == 'U') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166785);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166786);
            }
            if (charAt == 'v' || charAt == 'V') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166787);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166788);
            }
            if (charAt == 'w' || charAt == 'W') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166789);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166793);
            }
            if (charAt == 'x' || charAt == 'X') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166794);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166795);
            }
            if (charAt == 'y' || charAt == 'Y') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166796);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166797);
            }
            if (charAt == 'z' || charAt == 'Z') {
              activity.frameBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166798);
              activity.maskBitmap = BitmapFactory.decodeResource(activity.getResources(), 2131166799);
            }
            // The cursor advances by one after any character, letter or not, so the next execution
            // starts after it. The log prints the new index; for text Hi, the first letter step
            // logs position=1.
            activity.charIndex++;
            Log.i("", "position=" + activity.charIndex);
          }
        }
        // Type 1 returns null. onPostExecute ignores the result and works from the fields set
        // above, chiefly frameBitmap.
        return null;
      }
      // Types 2 to 10 and every other value delegate to drawTextPath, which switches on the same
      // type again. At run time the params array must be a String[], or the cast throws
      // ClassCastException, and only its first element is used.
      case 2:
        drawTextPath((String[]) objArr);
        return null;
      case 3:
        drawTextPath((String[]) objArr);
        return null;
      case 4:
        drawTextPath((String[]) objArr);
        return null;
      case 5:
        drawTextPath((String[]) objArr);
        return null;
      case 6:
        drawTextPath((String[]) objArr);
        return null;
      case 7:
        drawTextPath((String[]) objArr);
        return null;
      case 8:
        drawTextPath((String[]) objArr);
        return null;
      case 9:
        drawTextPath((String[]) objArr);
        return null;
      case 10:
        drawTextPath((String[]) objArr);
        return null;
      default:
        drawTextPath((String[]) objArr);
        return null;
    }
  }

  /**
   * Runs on the UI thread after doInBackground. For type 0 the result is the URL string; for every
   * other type it is null and is not read.
   */
  @Override
  public final void onPostExecute(Object result) {
    switch (this.AsyncJobTask) {
      case 0: {
        zzs adManager = (zzs) this.target;
        String url = (String) result;
        WebView webView = adManager.j;
        // The page loads only if the manager still holds a WebView in j and a URL was produced;
        // otherwise this branch does nothing.
        if (webView != null && url != null) {
          webView.loadUrl(url);
        }
        return;
      }
      // Type 1 shows the piece loaded in doInBackground. frameBitmap must be non-null here,
      // because its width and height size the layout.
      case 1: {
        com.bramerel.collage.maker.phototool.PhotoCollageActivity activity = (com.bramerel.collage.maker.phototool.PhotoCollageActivity) this.target;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(activity.frameBitmap.getWidth(), activity.frameBitmap.getHeight());
        // Rule 13 with value -1 is RelativeLayout.CENTER_IN_PARENT set to TRUE, so the resized
        // canvas stays centred whatever size the piece has.
        params.addRule(13, -1);
        activity.canvasLayout.setLayoutParams(params);
        // The frame piece becomes the background of the view found by that id, while canvasLayout
        // takes the piece's exact pixel size.
        activity.findViewById(2131296526).setBackground(new BitmapDrawable(activity.frameBitmap));
        // If CollageApp.secondBitmap is still null, CollageApp.pickImage is called for this
        // activity with request code 300.
        if (CollageApp.secondBitmap == null) {
          CollageApp.pickImage(activity, 300);
        }
        // The dialog is dismissed only if the activity already holds one, since onPreExecute
        // creates none for type 1. Clicks on firstPanel are turned back on last, once the new
        // piece is in place.
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
          dialog.dismiss();
        }
        activity.firstPanel.setClickable(true);
        super.onPostExecute(result);
        return;
      }
      // Each editor type ends the same way: dismissAndRefresh closes the dialog opened in
      // onPreExecute and redraws the view that drawTextPath changed.
      case 2:
        dismissAndRefresh();
        return;
      case 3:
        dismissAndRefresh();
        return;
      case 4:
        dismissAndRefresh();
        return;
      case 5:
        dismissAndRefresh();
        return;
      case 6:
        dismissAndRefresh();
        return;
      case 7:
        dismissAndRefresh();
        return;
      case 8:
        dismissAndRefresh();
        return;
      case 9:
        dismissAndRefresh();
        return;
      case 10:
        dismissAndRefresh();
        return;
      default:
        dismissAndRefresh();
        return;
    }
  }

    /**
     * Runs on the UI thread before doInBackground. Types 2 to 11 each open a ProgressDialog on
     * their host. Each type writes either savingDialog (2, 4, 6 and 7) or progressDialog (the
     * rest), and dismissAndRefresh later dismisses that same field, so the two methods must stay
     * in step.
     */
    @Override
    public final void onPreExecute() {
        switch (this.AsyncJobTask) {
            // Type 1 only calls super, so the letter collage's progressDialog is not set up here;
            // onPostExecute dismisses it only when it is non-null.
            case 1:
                super.onPreExecute();
                return;
            case 2:
                CollageEditorActivity collageEditorActivity = (CollageEditorActivity) this.target;
                collageEditorActivity.savingDialog = new ProgressDialog(collageEditorActivity, 2);
                collageEditorActivity.savingDialog.setTitle("Please Wait");
                collageEditorActivity.savingDialog.setMessage("Loading Picture...");
                collageEditorActivity.savingDialog.setIndeterminate(false);
                // setCancelable(false) stops Back from closing the dialog, so it stays open until
                // dismissAndRefresh runs after the background work.
                collageEditorActivity.savingDialog.setCancelable(false);
                collageEditorActivity.savingDialog.show();
                return;
            case 3:
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.target;
                photoEditorActivity.progressDialog = new ProgressDialog(photoEditorActivity, 2);
                photoEditorActivity.progressDialog.setTitle("Please Wait");
                photoEditorActivity.progressDialog.setMessage("Loading Picture...");
                photoEditorActivity.progressDialog.setIndeterminate(false);
                photoEditorActivity.progressDialog.setCancelable(false);
                photoEditorActivity.progressDialog.show();
                return;
            case 4:
                FrameEditorActivity frameEditorActivity = (FrameEditorActivity) this.target;
                frameEditorActivity.savingDialog = new ProgressDialog(frameEditorActivity, 2);
                frameEditorActivity.savingDialog.setTitle("Please Wait");
                frameEditorActivity.savingDialog.setMessage("Loading Picture...");
                frameEditorActivity.savingDialog.setIndeterminate(false);
                frameEditorActivity.savingDialog.setCancelable(false);
                frameEditorActivity.savingDialog.show();
                return;
            case 5:
                CollageEditorActivity2 collageEditorActivity2 = (CollageEditorActivity2) this.target;
                collageEditorActivity2.progressDialog = new ProgressDialog(collageEditorActivity2, 2);
                collageEditorActivity2.progressDialog.setTitle("Please Wait");
                collageEditorActivity2.progressDialog.setMessage("Loading Picture...");
                collageEditorActivity2.progressDialog.setIndeterminate(false);
                collageEditorActivity2.progressDialog.setCancelable(false);
                collageEditorActivity2.progressDialog.show();
                return;
            case 6:
                PhotoEditorActivity2 photoEditorActivity2 = (PhotoEditorActivity2) this.target;
                photoEditorActivity2.savingDialog = new ProgressDialog(photoEditorActivity2, 2);
                photoEditorActivity2.savingDialog.setTitle("Please Wait");
                photoEditorActivity2.savingDialog.setMessage("Loading Picture...");
                photoEditorActivity2.savingDialog.setIndeterminate(false);
                photoEditorActivity2.savingDialog.setCancelable(false);
                photoEditorActivity2.savingDialog.show();
                return;
            case 7:
                FrameEditorActivity2 frameEditorActivity2 = (FrameEditorActivity2) this.target;
                frameEditorActivity2.savingDialog = new ProgressDialog(frameEditorActivity2, 2);
                frameEditorActivity2.savingDialog.setTitle("Please Wait");
                frameEditorActivity2.savingDialog.setMessage("Loading Picture...");
                frameEditorActivity2.savingDialog.setIndeterminate(false);
                frameEditorActivity2.savingDialog.setCancelable(false);
                frameEditorActivity2.savingDialog.show();
                return;
            case 8:
                PhotoEditActivity photoEditActivity = (PhotoEditActivity) this.target;
                photoEditActivity.progressDialog = new ProgressDialog(photoEditActivity, 2);
                photoEditActivity.progressDialog.setTitle("Please Wait");
                photoEditActivity.progressDialog.setMessage("Loading Picture...");
                photoEditActivity.progressDialog.setIndeterminate(false);
                photoEditActivity.progressDialog.setCancelable(false);
                photoEditActivity.progressDialog.show();
                return;
            case 9:
                CollageEditorActivity3 collageEditorActivity3 = (CollageEditorActivity3) this.target;
                collageEditorActivity3.progressDialog = new ProgressDialog(collageEditorActivity3, 2);
                collageEditorActivity3.progressDialog.setTitle("Please Wait");
                collageEditorActivity3.progressDialog.setMessage("Loading Picture...");
                collageEditorActivity3.progressDialog.setIndeterminate(false);
                collageEditorActivity3.progressDialog.setCancelable(false);
                collageEditorActivity3.progressDialog.show();
                return;
            case 10:
                CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) this.target;
                collageEditorActivity4.progressDialog = new ProgressDialog(collageEditorActivity4, 2);
                collageEditorActivity4.progressDialog.setTitle("Please Wait");
                collageEditorActivity4.progressDialog.setMessage("Loading Picture...");
                collageEditorActivity4.progressDialog.setIndeterminate(false);
                collageEditorActivity4.progressDialog.setCancelable(false);
                collageEditorActivity4.progressDialog.show();
                return;
            // Type 11 is the only value that opens the imported PhotoCollageActivity's dialog
            // here; the other callbacks reach that host through their default branches.
            case 11:
                PhotoCollageActivity photoCollageActivity = (PhotoCollageActivity) this.target;
                photoCollageActivity.progressDialog = new ProgressDialog(photoCollageActivity, 2);
                photoCollageActivity.progressDialog.setTitle("Please Wait");
                photoCollageActivity.progressDialog.setMessage("Loading Picture...");
                photoCollageActivity.progressDialog.setIndeterminate(false);
                photoCollageActivity.progressDialog.setCancelable(false);
                photoCollageActivity.progressDialog.show();
                return;
            // Type 0 and any value outside 1 to 11 come here and open no dialog.
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Called from onPostExecute on the UI thread. Each branch dismisses the dialog its type opened
     * in onPreExecute, then invalidates the host's canvas view so it redraws with the new layer.
     * drawTextPath posts the layer with runOnUiThread before doInBackground returns, and the
     * result is posted to the same main thread afterwards, so the layer is added before this
     * invalidate.
     */
    public final void dismissAndRefresh() {
        switch (this.AsyncJobTask) {
            case 2:
                CollageEditorActivity collageEditorActivity = (CollageEditorActivity) this.target;
                collageEditorActivity.savingDialog.dismiss();
                collageEditorActivity.canvasView.invalidate();
                return;
            case 3:
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.target;
                photoEditorActivity.progressDialog.dismiss();
                photoEditorActivity.canvasView.invalidate();
                return;
            case 4:
                FrameEditorActivity frameEditorActivity = (FrameEditorActivity) this.target;
                frameEditorActivity.savingDialog.dismiss();
                frameEditorActivity.collageView.invalidate();
                return;
            case 5:
                CollageEditorActivity2 collageEditorActivity2 = (CollageEditorActivity2) this.target;
                collageEditorActivity2.progressDialog.dismiss();
                collageEditorActivity2.collageView.invalidate();
                return;
            case 6:
                PhotoEditorActivity2 photoEditorActivity2 = (PhotoEditorActivity2) this.target;
                photoEditorActivity2.savingDialog.dismiss();
                photoEditorActivity2.editorView.invalidate();
                return;
            case 7:
                FrameEditorActivity2 frameEditorActivity2 = (FrameEditorActivity2) this.target;
                frameEditorActivity2.savingDialog.dismiss();
                frameEditorActivity2.collageView.invalidate();
                return;
            case 8:
                PhotoEditActivity photoEditActivity = (PhotoEditActivity) this.target;
                photoEditActivity.progressDialog.dismiss();
                photoEditActivity.collageView.invalidate();
                return;
            case 9:
                CollageEditorActivity3 collageEditorActivity3 = (CollageEditorActivity3) this.target;
                collageEditorActivity3.progressDialog.dismiss();
                collageEditorActivity3.collageView.invalidate();
                return;
            case 10:
                CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) this.target;
                collageEditorActivity4.progressDialog.dismiss();
                collageEditorActivity4.collageView.invalidate();
                return;
            // Every value outside 2 to 10 comes here, which expects the imported
            // PhotoCollageActivity and its progressDialog field.
            default:
                PhotoCollageActivity photoCollageActivity = (PhotoCollageActivity) this.target;
                photoCollageActivity.progressDialog.dismiss();
                photoCollageActivity.collageView.invalidate();
                return;
        }
    }

    // Renders the text to a bitmap, adds it as a layer and clips it along the selected frame's outline.
    public final void drawTextPath(String... strArr) {
        // Each branch repeats the same steps with its host's own tables and fields. It looks up
        // the slot's point and outline with a 1-based slot index, loads the picture at path
        // strArr[0], maps the point to a rectangle, traces the outline into a Path, and posts the
        // layer change to the UI thread. A slot index of 0 or above the table size throws
        // ArrayIndexOutOfBoundsException before anything is posted.
        switch (this.AsyncJobTask) {
            case 2: {
                CollageEditorActivity collageEditorActivity = (CollageEditorActivity) this.target;
                String str = strArr[0];
                // Both tables are keyed by frameResId: one point per slot from
                // frameData.frameSizeFor and one outline per slot from
                // SizeApplication.frameRectsFor. Both are indexed by frameNumber - 1, so slot 1
                // reads entry 0.
                float[][] frameSizeFor = collageEditorActivity.frameData.frameSizeFor(collageEditorActivity.frameResId);
                float[][][] frameRectsFor = SizeApplication.frameRectsFor(collageEditorActivity.frameResId);
                Path path = new Path();
                float[] fArr = frameSizeFor[collageEditorActivity.frameNumber - 1];
                // The ±0.0f offsets give a zero-size rectangle at the slot's point. For example,
                // {120, 80} becomes RectF(120, 80, 120, 80) before mapToImageRect.
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                // The picture is loaded from the path in str on the worker thread, with
                // screenSize.x and screenSize.y passed as its size arguments.
                Bitmap bitmap = BitmapLoader.loadBitmap(collageEditorActivity, collageEditorActivity.screenSize.x, collageEditorActivity.screenSize.y, str);
                // mapToImageRect turns the zero-size rectangle into the rectangle that is later
                // passed to drawAlongPath along with the path.
                RectF mapToImageRect = collageEditorActivity.mapToImageRect(collageEditorActivity.screenSize, rectF);
                float[][] outline = frameRectsFor[collageEditorActivity.frameNumber - 1];
                boolean isFirst = true;
                // The first outline point starts the path with moveTo, and each later point adds a
                // straight segment with lineTo; the loop never closes the path. An empty outline
                // leaves the path empty.
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = collageEditorActivity.canvasView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        // Outline points are scaled by the activity's ratios and offset by the
                        // image rectangle's top-left corner. For example, (50, 20) with scaleX
                        // 2, scaleY 1.5, left 10 and top 30 maps to (110, 60).
                        path.moveTo(point[0] * collageEditorActivity.scaleX + imageRect.left, point[1] * collageEditorActivity.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * collageEditorActivity.scaleX + imageRect.left, point[1] * collageEditorActivity.scaleY + imageRect.top);
                    }
                }
                // The view changes run on the UI thread. The lambda captures bitmap, str,
                // mapToImageRect and path, none of which change after this point. The layer is
                // added before drawAlongPath is called, and the same slot's handle is then marked
                // highlighted.
                collageEditorActivity.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, collageEditorActivity.getResources());
                    newInstance.shadowed = false;
                    // The item keeps the picture's path in its text field, with shadow and editing
                    // turned off.
                    newInstance.text = str;
                    newInstance.editable = false;
                    collageEditorActivity.canvasView.addLayer(newInstance);
                    collageEditorActivity.canvasView.drawAlongPath(collageEditorActivity.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) collageEditorActivity.canvasView.handles.get(collageEditorActivity.frameNumber - 1)).highlighted = true;
                    // Post-increment: photoIndex receives the count before it grows. For example,
                    // requiredPhotos 3 gives photoIndex 3 and leaves requiredPhotos at 4.
                    collageEditorActivity.canvasView.photoIndex = collageEditorActivity.requiredPhotos++;
                });
                return;
            }
            case 3: {
                PhotoEditorActivity photoEditorActivity = (PhotoEditorActivity) this.target;
                String str = strArr[0];
                // Here the point table comes from layoutProvider.getCenters, keyed by frameIndex.
                float[][] frameSizeFor = photoEditorActivity.layoutProvider.getCenters(photoEditorActivity.frameIndex);
                // Here the outline table comes from ColorTable.getShapes. It is indexed by the
                // same selectedIndex as the size table.
                float[][][] frameRectsFor = ColorTable.getShapes(photoEditorActivity.frameIndex);
                Path path = new Path();
                float[] fArr = frameSizeFor[photoEditorActivity.selectedIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(photoEditorActivity, photoEditorActivity.screenSize.x, photoEditorActivity.screenSize.y, str);
                // mapRectToCanvas does for this host what mapToImageRect does for type 2.
                RectF mapToImageRect = photoEditorActivity.mapRectToCanvas(photoEditorActivity.screenSize, rectF);
                float[][] outline = frameRectsFor[photoEditorActivity.selectedIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = photoEditorActivity.canvasView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * photoEditorActivity.scaleX + imageRect.left, point[1] * photoEditorActivity.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * photoEditorActivity.scaleX + imageRect.left, point[1] * photoEditorActivity.scaleY + imageRect.top);
                    }
                }
                photoEditorActivity.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, photoEditorActivity.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    photoEditorActivity.canvasView.addLayer(newInstance);
                    photoEditorActivity.canvasView.drawAlongPath(photoEditorActivity.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) photoEditorActivity.canvasView.handles.get(photoEditorActivity.selectedIndex - 1)).highlighted = true;
                    // The same post-increment as type 2, with photoCount as the counter this host
                    // keeps.
                    photoEditorActivity.canvasView.photoIndex = photoEditorActivity.photoCount++;
                });
                return;
            }
            case 4: {
                FrameEditorActivity frameEditorActivity = (FrameEditorActivity) this.target;
                String str = strArr[0];
                // Both tables are keyed by frameResId here: layoutCalculator.getCoordinates for
                // points and StrokeGlyphsC.getStrokes for outlines, both indexed by selectedIndex
                // - 1.
                float[][] frameSizeFor = frameEditorActivity.layoutCalculator.getCoordinates(frameEditorActivity.frameResId);
                float[][][] frameRectsFor = StrokeGlyphsC.getStrokes(frameEditorActivity.frameResId);
                Path path = new Path();
                float[] fArr = frameSizeFor[frameEditorActivity.selectedIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(frameEditorActivity, frameEditorActivity.screenSize.x, frameEditorActivity.screenSize.y, str);
                RectF mapToImageRect = frameEditorActivity.mapToCanvas(frameEditorActivity.screenSize, rectF);
                float[][] outline = frameRectsFor[frameEditorActivity.selectedIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    // This host draws on collageView, so that view's imageRect supplies the
                    // offset, and scaleX and scaleY are the ratios.
                    RectF imageRect = frameEditorActivity.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * frameEditorActivity.scaleX + imageRect.left, point[1] * frameEditorActivity.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * frameEditorActivity.scaleX + imageRect.left, point[1] * frameEditorActivity.scaleY + imageRect.top);
                    }
                }
                frameEditorActivity.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, frameEditorActivity.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    frameEditorActivity.collageView.addLayer(newInstance);
                    frameEditorActivity.collageView.drawAlongPath(frameEditorActivity.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) frameEditorActivity.collageView.handles.get(frameEditorActivity.selectedIndex - 1)).highlighted = true;
                    // minPhotos is the counter here; for example, 2 gives photoIndex 2 and leaves
                    // minPhotos at 3.
                    frameEditorActivity.collageView.photoIndex = frameEditorActivity.minPhotos++;
                });
                return;
            }
            case 5: {
                CollageEditorActivity2 collageEditorActivity2 = (CollageEditorActivity2) this.target;
                String str = strArr[0];
                // selectedFrame keys layoutHelper.getPositions and StrokeGlyphsD.getShapes, and
                // selectedIndex picks the slot in both and in handles.
                float[][] frameSizeFor = collageEditorActivity2.layoutHelper.getPositions(collageEditorActivity2.selectedFrame);
                float[][][] frameRectsFor = StrokeGlyphsD.getShapes(collageEditorActivity2.selectedFrame);
                Path path = new Path();
                float[] fArr = frameSizeFor[collageEditorActivity2.selectedIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(collageEditorActivity2, collageEditorActivity2.screenSize.x, collageEditorActivity2.screenSize.y, str);
                // mapRectToImage is this host's mapping for the zero-size rectangle.
                RectF mapToImageRect = collageEditorActivity2.mapRectToImage(collageEditorActivity2.screenSize, rectF);
                float[][] outline = frameRectsFor[collageEditorActivity2.selectedIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = collageEditorActivity2.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * collageEditorActivity2.scaleX + imageRect.left, point[1] * collageEditorActivity2.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * collageEditorActivity2.scaleX + imageRect.left, point[1] * collageEditorActivity2.scaleY + imageRect.top);
                    }
                }
                collageEditorActivity2.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, collageEditorActivity2.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    collageEditorActivity2.collageView.addLayer(newInstance);
                    collageEditorActivity2.collageView.drawAlongPath(collageEditorActivity2.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) collageEditorActivity2.collageView.handles.get(collageEditorActivity2.selectedIndex - 1)).highlighted = true;
                    // minPhotos again supplies photoIndex after the layer and highlight are set.
                    collageEditorActivity2.collageView.photoIndex = collageEditorActivity2.minPhotos++;
                });
                return;
            }
            case 6: {
                PhotoEditorActivity2 photoEditorActivity2 = (PhotoEditorActivity2) this.target;
                String str = strArr[0];
                // frameId keys frameShapes.getPoints and StrokeGlyphsE.getPaths.
                float[][] frameSizeFor = photoEditorActivity2.frameShapes.getPoints(photoEditorActivity2.frameId);
                float[][][] frameRectsFor = StrokeGlyphsE.getPaths(photoEditorActivity2.frameId);
                Path path = new Path();
                float[] fArr = frameSizeFor[photoEditorActivity2.selectedIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(photoEditorActivity2, photoEditorActivity2.screenSize.x, photoEditorActivity2.screenSize.y, str);
                RectF mapToImageRect = photoEditorActivity2.mapToCollage(photoEditorActivity2.screenSize, rectF);
                float[][] outline = frameRectsFor[photoEditorActivity2.selectedIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = photoEditorActivity2.editorView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        // This host scales by collageScaleX and collageScaleY and offsets by
                        // editorView.imageRect. For example, point (40, 10) with ratios 1.5 and 2
                        // and a rectangle at (5, 8) maps to (65, 28).
                        path.moveTo(point[0] * photoEditorActivity2.collageScaleX + imageRect.left, point[1] * photoEditorActivity2.collageScaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * photoEditorActivity2.collageScaleX + imageRect.left, point[1] * photoEditorActivity2.collageScaleY + imageRect.top);
                    }
                }
                photoEditorActivity2.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, photoEditorActivity2.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    // editorView receives the layer and the highlight, and minPhotoCount supplies
                    // photoIndex.
                    photoEditorActivity2.editorView.addLayer(newInstance);
                    photoEditorActivity2.editorView.drawAlongPath(photoEditorActivity2.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) photoEditorActivity2.editorView.handles.get(photoEditorActivity2.selectedIndex - 1)).highlighted = true;
                    photoEditorActivity2.editorView.photoIndex = photoEditorActivity2.minPhotoCount++;
                });
                return;
            }
            case 7: {
                FrameEditorActivity2 frameEditorActivity2 = (FrameEditorActivity2) this.target;
                String str = strArr[0];
                // frameResId keys frameHelper.computeRegions and StrokeGlyphsF.buildPaths, and
                // slotIndex - 1 picks the slot in both tables and in handles.
                float[][] frameSizeFor = frameEditorActivity2.frameHelper.computeRegions(frameEditorActivity2.frameResId);
                float[][][] frameRectsFor = StrokeGlyphsF.buildPaths(frameEditorActivity2.frameResId);
                Path path = new Path();
                float[] fArr = frameSizeFor[frameEditorActivity2.slotIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(frameEditorActivity2, frameEditorActivity2.screenSize.x, frameEditorActivity2.screenSize.y, str);
                RectF mapToImageRect = frameEditorActivity2.mapRectToImage(frameEditorActivity2.screenSize, rectF);
                float[][] outline = frameRectsFor[frameEditorActivity2.slotIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = frameEditorActivity2.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * frameEditorActivity2.scaleX + imageRect.left, point[1] * frameEditorActivity2.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * frameEditorActivity2.scaleX + imageRect.left, point[1] * frameEditorActivity2.scaleY + imageRect.top);
                    }
                }
                frameEditorActivity2.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, frameEditorActivity2.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    frameEditorActivity2.collageView.addLayer(newInstance);
                    frameEditorActivity2.collageView.drawAlongPath(frameEditorActivity2.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) frameEditorActivity2.collageView.handles.get(frameEditorActivity2.slotIndex - 1)).highlighted = true;
                    // minPhotoCount is read into photoIndex and then grows by one.
                    frameEditorActivity2.collageView.photoIndex = frameEditorActivity2.minPhotoCount++;
                });
                return;
            }
            case 8: {
                PhotoEditActivity photoEditActivity = (PhotoEditActivity) this.target;
                String str = strArr[0];
                // frameId keys frameTable.getPositions and StrokeGlyphsG.getShapes, and frameSlot
                // gives the 1-based slot.
                float[][] frameSizeFor = photoEditActivity.frameTable.getPositions(photoEditActivity.frameId);
                float[][][] frameRectsFor = StrokeGlyphsG.getShapes(photoEditActivity.frameId);
                Path path = new Path();
                float[] fArr = frameSizeFor[photoEditActivity.frameSlot - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(photoEditActivity, photoEditActivity.screenSize.x, photoEditActivity.screenSize.y, str);
                RectF mapToImageRect = photoEditActivity.mapRectToImage(photoEditActivity.screenSize, rectF);
                float[][] outline = frameRectsFor[photoEditActivity.frameSlot - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = photoEditActivity.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * photoEditActivity.scaleX + imageRect.left, point[1] * photoEditActivity.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * photoEditActivity.scaleX + imageRect.left, point[1] * photoEditActivity.scaleY + imageRect.top);
                    }
                }
                photoEditActivity.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, photoEditActivity.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    photoEditActivity.collageView.addLayer(newInstance);
                    photoEditActivity.collageView.drawAlongPath(photoEditActivity.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) photoEditActivity.collageView.handles.get(photoEditActivity.frameSlot - 1)).highlighted = true;
                    // Here zoomLevel is the value copied into photoIndex and then incremented, the
                    // role the other hosts give their photo counters.
                    photoEditActivity.collageView.photoIndex = photoEditActivity.zoomLevel++;
                });
                return;
            }
            case 9: {
                CollageEditorActivity3 collageEditorActivity3 = (CollageEditorActivity3) this.target;
                String str = strArr[0];
                // frameId keys glyphs.getPoints and StrokeGlyphsH.getStrokes, and selectedIndex
                // picks the slot.
                float[][] frameSizeFor = collageEditorActivity3.glyphs.getPoints(collageEditorActivity3.frameId);
                float[][][] frameRectsFor = StrokeGlyphsH.getStrokes(collageEditorActivity3.frameId);
                Path path = new Path();
                float[] fArr = frameSizeFor[collageEditorActivity3.selectedIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(collageEditorActivity3, collageEditorActivity3.screenSize.x, collageEditorActivity3.screenSize.y, str);
                // scaleRectToCanvas is this host's mapping for the zero-size rectangle.
                RectF mapToImageRect = collageEditorActivity3.scaleRectToCanvas(collageEditorActivity3.screenSize, rectF);
                float[][] outline = frameRectsFor[collageEditorActivity3.selectedIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = collageEditorActivity3.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * collageEditorActivity3.scaleX + imageRect.left, point[1] * collageEditorActivity3.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * collageEditorActivity3.scaleX + imageRect.left, point[1] * collageEditorActivity3.scaleY + imageRect.top);
                    }
                }
                collageEditorActivity3.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, collageEditorActivity3.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    collageEditorActivity3.collageView.addLayer(newInstance);
                    collageEditorActivity3.collageView.drawAlongPath(collageEditorActivity3.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) collageEditorActivity3.collageView.handles.get(collageEditorActivity3.selectedIndex - 1)).highlighted = true;
                    // requiredPhotoCount supplies photoIndex and then grows by one.
                    collageEditorActivity3.collageView.photoIndex = collageEditorActivity3.requiredPhotoCount++;
                });
                return;
            }
            case 10: {
                CollageEditorActivity4 collageEditorActivity4 = (CollageEditorActivity4) this.target;
                String str = strArr[0];
                // frameResId keys the instance call frameGeometry.getCenters and the static
                // FrameGeometry.getPolygons.
                float[][] frameSizeFor = collageEditorActivity4.frameGeometry.getCenters(collageEditorActivity4.frameResId);
                float[][][] frameRectsFor = FrameGeometry.getPolygons(collageEditorActivity4.frameResId);
                Path path = new Path();
                float[] fArr = frameSizeFor[collageEditorActivity4.selectedIndex - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(collageEditorActivity4, collageEditorActivity4.screenSize.x, collageEditorActivity4.screenSize.y, str);
                RectF mapToImageRect = collageEditorActivity4.mapToCanvas(collageEditorActivity4.screenSize, rectF);
                float[][] outline = frameRectsFor[collageEditorActivity4.selectedIndex - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = collageEditorActivity4.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        // For example, scaleX and scaleY of 0.5 with imageRect at (0, 100) turn
                        // outline point (200, 40) into (100, 120).
                        path.moveTo(point[0] * collageEditorActivity4.scaleX + imageRect.left, point[1] * collageEditorActivity4.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * collageEditorActivity4.scaleX + imageRect.left, point[1] * collageEditorActivity4.scaleY + imageRect.top);
                    }
                }
                collageEditorActivity4.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, collageEditorActivity4.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    collageEditorActivity4.collageView.addLayer(newInstance);
                    collageEditorActivity4.collageView.drawAlongPath(collageEditorActivity4.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) collageEditorActivity4.collageView.handles.get(collageEditorActivity4.selectedIndex - 1)).highlighted = true;
                    // minPhotoCount is this host's counter for photoIndex.
                    collageEditorActivity4.collageView.photoIndex = collageEditorActivity4.minPhotoCount++;
                });
                return;
            }
            default: {
                // Reached for type 11 and any value outside 0 to 10, so target must be the
                // imported PhotoCollageActivity.
                PhotoCollageActivity photoCollageActivity = (PhotoCollageActivity) this.target;
                String str = strArr[0];
                // frameResId keys frameLayouts.getPoints and StrokeGlyphsJ.getSubPoints, and
                // selectedSlot - 1 indexes both.
                float[][] frameSizeFor = photoCollageActivity.frameLayouts.getPoints(photoCollageActivity.frameResId);
                float[][][] frameRectsFor = StrokeGlyphsJ.getSubPoints(photoCollageActivity.frameResId);
                Path path = new Path();
                float[] fArr = frameSizeFor[photoCollageActivity.selectedSlot - 1];
                RectF rectF = new RectF(fArr[0] - 0.0f, fArr[1] - 0.0f, fArr[0] + 0.0f, fArr[1] + 0.0f);
                Bitmap bitmap = BitmapLoader.loadBitmap(photoCollageActivity, photoCollageActivity.screenSize.x, photoCollageActivity.screenSize.y, str);
                RectF mapToImageRect = photoCollageActivity.mapToImageRect(photoCollageActivity.screenSize, rectF);
                float[][] outline = frameRectsFor[photoCollageActivity.selectedSlot - 1];
                boolean isFirst = true;
                for (int i = 0; i < outline.length; i++) {
                    float[] point = outline[i];
                    RectF imageRect = photoCollageActivity.collageView.imageRect;
                    if (isFirst) {
                        isFirst = false;
                        path.moveTo(point[0] * photoCollageActivity.scaleX + imageRect.left, point[1] * photoCollageActivity.scaleY + imageRect.top);
                    } else {
                        path.lineTo(point[0] * photoCollageActivity.scaleX + imageRect.left, point[1] * photoCollageActivity.scaleY + imageRect.top);
                    }
                }
                // Same UI-thread steps on collageView: the layer is added, the selectedSlot handle
                // is highlighted, and minPhotoCount supplies photoIndex.
                photoCollageActivity.runOnUiThread(() -> {
                    PhotoItem newInstance = new PhotoItem(bitmap, photoCollageActivity.getResources());
                    newInstance.shadowed = false;
                    newInstance.text = str;
                    newInstance.editable = false;
                    photoCollageActivity.collageView.addLayer(newInstance);
                    photoCollageActivity.collageView.drawAlongPath(photoCollageActivity.getBaseContext(), mapToImageRect, path);
                    ((CollagePoint) photoCollageActivity.collageView.handles.get(photoCollageActivity.selectedSlot - 1)).highlighted = true;
                    photoCollageActivity.collageView.photoIndex = photoCollageActivity.minPhotoCount++;
                });
                return;
            }
        }
    }
}
