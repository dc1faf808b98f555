/*
 * Switches CollageEditorActivity's lower panel to the grid filled from ColorPalette.items.
 * showListButton gets the selected colour while the five other tabs get the disabled background,
 * and the keyboard tied to editText is closed first.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

/**
 * Selects the fourth tab. It highlights showListButton, resets the other tabs, hides the keyboard and
 * fills fontGrid from ColorPalette.items.
 */
public final class ShowListListener implements View.OnClickListener {
    public final CollageEditorActivity editor;

    public ShowListListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity collageEditorActivity = this.editor;
        collageEditorActivity.hideKeyboardButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.showLayoutButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.panelTabButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.showListButton.setBackgroundResource(R.color.text_selected_color);
        collageEditorActivity.alignToggleButton.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity.confirmButton.setBackgroundResource(R.drawable.btn_tab_disable);
        CollageEditorActivity.hideKeyboard(collageEditorActivity, collageEditorActivity.editText);
        // 8 is View.GONE and 0 is View.VISIBLE: backgroundGrid and colorGrid collapse while
        // fontGrid and colorRow show.
        collageEditorActivity.backgroundGrid.setVisibility(8);
        collageEditorActivity.colorGrid.setVisibility(8);
        collageEditorActivity.fontGrid.setVisibility(0);
        collageEditorActivity.colorRow.setVisibility(0);
        // A fresh adapter on each click, with the editor passed twice and mode 1, the value
        // ShowGridListener also uses, replaces whatever fontGrid held before.
        FrameAdapter frameAdapter = new FrameAdapter(collageEditorActivity, ColorPalette.items, collageEditorActivity, 1);
        collageEditorActivity.fontGrid.setAdapter(frameAdapter);
    }
}
