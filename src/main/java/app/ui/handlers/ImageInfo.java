/*
 * Plain holder for an image's name, path, title and selected flag.
 */
package app.ui.handlers;

public class ImageInfo {
	public String name;
	public String path;
	public boolean selected;
	public String title;
}
