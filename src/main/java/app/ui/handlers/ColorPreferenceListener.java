/*
 * Turns one picked colour into a stored preference and, for the primary slot, a repaint of the
 * editor's drawing view. onColorSelected casts the held activity to the editor class fixed by
 * kind. It reads that editor's own flag field, paint and drawing view, and hands them to brush,
 * which does the writing shared by every case. The activity must really be the class that kind
 * names, or the cast throws ClassCastException when a colour is picked.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.View;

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
    /**
     * Must be the editor class chosen by kind; it is cast only when a colour arrives, not in the
     * constructor.
     */
    public final Activity activity;
    /**
     * The store that brush writes both colour keys into; one instance serves primary and secondary
     * colours.
     */
    public final SharedPreferences prefs;
    /**
     * Fixed at construction, so one listener always addresses the same editor class.
     */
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
        // Each case differs only in which flag, paint and view it reads, since every editor names
        // them differently; the default branch takes 25 and also any value outside 16 to 24, so an
        // unknown kind is cast to PhotoCollageActivity.
        switch (kind) {
            case 16: {
                CollageEditorActivity a = (CollageEditorActivity) activity;
                brush(a.useSecondaryColor, color, a.canvasView.paint, a.canvasView);
                break;
            }
            case 17: {
                PhotoEditorActivity a = (PhotoEditorActivity) activity;
                brush(a.fontSelectionPending, color, a.canvasView.paint, a.canvasView);
                break;
            }
            case 18: {
                FrameEditorActivity a = (FrameEditorActivity) activity;
                brush(a.useSecondaryColor, color, a.collageView.paint, a.collageView);
                break;
            }
            case 19: {
                CollageEditorActivity2 a = (CollageEditorActivity2) activity;
                brush(a.useSecondaryColor, color, a.collageView.paint, a.collageView);
                break;
            }
            case 20: {
                PhotoEditorActivity2 a = (PhotoEditorActivity2) activity;
                // PhotoEditorActivity2 keeps its brush in strokePaint of editorView rather than in
                // a field named paint.
                brush(a.secondColor, color, a.editorView.strokePaint, a.editorView);
                break;
            }
            case 21: {
                FrameEditorActivity2 a = (FrameEditorActivity2) activity;
                brush(a.secondaryColorMode, color, a.collageView.paint, a.collageView);
                break;
            }
            case 22: {
                PhotoEditActivity a = (PhotoEditActivity) activity;
                brush(a.isSecondaryColor, color, a.collageView.paint, a.collageView);
                break;
            }
            case 23: {
                CollageEditorActivity3 a = (CollageEditorActivity3) activity;
                brush(a.isTextColor, color, a.collageView.paint, a.collageView);
                break;
            }
            case 24: {
                CollageEditorActivity4 a = (CollageEditorActivity4) activity;
                // CollageEditorActivity4's drawing paint is its brushPaint field.
                brush(a.useSecondaryColor, color, a.collageView.brushPaint, a.collageView);
                break;
            }
            default: {
                PhotoCollageActivity a = (PhotoCollageActivity) activity;
                brush(a.useAltColor, color, a.collageView.paint, a.collageView);
                break;
            }
        }
    }

    /** Saves the colour under the flag's key; "color_1" also becomes the canvas's brush colour. */
    void brush(boolean secondary, int color, Paint paint, View canvas) {
        // apply() updates the in-memory preferences at once and writes to disk later; e.g. flag
        // true with colour 0xFFFF0000 stores only color_2 and leaves the paint untouched.
        prefs.edit().putInt(secondary ? "color_2" : "color_1", color).apply();
        if (!secondary) {
            // A secondary pick never reaches the paint, so choosing a text colour does not change
            // the brush.
            paint.setColor(color);
            // Schedules a redraw so the view draws with the new paint colour on its next pass.
            canvas.invalidate();
        }
    }
}
