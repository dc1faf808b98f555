/*
 * Routes two unrelated callbacks back to the object that created it. A colour pick becomes a
 * full-canvas background for one of three editors, and a closed ad moves on to the next screen.
 * Nothing checks that kind matches the real type of target, so a mismatch ends in a
 * ClassCastException at the cast. Both paths either write shared state in CollageApp or start a
 * new activity; the instance itself never changes.
 */
package app.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import app.ads.AdClosedListener;
import app.collage.task.CropSaveTask;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.HomeActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.MainMenuActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SplashActivity;

/**
 * Kind selects the target type. Colour kinds 1 (ItemClickListener), 3 (ImageChoiceClickListener)
 * and 5 (ToolbarClickListener) fill the background with the picked colour. Ad kind 8
 * (PermissionRequestListener) opens the main menu; the other ad kinds (CropSaveTask) open the
 * creations screen.
 */
public final class ProgressCallback implements ColorCallback, AdClosedListener {
    public final Object target;
    public final int kind;

    public ProgressCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A canvasWidth square of the colour becomes the background, masked and shadowed. */
    @Override
    public void onColorSelected(int color) {
        // The canvasWidth is used for both sides, so a canvasWidth of 720 allocates a 720x720
        // ARGB_8888 bitmap (720·720·4 = 2,073,600 bytes) on every pick.
        CollageApp.colorBitmap = Bitmap.createBitmap(CollageApp.canvasWidth, CollageApp.canvasWidth, Bitmap.Config.ARGB_8888);
        new Canvas(CollageApp.colorBitmap).drawColor(color);
        // flippedBitmap and colorBitmap now refer to the same object, not a copy, so later code
        // that reads flippedBitmap starts from this plain fill.
        CollageApp.flippedBitmap = CollageApp.colorBitmap;
        // Every kind other than 1 and 3 takes the default branch, which expects a
        // ToolbarClickListener as the target.
        switch (kind) {
            case 1: {
                CollageEditorActivity3 editor = ((ItemClickListener) target).editor;
                editor.collageView.setImages(editor.addShadow(editor.maskToImage(new BitmapDrawable(editor.getResources(), CollageApp.colorBitmap))));
                break;
            }
            case 3: {
                CollageEditorActivity4 editor = ((ImageChoiceClickListener) target).editor;
                editor.collageView.setImages(editor.addShadow(editor.drawMaskedBitmap(new BitmapDrawable(editor.getResources(), CollageApp.colorBitmap))));
                break;
            }
            default: {
                PhotoCollageActivity editor = ((ToolbarClickListener) target).editor;
                editor.collageView.setImages(editor.createShadowBitmap(editor.maskBitmapByAlpha(new BitmapDrawable(editor.getResources(), CollageApp.colorBitmap))));
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        // Kind 8 finishes the splash screen after starting the main menu. Every other kind expects
        // a CropSaveTask as the target and leaves the current screen open.
        if (kind == 8) {
            SplashActivity splash = ((PermissionRequestListener) target).activity;
            splash.startActivity(new Intent(splash, MainMenuActivity.class));
            splash.finish();
            return;
        }
        Context context = ((CropSaveTask) target).context;
        context.startActivity(new Intent(context, HomeActivity3.class));
    }
}
