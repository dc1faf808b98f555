/*
 * Switches CollageEditorActivity4 to its font panel. It marks italicIcon as the selected tab,
 * resets the five other tab backgrounds and hides the keyboard for textEditor. Only fontGrid stays
 * shown while colorGrid, shapeGrid and styleRow are hidden. fontGrid then gets a new FrameAdapter
 * over fontPaths, with the editor passed twice and mode 2, which replaces the previous adapter on
 * every click.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.CollageEditorActivity4;
import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.R;

public final class ShowAlbumListener implements View.OnClickListener {
    public final CollageEditorActivity4 editor;

    public ShowAlbumListener(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        CollageEditorActivity4 collageEditorActivity4 = this.editor;
        collageEditorActivity4.boldIcon.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity4.italicIcon.setBackgroundResource(R.color.text_selected_color);
        collageEditorActivity4.underlineIcon.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity4.alignIcon.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity4.shadowIcon.setBackgroundResource(R.drawable.btn_tab_disable);
        collageEditorActivity4.outlineIcon.setBackgroundResource(R.drawable.btn_tab_disable);
        CollageEditorActivity4.hideKeyboard(collageEditorActivity4, collageEditorActivity4.textEditor);
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden panels take no layout space.
        collageEditorActivity4.fontGrid.setVisibility(0);
        collageEditorActivity4.colorGrid.setVisibility(8);
        collageEditorActivity4.shapeGrid.setVisibility(8);
        collageEditorActivity4.styleRow.setVisibility(8);
        FrameAdapter frameAdapter = new FrameAdapter(collageEditorActivity4, collageEditorActivity4.fontPaths, collageEditorActivity4, 2);
        collageEditorActivity4.fontGrid.setAdapter(frameAdapter);
    }
}
