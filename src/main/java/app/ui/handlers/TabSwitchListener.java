/*
 * On a click, gives colorButtonD a background resource different from the shared one set on the
 * other five color buttons, then hides the keyboard for textEditor. It hides the sticker and color
 * grids, shows fontGrid with styleContainer, and installs a new FrameAdapter in fontGrid.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.FrameEditorActivity;

public final class TabSwitchListener implements View.OnClickListener {
    public final FrameEditorActivity editor;

    public TabSwitchListener(FrameEditorActivity frameEditor) {
        this.editor = frameEditor;
    }

    @Override
    public final void onClick(View v) {
        editor.colorButtonA.setBackgroundResource(2131166761);
        editor.colorButtonB.setBackgroundResource(2131166761);
        editor.colorButtonC.setBackgroundResource(2131166761);
        editor.colorButtonD.setBackgroundResource(2131034177);
        editor.colorButtonE.setBackgroundResource(2131166761);
        editor.colorButtonF.setBackgroundResource(2131166761);
        FrameEditorActivity.hideKeyboard(editor, editor.textEditor);
        editor.stickerGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.styleContainer.setVisibility(View.VISIBLE);
        // A fresh adapter replaces the previous one on each click. Its last argument is 1 here,
        // where the color-tab listener passes 0.
        FrameAdapter fontAdapter = new FrameAdapter(editor, StyleCatalog.styles, editor, 1);
        editor.fontGrid.setAdapter(fontAdapter);
    }
}
