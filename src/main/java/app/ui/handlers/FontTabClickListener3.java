/*
 * On click, shows the sticker grid and colour strip with a font list. It highlights one of six
 * colour previews and resets the other five, hides the keyboard, and hides the text options and
 * shape grids. It then fills gridStickers with a FrameAdapter over StyleCatalog.fontStyles.
 */
package app.ui.handlers;

import android.view.View;

import brilera.frame.editor.collage.maker.mixer.photocollageapp.photoframe.photoeditor.PhotoEditorActivity;

public final class FontTabClickListener3 implements View.OnClickListener {

    public final PhotoEditorActivity activity;

    public FontTabClickListener3(PhotoEditorActivity editorActivity) {
        this.activity = editorActivity;
    }

    @Override
    public void onClick(View v) {

        PhotoEditorActivity editorActivity = this.activity;

        editorActivity.colorPreviewA.setBackgroundResource(2131166761);
        editorActivity.colorPreviewB.setBackgroundResource(2131166761);
        editorActivity.colorPreviewC.setBackgroundResource(2131166761);
        // Only colorPreviewD gets this different background, which marks it as the active tab; the
        // other five share the default.
        editorActivity.colorPreviewD.setBackgroundResource(2131034177);
        editorActivity.colorPreviewE.setBackgroundResource(2131166761);
        editorActivity.colorPreviewF.setBackgroundResource(2131166761);

        PhotoEditorActivity.hideKeyboard(editorActivity, editorActivity.textPreviewView);

        editorActivity.textOptionsContainer.setVisibility(View.GONE);
        editorActivity.gridShapes.setVisibility(View.GONE);

        editorActivity.gridStickers.setVisibility(View.VISIBLE);
        editorActivity.colorStripLayout.setVisibility(View.VISIBLE);

        PhotoEditorActivity activity = editorActivity;

        // A new adapter is built on every click. The activity is passed as both context and host,
        // and mode 1 decides how the adapter reports picks.
        FrameAdapter adapter =
                new FrameAdapter(activity, StyleCatalog.fontStyles, activity, 1);

        activity.gridStickers.setAdapter(adapter);
    }
}
