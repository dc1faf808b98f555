/*
 * Switches PhotoEditorActivity2's lower panel to the grid backed by ColorPalette.items. Every tab
 * except gridButton gets the disabled background, so exactly one tab looks selected. The keyboard
 * is closed before the panels change.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity2;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * Selects the fourth tab. It highlights gridButton, resets the other tabs, hides the keyboard and
 * fills fontGrid from ColorPalette.items.
 */
public final class ShowGridListener implements View.OnClickListener {
    public final PhotoEditorActivity2 editor;

    public ShowGridListener(PhotoEditorActivity2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        PhotoEditorActivity2 photoEditorActivity2 = this.editor;
        photoEditorActivity2.keyboardButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.alignTabButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.secondTabButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.gridButton.setBackgroundResource(R.color.text_selected_color);
        photoEditorActivity2.alignButton.setBackgroundResource(R.drawable.btn_tab_disable);
        photoEditorActivity2.confirmTextButton.setBackgroundResource(R.drawable.btn_tab_disable);
        PhotoEditorActivity2.hideKeyboard(photoEditorActivity2, photoEditorActivity2.dialogTextView);
        // Here 8 is View.GONE and 0 is View.VISIBLE, so only fontGrid and advancedOptionsLayout remain
        // shown.
        photoEditorActivity2.stickerGrid.setVisibility(8);
        photoEditorActivity2.colorGrid.setVisibility(8);
        photoEditorActivity2.fontGrid.setVisibility(0);
        photoEditorActivity2.advancedOptionsLayout.setVisibility(0);
        // A new adapter is built on every click and replaces the old one, so the grid is rebuilt
        // from ColorPalette.items each time. The editor is passed twice, and 1 is the adapter
        // mode, the same value ShowListListener passes, while ShowAlbumListener passes 2.
        FrameAdapter frameAdapter = new FrameAdapter(photoEditorActivity2, ColorPalette.items, photoEditorActivity2, 1);
        photoEditorActivity2.fontGrid.setAdapter(frameAdapter);
    }
}
