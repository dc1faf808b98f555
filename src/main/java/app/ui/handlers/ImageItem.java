package app.ui.handlers;

/** One saved picture in the saved-photos list: file path and date. */
public final class ImageItem {
    public String date;
    public String path;
}
