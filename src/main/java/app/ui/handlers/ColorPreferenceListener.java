package app.ui.handlers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity3;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoCollageActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;

/**
 * Picker callback of the editors' text and brush colour. When the editor's secondary flag is set
 * the colour is saved as "color_2" (read when the next text sticker is made); otherwise it is
 * saved as "color_1" and becomes the brush colour of the drawing view at once. kind 16 to 25
 * selects the editor. filter, broadcasting and receiver serve the broadcast queue of
 * PackageStatusReceiver (AppConfig), where this class is the registered-receiver record.
 */
public final class ColorPreferenceListener implements ColorCallback {
    public final Activity activity;
    public final SharedPreferences prefs;
    public final int kind;
    public IntentFilter filter;
    public boolean broadcasting;
    public BroadcastReceiver receiver;

    public ColorPreferenceListener(Activity activity, SharedPreferences prefs, int kind) {
        this.activity = activity;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onColorSelected(int color) {
        switch (kind) {
            case 16: {
                CollageEditorActivity a = (CollageEditorActivity) activity;
                if (isBrush(a.useSecondaryColor, color)) {
                    a.canvasView.color = color;
                    a.canvasView.paint.setColor(color);
                    a.canvasView.invalidate();
                }
                break;
            }
            case 17: {
                PhotoEditorActivity a = (PhotoEditorActivity) activity;
                if (isBrush(a.fontSelectionPending, color)) {
                    a.canvasView.paintColor = color;
                    a.canvasView.paint.setColor(color);
                    a.canvasView.invalidate();
                }
                break;
            }
            case 18: {
                FrameEditorActivity a = (FrameEditorActivity) activity;
                if (isBrush(a.useSecondaryColor, color)) {
                    a.collageView.lineColor = color;
                    a.collageView.paint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
            case 19: {
                CollageEditorActivity2 a = (CollageEditorActivity2) activity;
                if (isBrush(a.useSecondaryColor, color)) {
                    a.collageView.paintColor = color;
                    a.collageView.paint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
            case 20: {
                PhotoEditorActivity2 a = (PhotoEditorActivity2) activity;
                if (isBrush(a.secondColor, color)) {
                    a.editorView.strokeColor = color;
                    a.editorView.strokePaint.setColor(color);
                    a.editorView.invalidate();
                }
                break;
            }
            case 21: {
                FrameEditorActivity2 a = (FrameEditorActivity2) activity;
                if (isBrush(a.secondaryColorMode, color)) {
                    a.collageView.paintColor = color;
                    a.collageView.paint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
            case 22: {
                PhotoEditActivity a = (PhotoEditActivity) activity;
                if (isBrush(a.isSecondaryColor, color)) {
                    a.collageView.color = color;
                    a.collageView.paint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
            case 23: {
                CollageEditorActivity3 a = (CollageEditorActivity3) activity;
                if (isBrush(a.isTextColor, color)) {
                    a.collageView.borderColor = color;
                    a.collageView.paint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
            case 24: {
                CollageEditorActivity4 a = (CollageEditorActivity4) activity;
                if (isBrush(a.useSecondaryColor, color)) {
                    a.collageView.brushColor = color;
                    a.collageView.brushPaint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
            default: {
                PhotoCollageActivity a = (PhotoCollageActivity) activity;
                if (isBrush(a.useAltColor, color)) {
                    a.collageView.paintColor = color;
                    a.collageView.paint.setColor(color);
                    a.collageView.invalidate();
                }
                break;
            }
        }
    }

    /** Saves the colour under the flag's key; true when it is the brush colour ("color_1"). */
    boolean isBrush(boolean secondary, int color) {
        prefs.edit().putInt(secondary ? "color_2" : "color_1", color).apply();
        return !secondary;
    }
}
