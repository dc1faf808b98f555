/*
 * One mutable callback object stands in for many listener types. Each interface method casts the
 * shared target to the type it expects, and where several behaviours share a method, the integer
 * kind picks one. Colour picks either tint the current editor image (kind 17) or build a square
 * solid-colour background, keep it in CollageApp statics, and push it through the owning
 * activity's mask and shadow steps. Ad-closed callbacks always open HomeActivity3, and swipe
 * callbacks slide a view out of place. The remaining methods forward timings, load results and
 * overlay events, or count failures before calling l() again.
 */
package app.render;

import app.ads.AdClosedListener;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.overlay.zzu;
import com.google.android.gms.ads.internal.overlay.zzw;
import com.google.android.gms.ads.internal.zzi;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzam;
import com.google.android.gms.ads.nonagon.signalgeneration.zzf;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzanj;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzccf;
import com.google.android.gms.internal.ads.zzfow;
import com.google.android.gms.internal.ads.zzfsf;
import com.google.android.gms.internal.ads.zzfsg;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.render.ViewDirection;
import app.render.ViewOffsets;

import app.render.Listener;

import java.lang.reflect.Field;
import java.util.HashMap;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorViewA;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;

import app.ui.handlers.ApplyImageClick;
import app.ui.handlers.FrameSelectClickListener;
import app.ui.handlers.BackgroundSelectClickListener;
import app.ui.handlers.EditorClickListener;
import app.ui.handlers.StickerPickListener;
import app.ui.handlers.ImageItemClickListener;
import app.ui.handlers.SizeSelectListener;
import app.ui.handlers.CollageApp;

import app.ui.handlers.ColorCallback;

import app.collage.task.CropSaveTask;

import app.render.Observer;

/**
 * Only onColorSelected, onAdClosed and toString read kind. Every other override casts target
 * unconditionally, so an instance must hold a target of the type that override expects, or the
 * cast throws ClassCastException.
 */
public final class TaggedCallback
        implements zzfsg,
        zzane,
        zzfow,
        zzgax,
        OnDelegateCreatedListener,
        Listener,
        Observer,
        AdClosedListener,
        ColorCallback {

    /**
     * Selector read by the switch statements; the convenience constructors fix it, for example 6
     * for a toggle group and 9 for the swipe-behaviour constructor.
     */
    public int kind;
    /**
     * Object the callbacks act on; its runtime type must match the cast used by whichever method
     * and kind handle the call.
     */
    public Object target;

    public TaggedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Acts only when behavior.r(child) accepts the view; otherwise it returns false and leaves the
     * view untouched.
     */
    @Override
    public final boolean perform(View child) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.r(child)) {
            Field field = ViewOffsets.reflectedField;
            boolean isRtl = ViewDirection.getLayoutDirection(child) == 1;
            int dismissDirection = behavior.d;
            // Layout direction 1 is right-to-left. With d 0 the view moves toward the end edge and
            // with d 1 toward the start edge, while any other d moves it right. Example: width 300
            // and d 0 give +300 left-to-right and -300 right-to-left.
            boolean reversed = (dismissDirection == 0 && isRtl) || (dismissDirection == 1 && !isRtl);
            int offset = reversed ? (-child.getWidth()) : child.getWidth();
            ViewOffsets.offsetHorizontally(child, offset);
            // After the move the view is also fully transparent; returning true tells the caller
            // the action was handled.
            child.setAlpha(0.0f);
            return true;
        }
        return false;
    }

    @Override
    public final void onChanged() {
    }

    @Override
    public final void onColorSelected(int color) {
        Object target = this.target;
        // Kind 17 tints the current canvas image. Every other kind rebuilds the shared background
        // colour bitmap and hands it to a different activity, and default treats any unlisted kind
        // as having an EditorClickListener target.
        switch (this.kind) {
            case 17: {
                SizeSelectListener sizeSelectListener = (SizeSelectListener) target;

                CollageEditorActivity photoEditActivity = sizeSelectListener.editor;
                EditorViewA editorViewA = photoEditActivity.canvasView;
                Bitmap image = editorViewA.getImage();
                // The tint bitmap matches the image size, so the two pixel arrays line up index
                // for index.
                Rect rect = new Rect(0, 0, image.getWidth(), image.getHeight());
                Bitmap colored = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                new Canvas(colored).drawColor(color);
                int[] imagePixels = new int[rect.width() * rect.height()];
                int[] colorPixels = new int[rect.width() * rect.height()];
                image.getPixels(imagePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                colored.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                // clear the color wherever the image pixel is 0
                for (int p = 0; p < imagePixels.length; p++) {
                    // Only an exact int 0 counts: 0x00000000 clears the tint there, but a fully
                    // transparent pixel with colour bits, such as 0x00FF0000, keeps it.
                    if (imagePixels[p] == 0) {
                        colorPixels[p] = 0;
                    }
                }
                // Writes back with the same stride and bounds as the reads, then passes the result
                // through withShadow before it replaces the view's images.
                colored.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
                editorViewA.setImages(photoEditActivity.withShadow(colored));
                break;
            }
            case 19: {
                // Both dimensions use canvasWidth, so the background is always square; for
                // example, 1080 gives 1080 by 1080.
                CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
                new Canvas(CollageApp.colorBitmap).drawColor(color);
                // flippedBitmap is set to the same instance, not a copy, so later drawing into
                // either static changes both.
                CollageApp.flippedBitmap = CollageApp.colorBitmap;
                BackgroundSelectClickListener backgroundSelectClickListener = (BackgroundSelectClickListener) target;

                PhotoEditorActivity photoEditorActivity = backgroundSelectClickListener.editor;
                // The colour drawable goes through createMaskBitmap first and createBlurredOutline
                // second before it reaches the canvas view.
                photoEditorActivity.canvasView.setImages(photoEditorActivity.createBlurredOutline(photoEditorActivity.createMaskBitmap(new BitmapDrawable(backgroundSelectClickListener.editor.getResources(), CollageApp.colorBitmap))));
                break;
            }
            case 21: {
                CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
                new Canvas(CollageApp.colorBitmap).drawColor(color);
                CollageApp.flippedBitmap = CollageApp.colorBitmap;
                ImageItemClickListener imageItemClickListener = (ImageItemClickListener) target;

                // Same pipeline as kind 19, using this activity's maskBitmapByAlpha and then
                // createShadowBitmap.
                FrameEditorActivity frameEditorActivity = imageItemClickListener.activity;
                frameEditorActivity.collageView.setImages(frameEditorActivity.createShadowBitmap(frameEditorActivity.maskBitmapByAlpha(new BitmapDrawable(imageItemClickListener.activity.getResources(), CollageApp.colorBitmap))));
                break;
            }
            case 23: {
                CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
                new Canvas(CollageApp.colorBitmap).drawColor(color);
                CollageApp.flippedBitmap = CollageApp.colorBitmap;
                FrameSelectClickListener frameSelectClickListener = (FrameSelectClickListener) target;

                // Same pipeline again, with maskFromDrawable feeding createShadow.
                CollageEditorActivity2 collageEditorActivity2 = frameSelectClickListener.editor;
                collageEditorActivity2.collageView.setImages(collageEditorActivity2.createShadow(collageEditorActivity2.maskFromDrawable(new BitmapDrawable(frameSelectClickListener.editor.getResources(), CollageApp.colorBitmap))));
                break;
            }
            case 25: {
                CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
                new Canvas(CollageApp.colorBitmap).drawColor(color);
                CollageApp.flippedBitmap = CollageApp.colorBitmap;
                StickerPickListener stickerPickListener = (StickerPickListener) target;

                // Same pipeline, with maskBitmapWithAlpha feeding createShadowBitmap on the editor
                // view.
                PhotoEditorActivity2 photoEditorActivity2 = stickerPickListener.activity;
                photoEditorActivity2.editorView.setImages(photoEditorActivity2.createShadowBitmap(photoEditorActivity2.maskBitmapWithAlpha(new BitmapDrawable(stickerPickListener.activity.getResources(), CollageApp.colorBitmap))));
                break;
            }
            case 27: {
                CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
                new Canvas(CollageApp.colorBitmap).drawColor(color);
                CollageApp.flippedBitmap = CollageApp.colorBitmap;
                ApplyImageClick applyImageClick = (ApplyImageClick) target;

                // Same pipeline, with the target's owner supplying both the resources and the
                // helpers.
                FrameEditorActivity2 frameEditorActivity2 = applyImageClick.owner;
                frameEditorActivity2.collageView.setImages(frameEditorActivity2.createShadowBitmap(frameEditorActivity2.maskBitmapByAlpha(new BitmapDrawable(applyImageClick.owner.getResources(), CollageApp.colorBitmap))));
                break;
            }
            // Any kind not listed above lands here, so its target must be an EditorClickListener.
            default: {
                CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
                new Canvas(CollageApp.colorBitmap).drawColor(color);
                CollageApp.flippedBitmap = CollageApp.colorBitmap;
                EditorClickListener editorClickListener = (EditorClickListener) target;

                PhotoEditActivity collageEditorActivity = editorClickListener.editor;
                collageEditorActivity.collageView.setImages(collageEditorActivity.createShadowBitmap(collageEditorActivity.maskDrawableToImage(new BitmapDrawable(editorClickListener.editor.getResources(), CollageApp.colorBitmap))));
                break;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        Object target = this.target;
        // Every branch, including default, builds the same intent, so the outcome does not depend
        // on kind. Each requires a CropSaveTask target whose context launches HomeActivity3.
        switch (kind) {
            case 10:
                Intent intent = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent);
                return;
            case 11:
                Intent intent2 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent2);
                return;
            case 12:
                Intent intent3 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent3);
                return;
            case 13:
                Intent intent4 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent4);
                return;
            case 14:
                Intent intent5 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent5);
                return;
            case 15:
                Intent intent6 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent6);
                return;
            case 18:
                Intent intent7 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent7);
                return;
            case 20:
                Intent intent8 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent8);
                return;
            case 22:
                Intent intent9 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent9);
                return;
            case 24:
                Intent intent10 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent10);
                return;
            case 26:
                Intent intent11 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent11);
                return;
            default:
                Intent intent12 = new Intent(((CropSaveTask) target).context, HomeActivity3.class);
                ((CropSaveTask) target).context.startActivity(intent12);
        }
    }

    @Override
    public final String toString() {
        // Kind 16 wraps a String target in angle brackets, so a target of "abc" prints as <abc>;
        // other kinds use Object's identity form.
        switch (this.kind) {
            case 16:
                return "<" + ((String) this.target) + ">";
            default:
                return super.toString();
        }
    }

    /**
     * j is a start time in epoch milliseconds and the elapsed time is forwarded; for example, j
     * taken 250 ms earlier sends 250 along with i.
     */
    @Override
    public final void zza(int i, long j) {
        ((zzi) this.target).l.zzd(i, System.currentTimeMillis() - j);
    }

    public TaggedCallback(MaterialButtonToggleGroup group) {
        this(group, 6);
    }

    /**
     * Configures the given behaviour instead of storing it. f and g keep 0.1 and 0.6 after
     * clamping, and d 0 is the direction value that perform moves toward the end edge.
     */
    public TaggedCallback(SwipeDismissBehavior behavior) {
        this.kind = 9;
        // alpha distances are clamped to [0, 1]
        behavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        behavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        behavior.d = 0;
    }

    /**
     * Forwards the result unchanged to the target's zzd.
     */
    @Override
    public final void zza(zzanj result) {
        ((zzccf) this.target).zzd(result);
    }

    @Override
    public final void zza(Throwable th) {
        zzt.zzo().zzw(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
        Object obj = this.target;
        zzf.zzc(((zzaa) obj).q, ((zzaa) obj).i, "sgf", new Pair("sgf_reason", th.getMessage()), new Pair("sgi_rn", Integer.toString(((zzaa) this.target).I.get())));
        zzcbn.zzh("Failed to initialize webview for loading SDKCore. ", th);
        // Calls l() again only when the boolean setting zzjs is on and H has not been set by a
        // success in zzb(Object).
        if (((Boolean) zzba.zzc().zza(zzbdc.zzjs)).booleanValue() && !((zzaa) this.target).H.get()) {
            if (((zzaa) this.target).I.getAndIncrement() < ((Integer) zzba.zzc().zza(zzbdc.zzjt)).intValue()) {
                ((zzaa) this.target).l();
            }
        }
    }

    @Override
    public final void zza(zzfsf event) {
        zzw overlay = (zzw) this.target;
        // A non-empty zzb() from the event replaces overlay.a unless the zzkD setting is on. This
        // runs before the switch, so code 8157 still clears a value just stored.
        if (!TextUtils.isEmpty(event.zzb()) && !((Boolean) zzba.zzc().zza(zzbdc.zzkD)).booleanValue()) {
            overlay.a = event.zzb();
        }
        // Codes other than those listed are ignored after the optional update of a.
        switch (event.zza()) {
            default:
                return;
            case 8152:
                // The open, click and close notifications run on the zzcca.zze executor rather
                // than the calling thread, each with an empty parameter map.
                zzcca.zze.execute(new zzu(overlay, "onLMDOverlayOpened", new HashMap()));
                return;
            case 8153:
                zzcca.zze.execute(new zzu(overlay, "onLMDOverlayClicked", new HashMap()));
                return;
            case 8155:
                zzcca.zze.execute(new zzu(overlay, "onLMDOverlayClose", new HashMap()));
                return;
            case 8157:
                // 8157 resets a, b and e without sending any notification.
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                // The three failure codes share one handler that passes the code as text; for
                // example, 8161 sends error mapped to "8161".
                hashMap.put("error", String.valueOf(event.zza()));
                zzcca.zze.execute(new zzu(overlay, "onLMDOverlayFailedToOpen", hashMap));
                return;
        }
    }

    /**
     * Same elapsed-time rule as zza(int, long), with str passed along to zze.
     */
    @Override
    public final void zzb(int i, long j, String str) {
        ((zzi) this.target).l.zze(i, System.currentTimeMillis() - j, str);
    }

    @Override
    public final void zzb(Object obj) {
        // The cast only checks the type; the loaded value is not used further.
        zzam loaded = (zzam) obj;
        zzcbn.zze("Initialized webview successfully for SDKCore.");
        // With zzjs off, success is only logged and H stays unset.
        if (((Boolean) zzba.zzc().zza(zzbdc.zzjs)).booleanValue()) {
            zzaa generator = (zzaa) this.target;
            // Reports sgs with the current value of I, then sets H so that later failures in
            // zza(Throwable) no longer call l().
            zzf.zzc(generator.q, generator.i, "sgs", new Pair("sgi_rn", Integer.toString(generator.I.get())));
            ((zzaa) this.target).H.set(true);
        }
    }
}
