/*
 * Makes colorPreviewB the highlighted tab in PhotoEditorActivity, hides the keyboard through
 * textPreviewView, and shows gridColors while the other two grids and the colour strip are hidden.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

// Highlights the second tab, hides the keyboard and shows the first grid with a new FrameAdapter.
public final class ToolTabClickListener implements View.OnClickListener {

    public final PhotoEditorActivity editor;

    public ToolTabClickListener(PhotoEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        PhotoEditorActivity e = editor;
        // B gets 2131034177, the resource that HideKeyboardPanelsListener gives to A; every other
        // preview gets 2131166761.
        e.colorPreviewA.setBackgroundResource(2131166761);
        e.colorPreviewB.setBackgroundResource(2131034177);
        e.colorPreviewC.setBackgroundResource(2131166761);
        e.colorPreviewD.setBackgroundResource(2131166761);
        e.colorPreviewE.setBackgroundResource(2131166761);
        e.colorPreviewF.setBackgroundResource(2131166761);
        PhotoEditorActivity.hideKeyboard(e, e.textPreviewView);
        // gridColors is the one panel shown; the others are GONE so they take no layout space.
        e.gridColors.setVisibility(View.VISIBLE);
        e.gridShapes.setVisibility(View.GONE);
        e.gridStickers.setVisibility(View.GONE);
        e.colorStripLayout.setVisibility(View.GONE);
        // Each click builds a new FrameAdapter over fontPaths and replaces the grid's previous
        // adapter. The editor is passed twice, and 2 is passed as the final argument unchanged.
        FrameAdapter adapter = new FrameAdapter(
            e,
            e.fontPaths,
            e,
            2
        );
        e.gridColors.setAdapter(adapter);
    }
}
