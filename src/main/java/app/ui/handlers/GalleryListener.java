/*
 * Empty interface that declares no methods, constants or default methods.
 */
package app.ui.handlers;

public interface GalleryListener {
}
