/*
 * Declares no members, so implementing it adds no methods or obligations.
 */
package app.ui.handlers;

public interface ClickMarker {
}
