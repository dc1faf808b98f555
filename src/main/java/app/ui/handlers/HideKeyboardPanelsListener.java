/*
 * Puts PhotoEditorActivity's toolbar into keyboard mode when clicked. It hides the colour, shape
 * and sticker grids and the colour strip, gives colorPreviewA one background resource and B to F
 * another, then toggles the soft keyboard.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class HideKeyboardPanelsListener implements View.OnClickListener {
    public final PhotoEditorActivity editor;

    public HideKeyboardPanelsListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // All three grids and the strip are set to GONE, not INVISIBLE, so they also give up their
        // layout space to the keyboard area.
        this.editor.gridColors.setVisibility(View.GONE);
        this.editor.gridShapes.setVisibility(View.GONE);
        this.editor.gridStickers.setVisibility(View.GONE);
        this.editor.colorStripLayout.setVisibility(View.GONE);
        // Only A gets 2131034177. ToolTabClickListener gives that resource to B instead, so these
        // backgrounds show which tab is current.
        this.editor.colorPreviewA.setBackgroundResource(2131034177);
        this.editor.colorPreviewB.setBackgroundResource(2131166761);
        this.editor.colorPreviewC.setBackgroundResource(2131166761);
        this.editor.colorPreviewD.setBackgroundResource(2131166761);
        this.editor.colorPreviewE.setBackgroundResource(2131166761);
        // The toggle that follows uses flags 2 (SHOW_FORCED) and 1 (HIDE_IMPLICIT_ONLY). Because
        // it toggles, a keyboard that is already showing may be closed instead of opened.
        this.editor.colorPreviewF.setBackgroundResource(2131166761);
        ((InputMethodManager)this.editor.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
