/*
 * Declares six sticker event callbacks, each taking no arguments and returning nothing.
 */
package app.collage.task;

public interface StickerCallback {
    void onDoubleTapped();

    void onStickerClicked();

    void onStickerDeleted();

    void onStickerDragFinished();

    void onStickerFlipped();

    void onStickerZoomFinished();
}
