/*
 * Empty interface with no members; implementing types gain nothing further.
 */
package app.ui.handlers;

public interface CallbackMarkerTwo 
{
}
