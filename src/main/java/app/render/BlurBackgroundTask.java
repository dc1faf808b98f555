/*
 * Loads a bitmap keyed by a value in the overlay's settings and, when those settings enable
 * blurring with a radius in (0, 25], blurs it with a RenderScript intrinsic. Either the blurred or
 * the original bitmap is then wrapped in a BitmapDrawable. zza does all the work on whatever
 * thread runs it, then posts a zzi holding this task and the drawable, so the result is applied
 * elsewhere. A null bitmap ends the run with nothing posted.
 */
package app.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.ads.internal.overlay.zzi;
import com.google.android.gms.ads.internal.overlay.zzl;
import com.google.android.gms.ads.internal.util.zzb;
import com.google.android.gms.ads.internal.util.zzby;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;

public final class BlurBackgroundTask extends zzb {
    /**
     * Supplies the context read from e and the settings reached through f.zzo.
     */
    public final zzl adOverlay;

    public BlurBackgroundTask(zzl adOverlay) {
        this.adOverlay = adOverlay;
    }

    @Override
    public final void zza() {
        BitmapDrawable drawable;
        zzby bitmapLoader = zzt.zzu();
        zzl overlay = this.adOverlay;
        Bitmap bitmap = bitmapLoader.zza(overlay.f.zzo.zzf);
        if (bitmap == null) {
            return;
        }
        zzt.zzp();
        zzj settings = overlay.f.zzo;
        boolean blurEnabled = settings.zzd;
        float radius = settings.zze;
        Context context = overlay.e;
        // RenderScript only accepts blur radii in (0, 25]
        if (!blurEnabled || radius <= 0.0f || radius > 25.0f) {
            // Either check failing keeps the original bitmap; for example, a radius of 0 or 30
            // shows it unblurred even with the flag on.
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        } else {
            try {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                // A separate output bitmap of the same size, so the blur writes there instead of
                // over its own input.
                Bitmap blurred = Bitmap.createBitmap(scaled);
                RenderScript renderScript = RenderScript.create(context);
                // U8_4 is the element of four 8-bit channels per pixel that the intrinsic blurs.
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                Allocation input = Allocation.createFromBitmap(renderScript, scaled);
                Allocation output = Allocation.createFromBitmap(renderScript, blurred);
                blur.setRadius(radius);
                blur.setInput(input);
                blur.forEach(output);
                // forEach fills only the output allocation, so the pixels must be copied back into
                // the bitmap before it is wrapped.
                output.copyTo(blurred);
                // Native RenderScript objects are released once the result has been copied out.
                input.destroy();
                output.destroy();
                blur.destroy();
                renderScript.destroy();
                drawable = new BitmapDrawable(context.getResources(), blurred);
            } catch (RuntimeException e) {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        com.google.android.gms.ads.internal.util.zzt.zza.post(new zzi(this, drawable));
    }
}
