package app.ui.handlers;

import colordialog.ColorDialogListener;
import colorpicker.ColorCallback;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

/**
 * Applies picked colours live to textPreviewView. Mode 1 sets the text colour; any other mode sets
 * the background.
 */
public final class ColorPickerCallback22 implements ColorDialogListener, ColorCallback
{

    public ColorPickerCallback22(PhotoEditorActivity collageEditorActivity2, int mode)
    {
        this.mode = mode;
        this.collageEditorActivity2 = collageEditorActivity2;
    }

    /**
     * Cancel and dismiss do nothing, so colours already applied by onColorChanged stay in place.
     */
    @Override
    public final void onColorCancel()
    {
    }

    @Override
    public final void onColorDismiss()
    {
    }

    @Override
    public final void onColorChanged(int color)
    {
        switch(mode)
        {
            case 0:
            default:
                // The background colour is also stored on the activity, not just painted.
                collageEditorActivity2.backgroundColor = color;
                collageEditorActivity2.textPreviewView.setBackgroundColor(color);
                break;

            case 1:
                collageEditorActivity2.textPreviewView.setTextColor(color);
                break;
        }

    }

    public final int mode;

    public final PhotoEditorActivity collageEditorActivity2;
}
