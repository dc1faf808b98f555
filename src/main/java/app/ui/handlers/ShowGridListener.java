package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * Selects the fourth tab. It highlights imageViewJ, resets the other tabs, hides the keyboard and
 * fills gridFonts from ColorPalette.items.
 */
public final class ShowGridListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;

    public ShowGridListener(PhotoEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoEditorActivity2 photoEditorActivity2 = this.editor;
        photoEditorActivity2.imageViewG.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.imageViewH.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.imageViewI.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.imageViewJ.setBackgroundResource(R.color.text_selected_color);
        photoEditorActivity2.imageViewK.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.imageViewL.setBackgroundResource(R.drawable.btn_tab_disable);
        PhotoEditorActivity2.hideKeyboard(photoEditorActivity2, photoEditorActivity2.textPreview);
        // Here 8 is View.GONE and 0 is View.VISIBLE, so only gridFonts and optionsLayout remain
        // shown.
        photoEditorActivity2.gridStickers.setVisibility(8);
        photoEditorActivity2.gridColors.setVisibility(8);
        photoEditorActivity2.gridFonts.setVisibility(0);
        photoEditorActivity2.optionsLayout.setVisibility(0);
        FrameAdapter frameAdapter = new FrameAdapter(photoEditorActivity2, ColorPalette.items, photoEditorActivity2, 1);
        photoEditorActivity2.gridFonts.setAdapter(frameAdapter);
    }
}
