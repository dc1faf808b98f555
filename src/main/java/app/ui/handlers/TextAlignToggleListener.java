package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity2;

/**
 * Background-colour tab of the text dialog: marks gravityIcon2, hides the keyboard and shows
 * stickerGrid with the opacity row, filled with the palette in mode 1 (text background).
 */
public final class TextAlignToggleListener implements View.OnClickListener {
    public final CollageEditorActivity2 editor;

    public TextAlignToggleListener(CollageEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        CollageEditorActivity2 a = this.editor;
        a.keyboardIcon.setBackgroundResource(2131166761);
        a.tabIcon.setBackgroundResource(2131166761);
        a.framesIcon.setBackgroundResource(2131166761);
        a.gravityIcon2.setBackgroundResource(2131034177);
        a.gravityIcon.setBackgroundResource(2131166761);
        a.applyIcon.setBackgroundResource(2131166761);
        CollageEditorActivity2.hideKeyboard(a, a.textInputView);
        a.fontGrid.setVisibility(View.GONE);
        a.shapeGrid.setVisibility(View.GONE);
        a.stickerGrid.setVisibility(View.VISIBLE);
        a.colorRow.setVisibility(View.VISIBLE);
        a.stickerGrid.setAdapter(new FrameAdapter(a, ColorPalette.colors, a, 1));
    }
}
