package app.ui.handlers;

/** One saved picture in the saved-photos list: file path, title and date taken. */
public final class ImageItem {
    public String date;
    public String path;
    public String title;
}
