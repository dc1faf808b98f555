/*
 * Receives colours from a picker dialog and applies each one at once to the photo editor's
 * textPreviewView. Mode 1 sets the text colour, while mode 0 or any other value sets the
 * background and also records the colour.
 */
package app.ui.handlers;

import app.ui.handlers.ColorDialogListener;
import app.ui.handlers.ColorCallback;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class ColorPickerCallback22 implements ColorDialogListener, ColorCallback
{

    public ColorPickerCallback22(PhotoEditorActivity collageEditorActivity2, int mode)
    {
        this.mode = mode;
        this.collageEditorActivity2 = collageEditorActivity2;
    }

    /**
     * Cancel and dismiss do nothing, so colours already applied by onColorSelected stay in place.
     */
    @Override
    public final void onCancel()
    {
    }

    @Override
    public final void onReset()
    {
    }

    @Override
    public final void onColorSelected(int color)
    {
        switch(mode)
        {
            case 0:
            default:
                // Only the background path writes selectedColor, so it keeps the last background
                // choice and is not changed by text colour picks.
                collageEditorActivity2.selectedColor = color;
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
