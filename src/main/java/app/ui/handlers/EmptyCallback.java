package app.ui.handlers;

/**
 * Marker interface with no methods, so any class can implement it.
 */
public interface EmptyCallback {
}
