package app.ui.handlers;

import app.ui.handlers.ColorDialogListener;
import app.ui.handlers.ColorCallback;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Applies picked colours live to textInputView. Mode 1 sets the text colour; any other mode sets the
 * background.
 */
public final class ColorPickerCallback2 implements ColorDialogListener, ColorCallback
{

    public ColorPickerCallback2(CollageEditorActivity2 collageEditorActivity2, int mode)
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
                // The background colour is also stored on the activity, not just painted.
                collageEditorActivity2.backgroundColor = color;
                collageEditorActivity2.textInputView.setBackgroundColor(color);
                break;

            case 1:
                collageEditorActivity2.textInputView.setTextColor(color);
                break;
        }

    }

    public final int mode;

    public final CollageEditorActivity2 collageEditorActivity2;
}
