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
    public final Activity activity;

    public GridItemClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mode == 0) {
            Intent intent = new Intent(activity, EditorActivity.class);
            intent.putExtra("imgPath", ((ImageItem) ((SavedPhotosActivity) activity).photos.get(position)).path);
            activity.startActivity(intent);
            return;
        }
        Class editor;
        int[] frames;
        switch (mode) {
            case 1:
                editor = CollageEditorActivity.class;
                frames = SizeApplication.resourceIds;
                break;
            case 2:
                editor = PhotoEditorActivity.class;
                frames = ColorTable.frameThumbs;
                break;
            case 3:
                editor = FrameEditorActivity.class;
                frames = StrokeGlyphsC.strokeIds;
                break;
            case 4:
                editor = CollageEditorActivity2.class;
                frames = StrokeGlyphsD.glyphIds;
                break;
            case 5:
                editor = PhotoEditorActivity2.class;
                frames = StrokeGlyphsE.glyphIds;
                break;
            case 6:
                editor = FrameEditorActivity2.class;
                frames = StrokeGlyphsF.glyphIds;
                break;
            case 7:
                editor = PhotoEditActivity.class;
                frames = StrokeGlyphsG.defaultIds;
                break;
            case 8:
                editor = CollageEditorActivity3.class;
                frames = SizeApplication.resourceIds;
                break;
            case 9:
                editor = CollageEditorActivity4.class;
                frames = FrameGeometry.frameResIds;
                break;
            default:
                editor = PhotoCollageActivity.class;
                frames = StrokeGlyphsJ.frameResIds;
                break;
        }
        Intent intent = new Intent(activity, editor);
        intent.putExtra("type", mode);
        intent.putExtra("frame", frames[position]);
        activity.startActivity(intent);
    }
}
