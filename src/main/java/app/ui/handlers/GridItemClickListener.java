/*
 * Turns a grid tap into an Intent for the next screen. For saved creations it reads the tapped
 * item from SavedPhotosActivity's photo list. For frame categories it indexes two parallel arrays
 * by mode - 1, one of editor classes and one of frame id tables, and sends the frame id at the
 * tapped position. Mode and activity are fixed at construction, so each grid needs its own
 * listener.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.EditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.SavedPhotosActivity;

/**
 * Grid taps. Mode 0 (My Creations) opens the tapped creation in EditorActivity ("imgPath"). Modes
 * 1 to 10 are the frame categories: the tapped position picks the frame from the editor's own frame
 * table, which is sent as "frame" together with "type" = mode.
 */
public final class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    /**
     * Must be a SavedPhotosActivity when mode is 0, since the photo list is read from it by cast.
     */
    public final Activity activity;

    public GridItemClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Returns early, so the frame tables below are built only for category taps.
        if (mode == 0) {
            Intent intent = new Intent(activity, EditorActivity.class);
            // position indexes photos directly, so the grid must show that list in the same order.
            intent.putExtra("imgPath", ((ImageItem) ((SavedPhotosActivity) activity).photos.get(position)).path);
            activity.startActivity(intent);
            return;
        }
        // Mode 1 is index 0.
        Class[] editors = {CollageEditorActivity.class, PhotoEditorActivity.class, FrameEditorActivity.class,
                CollageEditorActivity2.class, PhotoEditorActivity2.class, FrameEditorActivity2.class, PhotoEditActivity.class,
                CollageEditorActivity3.class, CollageEditorActivity4.class, PhotoCollageActivity.class};
        // Row i must belong to editors[i]; e.g. mode 3 opens FrameEditorActivity with
        // StrokeGlyphsC.strokeIds[position]. Modes 1 and 8 share SizeApplication.resourceIds.
        int[][] frames = {SizeApplication.resourceIds, ColorTable.frameThumbs, StrokeGlyphsC.strokeIds, StrokeGlyphsD.glyphIds,
                StrokeGlyphsE.glyphIds, StrokeGlyphsF.glyphIds, StrokeGlyphsG.defaultIds, SizeApplication.resourceIds,
                FrameGeometry.frameResIds, StrokeGlyphsJ.frameResIds};
        // A mode above 10 makes this index throw ArrayIndexOutOfBoundsException.
        Intent intent = new Intent(activity, editors[mode - 1]);
        // The mode itself is sent, not the zero-based index.
        intent.putExtra("type", mode);
        // The frame is looked up by position rather than taken from id, so position must lie
        // within the chosen table.
        intent.putExtra("frame", frames[mode - 1][position]);
        activity.startActivity(intent);
    }
}
