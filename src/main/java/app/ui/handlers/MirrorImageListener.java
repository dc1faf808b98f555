/*
 * Dialog-option handler that rebuilds the editor's working image. It closes the dialog and decodes
 * the chosen PhotoItem's file through BitmapLoader, bounded by the display's pixel size. The
 * decoded bitmap is stored in editor.resultBitmap, and a flipped copy is handed to
 * ImageEffectTask. item must be a PhotoItem, since the cast happens outside the try and would
 * throw before anything is loaded.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import app.ui.handlers.BitmapLoader;

/**
 * Loads the picked photo scaled to the screen size, mirrors it left to right, and runs
 * ImageEffectTask in mode 5 with editor.imagePath.
 */
public final class MirrorImageListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;
    public final Dialog dialog;
    public final Object item;
    public MirrorImageListener(Dialog dialog, Object item, PhotoEditorActivity2 editor) {
        this.editor = editor;
        this.dialog = dialog;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        Dialog currentDialog = this.dialog;
        currentDialog.dismiss();
        new Point();
        File directory = PhotoEditorActivity2.outputDir;
        Resources sourceResources = editor.getResources();
        DisplayMetrics sourceMetrics = sourceResources.getDisplayMetrics();
        // The display's width and height in pixels become the decode bounds, for example 1080 by
        // 1920.
        int widthValue = sourceMetrics.widthPixels;
        int heightValue = sourceMetrics.heightPixels;
        Point size = new Point(widthValue, heightValue);
        Object itemPath = ((PhotoItem) item).filePath;
        Bitmap loaded = BitmapLoader.loadBitmap(editor, size.x, size.y, itemPath.toString());
        // resultBitmap keeps the unmirrored image; the mirrored copy goes only to the task.
        editor.resultBitmap = loaded;
        try {
            Bitmap selected = editor.resultBitmap;
            // A null decode skips both the mirror and the task, and the dialog stays dismissed.
            if (selected != null) {
                Bitmap source = editor.resultBitmap;
                // Mirror horizontally
                Matrix matrix = new Matrix();
                // preScale(-1, 1) flips x, and createBitmap with this matrix returns a new bitmap
                // of the same size, so a 1080 by 1920 source gives 1080 by 1920.
                matrix.preScale(-1.0F, 1.0F);
                Bitmap mirrored = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                // Mode 5 is passed unchanged, and the single argument is editor.imagePath rather
                // than the item's own path.
                ImageEffectTask task = new ImageEffectTask(editor, mirrored, 5);
                String[] args = new String[1];
                args[0] = editor.imagePath;
                task.execute(args);
            }

        } catch (Exception e) {
            // Errors are only logged, and the editor keeps the loaded, unmirrored bitmap in
            // resultBitmap.
            e.printStackTrace();
        }
    }
}
