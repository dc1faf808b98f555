package app.collage.task;

import android.view.View;

import com.bramerel.collage.maker.phototool.CollageMakerActivity;

import app.ui.handlers.StyleCatalog;

/**
 * First sticker slot: puts the sticker grid back on the default stickers.
 */
public final class StickerSlot1Listener implements View.OnClickListener {
    public final CollageMakerActivity editor;

    public StickerSlot1Listener(CollageMakerActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        this.editor.stickerAdapter.updateIds(StyleCatalog.stickers);
    }
}
