package app.ui.handlers;

/**
 * One album of the folder list: name is its media bucket id, title the shown name, path the cover.
 */
public final class FolderItem extends ImageInfo {
}
